/*
 * Concrete binding for the single-FrameLayout container layout. The constructor maps the inflated
 * views into an array, takes the root FrameLayout from slot 0 and schedules a first pass. The
 * layout has no variables and no observed fields, so the dirty-flag word only records whether that
 * pending pass has run.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ContainerBindingImpl extends ContainerBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, and the constructor's invalidateAll call narrows it to 0x1, the
     * single full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public ContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 1 binding slot, and with no includes or id map only the root view is collected,
        // into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only clears the flag that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
}
