/*
 * Concrete binding for activity_home that forwards its four variables into the included navigation
 * drawer binding. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and requests a rebind. The two LiveData setters also register their LiveData in an observed
 * slot, so later value changes set the same bit through onFieldChange. executeBindings snapshots
 * and clears the flags, pushes only the values whose bits are set into the drawer binding, and
 * then runs that child binding's pending work.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.data.model.ShareMenuModel;
import app.model.UserModel;
import com.midatix.project.baseui.BR;
import com.solsalor.app.R;
import com.solsalor.home.view.HomeActivity;

public class HomeActivityBindingImpl extends HomeActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The view in slot 1, the NavigationView, holds an include of
        // navigation_drawer, and that include's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[] {"navigation_drawer"}, new int[] {2}, new int[] {R.layout.navigation_drawer});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 state, 0x2 menuItems, 0x4 title, 0x8 presenter, 0x10 full invalidation. Starting
     * at -1 marks everything pending until the constructor's invalidateAll resets it to 0x10.
     */
    public long mDirtyFlags = -1L;
  
    public final HomeBaseBinding mLdNavigationDrawerBinding;

    public HomeActivityBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    public HomeActivityBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Two observed local fields: slot 0 is the state LiveData and slot 1 the menu LiveData,
        // matching the ids used in the setters and onFieldChange.
        super(_bindingComponent, _root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            );
        this.drawerLayout.setTag(null);
        this.mLdNavigationDrawerBinding = (HomeBaseBinding) bindings[2];
        // Links the included drawer binding to this one as its container before any binding runs.
        setContainedBinding(this.mLdNavigationDrawerBinding);
        this.navigationView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is the 0x10 bit. Every mask in executeBindings contains it, so the next pass
                // pushes all four values even if none was set.
                mDirtyFlags = 16L;
        }
        // The included drawer binding is invalidated as well, so it refreshes fully alongside this
        // one.
        mLdNavigationDrawerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mLdNavigationDrawerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not handled here. BR.listener is the id routed to setPresenter.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.listener == variableId) {
            setPresenter((HomeActivity.MenuActions) variable);
        }
        else if (BR.state == variableId) {
            setState((LiveData<UserModel>) variable);
        }
        else if (BR.menuItems == variableId) {
            setMenuItems((LiveData<ShareMenuModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable HomeActivity.MenuActions Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable LiveData<UserModel> State) {
        // Registering in slot 0 replaces any earlier LiveData in that slot, so only the latest
        // state source is observed.
        updateLiveDataRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setMenuItems(@Nullable LiveData<ShareMenuModel> MenuItems) {
        updateLiveDataRegistration(1, MenuItems);
        this.mMenuItems = MenuItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menuItems);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so LiveData handed to the drawer binding is observed under the
        // same lifecycle.
        mLdNavigationDrawerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids not registered here fall through to false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((LiveData<UserModel>) object, fieldId);
            case 1 :
                return onMenuItemsChanged((LiveData<ShareMenuModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onStateChanged(LiveData<UserModel> State, int fieldId) {
        // Only a whole-value change (BR._all) marks state dirty. Returning true
        // requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMenuItemsChanged(LiveData<ShareMenuModel> MenuItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        HomeActivity.MenuActions presenter = mPresenter;
        androidx.lifecycle.LiveData<app.model.UserModel> state = mState;
        app.model.UserModel stateRead = null;
        androidx.lifecycle.LiveData<app.data.model.ShareMenuModel> menuItems = mMenuItems;

        long dirtyFlagsOrInvalidated = dirtyFlags;
        // Each mask pairs one variable's bit with 0x10. For example, after only setTitle the flags
        // are 0x4: 0x14 matches, so the header text is pushed, while 0x18, 0x11 and 0x12 all give
        // 0 and those setters are skipped.
        long dirtyFlags_0 = dirtyFlagsOrInvalidated & 0x14L;
        long dirtyFlags_1 = dirtyFlagsOrInvalidated & 0x18L;
        long dirtyFlags_2 = dirtyFlagsOrInvalidated & 0x11L;
        long dirtyFlags_3 = dirtyFlagsOrInvalidated & 0x12L;
        app.data.model.ShareMenuModel menuItemsRead = null;

        if ((dirtyFlags_2 != 0) && (state != null)) {
            // read state.getValue()
            stateRead = state.getValue();
        }
        if ((dirtyFlags_3 != 0) && (menuItems != null)) {
            // read menuItems.getValue()
            menuItemsRead = menuItems.getValue();
        }
        if (dirtyFlags_2 != 0) {
            // The drawer binding receives the LiveData object itself, not the value read above, so
            // it can observe it.
            this.mLdNavigationDrawerBinding.setUserInfo(state);
        }
        if (dirtyFlags_1 != 0) {
            this.mLdNavigationDrawerBinding.setListener(presenter);
        }
        if (dirtyFlags_0 != 0) {
            this.mLdNavigationDrawerBinding.setHeaderText(title);
        }
        if (dirtyFlags_3 != 0) {
            this.mLdNavigationDrawerBinding.setStatusData(menuItems);
        }
        // Runs the drawer binding's own pending bindings after its inputs have been set in this
        // same pass.
        executeBindingsOn(mLdNavigationDrawerBinding);
    }
}
