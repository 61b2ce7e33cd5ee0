/*
 * Forwards each click to a ClickCallback together with the integer id fixed at construction, so a
 * single callback can serve several listeners and tell them apart by id.
 */
package app.settings.listener;

public final class ClickListener implements android.view.View.OnClickListener {
    public final ClickCallback callback;
    public final int id;

    @Override
    public void onClick(android.view.View view) {
        callback._internalCallbackOnClick(id, view);
    }

    public interface ClickCallback {

        void _internalCallbackOnClick(int id, android.view.View view);
    }

    public ClickListener(ClickCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }
}
