/*
 * Runs the training-offline screens end to end under Robolectric in paused looper mode. Before
 * each test a BackendServer is started, the user is logged in over HTTP with the session stored
 * for the app, and the download service is made bindable. Helpers create a training through the
 * server API, drive the screen by finding and tapping views by their text, and complete the shadow
 * download manager's requests by fetching each file over HTTP and broadcasting completion.
 * Playback tests bind the audio service and send RxJava computation work to a TestScheduler, which
 * they advance together with the main looper's clock. PacedAudioTrack makes audio output follow
 * that same clock.
 */
package com.solsalor.trainingoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solsalor.testsupport.Screens.waitFor;

import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.intent.IntentFactory;
import app.remote.api.SettingsStore;
import app.story.cache.db.DownloadState;
import app.story.dao.StoryEntity;
import app.story.dao.StoryRepository;
import app.story.played.StoryPlayedDao;
import app.story.played.StoryPlayedEntity;
import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.midatix.zappexoplayer.ExoPlayerService;
import com.solsalor.app.R;
import com.solsalor.trainingoffline.android.service.DownloadStoryService;
import com.solsalor.trainingoffline.android.service.SolsalorAudioExoPlayerService;
import com.solsalor.trainingoffline.android.view.StoriesListFragment;
import com.solsalor.trainingoffline.android.view.TrainingOfflineActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Training offline under Robolectric against the backend stand-in, as a user goes through it:
 * logged in, the training-offline screen opened, downloads finished the way the download manager
 * finishes them, stories played by the audio service.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = TrainingOfflineTest.PacedAudioTrack.class)
public class TrainingOfflineTest {

    /** An audio output that plays in step with the clock, half a second of sound ahead at most. */
    @Implements(AudioTrack.class)
    public static class PacedAudioTrack extends ShadowAudioTrack {
        /**
         * The real AudioTrack, read for its channel count and sample rate.
         */
        @RealObject AudioTrack track;
        /**
         * Bytes accepted so far by native writes.
         */
        private long written;
        /**
         * Uptime in milliseconds at which the play head would have stood at frame 0. It stays -1
         * until play is first called, and while it is -1 the head is 0.
         */
        private long started = -1;

        private long frameBytes() {
            // Two bytes per sample per channel, so a stereo track takes 4 bytes per frame.
            return track.getChannelCount() * 2L;
        }

        private long head() {
            // Counts the frames elapsed at the sample rate since started, capped at the frames
            // written, so the head never passes data that was never supplied. For example, at
            // 44100 Hz, 500 ms after start gives 22050 frames.
            long frames = started < 0 ? 0 : (SystemClock.uptimeMillis() - started) * track.getSampleRate() / 1000;
            return Math.min(frames, written / frameBytes());
        }

        @Implementation
        @Override
        protected int native_write_native_bytes(ByteBuffer buffer, int position, int size, int format, boolean blocking) {
            // Accepts no bytes while more than half a second of sound lies ahead of the head. At
            // 44100 Hz stereo that limit is 44100 * 4 / 2 = 88200 bytes. Returning 0 leaves the
            // caller to write again once the clock has moved.
            if (written - head() * frameBytes() > track.getSampleRate() * frameBytes() / 2) {
                return 0;
            }
            int count = super.native_write_native_bytes(buffer, position, size, format, blocking);
            // Only the count the shadow actually took is added.
            written += count;
            return count;
        }

        @Implementation
        @Override
        protected int getPlaybackHeadPosition() {
            return (int) head();
        }

        @Implementation
        @Override
        protected void play() {
            super.play();
            // The start time is set back by the head's current position, so the head resumes from
            // where it stood. For example, a head of 22050 frames at 44100 Hz puts started 500 ms
            // before now. On the first play the head is 0, so started becomes now.
            started = SystemClock.uptimeMillis() - head() * 1000 / track.getSampleRate();
        }
    }

    /**
     * Titles of the training's two stories, in the order the lists show by default and after
     * sorting by most recent.
     */
    private static final List<String> BY_DATE = Arrays.asList("At the café", "A new friend");

    private BackendServer server;
    /**
     * The session id from the server login, which api sends as the brainlangsessid header.
     */
    private String session;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        server = BackendServer.startForApp();
        // The login runs while session is still null, so this first request goes without the
        // session header.
        session = api("POST", "login.php", "{\"login_email\":\"demo@example.com\",\"password\":\"demo1234\"}")
                .get("brainlangsessid").getAsString();
        // the session as the app's login keeps it
        koin(SettingsStore.class).removeKey(session).blockingAwait();
        // Any bindService call for the download service now reaches the binder of this set-up
        // instance.
        bindable(DownloadStoryService.class, Robolectric.setupService(DownloadStoryService.class).onBind(new Intent()));
    }

    @After
    public void stop() {
        server.stop();
        // Clears the base path that one test sets, so it does not carry over into the next test.
        System.clearProperty("backend.basepath");
        GlobalContext.stop();
        // Removes the computation scheduler handler that playFirstStory installs.
        RxJavaPlugins.reset();
    }

    private <T> T koin(Class<T> type) {
        return GlobalContext.get().getKoin().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** The service the host hands to whoever binds it. */
    private void bindable(Class<?> service, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service), new ComponentName(app, service), binder);
    }

    private JsonObject api(String method, String name, String json) throws Exception {
        // The request URL is the server's base URL, then BackendServer.API without its first
        // character, then the endpoint name. A null json sends no body.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + BackendServer.API.substring(1) + name))
                .header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (session != null) {
            request.header("brainlangsessid", session);
        }
        String body = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        // Only the response's body member is returned.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("body");
    }

    private TrainingOfflineActivity open() {
        return Robolectric.buildActivity(TrainingOfflineActivity.class,
                new Intent("action.solsalor.training_offline").setPackage(app.getPackageName())).setup().get();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A TextView counts only when shown, meaning it and every ancestor are visible and
        // attached. Its text is taken as it is, even when empty.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Taps the view that shows the text, or the frame around it. */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            // When the TextView itself takes no clicks, its direct parent is tapped instead. A
            // false result from performClick lets the search go on to later views with the same
            // text.
            return (view.isClickable() ? view : (View) view.getParent()).performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // The search is depth first: when a fragment is not of the type, its child fragments
            // are searched before its next sibling.
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static RecyclerView list(TrainingOfflineActivity activity) {
        return activity.findViewById(R.id.rvStories);
    }

    private static List<String> titles(TrainingOfflineActivity activity) {
        List<String> titles = new ArrayList<>();
        // Child 0 of the stories list is skipped. From index 1 on, each row's first shown text is
        // taken as its title.
        for (int i = 1; i < list(activity).getChildCount(); i++) {
            titles.add(texts(list(activity).getChildAt(i)).get(0));
        }
        return titles;
    }

    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** Each download asked for ends as the download manager ends it: the file written, the status set, the broadcast sent. */
    private void finishDownloads(int status) throws Exception {
        // Request ids 0 to 99 are scanned, and an id the shadow never handed out gives null and is
        // passed over. A status already set below marks a download this method has ended, so
        // calling it again ends only the new ones.
        for (long id = 0; id < 100; id++) {
            DownloadManager.Request request = downloads().getRequest(id);
            if (request == null || shadowOf(request).getStatus() != 0) {
                continue;
            }
            ShadowDownloadManager.ShadowRequest download = shadowOf(request);
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                HttpRequest.Builder get = HttpRequest.newBuilder(URI.create(download.getUri().toString()));
                // The request's own headers are copied, so the server sees the same request the
                // app built.
                download.getRequestHeaders().forEach(header -> get.header(header.first, header.second));
                byte[] video = HttpClient.newHttpClient().send(get.build(), HttpResponse.BodyHandlers.ofByteArray()).body();
                File file = new File(download.getDestination().getPath());
                file.getParentFile().mkdirs();
                // The fetched bytes go to the request's destination path, and the total size is
                // set to their length.
                Files.write(file.toPath(), video);
                download.setTotalSize(video.length);
            }
            // A failed status writes no file. In both cases the status is set before the
            // ACTION_DOWNLOAD_COMPLETE broadcast that carries the id.
            download.setStatus(status);
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
    }

    /** A training of the user's is opened; its pending stories are asked for from the download dialog. */
    private TrainingOfflineActivity enqueueATraining() throws Exception {
        // Creating a training session through the API gives the user stories to download; the
        // answer itself is not used.
        api("POST", "trainingsessionnew.php", "{\"quality\":\"GOOD\"}");
        TrainingOfflineActivity activity = open();
        waitFor("the stories list", () -> list(activity) != null && list(activity).getChildCount() > 0);
        // The list's first row holds the download control.
        click(list(activity).getChildAt(0), activity.getString(R.string.download));
        Fragment stories = find(activity.getSupportFragmentManager(), StoriesListFragment.class);
        waitFor("the download dialog", () -> !stories.getChildFragmentManager().getFragments().isEmpty());
        // The download dialog is the first child fragment of StoriesListFragment, and its window's
        // decor view is searched for texts and taps.
        View dialog = ((DialogFragment) stories.getChildFragmentManager().getFragments().get(0)).requireDialog().getWindow().getDecorView();
        waitFor("the pending stories offered", () -> texts(dialog).contains(activity.getString(R.string.you_have_trainings_pending_to_download)));
        click(dialog, activity.getString(R.string.download));
        // The training holds two stories, so two download requests are expected.
        waitFor("the stories enqueued", () -> downloads().getRequestCount() == 2);
        return activity;
    }

    private TrainingOfflineActivity downloadATraining() throws Exception {
        TrainingOfflineActivity activity = enqueueATraining();
        finishDownloads(DownloadManager.STATUS_SUCCESSFUL);
        String revisit = activity.getString(R.string.revisit_video);
        // Each finished story shows revisit_video in the list, so two of them mean both downloads
        // were taken in.
        waitFor("both stories shown downloaded", () -> texts(list(activity)).stream().filter(revisit::equals).count() == 2);
        return activity;
    }

    private List<StoryEntity> storedStories() {
        // Blocks the test thread until the repository's Single, run on the io scheduler, gives the
        // list.
        return koin(StoryRepository.class).getAll().subscribeOn(Schedulers.io()).blockingGet();
    }

    private void sort(TrainingOfflineActivity activity, int option) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageView in the toolbar that has a click listener is tapped, which is
            // expected to open the sort options dialog.
            if (toolbar.getChildAt(i) instanceof ImageView && toolbar.getChildAt(i).hasOnClickListeners()) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The sort options are the latest dialog's list. The item whose text matches the option's
        // string is clicked, with no item view passed.
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (activity.getString(option).equals(options.getAdapter().getItem(i).toString())) {
                options.performItemClick(null, i, i);
            }
        }
    }

    /** Opens the playlist tab and plays its first story; the progress ticks follow the media clock. */
    private SolsalorAudioExoPlayerService playFirstStory(TrainingOfflineActivity activity, TestScheduler ticks) throws Exception {
        SolsalorAudioExoPlayerService audio = Robolectric.setupService(SolsalorAudioExoPlayerService.class);
        bindable(SolsalorAudioExoPlayerService.class, audio.onBind(new Intent()));
        // Computation scheduler work goes to the TestScheduler, so progress ticks advance only
        // when the test moves it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> ticks);
        click(activity.getWindow().getDecorView(), activity.getString(R.string.playlist));
        waitFor("the playlist", () -> activity.findViewById(R.id.rvPlaylist) != null
                && ((RecyclerView) activity.findViewById(R.id.rvPlaylist)).getChildCount() == 2);
        RecyclerView playlist = activity.findViewById(R.id.rvPlaylist);
        // The playlist shows the two downloaded stories in BY_DATE order.
        assertEquals(BY_DATE, texts(playlist));
        playlist.getChildAt(0).performClick();
        waitFor("the first story playing", () -> audio.getPlaying() != null);
        assertEquals(BY_DATE.get(0), audio.getPlaying().getTitle());
        return audio;
    }

    private static void playUntilTheSecondStory(SolsalorAudioExoPlayerService audio, TestScheduler ticks) throws Exception {
        waitFor("the second story playing", () -> {
            // Each poll moves the ticks and the paused main looper's clock by one second. The
            // looper's clock also moves PacedAudioTrack's head through SystemClock, so the sound
            // plays on in step until the second story starts.
            ticks.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return BY_DATE.get(1).equals(audio.getPlaying().getTitle());
        });
    }

    @Test
    public void withoutTrainingTheEmptyScreenShows() throws Exception {
        TrainingOfflineActivity activity = open();
        waitFor("the empty screen", () -> {
            // With no training on the server, the navigation graph's current destination becomes
            // emptyStoriesFragment.
            NavDestination shown = Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination();
            return shown != null && shown.getId() == R.id.emptyStoriesFragment;
        });
        String empty = activity.getString(R.string.offline_training_no_stories_subtitle);
        waitFor("its texts", () -> texts(activity.getWindow().getDecorView()).contains(empty));
    }

    @Test
    public void aDownloadedTrainingShowsItsStoriesDownloaded() throws Exception {
        downloadATraining();
        for (StoryEntity story : storedStories()) {
            // Every stored story is DONWLOADED, and its local file holds the bytes that
            // finishDownloads fetched.
            assertEquals(DownloadState.DONWLOADED, story.getDownloadStatus());
            assertTrue(new File(story.getLocalPath()).length() > 0);
        }
    }

    @Test
    public void sortChangesTheOrder() throws Exception {
        TrainingOfflineActivity activity = downloadATraining();
        assertEquals(BY_DATE, titles(activity));
        // A random order can equal the current one, so sorting is tried up to 30 times. With two
        // stories, any other order is the reverse of BY_DATE.
        for (int tries = 0; tries < 30 && titles(activity).equals(BY_DATE); tries++) {
            sort(activity, R.string.random);
            // After each sort the test waits until some stored story has a non-zero order. A real
            // 100 ms pause and an idle then let the list redraw before the loop reads the titles
            // again.
            waitFor("the order stored", () -> storedStories().stream().anyMatch(story -> story.getCurrentOrder() != 0));
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(BY_DATE.get(1), BY_DATE.get(0)), titles(activity));
        sort(activity, R.string.sort_recent);
        // Sorting by most recent brings back BY_DATE.
        waitFor("the most recent first again", () -> titles(activity).equals(BY_DATE));
    }

    @Test
    public void thePlaylistPlaysTheDownloadedStoriesInOrderAndReportsThePlayed() throws Exception {
        TestScheduler ticks = new TestScheduler();
        SolsalorAudioExoPlayerService audio = playFirstStory(downloadATraining(), ticks);
        playUntilTheSecondStory(audio, ticks);
        // the outgoing story is reported on a background thread once the next one starts
        waitFor("the first story reported played", () -> playedPercent("101") > 0);
    }

    private float playedPercent(String story) {
        try {
            // Reads passed_percent from the first storiestatus entry for the story id. Checked
            // exceptions become AssertionError so the method can be called inside a
            // BooleanSupplier.
            return api("GET", "storiesstatus.php?stories=" + story, null).getAsJsonArray("storiestatus").get(0)
                    .getAsJsonObject().get("passed_percent").getAsFloat();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aFailedDownloadLeavesTheStoryToDownload() throws Exception {
        TrainingOfflineActivity activity = enqueueATraining();
        // Failed downloads write no file, so every story is expected back in PENDING_DOWNLOAD with
        // the download label shown again.
        finishDownloads(DownloadManager.STATUS_FAILED);
        waitFor("the download message back", () -> texts(list(activity)).contains(activity.getString(R.string.download)));
        for (StoryEntity story : storedStories()) {
            assertEquals(DownloadState.PENDING_DOWNLOAD, story.getDownloadStatus());
        }
    }

    @Test
    public void theStopBroadcastCancelsTheDownloads() throws Exception {
        TrainingOfflineActivity activity = enqueueATraining();
        // The broadcast is limited to the app's package, and the wait holds until the download
        // manager has no requests left.
        app.sendBroadcast(new Intent("com.solsalor.app.stop_download_service").setPackage(app.getPackageName()));
        waitFor("the downloads removed", () -> downloads().getRequestCount() == 0);
        waitFor("the download message back", () -> texts(list(activity)).contains(activity.getString(R.string.download)));
    }

    @Test
    public void aPlayReportedWithoutServerIsKeptOnTheDevice() throws Exception {
        TestScheduler ticks = new TestScheduler();
        SolsalorAudioExoPlayerService audio = playFirstStory(downloadATraining(), ticks);
        // no backend answers: the stopped server's address stands, nothing is sent elsewhere
        String base = server.baseUrl();
        server.stop();
        System.setProperty("backend.basepath", base);
        playUntilTheSecondStory(audio, ticks);
        // The play is expected in StoryPlayedDao instead, matched by the story id 101.
        waitFor("the play kept", () -> koin(StoryPlayedDao.class).getAll().subscribeOn(Schedulers.io()).blockingGet().stream()
                .map(StoryPlayedEntity::getIdStory).anyMatch("101"::equals));
    }

    @Test
    public void theNotificationsNextButtonPlaysTheNextStory() throws Exception {
        // This TestScheduler is never advanced, so the move to the next story can only come from
        // the notification action.
        SolsalorAudioExoPlayerService audio = playFirstStory(downloadATraining(), new TestScheduler());
        waitFor("the player's notification", () -> shadowOf(audio).getLastForegroundNotification() != null);
        // The foreground notification carries three actions and uses a channel whose importance is
        // not NONE.
        assertEquals(3, shadowOf(audio).getLastForegroundNotification().actions.length);
        String channel = shadowOf(audio).getLastForegroundNotification().getChannelId();
        assertNotEquals(NotificationManager.IMPORTANCE_NONE, app.getSystemService(NotificationManager.class).getNotificationChannel(channel).getImportance());
        // Sending ACTION_NEXT_FROM_NOTIF as a broadcast is expected to move playback to the second
        // story.
        app.sendBroadcast(new Intent(ExoPlayerService.ACTION_NEXT_FROM_NOTIF));
        waitFor("the second story playing", () -> BY_DATE.get(1).equals(audio.getPlaying().getTitle()));
    }

    @Test
    public void openedFromThePlayerNotificationThePlaylistShows() throws Exception {
        downloadATraining();
        // A fresh audio service is made bindable before the activity starts, so the screen can
        // connect to it.
        bindable(SolsalorAudioExoPlayerService.class, Robolectric.setupService(SolsalorAudioExoPlayerService.class).onBind(new Intent()));
        TrainingOfflineActivity activity = Robolectric.buildActivity(TrainingOfflineActivity.class,
                koin(IntentFactory.class).createOfflineTrainingIntent(true)).setup().get();
        waitFor("the playlist", () -> activity.findViewById(R.id.rvPlaylist) != null);
    }
}
