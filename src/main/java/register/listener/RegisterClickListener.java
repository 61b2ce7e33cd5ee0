/*
 * Forwards each click to a ClickHandler together with the fixed action number given at
 * construction, so one handler can serve several views.
 */
package register.listener;

public final class RegisterClickListener implements android.view.View.OnClickListener{
    public final ClickHandler handler;
    public final int action;

    public RegisterClickListener(ClickHandler handler, int action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public void onClick(android.view.View view) {
        handler._internalCallbackOnClick(action, view);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int viewId, android.view.View view);
    }
}
