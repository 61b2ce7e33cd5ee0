/*
 * Forwards a view click to a callback together with a position fixed at construction, so one
 * callback can serve many views and tell them apart.
 */
package app.ui.listener;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int position;


    public IndexedClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Passes the stored position first, then the clicked view.
        callback._internalCallbackOnClick(position, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);

    }
}
