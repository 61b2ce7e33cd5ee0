/*
 * Adapts a view click into a callback that also receives a fixed integer id given at construction,
 * so one callback can tell apart the views it serves.
 */
package app.ui.click;

import android.view.View;

public final class ClickListener implements android.view.View.OnClickListener {
    public final ClickListener.ClickCallback callback;
    public final int viewId;

    public ClickListener(ClickListener.ClickCallback callback, int viewId) {
        this.callback  = callback;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        // Passes the stored id, not view.getId(), so the callback sees whatever id the listener
        // was built with.
        this.callback._internalCallbackOnClick(viewId, view);
    }

    public interface ClickCallback{
        void _internalCallbackOnClick(int viewId, View view);
    }
}
