/*
 * Binds the video player fragment layout, whose root includes two child layouts, one for the
 * inline player and one for the fullscreen player. The constructor takes the root and both child
 * bindings out of the mapped array and links the children to this parent. The parent binds no
 * expressions of its own, so its invalidate, pending-check, execute and lifecycle-owner calls are
 * each forwarded to both children.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.solsalor.app.R;

public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding {

    public static final IncludedLayouts sIncludes;

    static {
        // Three slots in all: the root view at index 0 includes the two layouts, which are placed
        // at binding indices 1 and 2 in the order of the name and layout arrays.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"fragment_story_video_player", "fragment_story_video_player_fullscreen"},
                    new int[] {1 , 2},
                    new int[] {R.layout.fragment_story_video_player, R.layout.fragment_story_video_player_fullscreen});
    }

    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    public final StoryVideoPlayerBinding includedPlayer;
    public final StoryVideoPlayerFullscreenBinding includedFullscreen;

    public FragmentVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.coordinatorRoot.setTag(null);
        this.includedPlayer = (StoryVideoPlayerBinding) bindings[1];
        // Linking the child to this parent lets the parent drive the child's pending bindings.
        setContainedBinding(this.includedPlayer);
        this.includedFullscreen = (StoryVideoPlayerFullscreenBinding) bindings[2];
        setContainedBinding(this.includedFullscreen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includedPlayer.invalidateAll();
        includedFullscreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent has nothing left to do once its flag is clear, so after that only pending
        // work in either included layout keeps this true.
        if (includedPlayer.hasPendingBindings()) {
            return true;
        }
        if (includedFullscreen.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same pass, after the parent's flag is cleared.
        executeBindingsOn(includedPlayer);
        executeBindingsOn(includedFullscreen);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child needs the owner too, or LiveData expressions inside the included layouts
        // would have no lifecycle to observe with.
        includedPlayer.setLifecycleOwner(lifecycleOwner);
        includedFullscreen.setLifecycleOwner(lifecycleOwner);
    }
}
