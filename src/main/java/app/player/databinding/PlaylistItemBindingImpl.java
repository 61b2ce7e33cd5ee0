/*
 * Binds one playlist row to a PlayListItemModel: the title text, the picture, and a selected state
 * read from the item's LiveData, which controls status icon visibility, background colour and
 * font. The title, listener and item setters store their value, set their own dirty bit and
 * request a rebind. Changes of the observed LiveData arrive through onFieldChange and set bit 0x1
 * or 0x2. executeBindings takes a snapshot of the flags, derives values only for the groups whose
 * bits are set, and then writes the views. Clicks on the row layout pass the item's story id to
 * the PlaylistItemListener.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.midatix.project.baseui.BR;
import com.solsalor.app.R;
import app.res.FontIds;
import app.training.playlist.PlayListItemModel;
import app.ui.click2.ClickListener;
import com.solsalor.trainingoffline.android.playlist.PlaylistFragment;
import com.midatix.project.baseui.bindingadapter.ImageViewExtKt;
import com.midatix.project.baseui.bindingadapter.TextViewBindingAdapterKt;

public class PlaylistItemBindingImpl extends PlaylistItemBinding implements ClickListener.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds = null;

	@Nullable
	public final View.OnClickListener mCallback;

	// bit flags marking which bound values must be refreshed
	public long mDirtyFlags = -1L;

	public PlaylistItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
								@NonNull View root) {

		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,

				sIncludes, sViewsWithIds));

	}

	public PlaylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,

								 View root, Object[] bindings) {

		// The local field count 2 gives observer slots 0 and 1, which onFieldChange uses for the
		// label and the selected LiveData.
		super(bindingComponent, root, 2

				, (ImageView) bindings[3]

				, (android.widget.ImageView) bindings[1]

				, (ConstraintLayout) bindings[0]

				, (android.widget.TextView) bindings[2]

		);

		this.pivStatus.setTag(null);

		this.zivAnim.setTag(null);

		this.itemLayout.setTag(null);

		this.ptvTitle.setTag(null);

		setRootTag(root);

		// listeners

		mCallback = new ClickListener(this, 1);

		// Runs after the listener is created, because the first executeBindings installs mCallback
		// on the row layout.
		invalidateAll();

	}

	@Override
	public void invalidateAll() {

		synchronized (this) {

			// 32 is bit 0x20, which every group mask in executeBindings includes, so a full
			// invalidation recomputes and rewrites every view, including the click listener.
			mDirtyFlags = 32L;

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

		// Four variable ids are accepted: BR.label, BR.currentStory to setTitle, BR.handler to
		// setListener, and BR.item. Any other id returns false.
		if (BR.label == variableId) {

			setLabelSource((androidx.lifecycle.LiveData<java.lang.String>) variable);

		}

		else if (BR.currentStory == variableId) {

			setTitle((String) variable);

		}

		else if (BR.handler == variableId) {

			setListener((PlaylistFragment.PlaylistItemListener) variable);

		}

		else if (BR.item == variableId) {

			setItem((PlayListItemModel) variable);

		}

		else {

			variableSet = false;

		}

		return variableSet;

	}

	public void setLabelSource(@Nullable androidx.lifecycle.LiveData<String> LabelSource) {
	}

	public void setTitle(@Nullable String Title) {

		this.mTitle = Title;

		synchronized(this) {

			// Bit 0x4 appears only in mask 0x34, so a new title reloads the picture but leaves the
			// text, colours and font alone.
			mDirtyFlags |= 0x4L;

		}

		notifyPropertyChanged(BR.text);

		super.requestRebind();

	}

	public void setListener(@Nullable PlaylistFragment.PlaylistItemListener Listener) {

		this.mListener = Listener;

		synchronized(this) {

			// Bit 0x8 is in no mask of executeBindings; the listener only matters when the click
			// handler reads it.
			mDirtyFlags |= 0x8L;

		}

		notifyPropertyChanged(BR.listener);

		super.requestRebind();

	}

	public void setItem(@Nullable PlayListItemModel Item) {

		this.mItem = Item;

		synchronized(this) {

			// Bit 0x10 appears in masks 0x32, 0x30 and 0x34, so a new item refreshes the selected
			// state, the title and the picture.
			mDirtyFlags |= 0x10L;

		}

		notifyPropertyChanged(BR.item);

		super.requestRebind();

	}

	@Override

	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

		// Slot 0 is the label LiveData and slot 1 is the item's selected LiveData registered in
		// executeBindings; any other slot reports no change.
		switch (localFieldId) {

			case 0 :

				return onLabelChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);

			case 1 :

				return onDownloadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);

		}

		return false;

	}

	public final boolean onLabelChanged(androidx.lifecycle.LiveData<String> LabelSource, int fieldId) {

		// Only a whole-value change (BR._all), which is how LiveData reports updates, marks the
		// label dirty; returning true makes the binding schedule a rebind.
		if (fieldId == BR._all) {

			synchronized (this) {

				mDirtyFlags |= 0x1L;

			}

			return true;

		}

		return false;

	}

	public final boolean onDownloadingChanged(androidx.lifecycle.LiveData<Boolean> Downloading, int fieldId) {

		if (fieldId == BR._all) {

			synchronized (this) {

				// Bit 0x2 reruns only the selected-state group (mask 0x32), leaving the title and
				// picture untouched.
				mDirtyFlags |= 0x2L;

			}

			return true;

		}

		return false;

	}

	@Override

	public void executeBindings() {

		long dirtyFlags = 0;

		synchronized(this) {

			dirtyFlags = mDirtyFlags;

			mDirtyFlags = 0;

		}

		java.lang.String textValue = mTitle;

		PlayListItemModel item = mItem;

		LiveData<Boolean> downloading = null;

		boolean itemDownloading = false;

		int statusVisibility = 0;

		java.lang.String itemTitle = null;

		java.lang.String itemPictureUrl = null;

		int boldFont = 0;

		int thinFont = 0;

		int selectedColor = 0;

		int defaultColor = 0;

		int backgroundColor = 0;

		int fontFamily = 0;

		// 0x36 covers every bit that a derived item value depends on, so the item getters are
		// skipped when only the listener bit 0x8 changed.
		if ((dirtyFlags & 0x36L) != 0) {

			if ((dirtyFlags & 0x32L) != 0) {

				if (item != null) {

					downloading = item.getSelected();

				}

				// Registering slot 1 on each pass moves observation to the current item's
				// LiveData, or drops it when there is no item.
				updateLiveDataRegistration(1, downloading);

				// safeUnbox turns a null or unset value into false, so a row without an item or
				// value renders as unselected.
				itemDownloading = ViewDataBinding.safeUnbox(downloading != null ? downloading.getValue() : null);

				if((dirtyFlags & 0x32L) != 0) {

					// The added bits choose which font and colour are loaded below: selected adds
					// 0x200 and 0x800, unselected adds 0x100 and 0x400.
					if(itemDownloading) {

						dirtyFlags |= 0x80L;

						dirtyFlags |= 0x200L;

						dirtyFlags |= 0x800L;

					} else {

						dirtyFlags |= 0x40L;

						dirtyFlags |= 0x100L;

						dirtyFlags |= 0x400L;

					}

				}

				// For example, a selected value of true gives GONE for the status icon, while
				// false or null gives VISIBLE.
				statusVisibility = (itemDownloading) ? View.GONE : View.VISIBLE;

			}

			if ((dirtyFlags & 0x30L) != 0) {

				if (item != null) {

					itemTitle = item.getTitle();

				}

			}

			if ((dirtyFlags & 0x34L) != 0) {

				if (item != null) {

					itemPictureUrl = item.getPictureUrl();

				}

			}

		}

		if ((dirtyFlags & 0x800L) != 0) {

			boldFont = FontIds.roboto_bold;

		}

		if ((dirtyFlags & 0x400L) != 0) {

			thinFont = FontIds.roboto_thin;

		}

		if ((dirtyFlags & 0x200L) != 0) {

			// Colours are resolved only for the branch chosen above, so at most one of the two
			// ContextCompat lookups runs per pass.
			selectedColor = ContextCompat.getColor(getRoot().getContext(), R.color.color_16);

		}

		if ((dirtyFlags & 0x100L) != 0) {

			defaultColor = ContextCompat.getColor(getRoot().getContext(), R.color.white);

		}

		if ((dirtyFlags & 0x32L) != 0) {

			// Selected rows get the color_16 background and the bold font; all other rows get
			// white and the thin font.
			if(itemDownloading) {

				backgroundColor = selectedColor;

				fontFamily = boldFont;

			} else {

				backgroundColor = defaultColor;

				fontFamily = thinFont;

			}

		}

		if ((dirtyFlags & 0x32L) != 0) {

			this.pivStatus.setVisibility(statusVisibility);

			// The colour int is wrapped in a drawable so that it can be set as the background.
			ViewBindingAdapter.setBackground(this.itemLayout, Converters.convertColorToDrawable(backgroundColor));

			TextViewBindingAdapterKt.setFontFamily(this.ptvTitle, fontFamily);

		}

		if ((dirtyFlags & 0x34L) != 0) {

			// Runs on item or title changes (mask 0x34) and passes the current title together with
			// the picture URL.
			ImageViewExtKt.loadUrlImage(this.zivAnim, itemPictureUrl, textValue, null, false);

		}

		if ((dirtyFlags & 0x20L) != 0) {

			// Installed only on full invalidation, because the listener reads mListener and mItem
			// when the click happens.
			this.itemLayout.setOnClickListener(mCallback);

		}

		if ((dirtyFlags & 0x30L) != 0) {

			TextViewBindingAdapter.setText(this.ptvTitle, itemTitle);

		}

	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

		// localize variables for thread safety

		PlaylistFragment.PlaylistItemListener listener = mListener;

		PlayListItemModel item = mItem;

		boolean listenerJavaLangObjectNull = (listener) != (null);

		boolean itemJavaLangObjectNull = (item) != (null);

		// Both a listener and an item must be present; otherwise the click is dropped.
		if (listenerJavaLangObjectNull && itemJavaLangObjectNull) {

			listener.onItemClick(item.getStoryId());

		}

	}

}
