/*
 * Turns a View click into a call on ClickCallback carrying a fixed source id, so one callback
 * object can serve several listeners and tell them apart by that id.
 */
package app.ui.callback;

import android.view.View;

public final class ClickCallbackListener implements android.view.View.OnClickListener{
    public final ClickCallback mCallback;
    public final int mSourceId;
    public ClickCallbackListener(ClickCallback callback, int sourceId) {
        this.mCallback = callback;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View view) {
        mCallback._internalCallbackOnClick(mSourceId, view);
    }public interface ClickCallback {
        public void _internalCallbackOnClick(int mSourceId , android.view.View callbackArg_0);
    }
}
