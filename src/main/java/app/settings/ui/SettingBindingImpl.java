/*
 * Binds the settings layout to a quality LiveData and an actions listener. The constructor
 * collects the views into an 11-slot array: views with listed ids go to slots 4 to 10, and the
 * others take slots 0 to 3. Setters and LiveData callbacks set bits in dirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits and updates only the views they cover.
 * Clicks on unitText pass through a ClickListener with id 1 to _internalCallbackOnClick, which
 * calls the listener's clearCache.
 */
package app.settings.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.midatix.project.baseui.BR;
import app.settings.SettingsViewIds;
import app.settings.Strings;
import app.settings.listener.ClickListener;
import app.settings.model.Quality;

import com.solsalor.mysettings.view.SettingFragment;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class SettingBindingImpl extends SettingBinding implements ClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(SettingsViewIds.toolbar, 4);
    sViewsWithIds.put(SettingsViewIds.rgQuality, 5);
    sViewsWithIds.put(SettingsViewIds.rb0, 6);
    sViewsWithIds.put(SettingsViewIds.rb1, 7);
    sViewsWithIds.put(SettingsViewIds.rb2, 8);
    sViewsWithIds.put(SettingsViewIds.rb3, 9);
    sViewsWithIds.put(SettingsViewIds.sb_size, 10);
  }

  public final LinearLayout rootLayout;

  public final TextView labelText;

  public final TextView unitText;

  public final View.OnClickListener clickListener;

  /**
   * Bit 0x1 means quality changed, 0x2 means the listener changed and 0x4 means a full refresh.
   * The starting value of -1 marks every bit until invalidateAll narrows it to 0x4.
   */
  public long dirtyFlags = -1;

  public SettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observable slot, slot 0, which setQuality uses for the
    // quality LiveData.
    super(bindingComponent, root, 1
      , (RadioButton) bindings[6]
      , (RadioButton) bindings[7]
      , (RadioButton) bindings[8]
      , (RadioButton) bindings[9]
      , (RadioGroup) bindings[5]
      , (SeekBar) bindings[10]
      , (Toolbar) bindings[4]
      , (TextView) bindings[2]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelText = (TextView) bindings[1];
    this.labelText.setTag(null);
    this.unitText = (TextView) bindings[3];
    this.unitText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any pending 0x1 or 0x2 bit. No refresh is lost,
        // because the 0x5 mask in executeBindings includes 0x4 and the listener bit drives no
        // view.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id so the caller knows the variable does not belong to this
    // layout. The value is cast without a type check.
    if (BR.listener == variableId) {
      setListener((SettingFragment.SettingActions) variable);
    }
    else if (BR.quality == variableId) {
      setQuality((MutableLiveData<Quality>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuality(MutableLiveData<Quality> quality) {
    // Moves the slot-0 observation to the new LiveData, so its later value changes arrive through
    // onFieldChange with localFieldId 0.
    updateLiveDataRegistration(0, quality);
    this.mQuality = quality;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.quality);
    super.requestRebind();
  }
  @Override
  public void setListener(SettingFragment.SettingActions Listener) {
    this.mListener = Listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onQualityChanged((MutableLiveData<Quality>) object, fieldId);
    }
    return false;
  }
  public final boolean onQualityChanged(MutableLiveData<Quality> quality, int fieldId) {
    // Only BR._all marks quality dirty; returning true reports that the binding now needs
    // rebinding.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock. A setter that runs during execution sets its
    // bit again, so the next pass picks it up instead of losing it.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<Quality> quality = mQuality;
    android.content.res.Resources labelTextResources = null;
    int qualityTitleRes = 0;
    java.lang.String labelTextAndroidStringOfflineAndroidStringColon = null;
    Quality qualityValue = null;
    float qualityTextSize = 0.0f;

    // Mask 0x5 matches a quality change or a full refresh. If the LiveData or its value is null,
    // titleRes stays 0 and size stays 0f, so the text is cleared and sized to zero. For QUALITY2
    // the text becomes Strings.big at size 18f.
    if ((dirtyFlags & 0x5L) != 0) {

                if (quality != null) {
                    // read quality.getValue()
                    qualityValue = quality.getValue();
                }

                if (qualityValue != null) {
                    // read quality.getValue().getTitleRes()
                    qualityTitleRes = qualityValue.getTitleRes();
                    // read quality.getValue().getTextSize()
                    qualityTextSize = qualityValue.getTextSize();
                }
    }
    // Built only on a full refresh: the offline string followed by a colon.
    if ((dirtyFlags & 0x4L) != 0) {

            // read labelText.getResources()
            labelTextResources = labelText.getResources();
        // read labelText.getResources().getString(Strings.offline)
        labelTextAndroidStringOfflineAndroidStringColon = labelTextResources.getString(Strings.offline) + ":";
    }
    if ((dirtyFlags & 0x5L) != 0) {
            this.valueText.setTextSize(qualityTextSize);
            if (qualityTitleRes != 0) {
                this.valueText.setText(qualityTitleRes);
            } else {
                this.valueText.setText(null);
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelTextAndroidStringOfflineAndroidStringColon);
            // The click listener is attached only on a full refresh. A later listener change needs
            // no reattachment, because mListener is looked up when the click happens.
            this.unitText.setOnClickListener(clickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // listener
    SettingFragment.SettingActions listener = mListener;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {

        listener.clearCache();
    }
  }
}
