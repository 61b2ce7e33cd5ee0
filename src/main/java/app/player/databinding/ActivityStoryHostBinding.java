/*
 * Abstract data binding for the story host screen layout. It exposes the toolbar, the controls row
 * and the next and play/pause text buttons as final fields. It holds two bindable variables, a
 * LiveData<Integer> playback state and a StoryHostActivity listener, which the concrete subclass
 * fills through the abstract setters. The static inflate methods create the layout through
 * DataBindingUtil.
 */
package app.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solsalor.trainingoffline.android.player.StoryHostActivity;

import com.solsalor.app.R;

public abstract class ActivityStoryHostBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final TextView btnPlayPause;
    @NonNull
    public final LinearLayout llControls;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    public LiveData<Integer> mState;
    @Nullable
    public StoryHostActivity.StoryHostListener mListener;

    /**
     * The LinearLayout passed as llBottomBar is taken in the layout's view order but kept in no
     * field; only four views are stored.
     */
    public ActivityStoryHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnNext, TextView btnPlayPause, LinearLayout llBottomBar,
            LinearLayout llControls, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPlayPause = btnPlayPause;
        this.llControls = llControls;
        this.toolbar = toolbar;
    }

    public abstract void setState(@Nullable LiveData<Integer> state);

    public abstract void setListener(@Nullable StoryHostActivity.StoryHostListener listener);

    @NonNull
    public static ActivityStoryHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoryHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller adds the root view to
        // its window or container.
        return ViewDataBinding.<ActivityStoryHostBinding>inflateInternal(inflater, R.layout.activity_story_host, null, false, bindingComponent);
    }
}
