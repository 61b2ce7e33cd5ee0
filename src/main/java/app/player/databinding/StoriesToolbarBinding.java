/*
 * Declares the toolbar binding of the stories screen. It keeps the close icon and the toolbar
 * view, plus three variables with getters: an item count and a loading state, both as LiveData,
 * and a StoriesActions listener. Setting them is left abstract for a concrete binding. The
 * constructor also receives a LinearLayout but keeps no reference to it.
 */
package app.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solsalor.trainingoffline.android.view.StoriesFragment;

public abstract class StoriesToolbarBinding extends ViewDataBinding {

	@NonNull

	public final ImageView closeIcon;

	@NonNull

	public final Toolbar toolbar;

	/**
	 * Each field starts as null, so its getter returns null until a setter in a concrete binding
	 * assigns it.
	 */
	public LiveData<Integer> mCount;

	public LiveData<Boolean> mLoading;

	public StoriesFragment.StoriesActions mListener;

	public StoriesToolbarBinding(Object _bindingComponent,

									View _root,

									int _localFieldCount,

									ImageView closeIcon,

									LinearLayout linearLayout2,

									Toolbar toolbar) {

		super(_bindingComponent, _root, _localFieldCount);

		this.closeIcon = closeIcon;

		this.toolbar = toolbar;

	}

	public LiveData<Integer> getCount() { return mCount; }

	public LiveData<Boolean> getLoading() { return mLoading; }

	public StoriesFragment.StoriesActions getListener() { return mListener; }

	/**
	 * Abstract, so each concrete binding decides which dirty bits a new value sets and how the
	 * LiveData is observed.
	 */
	public abstract void setCount(@Nullable LiveData<Integer> Count);

	public abstract void setLoading(@Nullable LiveData<Boolean> Loading);

	public abstract void setListener(@Nullable StoriesFragment.StoriesActions Listener);

}
