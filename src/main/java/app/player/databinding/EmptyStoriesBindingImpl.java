/*
 * Binds an empty-stories layout. Two text views get HTML text from fixed string resources, and a
 * frame becomes clickable and forwards clicks to a NavigateAndFinishAction callback. Construction
 * maps four views from the root, clears their tags, creates one ClickListener with source id 1,
 * and calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings takes a
 * snapshot of the flags and clears them under the lock, then writes the views only when bit 0x2 is
 * set. The click handler reads the callback when the click happens, so a callback set after
 * binding still takes effect.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midatix.project.baseui.BR;
import app.res.StringResources;
import app.ui.click2.ClickListener;
import com.solsalor.trainingoffline.android.view.EmptyStoriesFragment;
import com.midatix.project.baseui.bindingadapter.TextViewBindingAdapterKt;

public class EmptyStoriesBindingImpl extends EmptyStoriesBinding implements ClickListener.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds = null;

	@NonNull
	public final FrameLayout mboundView0;

	@NonNull
	public final TextView mboundView1;

	@NonNull
	public final TextView mboundView2;

	@NonNull
	public final FrameLayout mboundView3;

	@Nullable
	public final View.OnClickListener mCallback;

	// bit flags marking which bound values must be refreshed
	public long mDirtyFlags = -1L;

	public EmptyStoriesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
								@NonNull View root) {

		// mapBindings walks the root and fills a four-slot array with the views at binding indices
		// 0 to 3, which the second constructor then casts.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,

				sIncludes, sViewsWithIds));

	}

	public EmptyStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,

								 View root, Object[] bindings) {

		super(bindingComponent, root, 0
		);

		// Slots 0 to 3 are the root frame, the two text views and the clickable frame;
		// setTag(null) clears the layout tag that was used to locate each view.
		this.mboundView0 = (FrameLayout) bindings[0];

		this.mboundView0.setTag(null);

		this.mboundView1 = (TextView) bindings[1];

		this.mboundView1.setTag(null);

		this.mboundView2 = (TextView) bindings[2];

		this.mboundView2.setTag(null);

		this.mboundView3 = (FrameLayout) bindings[3];

		this.mboundView3.setTag(null);

		setRootTag(root);

		// listeners

		mCallback = new ClickListener(this, 1);

		// Must run after the listener is created, because the first executeBindings installs
		// mCallback on the clickable frame.
		invalidateAll();

	}

	@Override
	public void invalidateAll() {

		synchronized (this) {

			// Assigns instead of ORing: the value 2 sets exactly the bit that executeBindings
			// checks for the static text and the click listener.
			mDirtyFlags = 2L;

		}

		requestRebind();

	}

	@Override
	public boolean hasPendingBindings() {

		synchronized (this) {

			// Any set bit counts as pending, so this stays true until the next executeBindings
			// clears the flags.
			if (this.mDirtyFlags != 0) {

				return true;

			}

		}

		return false;

	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		boolean variableSet = true;

		// Only BR.callback is accepted; any other id returns false, telling the caller this layout
		// has no such variable.
		if (BR.callback == variableId) {

			// A variable of any other type fails this cast with ClassCastException.
			setCallback((EmptyStoriesFragment.NavigateAndFinishAction) variable);

		}

		else {

			variableSet = false;

		}

		return variableSet;

	}

	@Override
	public void setCallback(@Nullable EmptyStoriesFragment.NavigateAndFinishAction Callback) {

		this.mCallback1 = Callback;

		synchronized(this) {

			mDirtyFlags |= 0x1L;

		}

		// Observers of BR.callback are notified before the rebind is scheduled.
		notifyPropertyChanged(BR.callback);

		super.requestRebind();

	}

	@Override

	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

		// No observable fields are tracked (the local field count is 0), so field changes never
		// cause a rebind.
		return false;

	}

	@Override

	public void executeBindings() {

		long dirtyFlags = 0;

		synchronized(this) {

			// Taking the snapshot and clearing it under the same lock means a setter that runs
			// meanwhile sets fresh bits for another pass, and those bits are not lost.
			dirtyFlags = mDirtyFlags;

			mDirtyFlags = 0;

		}

		if ((dirtyFlags & 0x2L) != 0) {

			TextViewBindingAdapterKt.setHtmlText(this.mboundView1, StringResources.offline_training_no_stories_text);
			TextViewBindingAdapterKt.setHtmlText(this.mboundView2, StringResources.offline_training_no_stories_subtitle);
			this.mboundView3.setOnClickListener(mCallback);

		}

	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

		// localize variables for thread safety

		boolean callbackJavaLangObjectNull = false;

		// Read once into a local, so a concurrent setCallback cannot null the field between the
		// check and the call.
		EmptyStoriesFragment.NavigateAndFinishAction callback = mCallback1;

		callbackJavaLangObjectNull = (callback) != (null);

		// A click that comes before any callback is set, or after the callback is set to null,
		// does nothing.
		if (callbackJavaLangObjectNull) {

			callback.navigateAndFinish();

		}

	}

}
