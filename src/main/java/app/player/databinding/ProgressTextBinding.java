/*
 * Abstract binding for a title and subtitle text pair, holding the variables the layout reads: a
 * title LiveData, a playback-info LiveData of three values, a speed value and a subtitle model.
 * Subclasses implement the four setters that update these values.
 */
package app.player.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.training.playlist.VocabularySubtitleModel;

import kotlin.Triple;

public abstract class ProgressTextBinding extends ViewDataBinding {

    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * The first element of the triple is compared with the model id to decide whether the subtitle
     * is shown.
     */
    public MutableLiveData<Triple<Long, Integer, Integer>> timeInfo;
    public Float speed;
    public MutableLiveData<SpannableStringBuilder> title;
    public VocabularySubtitleModel mModel;

    public ProgressTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setTimeInfo(MutableLiveData<Triple<Long, Integer, Integer>> TimeInfo);

    public abstract void setModel(VocabularySubtitleModel model);

    public abstract void setSpeed(Float Speed);

    public abstract void setTitle(MutableLiveData<SpannableStringBuilder> Title);
}
