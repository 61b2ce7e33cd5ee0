/*
 * Abstract binding for the activity_home layout. It keeps the root DrawerLayout and its
 * NavigationView, and exposes a title, a menu presenter and two LiveData sources as public fields.
 * Their setters are left to a subclass, which pushes the values into views. Callers inflate
 * through the static methods and then call the setters.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import app.data.model.ShareMenuModel;
import app.model.UserModel;
import com.solsalor.app.R;
import com.solsalor.home.view.HomeActivity;
import com.google.android.material.navigation.NavigationView;

public abstract class HomeActivityBinding extends ViewDataBinding {
  
    @NonNull
    public final DrawerLayout drawerLayout;
  
    @NonNull
    public final NavigationView navigationView;
  
    public String mTitle;
  
    public HomeActivity.MenuActions mPresenter;
  
    public LiveData<UserModel> mState;
  
    public LiveData<ShareMenuModel> mMenuItems;

    /**
     * The three leading arguments go straight to ViewDataBinding. _localFieldCount is how many
     * observable slots the subclass registers; HomeActivityBindingImpl passes 2.
     */
    public HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawerLayout drawerLayout, NavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setPresenter(@Nullable HomeActivity.MenuActions presenter);

    public abstract void setState(@Nullable LiveData<UserModel> State);

    public abstract void setMenuItems(@Nullable LiveData<ShareMenuModel> MenuItems);

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              Object bindingComponent) {
        // Inflates with no parent view and attachToRoot false, so the caller must attach or set
        // the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
    }
}
