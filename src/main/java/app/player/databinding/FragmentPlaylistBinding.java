/*
 * Declares the view handles of the playlist fragment layout (video player, playback controls, root
 * constraint layout, and two recycler views for the playlist and the subtitles) and inflates that
 * layout. The constructor only stores views that a concrete subclass has already resolved from the
 * layout. The one-argument inflate uses the default binding component and delegates to the
 * two-argument form.
 */
package app.player.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.app.R;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentPlaylistBinding extends ViewDataBinding {

	@NonNull

	public final PlayerControlView playbackControls;

	@NonNull

	public final PlayerView playerView;

	@NonNull

	public final RecyclerView playlistView;

	@NonNull

	public final ConstraintLayout rootLayout;

	@NonNull

	public final RecyclerView subtitlesView;

	public FragmentPlaylistBinding(Object _bindingComponent,

									  View _root,

									  int _localFieldCount,

									  PlayerView playerView,

									  ConstraintLayout rootLayout,

									  PlayerControlView playbackControls,

									  RecyclerView playlistView,

									  RecyclerView subtitlesView) {

		// The local field count is handed straight to ViewDataBinding; this class adds no observed
		// fields of its own.
		super(_bindingComponent, _root, _localFieldCount);

		this.playerView = playerView;

		this.rootLayout = rootLayout;

		this.playbackControls = playbackControls;

		this.playlistView = playlistView;

		this.subtitlesView = subtitlesView;

	}

	@NonNull
	public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {

		return inflate(inflater, DataBindingUtil.getDefaultComponent());

	}

	@Deprecated
	@NonNull
	public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,

												  @Nullable Object component) {

		// Inflates R.layout.fragment_playlist with no parent and attachToParent false, so the
		// caller must add the returned root to a container.
		return (FragmentPlaylistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_playlist, null, false, component);

	}
}
