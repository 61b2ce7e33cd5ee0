/*
 * Abstract binding holding one NavigateAndFinishAction callback. The getter returns the stored
 * field, and subclasses implement the abstract setter that fills it.
 */
package app.player.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solsalor.trainingoffline.android.view.EmptyStoriesFragment;

public abstract class EmptyStoriesBinding extends ViewDataBinding {
    @Nullable
    public EmptyStoriesFragment.NavigateAndFinishAction mCallback1;

    public EmptyStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public EmptyStoriesFragment.NavigateAndFinishAction getCallback() {
        return mCallback1;
    }

    public abstract void setCallback(@Nullable EmptyStoriesFragment.NavigateAndFinishAction callback);
}
