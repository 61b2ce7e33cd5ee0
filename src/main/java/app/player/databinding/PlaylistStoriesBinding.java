/*
 * Binds the playlist fragment layout by mapping five views and passing them to
 * FragmentPlaylistBinding, with no data bound to any view. The player, controls and both recycler
 * views are found through sViewsWithIds, and the root constraint layout fills slot 0. setVariable
 * accepts only BR.listener, and executeBindings just clears the dirty flags, because no view value
 * depends on a variable.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midatix.project.baseui.BR;
import app.res.ViewIds;
import com.solsalor.trainingoffline.android.view.StoriesFragment;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

public class PlaylistStoriesBinding extends FragmentPlaylistBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {

		// Maps each view id to its slot in the bindings array: player 1, controls 2, playlist 3,
		// subtitles 4. Slot 0 is the root.
		sViewsWithIds = new SparseIntArray();

		sViewsWithIds.put(ViewIds.audioPlayerView, 1);

		sViewsWithIds.put(ViewIds.playbackControlView, 2);

		sViewsWithIds.put(ViewIds.rvPlaylist, 3);

		sViewsWithIds.put(ViewIds.rvSubtitles, 4);

	}

	// bit flags marking which bound values must be refreshed
	public long mDirtyFlags = -1L;

	public PlaylistStoriesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
								  @NonNull View root) {

		// The array size 5 has to cover the highest slot index, 4, used above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,

				sIncludes, sViewsWithIds));

	}

	public PlaylistStoriesBinding(androidx.databinding.DataBindingComponent bindingComponent,

								   View root, Object[] bindings) {

		super(bindingComponent, root, 0

				, (PlayerView) bindings[1]

				, (ConstraintLayout) bindings[0]

				, (PlayerControlView) bindings[2]

				, (RecyclerView) bindings[3]

				, (RecyclerView) bindings[4]

		);

		this.rootLayout.setTag(null);

		setRootTag(root);

		// Sets the flags before the first frame so that hasPendingBindings reports work until
		// executeBindings runs.
		invalidateAll();

	}

	@Override
	public void invalidateAll() {

		synchronized (this) {

			// Bit 0x2 only makes hasPendingBindings return true until the next executeBindings
			// clears it.
			mDirtyFlags = 2L;

		}

		requestRebind();

	}

	@Override
	public boolean hasPendingBindings() {

		synchronized (this) {

			if (this.mDirtyFlags != 0) {

				return true;

			}

		}

		return false;

	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		boolean variableSet = true;

		// Any id other than BR.listener returns false, meaning this layout has no such variable.
		if (BR.listener == variableId) {

			setListener((StoriesFragment.StoriesActions) variable);

		}

		else {

			variableSet = false;

		}

		return variableSet;

	}

	public void setListener(@Nullable StoriesFragment.StoriesActions Listener) {
	}

	@Override

	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

		// The local field count is 0, so no observed field can cause a rebind.
		return false;

	}

	@Override

	public void executeBindings() {

		synchronized(this) {

			mDirtyFlags = 0;

		}

	}

}
