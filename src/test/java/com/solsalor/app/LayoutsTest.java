package com.solsalor.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout of the app inflates with the app's theme, and each one tagged for data binding
 * binds through the app's mapper chain. Layouts holding a fragment are inflated by the screen tests
 * of their activities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w800dp-h1280dp")
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBindsItsTaggedRoot() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File[] files = new File("src/main/res/layout").listFiles();
        int checked = 0;
        for (File file : files) {
            String xml = new String(Files.readAllBytes(file.toPath()));
            if (xml.contains("FragmentContainerView") || xml.contains("<fragment")) {
                continue;
            }
            String name = file.getName().replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            View view = inflater.inflate(id, new FrameLayout(inflater.getContext()), false);
            if (("layout/" + name + "_0").equals(view.getTag())) {
                assertNotNull(name, DataBindingUtil.bind(view));
            }
            checked++;
        }
        assertTrue(checked > 30);
    }
}
