/*
 * Drives the settings activity under Robolectric with the app's Koin graph. One test moves the
 * subtitle-size seek bar and picks a quality radio button, then checks the preview text size. It
 * waits until the settings facade has stored both values, destroys the activity and checks that a
 * new one shows the same choices. The other test stores a downloaded story that points at a
 * temporary file, confirms the clear-cache dialog and checks both the stored stories and the file.
 * The helpers block on RxJava Singles while the main looper keeps running.
 */
package com.solsalor.mysettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.settings.StorySettingsFacade;
import app.story.cache.db.DownloadState;
import app.story.cache.db.SyncState;
import app.story.dao.StoryEntity;
import app.story.dao.StoryRepository;

import com.solsalor.app.R;
import com.solsalor.mysettings.view.SettingActivity;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import static com.solsalor.testsupport.Screens.waitFor;
import static com.solsalor.testsupport.Screens.withText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen as a user goes through it: subtitle size, video quality and clearing the cache. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * Each test's Application starts the global Koin context, so it is stopped after every test;
     * otherwise the next test could not start its own graph.
     */
    @After
    public void stopKoin() {
        GlobalContextKt.stopKoin();
    }

    private static <T> T koin(Class<T> type) {
        // Resolves the type in the running Koin graph with no qualifier and no parameters.
        return GlobalContext.get().getKoin().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static <T> T await(io.reactivex.Single<T> single) {
        // The Single runs on the io scheduler while waitFor keeps idling the main looper, so work
        // that posts back to the main thread can still finish. An error fails at assertNoErrors;
        // otherwise the single value is returned.
        TestObserver<T> observer = single.subscribeOn(Schedulers.io()).test();
        waitFor("a result", observer::isTerminated);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    private static ActivityController<SettingActivity> open() {
        ActivityController<SettingActivity> controller =
                Robolectric.buildActivity(SettingActivity.class, new Intent("action.solsalor.mysettings")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void sizeAndQualityAreShownAgainAsSetAndThePlayerTakesTheSize() {
        ActivityController<SettingActivity> first = open();
        SettingActivity settings = first.get();
        SeekBar size = settings.findViewById(R.id.sb_size);
        // rb1 showing as checked means the loaded quality has reached the screen, so the changes
        // below come after the screen has shown what it loaded.
        waitFor("the saved quality", () -> ((RadioButton) settings.findViewById(R.id.rb1)).isChecked());
        size.setProgress(3);
        ((RadioButton) settings.findViewById(R.id.rb0)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        TextView preview = withText(settings.getWindow().getDecorView(), settings.getString(R.string.superbig));
        // Progress 3 is expected to give the preview labelled superbig a size of 20 sp. That size
        // is converted to pixels through the display metrics and compared within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, settings.getResources().getDisplayMetrics()),
                preview.getTextSize(), 0.01f);
        // Saving goes on in the background, so both stored values are polled: count 3 from the
        // seek bar and level 0 from rb0.
        waitFor("both saved", () -> await(koin(StorySettingsFacade.class).loadSettingCount()) == 3
                && await(koin(StorySettingsFacade.class).loadSettingLevel()) == 0);
        // Running the lifecycle through to destroy means the second activity shares no views with
        // the first and must show what was stored.
        first.pause().stop().destroy();

        SettingActivity again = open().get();
        waitFor("the saved values", () -> ((RadioButton) again.findViewById(R.id.rb0)).isChecked());
        assertEquals(3, ((SeekBar) again.findViewById(R.id.sb_size)).getProgress());
        assertFalse(((RadioButton) again.findViewById(R.id.rb1)).isChecked());
    }

    @Test
    public void clearCacheEmptiesTheDownloadedStories() throws Exception {
        StoryRepository stories = koin(StoryRepository.class);
        File video = File.createTempFile("story", ".mp4");
        // The story's local path is the temporary file and its state is DONWLOADED, so clearing
        // the cache has both a row and a file to act on.
        TestObserver<Void> saved = stories.insert(new StoryEntity("101", "1", "A story", "", "", "60", 1, 0L, false,
                null, "#000000", video.getPath(), SyncState.SYNCHRONIZED, DownloadState.DONWLOADED, 0))
                .subscribeOn(Schedulers.io()).test();
        waitFor("the stored story", saved::isTerminated);

        SettingActivity settings = open().get();
        withText(settings.getWindow().getDecorView(), settings.getString(R.string.delete_cache)).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the clearing, a further dialog becomes the latest one. The wait holds until it is
        // showing with cache_deleted_description as its message.
        waitFor("the cleared message", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView text = dialog.findViewById(android.R.id.message);
            return dialog.isShowing() && settings.getString(R.string.cache_deleted_description).contentEquals(text.getText());
        });

        List<StoryEntity> left = await(stories.getAll());
        // No stored story may still be DONWLOADED, and the temporary video file must be gone from
        // disk.
        assertTrue(left.stream().noneMatch(s -> s.getDownloadStatus() == DownloadState.DONWLOADED));
        assertFalse(video.exists());
    }
}
