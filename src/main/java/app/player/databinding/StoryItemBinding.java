/*
 * Binds a story row to a StoryModel and a StoriesAdapter.ItemActions. It sets the title, duration,
 * download and remove buttons, passed percentage, and a background and text colour that
 * ItemActions computes from the story. setStory sets bit 0x4, setActions sets 0x2 and
 * invalidateAll sets 0x8; each requests a rebind. executeBindings recomputes only the groups whose
 * bits are set. Two ClickListeners send download-button clicks to onStoryClick and remove-button
 * clicks to onDownloadClick, reading the current actions and story when the click happens.
 */
package app.player.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.story.model.StoryModel;
import com.midatix.project.baseui.BR;
import app.res.StringResources;
import app.res.ViewIds;
import app.ui.click2.ClickListener;
import app.stories.adapter.StoriesAdapter;

public class StoryItemBinding extends StoryItemBindingBase implements ClickListener.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {

		sViewsWithIds = new SparseIntArray();

		// Views without binding tags are found by id and placed in slots 6 to 9; slots 0 to 5 hold
		// the root and the five text views whose tags are cleared below.
		sViewsWithIds.put(ViewIds.relativeLayout2, 6);

		sViewsWithIds.put(ViewIds.ivStory, 7);

		sViewsWithIds.put(ViewIds.view, 8);

		sViewsWithIds.put(ViewIds.frameLayout3, 9);

	}

	@NonNull
	public final FrameLayout mboundView0;

	@Nullable
	public final View.OnClickListener mCallback;

	@Nullable
	public final View.OnClickListener mCallback2;

	// bit flags marking which bound values must be refreshed
	public long mDirtyFlags = -1L;

	public StoryItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
							@NonNull View root) {

		// The array size 10 covers slot indices 0 to 9.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,

				sIncludes, sViewsWithIds));

	}

	public StoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent,

							 View root, Object[] bindings) {

		// Slot order passed to the base: container 9, image 7, layout 6, title 1, duration 2,
		// download 4, remove 5, size 3, plain view 8.
		super(bindingComponent, root, 0
				, (android.widget.FrameLayout) bindings[9]
				, (android.widget.ImageView) bindings[7]

				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]

				, (android.widget.TextView) bindings[1]

				, (android.widget.TextView) bindings[2]

				, (android.widget.TextView) bindings[4]

				, (android.widget.TextView) bindings[5]

				, (android.widget.TextView) bindings[3]

				, (android.view.View) bindings[8]

		);

		this.mboundView0 = (FrameLayout) bindings[0];

		this.mboundView0.setTag(null);

		this.titleView.setTag(null);

		this.durationView.setTag(null);

		this.downloadButton.setTag(null);

		this.removeButton.setTag(null);

		this.sizeView.setTag(null);

		setRootTag(root);

		// listeners

		mCallback = new ClickListener(this, 1);

		// Source ids 1 and 2 choose the branch taken in _internalCallbackOnClick.
		mCallback2 = new ClickListener(this, 2);

		// Runs after both listeners exist, because the first executeBindings attaches them.
		invalidateAll();

	}

	@Override
	public void invalidateAll() {

		synchronized (this) {

			// 8 is bit 0x8, which appears in masks 0xe, 0xc and 0x8, so a full invalidation
			// rewrites every view and reattaches both click listeners.
			mDirtyFlags = 8L;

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

		// BR.token goes to setDescription, BR.actions to setActions and BR.story to setStory; any
		// other id returns false.
		if (BR.token == variableId) {

			setDescription((String) variable);

		}

		else if (BR.actions == variableId) {

			setActions((StoriesAdapter.ItemActions) variable);

		}

		else if (BR.story == variableId) {

			setStory((StoryModel) variable);

		}

		else {

			variableSet = false;

		}

		return variableSet;

	}

	public void setStory(@Nullable StoryModel Story) {

		this.mStory = Story;

		synchronized(this) {

			// Bit 0x4 appears in masks 0xe and 0xc, so a new story refreshes the texts,
			// visibilities, alpha and colours.
			mDirtyFlags |= 0x4L;

		}

		notifyPropertyChanged(BR.item);

		super.requestRebind();

	}

	public void setActions(@Nullable StoriesAdapter.ItemActions Actions) {

		this.mActions = Actions;

		synchronized(this) {

			// Bit 0x2 appears only in mask 0xe, so new actions recompute the size view's colour
			// and background without touching any text.
			mDirtyFlags |= 0x2L;

		}

		notifyPropertyChanged(BR.listener);

		super.requestRebind();

	}

	public void setDescription(@Nullable String Description) {
	}

	@Override

	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

		return false;

	}

	@Override

	public void executeBindings() {

		long dirtyFlags = 0;

		synchronized(this) {

			dirtyFlags = mDirtyFlags;

			mDirtyFlags = 0;

		}

		StoriesAdapter.ItemActions actions = mActions;

		StoryModel story = mStory;

		float downloadAlpha = 0.0f;

		String storyTitle = null;

		String downloadText = null;

		boolean downloadEnabled = false;

		String percentageText = null;

		int downloadVisibility = 0;

		int strokeColor = 0;

		int removeVisibility = 0;

		Drawable background = null;

		String durationText = null;

		// Mask 0xe matches a change of actions, story or a full invalidation; the colour and
		// background need both values, because ItemActions derives them from the story.
		if ((dirtyFlags & 0xeL) != 0) {

			if (actions != null) {

				// Without actions, strokeColor stays 0 and background stays null for this pass.
				strokeColor = actions.parseStrokeColor(story);

				background = actions.createBackground(getRoot().getContext(), story);

			}

			// The text group does not depend on actions, so only the story or invalidation bits
			// run it.
			if ((dirtyFlags & 0xcL) != 0) {

				String storyDuration = null;

				boolean storyDownloading = false;

				Float storyPassedPercentage = null;

				boolean storyExistsFile = false;

				// A null story keeps the defaults: not downloading, no file, and a null title,
				// duration and percentage.
				if (story != null) {

					storyDuration = story.getDuration();

					storyDownloading = story.isDownloading();

					storyPassedPercentage = story.getPassedPercentage();

					storyTitle = story.getTitle();

					storyExistsFile = story.isExistsFile();

				}

				if((dirtyFlags & 0xcL) != 0) {

					if(storyDownloading) {

						dirtyFlags |= 0x80L;

						dirtyFlags |= 0x200L;

					} else {

						dirtyFlags |= 0x40L;

						dirtyFlags |= 0x100L;

					}

				}

				if ((dirtyFlags & 0xcL) != 0) {

					if(storyExistsFile) {

						dirtyFlags |= 0x20L;

						dirtyFlags |= 0x800L;

					} else {

						dirtyFlags |= 0x10L;

						dirtyFlags |= 0x400L;

					}

				}

				// Formats the story_time_text resource string with the duration as its argument.
				durationText = java.lang.String.format(durationView.getResources().getString(StringResources.story_time_text), storyDuration);

				// While downloading, the button shows the downloading text, is disabled and is
				// drawn at alpha 0.8; otherwise it shows download, is enabled and uses alpha 1.
				downloadText = downloadButton.getResources().getString(storyDownloading ? StringResources.downloading : StringResources.download);

				downloadEnabled = !storyDownloading;

				downloadAlpha = storyDownloading ? 0.8f : 1.0f;

				// Rounds to a whole number and adds a percent sign, so 42.6f gives "43%"; a null
				// percentage formats as "null%".
				percentageText = java.lang.String.format("%1$.0f%%", storyPassedPercentage);

				// the download button is hidden once the file exists, the remove button shown
				removeVisibility = storyExistsFile ? View.VISIBLE : View.GONE;

				downloadVisibility = storyExistsFile ? View.GONE : View.VISIBLE;

			}

		}

		if ((dirtyFlags & 0xcL) != 0) {

			TextViewBindingAdapter.setText(this.titleView, storyTitle);
			TextViewBindingAdapter.setText(this.durationView, durationText);
			this.downloadButton.setEnabled(downloadEnabled);
			TextViewBindingAdapter.setText(this.downloadButton, downloadText);
			this.downloadButton.setVisibility(downloadVisibility);
			this.removeButton.setVisibility(removeVisibility);
			TextViewBindingAdapter.setText(this.sizeView, percentageText);

			// setAlpha exists only from API 11, so older builds skip the alpha change.
			if (ViewDataBinding.getBuildSdkInt() >= 11) {

				this.downloadButton.setAlpha(downloadAlpha);

			}

		}

		if ((dirtyFlags & 0x8L) != 0) {

			// Attached only on full invalidation; the handlers read mActions and mStory when the
			// click happens, not when they are attached.
			this.downloadButton.setOnClickListener(mCallback);
			this.removeButton.setOnClickListener(mCallback2);

		}

		if ((dirtyFlags & 0xeL) != 0) {

			// Runs on a change of actions or story so that the size view gets the colour and
			// background computed above.
			ViewBindingAdapter.setBackground(this.sizeView, background);
			this.sizeView.setTextColor(strokeColor);

		}

	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

		// localize variables for thread safety

		switch(sourceId) {

			case 1: {

				// Each branch reads the fields into locals once and requires only actions; the
				// story may be null and is passed on unchanged.
				StoriesAdapter.ItemActions actions = mActions;

				StoryModel story = mStory;

				boolean actionsJavaLangObjectNull = false;

				actionsJavaLangObjectNull = (actions) != (null);

				if (actionsJavaLangObjectNull) {

					actions.onStoryClick(story);

				}

				break;

			}

			case 2: {

				StoriesAdapter.ItemActions actions = mActions;

				StoryModel story = mStory;

				boolean actionsJavaLangObjectNull = false;

				actionsJavaLangObjectNull = (actions) != (null);

				if (actionsJavaLangObjectNull) {

					actions.onDownloadClick(story);

				}

				break;

			}

		}

	}

}
