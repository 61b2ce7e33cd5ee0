/*
 * Checks at runtime that an app layout inflates through DataBindingUtil into a binding tied to its
 * root view. It also checks that a LiveData variable set on that binding pushes each new value
 * into the bound TextView once a lifecycle owner is attached and the main looper has run. The view
 * is checked right after inflation and again after the value changes.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.midatix.project.baseui.BR;
import com.solsalor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A layout of the app (view_vocabulary) inflates through DataBindingUtil and the app's mapper chain
 * into its binding, and a change of the LiveData it binds shows in its view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingRuntimeTest {

    @Test
    public void aLayoutInflatesIntoItsBindingAndALiveDataChangeRebindsItsView() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);

        // attachToRoot is true, so the inflated root becomes the parent's first child, which is
        // the view the bind check below looks up.
        ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.view_vocabulary, parent, true);
        MutableLiveData<SpannableStringBuilder> title = new MutableLiveData<>(new SpannableStringBuilder("first"));
        // setVariable returns true only when the layout declares a variable with this BR id, so a
        // false here means the layout and BR disagree.
        assertTrue(binding.setVariable(BR.title, title));
        binding.setLifecycleOwner(activity);
        // Idling the main looper lets the queued binding work run before the text is read.
        shadowOf(activity.getMainLooper()).idle();
        TextView titleView = parent.findViewById(R.id.titleView);
        // bind on a view that already carries a binding returns that binding, so getting the same
        // instance shows the root is tagged with it.
        assertSame(binding, DataBindingUtil.bind(parent.getChildAt(0)));
        assertEquals("first", titleView.getText().toString());

        title.setValue(new SpannableStringBuilder("second"));
        // setValue only queues a rebind, so the looper must idle again before the view shows the
        // new text.
        shadowOf(activity.getMainLooper()).idle();

        assertEquals("second", titleView.getText().toString());
    }
}
