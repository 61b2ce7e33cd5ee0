/*
 * Base binding for a story row. It stores the five text views that the concrete binding updates
 * and the two variables that drive them: the story and the item actions. The constructor receives
 * nine views but keeps references only to the text views; the container, image, layout and plain
 * view arguments are not stored.
 */
package app.player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.story.model.StoryModel;
import app.stories.adapter.StoriesAdapter;

public abstract class StoryItemBindingBase extends ViewDataBinding {

	@NonNull

	public final TextView downloadButton;

	@NonNull

	public final TextView durationView;

	@NonNull

	public final TextView removeButton;

	@NonNull

	public final TextView sizeView;

	@NonNull

	public final TextView titleView;

	/**
	 * Assigned by setStory in the concrete binding and read in executeBindings and the click
	 * handlers; null until set.
	 */
	public StoryModel mStory;

	/**
	 * Assigned by setActions; while null, no colours are computed and clicks do nothing.
	 */
	public StoriesAdapter.ItemActions mActions;

	public StoryItemBindingBase(Object _bindingComponent,

								   View _root,

								   int _localFieldCount,

								   FrameLayout container,

								   ImageView ivStory,

								   ConstraintLayout relativeLayout,

								   TextView titleView,

								   TextView durationView,

								   TextView downloadButton,

								   TextView removeButton,

								   TextView sizeView,

								   View view) {

		// The local field count passes straight through to ViewDataBinding.
		super(_bindingComponent, _root, _localFieldCount);

		this.titleView = titleView;

		this.durationView = durationView;

		this.downloadButton = downloadButton;

		this.removeButton = removeButton;

		this.sizeView = sizeView;

	}

}
