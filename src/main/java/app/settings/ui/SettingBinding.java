/*
 * Base binding for the settings screen. It holds the quality radio group, size seek bar, toolbar
 * and value text, plus the two bound variables. A subclass implements setQuality and setListener
 * to push mQuality into the views and to route clicks to mListener.
 */
package app.settings.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.settings.model.Quality;

import com.solsalor.mysettings.view.SettingFragment;

import androidx.lifecycle.MutableLiveData;

public abstract class SettingBinding extends ViewDataBinding {
  public final RadioGroup rgQuality;

  public final SeekBar sbSize;

  public final Toolbar toolbar;

  public final TextView valueText;

  /**
   * Observed quality level. In SettingBindingImpl its current value sets the value text's title
   * and text size.
   */
  public MutableLiveData<Quality> mQuality;

  public SettingFragment.SettingActions mListener;

  public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rb0, RadioButton rb1, RadioButton rb2, RadioButton rb3,
      RadioGroup qualityGroup, SeekBar sizeSeekBar, Toolbar toolbar, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgQuality = qualityGroup;
    this.sbSize = sizeSeekBar;
    this.toolbar = toolbar;
    this.valueText = valueText;
  }

  public abstract void setQuality(MutableLiveData<Quality> quality);

  public abstract void setListener(SettingFragment.SettingActions listener);
}
