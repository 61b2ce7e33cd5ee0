/*
 * Binds a drawer-style layout to four variables: a header string, two LiveData sources for status
 * and user data, and a MenuActions listener. Setters record change bits in mDirtyFlags and
 * schedule a rebind. The two LiveData values are also registered as observed fields 0 and 1, so
 * that their emissions come back through onFieldChange and set the same bits. executeBindings
 * clears the bits, reads the current LiveData values and writes text and visibility only to the
 * views whose inputs changed. Seven click listeners are attached on a full refresh, and all of
 * them route to _internalCallbackOnClick, which picks the listener method by source id.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.model.UserModel;
import app.data.model.ShareMenuModel;
import com.midatix.project.baseui.BR;
import app.resources2.ViewIds;
import app.ui.listener.IndexedClickListener;

import com.solsalor.home.view.HomeActivity;

public class NavigationDrawerBindingImpl extends HomeBaseBinding implements IndexedClickListener.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four ids put views that have no binding expression into slots 13 to 16 of the
        // 17-slot array read in the constructor.
        sViewsWithIds.put(ViewIds.ivAvatar, 13);
        sViewsWithIds.put(ViewIds.llUser, 14);
        sViewsWithIds.put(ViewIds.ivArrow, 15);
        sViewsWithIds.put(ViewIds.ivArrowShare, 16);
    }
    // views
    public final android.widget.TextView countText;
    public final android.widget.TextView detailText;
    public final android.widget.TextView infoText;
    public final android.widget.TextView logoutText;
    public final android.widget.RelativeLayout profileLayout;
    public final android.widget.TextView actionText;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    public final android.view.View divider;
    @NonNull
    public final android.widget.RelativeLayout shareLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView statusText;

    public NavigationDrawerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the ScrollView root, slots 1 to 12 hold the views read in the other
        // constructor, and slots 13 to 16 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public NavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observer slots used by setStatusData (slot 0)
        // and setUserInfo (slot 1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.avatarView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.primaryText = (android.widget.TextView) bindings[10];
        this.primaryText.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[11];
        this.secondaryText.setTag(null);
        this.countText = (android.widget.TextView) bindings[12];
        this.countText.setTag(null);
        this.infoText = (android.widget.TextView) bindings[2];
        this.infoText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[3];
        this.detailText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[4];
        this.actionText.setTag(null);
        this.logoutText = (android.widget.TextView) bindings[5];
        this.logoutText.setTag(null);
        this.shareLayout = (android.widget.RelativeLayout) bindings[6];
        this.shareLayout.setTag(null);
        this.profileLayout = (android.widget.RelativeLayout) bindings[7];
        this.profileLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[8];
        this.statusText.setTag(null);
        this.divider = (android.view.View) bindings[9];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback8 = new IndexedClickListener(this, 7);
        mCallback6 = new IndexedClickListener(this, 5);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback7 = new IndexedClickListener(this, 6);
        // Sets the full bit 0x10, so the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests, so assigning it alone
                // covers the per-variable bits.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for ids outside this layout. Known ids are cast to the setter's type,
            // so a wrong type fails there.
            if (BR.headerText == variableId) {
                setHeaderText((String) variable);
            }
            else if (BR.statusData == variableId) {
                setStatusData((LiveData<ShareMenuModel>) variable);
            }
            else if (BR.listener == variableId) {
                setListener((HomeActivity.MenuActions) variable);
            }
            else if (BR.userInfo == variableId) {
                setUserInfo((LiveData<UserModel>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.headerText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable LiveData<UserModel> UserInfo) {
        // Points observer slot 1 at the new LiveData before the field is stored, so its emissions
        // are routed to onFieldChange with localFieldId 1.
        updateLiveDataRegistration(1, UserInfo);
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable HomeActivity.MenuActions Listener) {
        // No view write depends on bit 0x8. The click handlers read this.listener at the moment of
        // a click, so a new listener applies from the next click.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setStatusData(@Nullable LiveData<ShareMenuModel> StatusData) {
        // Slot 0 here has to match case 0 in onFieldChange.
        updateLiveDataRegistration(0, StatusData);
        this.statusData = StatusData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the setters: 0 is statusData and 1 is userInfo. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onStatusDataChanged((LiveData<ShareMenuModel>) object, fieldId);
            case 1 :
                return onUserInfoChanged((LiveData<UserModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusDataChanged(LiveData<ShareMenuModel> object, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true marks the binding for a
        // rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same rule as onStatusDataChanged, but it sets the userInfo bit 0x2.
     */
    public final boolean onUserInfoChanged(LiveData<UserModel> object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the bits under one lock keeps any change that arrives during this
        // pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = this.headerText;
        java.lang.String stringFormatSTRING_TO_FORMATStringFormatStringFormat = null;
        int statusMenuShowMenuAndroidViewVISIBLEAndroidViewGONE = 0;
        java.lang.String statusMenuSubtitle = null;
        boolean userInfoSurnameNotNull = false;
        java.lang.String userInfoSurname = null;
        java.lang.String userInfoSurnameStringEmpty = null;
        java.lang.String userInfoEmail = null;
        java.lang.String userInfoName = null;

        LiveData<ShareMenuModel> statusData = this.statusData;
        boolean statusMenuShowMenu = false;
        LiveData<UserModel> userInfo = this.userInfo;
        ShareMenuModel statusMenu = null;
        UserModel userInfo1 = null;

        // Status block. With no LiveData or no current value, showMenu stays false and subtitle
        // stays null, so profileLayout and divider become GONE (8) and statusText receives null.
        if ((dirtyFlags & 0x11L) != 0) {


            if (statusData != null) {
                // read statusData.getValue()
                statusMenu = statusData.getValue();
            }


                if (statusMenu != null) {
                    // read statusData.getValue().getShowMenu()
                    statusMenuShowMenu = statusMenu.getShowMenu();
                    // read statusData.getValue().getSubtitle()
                    statusMenuSubtitle = statusMenu.getSubtitle();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(statusMenuShowMenu) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read statusData.getValue().getShowMenu() ? View.VISIBLE : View.GONE
                statusMenuShowMenuAndroidViewVISIBLEAndroidViewGONE = ((statusMenuShowMenu) ? (0) : (8));
        }
        // User block. infoText gets the email and surname joined by one space, with a null surname
        // replaced by an empty string. Example: email E with surname null gives "E ". With no user
        // value at all, the email is null too and %s prints it as null.
        if ((dirtyFlags & 0x12L) != 0) {


            if (userInfo != null) {
                // read userInfo.getValue()
                userInfo1 = userInfo.getValue();
            }


                if (userInfo1 != null) {
                    // read userInfo.getValue().getSurname()
                    userInfoSurname = userInfo1.getSurname();
                    // read userInfo.getValue().getEmail()
                    userInfoEmail = userInfo1.getEmail();
                    // read userInfo.getValue().getName()
                    userInfoName = userInfo1.getName();
                }


                // read userInfo.getValue().getSurname() != null
                userInfoSurnameNotNull = (userInfoSurname) != (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(userInfoSurnameNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                if ((dirtyFlags & 0x12L) != 0) {
                    // read userInfo.getValue().getSurname() == null ? "" : userInfo.getValue().getSurname()
                    userInfoSurnameStringEmpty = ((userInfoSurnameNotNull) ? (userInfoSurname) : (""));
                }

                // read String.format("%s %s", email, surname or "")
                stringFormatSTRING_TO_FORMATStringFormatStringFormat = String.format("%s %s", userInfoEmail, userInfoSurnameStringEmpty);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full refresh, because the fields are final and
            // never change after construction. Wiring as shown: avatarView goes to openHome,
            // actionText to closeDrawer, logoutText to openSupportPage, shareLayout to
            // showAccountInfo, profileLayout to confirmLogout, primaryText to openOfferPage and
            // secondaryText to openProfile.
            this.avatarView.setOnClickListener(mCallback1);
            this.primaryText.setOnClickListener(mCallback7);
            this.secondaryText.setOnClickListener(mCallback8);
            this.actionText.setOnClickListener(mCallback2);
            this.logoutText.setOnClickListener(mCallback3);
            this.shareLayout.setOnClickListener(mCallback4);
            this.profileLayout.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // headerText is written to countText when the header bit or the full bit is set.
            TextViewBindingAdapter.setText(this.countText, headerText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The formatted email line goes to infoText and the bare name goes to detailText.
            TextViewBindingAdapter.setText(this.infoText, stringFormatSTRING_TO_FORMATStringFormatStringFormat);
            TextViewBindingAdapter.setText(this.detailText, userInfoName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // One visibility value drives both profileLayout and divider, so the two always appear
            // or hide together.
            this.profileLayout.setVisibility(statusMenuShowMenuAndroidViewVISIBLEAndroidViewGONE);
            TextViewBindingAdapter.setText(this.statusText, statusMenuSubtitle);
            this.divider.setVisibility(statusMenuShowMenuAndroidViewVISIBLEAndroidViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        HomeActivity.MenuActions listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Every case checks the listener for null first, so clicks before setListener, or after
        // setting it to null, do nothing. An id without a case is ignored.
        switch(sourceId) {
            case 2: {
                // listener.closeDrawer()
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {
                        listener.closeDrawer();
                }
                break;
            }
            case 7: {
                // listener.openProfile()
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {
                        listener.openProfile();
                }
                break;
            }
            case 5: {
                // listener.confirmLogout()
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {
                        listener.confirmLogout();
                }
                break;
            }
            case 3: {
                // listener.openSupportPage()
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {
                        listener.openSupportPage();
                }
                break;
            }
            case 4: {
                // listener.showAccountInfo()
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {
                        listener.showAccountInfo();
                }
                break;
            }
            case 1: {
                // listener.openHome()
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {
                        listener.openHome();
                }
                break;
            }
            case 6: {
                // listener.openOfferPage()
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {
                        listener.openOfferPage();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * These are created once in the constructor and attached in executeBindings, so the same
     * instances stay on the views for the binding's life.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback7;
}
