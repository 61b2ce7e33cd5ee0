/*
 * Abstract binding for the custom audio controllers layout that keeps the play button image, the
 * outer frame, the title text and the subtitles button as fields. The static bind methods attach
 * it to an already inflated view of that layout rather than inflating a new one.
 */
package app.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import com.solsalor.app.R;

public abstract class AudioControllersBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlayButton;
    @NonNull
    public final LinearLayout llFrame;
    @NonNull
    public final TextView tvAudioTitle;
    @NonNull
    public final TextView tvSubtitlesButton;

    /**
     * The duration, position and time bar views and the inner controller frame are received as
     * parameters but not stored.
     */
    public AudioControllersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView exoDuration, TextView exoPosition, DefaultTimeBar exoProgress,
            ImageView ivPlayButton, LinearLayout llFrame, LinearLayout llAudioControllerFrame,
            TextView tvAudioTitle, TextView tvSubtitlesButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayButton = ivPlayButton;
        this.llFrame = llFrame;
        this.tvAudioTitle = tvAudioTitle;
        this.tvSubtitlesButton = tvSubtitlesButton;
    }

    @NonNull
    public static AudioControllersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioControllersBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // This overload takes an explicit binding component; the one-argument form passes
        // DataBindingUtil's default.
        return ViewDataBinding.<AudioControllersBinding>bind(bindingComponent, view, R.layout.custom_audio_controllers);
    }
}
