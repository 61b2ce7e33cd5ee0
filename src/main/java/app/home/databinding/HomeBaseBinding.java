/*
 * Abstract binding base that keeps one image view and four nullable variables, and leaves their
 * setters to subclasses such as NavigationDrawerBindingImpl. Two of the variables are LiveData, so
 * a subclass can observe them and rebind whenever they emit.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.model.UserModel;
import app.data.model.ShareMenuModel;

import com.solsalor.home.view.HomeActivity;

public abstract class HomeBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView avatarView;
    // variables
    @Nullable
    public LiveData<UserModel> userInfo;
    @Nullable
    public String headerText;
    /**
     * Held as LiveData rather than as a plain value, so the subclass can register an observer on
     * it and refresh the views on each new value.
     */
    @Nullable
    public LiveData<ShareMenuModel> statusData;
    @Nullable
    public HomeActivity.MenuActions listener;

    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionText
        , ImageView arrowView
        , ImageView avatarIcon
        , ImageView avatarView
        , LinearLayout userLayout
        ) {
        // Of the views passed in, only avatarView is kept as a field of this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

    public abstract void setUserInfo(@Nullable LiveData<UserModel> UserInfo);
    public abstract void setHeaderText(@Nullable java.lang.String HeaderText);
    public abstract void setStatusData(@Nullable LiveData<ShareMenuModel> StatusData);
    public abstract void setListener(@Nullable HomeActivity.MenuActions Listener);
}
