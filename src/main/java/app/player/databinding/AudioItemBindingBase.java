/*
 * Holds the icon view of an audio item layout and public slots for the values bound into it: a
 * subtitle click handler, a playback speed, a position LiveData, a time listener and an offline
 * subtitle model. The constructor passes the binding bookkeeping to ViewDataBinding and keeps only
 * the icon view.
 */
package app.player.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.training.playlist.OfflineSubtitleModel;
import app.story.subtitles.SubtitlesAdapter.SubtitleClickHandler;
import app.story.subtitles.SubtitleView.TimeListener;

public abstract class AudioItemBindingBase extends ViewDataBinding {

	@NonNull

	public final ImageView iconView;

	public SubtitleClickHandler controls;

	public Float speed;

	public LiveData<Long> position;

	public TimeListener progress;

	public OfflineSubtitleModel item;

	public AudioItemBindingBase(Object _bindingComponent,

								   View _root,

								   int _localFieldCount,

								   ImageView iconView) {

		// _localFieldCount tells ViewDataBinding how many observable fields it must track for this
		// layout.
		super(_bindingComponent, _root, _localFieldCount);

		this.iconView = iconView;

	}

}
