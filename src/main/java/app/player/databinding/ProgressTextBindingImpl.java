/*
 * Binds the title and subtitle TextViews. The title text comes from a title LiveData, and both
 * text sizes are derived from a speed value. The subtitle shows the model's translation, and its
 * visibility depends on comparing the model id with the first value of the playback-info LiveData.
 * Each setter and each LiveData change sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings copies and clears those bits and recomputes only the outputs whose masks they
 * touch.
 */
package app.player.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.midatix.project.baseui.BR;
import app.training.playlist.VocabularySubtitleModel;

import com.midatix.project.baseui.bindingadapter.ViewBindingAdapterKt;

import kotlin.Triple;

public class ProgressTextBindingImpl extends ProgressTextBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 title, 0x2 timeInfo, 0x4 model, 0x8 speed and 0x10 full rebind, which
     * invalidateAll sets alone.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProgressTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProgressTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as the title view and slot 2 as the subtitle view, while slot 0 is the
        // root ConstraintLayout taken below; the local field count of 2 covers the two LiveData
        // slots.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.timeInfo == variableId) {
            setTimeInfo((MutableLiveData<Triple<Long, Integer, Integer>>) variable);
        }
        else if (BR.model == variableId) {
            setModel((VocabularySubtitleModel) variable);
        }
        else if (BR.speed == variableId) {
            setSpeed((java.lang.Float) variable);
        }
        else if (BR.title == variableId) {
            setTitle((MutableLiveData<SpannableStringBuilder>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeInfo(MutableLiveData<Triple<Long, Integer, Integer>> TimeInfo) {
        // Slot 1 observes this LiveData, so a later value change reaches onChangeTimeInfo through
        // that slot; passing null stops the observation.
        updateLiveDataRegistration(1, TimeInfo);
        this.timeInfo = TimeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeInfo);
        super.requestRebind();
    }
    @Override
    public void setModel(VocabularySubtitleModel Model) {
        // Model and speed are plain values that are not observed, so the binding only sees a
        // change to them when its setter is called again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setSpeed(java.lang.Float Speed) {
        this.speed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }
    @Override
    public void setTitle(MutableLiveData<SpannableStringBuilder> Title) {
        updateLiveDataRegistration(0, Title);
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeTimeInfo((MutableLiveData<Triple<Long, Integer, Integer>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(MutableLiveData<SpannableStringBuilder> Title, int fieldId) {
        // Only a BR._all notice, which a LiveData value change produces, marks the title bit;
        // returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeInfo(MutableLiveData<Triple<Long, Integer, Integer>> TimeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Clearing under the lock means setter calls made during this pass set new bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        VocabularySubtitleModel model = mModel;
        long modelId = 0;
        java.lang.Float speed = this.speed;
        SpannableStringBuilder titleGetValue = null;
        boolean timeJavaLangObjectEqualsModelId = false;
        java.lang.String modelTranslation = null;
        float safeUnboxSpeed10 = 0f;
        MutableLiveData<Triple<Long, Integer, Integer>> timeInfo = this.timeInfo;
        float boxPrimitive1speedSpeed1 = 0f;
        MutableLiveData<SpannableStringBuilder> title = this.title;
        float boxPrimitive1speed = 0f;
        Triple<Long, Integer, Integer> timeInfoGetValue = null;
        java.lang.Long currentPlayedVideoId = null;
        long playTimeUtilsConvertToLong = 0;

        // The subtitle is visible only while the first value of timeInfo equals the model's id
        if ((dirtyFlags & 0x16L) != 0) {
                // Mask 0x16 covers timeInfo, model and full rebind. Example: timeInfo's first
                // value is 42 and the model id is 42, so the comparison is true; a missing value
                // or model falls back to 0 on its side, so both missing also gives true.
                if (model != null) {
                    // read model.id
                    modelId = model.getId();
                }
                if (timeInfo != null) {
                    timeInfoGetValue = timeInfo.getValue();
                }
                if (timeInfoGetValue != null) {
                    currentPlayedVideoId = timeInfoGetValue.getFirst();
                }
            playTimeUtilsConvertToLong = ViewDataBinding.safeUnbox(currentPlayedVideoId);
            timeJavaLangObjectEqualsModelId = (playTimeUtilsConvertToLong)==(modelId);
            // The translation is read only for model or full-rebind changes (0x14), and the
            // subtitle text is set under the same mask, so a timeInfo-only change leaves the text
            // alone.
            if ((dirtyFlags & 0x14L) != 0) {
                if (model != null) {
                    // read model.translation
                    modelTranslation = model.getTranslation();
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // A null speed unboxes to 0. Example: speed 14 gives a title size of 15 and a subtitle
            // size of 13, and speed 0 or null gives 1 and -1.
            safeUnboxSpeed10 = ViewDataBinding.safeUnbox(speed);
            boxPrimitive1speedSpeed1 = ViewDataBinding.safeUnbox(Float.valueOf(safeUnboxSpeed10 + 1.0F));
            boxPrimitive1speed = ViewDataBinding.safeUnbox(Float.valueOf(safeUnboxSpeed10 - 1.0F));
        }
        // 0x11 covers a new title LiveData, a new title value and a full rebind; a null title
        // LiveData gives null text.
        if ((dirtyFlags & 0x11L) != 0) {
                if (title != null) {
                    // read title.getValue()
                    titleGetValue = title.getValue();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // setTextSize with a single float argument uses scaled pixel units.
            this.titleView.setTextSize(boxPrimitive1speedSpeed1);
            this.subtitleView.setTextSize(boxPrimitive1speed);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, modelTranslation);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapterKt.setVisibility(this.subtitleView, timeJavaLangObjectEqualsModelId);
        }
    }
}
