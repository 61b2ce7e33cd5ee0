/*
 * Abstract view binding that passes its constructor arguments to ViewDataBinding and exposes an
 * autoplay flag as a public LiveData field, with no setter or rebind logic.
 */
package app.player.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class ActiveStateBinding extends ViewDataBinding {

    public MutableLiveData<Boolean> mautoplayEnabled;

    public ActiveStateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
