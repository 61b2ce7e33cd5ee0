/*
 * Adapts a View click into a callback that also receives a fixed integer position, so one
 * ClickCallback implementation can serve many views and tell them apart by that number.
 */
package app.ui.click2;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void _internalCallbackOnClick(int i, View view);
    }

    public final ClickCallback callback;
    public final int position;

    public ClickListener(ClickCallback clickCallback, int i) {
        this.callback = clickCallback;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The position is the one given at construction, not looked up at click time.
        this.callback._internalCallbackOnClick(this.position, view);
    }
}
