/*
 * A click listener that forwards each click to a ClickCallback together with the fixed id it was
 * built with. This lets one callback tell several views apart.
 */
package app.ui.listener2;

import android.view.View;

public final class ClickListener implements android.view.View.OnClickListener {
    public final ClickCallback callback;

    public final int viewId;

    public ClickListener(ClickListener.ClickCallback callback, int viewId) {
        this.callback  = callback;
        this.viewId  = viewId;
    }

    @Override
    public void onClick(View view) {
        this.callback._internalCallbackOnClick(viewId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int viewId, View view);
    }
}
