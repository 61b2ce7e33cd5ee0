/*
 * Forwards a view click to a ClickHandler along with the fixed source ID given at construction, so
 * one handler method can tell several views apart.
 */
package app.login.listener;

import android.view.View;

public final class ClickListener implements android.view.View.OnClickListener {

  public final ClickHandler listener;

  public final int mSourceId;

  public ClickListener(final ClickHandler listener, final int sourceId) {
    this.listener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(final View arg0) {
    listener._internalCallbackOnClick(mSourceId, arg0);
  }

  public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId, View callbackArg0);
  }
}
