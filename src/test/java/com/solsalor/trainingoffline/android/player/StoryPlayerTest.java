/*
 * Drives the story player end to end under Robolectric: setUp logs in through the app's
 * Koin-provided interactors against a local BackendServer, syncs the first story and marks it
 * downloaded, and binds a PlayerService whose playback events the tests push by hand. Each test
 * then opens StoryHostActivity for that story and moves between its screens through the bottom
 * bar. It waits with Screens.waitFor for the app to react, and checks the result on the views and,
 * through serverCall, on what the server now reports. tearDown stops both the server and Koin, so
 * each test starts from a fresh server and dependency graph.
 */
package com.solsalor.trainingoffline.android.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solsalor.testsupport.Screens.waitFor;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.player.databinding.StoryVideoPlayerBindingImpl;
import app.resources3.LoginInteractor;
import app.story.model.StoryModel;
import app.story.repository.StoryRepository;
import app.story.repository.TrainingInteractor;
import app.story.subtitles.SubtitlesAdapter;
import app.training.playlist.VocabularySubtitleModel;
import app.vocabulary.nav.VocabularyAdapter;
import app.vocabulary.nav.VocabularyWebviewFragment;

import backend.BackendServer;

import com.midatix.zappexoplayer.ExoPlayerService;
import com.midatix.zappexoplayer.Playerable;
import com.solsalor.app.R;
import com.solsalor.dialog.ComprehensionDialog;
import com.solsalor.testsupport.Screens;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The story player as a user meets it: a downloaded story opened in StoryHostActivity, against the
 * backend stand-in. Robolectric has no video codec, so the bound player service is the real
 * ExoPlayerService with its playback events fed by the test (progress, ready, paused, end);
 * everything from the service's proxy (WatchedSegmentsTracker) up to the screens is the app's own.
 */
@RunWith(RobolectricTestRunner.class)
public class StoryPlayerTest {
    /**
     * Started in setUp and stopped in tearDown; serverCall builds every URL from its baseUrl.
     */
    private BackendServer server;
    /**
     * The single instance the activity binds to; tests push events into its subjects and read back
     * the commands in calls.
     */
    private PlayerService service;
    /**
     * The first story getSyncedStories returns for the logged-in user, with its subtitles synced
     * and marked downloaded before any activity starts.
     */
    private StoryModel story;

    /** The player service with playback events driven by the test and its commands recorded. */
    public static class PlayerService extends ExoPlayerService {
        /**
         * Each command is kept as a string such as "seek 5000" so assertions can use contains; the
         * copy-on-write list allows appends from whatever thread subscribes to a command while
         * waitFor reads it from the test thread.
         */
        final List<String> calls = new CopyOnWriteArrayList<>();
        /**
         * A PublishSubject emits only to subscribers present at onNext, so an event pushed before
         * the app subscribes is lost; this is why the test waits for the play command before
         * sending progress.
         */
        final PublishSubject<ProgressPlayerInfo> progress = PublishSubject.create();
        final PublishSubject<Playerable> ready = PublishSubject.create();
        final PublishSubject<Playerable> completion = PublishSubject.create();
        final PublishSubject<Long> pausedAt = PublishSubject.create();
        /**
         * Read at each subscription to getCurrentTime, so it must be set before the app asks, as
         * before leaving the player.
         */
        long positionMs;

        /**
         * Completable.fromAction records only when the app subscribes, so a command it builds but
         * never subscribes to leaves no entry; a resume appears as the title followed by "false".
         */
        @Override public Completable play(Playerable track, boolean playWhenReady) {
            return Completable.fromAction(() -> calls.add("play " + track.getTitle() + " " + playWhenReady));
        }
        @Override public Completable seekTo(long ms) { return Completable.fromAction(() -> calls.add("seek " + ms)); }
        @Override public Completable setSpeed(Float speed) { return Completable.fromAction(() -> calls.add("speed " + speed)); }
        @Override public Completable pause() { return Completable.fromAction(() -> calls.add("pause")); }
        /**
         * fromCallable reads positionMs anew on every subscription rather than once when the
         * Single is made.
         */
        @Override public Single<Long> getCurrentTime() { return Single.fromCallable(() -> positionMs); }
        @Override public Observable<ProgressPlayerInfo> getOnProgressListener() { return progress; }
        @Override public Observable<Playerable> getOnVideoReady() { return ready; }
        @Override public Observable getOnCompletionListener() { return completion; }
        /**
         * Play and pause changes never arrive, so the app's reaction to them is not driven by
         * these tests.
         */
        @Override public Observable<Boolean> getOnPlayPauseListener() { return Observable.never(); }
        @Override public Observable<Long> getOnSeekinPauseState() { return pausedAt; }
    }

    @Before
    public void setUp() throws IOException {
        server = BackendServer.startForApp();
        // Logs in through the app's own interactor; blockingAwait makes the login finish before
        // the repository is asked for stories.
        koin(LoginInteractor.class, null).login("demo@example.com", "demo1234").blockingAwait();
        StoryRepository stories = koin(StoryRepository.class, null);
        // subscribeOn moves the repository work to the io scheduler before the test thread blocks
        // on it; get(0) needs at least one synced story.
        story = stories.getSyncedStories().subscribeOn(Schedulers.io()).blockingGet().get(0);
        // Brings the story's subtitles into the app, which the test later expects to be three.
        stories.syncTrainingSubtitles(story.getTrainingId()).subscribeOn(Schedulers.io()).blockingAwait();
        stories.markDownloaded(story).subscribeOn(Schedulers.io()).blockingAwait();

        Application app = RuntimeEnvironment.getApplication();
        // create() runs the service's onCreate, so the binder taken from onBind below belongs to
        // this instance.
        service = Robolectric.buildService(PlayerService.class).create().get();
        // Any bindService with an Intent equal to this one receives this binder, so the activity
        // talks to the test's PlayerService rather than to a newly started service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, ExoPlayerService.class),
                new ComponentName(app, ExoPlayerService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the global Koin context so the next test's application can start Koin again.
        GlobalContextKt.stopKoin();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void playsAStoryWithSubtitlesSpeedsResumeAndTheComprehensionQuestion() throws IOException {
        // setup() takes the activity through create, start, resume and visible; the storyId extra
        // chooses the story prepared in setUp.
        ActivityController<StoryHostActivity> controller = Robolectric.buildActivity(StoryHostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoryHostActivity.class).putExtra("storyId", story.getId())).setup();
        StoryHostActivity activity = controller.get();
        // The first play has playWhenReady true: opening a story starts playback.
        waitFor("the story playing", () -> service.calls.contains("play " + story.getTitle() + " true"));
        StoryVideoPlayerBindingImpl player = DataBindingUtil.getBinding(activity.findViewById(R.id.llVideoPlayerLayoutPortrait));
        SubtitlesAdapter subtitles = (SubtitlesAdapter) player.recyclerView.getAdapter();
        // The adapter fills asynchronously, so the count is polled rather than read once.
        waitFor("the subtitles", () -> subtitles.getItemCount() == 3);
        assertEquals(story.getTitle(), player.titleText.getText().toString());
        // The portrait video frame is 16:9 of the screen's width.
        assertEquals(player.videoFrame.getWidth() * 9f / 16f, player.videoFrame.getHeight(), 1f);

        // The highlighted subtitle follows the position the player reports (4 s is in the second one).
        service.progress.onNext(progress(4_000));
        waitFor("the second subtitle highlighted", () -> Long.valueOf(subtitles.subtitles.get(1).getId()).equals(subtitles.selectedId.getValue()));
        assertEquals(4f, player.getViewModel().getPositionData().getValue(), 0f);

        // A speed and a subtitle mode take effect.
        player.speedSlowLabel.performClick();
        // The speed is recorded through Float.toString, which gives "0.75".
        waitFor("the slow speed", () -> service.calls.contains("speed 0.75"));
        player.subtitleEngSpaLabel.performClick();
        waitFor("both languages shown", () -> !subtitles.subtitles.get(0).isCollapsed());
        // The selected mode and speed are drawn readable on the panel, apart from the others.
        Screens.save(activity.getWindow().getDecorView(), "player_options");
        // Each selected label must differ in colour from the unselected "none" label and reach a
        // contrast of at least 4.5 against 0xFF263238; a failure prints the colour in hex.
        for (TextView selected : new TextView[]{player.subtitleEngSpaLabel, player.speedSlowLabel}) {
            int color = selected.getCurrentTextColor();
            assertTrue(Integer.toHexString(color), color != player.subtitleNoneLabel.getCurrentTextColor()
                    && contrast(color, 0xFF263238) >= 4.5);
        }

        // Leaving the player (to the vocabulary) keeps the position; coming back resumes there,
        // paused, with the subtitle at that position highlighted (5 s is in the second one).
        service.positionMs = 5_000;
        // Child 2 of the bottom bar opens the vocabulary and child 0 returns to the player.
        clickBottomButton(activity, 2);
        waitFor("the vocabulary", () -> currentFragment(activity).getClass().getSimpleName().equals("VocabularyFragment"));
        clickBottomButton(activity, 0);
        // After returning, the track is loaded with playWhenReady false, so playback stays paused.
        waitFor("the player paused at the kept position", () -> currentFragment(activity) instanceof StoryVideoPlayerFragment
                && service.calls.contains("play " + story.getTitle() + " false"));
        // The ready event is what the app waits for before seeking, so the seek to positionMs
        // appears only after it.
        service.ready.onNext(track());
        waitFor("the seek to the kept position", () -> service.calls.contains("seek 5000"));
        // A pause-state seek event at 5000 ms, which the highlighted subtitle is expected to
        // follow.
        service.pausedAt.onNext(5_000L);
        // The adapter is looked up again after returning to the player instead of reusing the one
        // taken before leaving.
        SubtitlesAdapter resumed = (SubtitlesAdapter) ((StoryVideoPlayerBindingImpl) DataBindingUtil.getBinding(
                activity.findViewById(R.id.llVideoPlayerLayoutPortrait))).recyclerView.getAdapter();
        waitFor("the kept line highlighted", () -> Long.valueOf(resumed.subtitles.get(1).getId()).equals(resumed.selectedId.getValue()));

        // At the end the comprehension question shows; the answer goes to the server.
        service.completion.onNext(track());
        // Both the dialog and its binding are polled, since the binding is null until the dialog's
        // view exists.
        waitFor("the comprehension question", () -> activity.getComprehensionDialog() != null && activity.getComprehensionDialog().binding != null);
        ComprehensionDialog dialog = activity.getComprehensionDialog();
        RadioGroup options = dialog.binding.radioGroup;
        options.check(options.getChildAt(0).getId());
        dialog.binding.titleView.performClick();
        // The answer counts as stored once the server's passed_color for the story is no longer
        // "#BDBDBD".
        waitFor("the answer at the server", () -> !"#BDBDBD".equals(storyStatus().get("passed_color").getAsString()));
    }

    @Test
    public void vocabularyHighlightsBagWordsLooksAWordUpAndAddsAndRemovesIt() {
        // Runs before the activity starts, so whatever this call leaves is already in place when
        // the vocabulary is first drawn with "Good" expected among the bag words.
        koin(TrainingInteractor.class, null).translateToken(story.getId() + "_1_1", "good").blockingGet();
        StoryHostActivity activity = Robolectric.buildActivity(StoryHostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoryHostActivity.class).putExtra("storyId", story.getId())).setup().get();
        clickBottomButton(activity, 2);
        // firstParagraph gives null and bagWords an empty list until the list is laid out, so this
        // polls without failing early.
        waitFor("the bag words highlighted", () -> bagWords(firstParagraph(activity)).contains("Good"));

        // A tapped word is looked up and shown in the dictionary page, whose buttons add and remove it.
        tap(firstParagraph(activity), "coffee,");
        WebView page = waitForPage(activity, null);
        ((VocabularyWebviewFragment.JsBridge) shadowOf(page).getJavascriptInterface("Android"))
                .wordAdd(story.getId() + "_1_11", "coffee");
        answerPage(page, "wordAdded");
        waitFor("coffee added", () -> bagWords(firstParagraph(activity)).contains("coffee,") && userWords().contains("coffee"));

        tap(firstParagraph(activity), "coffee,");
        // Passing the first page makes the wait hold out for a newly shown WebView rather than the
        // old one.
        page = waitForPage(activity, page);
        ((VocabularyWebviewFragment.JsBridge) shadowOf(page).getJavascriptInterface("Android")).wordRemove("coffee");
        answerPage(page, "wordRemoved");
        waitFor("coffee removed", () -> !bagWords(firstParagraph(activity)).contains("coffee,") && !userWords().contains("coffee"));

        // A list that loses its last paragraph shows the others, each in its row below the header.
        List<VocabularySubtitleModel> paragraphs = koin(TrainingInteractor.class, null).loadStoryVocabulary(story.getId()).subscribeOn(Schedulers.io()).blockingGet();
        RecyclerView list = currentFragment(activity).getView().findViewById(R.id.recyclerView);
        ((VocabularyAdapter) list.getAdapter()).submitItems(paragraphs.subList(0, paragraphs.size() - 1));
        // After dropping the last paragraph, the child count equals the old paragraph count: one
        // header row plus the remaining paragraphs.
        waitFor("the last paragraph gone", () -> list.getChildCount() == paragraphs.size());
        // Row i shows paragraph i - 1 because position 0 holds the header; firstParagraph reads
        // position 1 for the same reason.
        for (int i = 1; i < paragraphs.size(); i++) {
            TextView row = list.getLayoutManager().findViewByPosition(i).findViewById(R.id.titleView);
            assertEquals(paragraphs.get(i - 1).caption, row.getText().toString());
        }
    }

    /** The WCAG contrast ratio of two opaque colours. */
    private static double contrast(int a, int b) {
        // Luminance lies in 0..1; adding 0.05 to each gives ratios from 1 up to 21, e.g. white
        // against black is 1.05 / 0.05 = 21.
        double la = Color.luminance(a) + 0.05;
        double lb = Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    private static TextView firstParagraph(StoryHostActivity activity) {
        View screen = currentFragment(activity).getView();
        // Every step tolerates null so waitFor can poll this before the screen, the list or the
        // row exists.
        RecyclerView list = screen == null ? null : screen.findViewById(R.id.recyclerView);
        View row = list == null ? null : list.getLayoutManager().findViewByPosition(1);
        return row == null ? null : (TextView) row.findViewById(R.id.titleView);
    }

    /** The words of a paragraph drawn in the word-bag colour. */
    private static List<String> bagWords(TextView paragraph) {
        List<String> words = new ArrayList<>();
        if (paragraph != null && paragraph.getText() instanceof Spanned) {
            Spanned text = (Spanned) paragraph.getText();
            for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
                words.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            }
        }
        return words;
    }

    private static void tap(TextView paragraph, String word) {
        Spanned text = (Spanned) paragraph.getText();
        // indexOf finds only the first occurrence; when no clickable span covers that character,
        // the [0] access throws ArrayIndexOutOfBoundsException.
        int start = text.toString().indexOf(word);
        text.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(paragraph);
    }

    private static WebView waitForPage(StoryHostActivity activity, WebView previous) {
        // A one-element array lets the lambda hand back the view it found; the page must also
        // differ from previous and have the "Android" interface registered.
        WebView[] page = new WebView[1];
        waitFor("the dictionary page", () -> (page[0] = activity.findViewById(R.id.webview)) != null && page[0] != previous
                && shadowOf(page[0]).getJavascriptInterface("Android") != null);
        return page[0];
    }

    /** The page runs the script the app sends after an add or remove, and answers it. */
    private static void answerPage(WebView page, String function) {
        // String.valueOf turns a null script into "null", so the wait holds until a script
        // starting with the function name has run; "true" is then handed to its callback as the
        // page's answer.
        waitFor("the page script", () -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).startsWith(function));
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
    }

    private List<String> userWords() {
        // Goes through a new session of the same user, so it reads what the server stored, not
        // what the app holds.
        JsonObject body = serverCall("storyuserwords.php?id_story=" + story.getId(), null);
        List<String> words = new ArrayList<>();
        body.getAsJsonArray("words_in_bag").forEach(w -> words.add(w.getAsString()));
        return words;
    }

    private static ExoPlayerService.ProgressPlayerInfo progress(long ms) {
        ExoPlayerService.ProgressPlayerInfo info = new ExoPlayerService.ProgressPlayerInfo();
        info.progress = ms;
        // Duration is fixed at 10000 ms; only the progress varies.
        info.duration = 10_000;
        return info;
    }

    private Playerable track() {
        return new app.training.playlist.StoryPlayable(story);
    }

    /** The story's status as the server reports it to a new session of the same user. */
    private JsonObject storyStatus() {
        // Asks for one story id, so the first element of storiestatus is that story.
        return serverCall("storiesstatus.php?stories=" + story.getId(), null).getAsJsonArray("storiestatus").get(0).getAsJsonObject();
    }

    /** An answer of the backend to a new session of the demo user (or to a login when json is given). */
    private JsonObject serverCall(String path, String json) {
        // With json null the method first calls itself for login.php and sends the returned
        // brainlangsessid, so each status or words call opens a new session; only the body object
        // of the answer is returned.
        try {
            HttpClient http = HttpClient.newHttpClient();
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + "app/training3/websrv/v1/" + path));
            if (json != null) {
                request.POST(HttpRequest.BodyPublishers.ofString(json)).header("Content-Type", "application/json");
            } else {
                request.header("brainlangsessid", serverCall("login.php",
                        "{\"login_email\":\"demo@example.com\",\"password\":\"demo1234\"}").get("brainlangsessid").getAsString());
            }
            String answer = http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
            return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("body");
        } catch (IOException | InterruptedException e) {
            // Network failures become an AssertionError so the test fails at once instead of
            // declaring checked exceptions.
            throw new AssertionError(e);
        }
    }

    private static void clickBottomButton(StoryHostActivity activity, int index) {
        ((android.view.ViewGroup) activity.findViewById(R.id.llBottomBar)).getChildAt(index).performClick();
    }

    private static Fragment currentFragment(StoryHostActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host fragment is assumed to exist; the visible screen is its child manager's
        // primary navigation fragment.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static <T> T koin(Class<T> type, String name) {
        // Bridges a Java Class to the KClass Koin expects; a null name asks for the unqualified
        // definition.
        return GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(type),
                name == null ? null : QualifierKt.named(name), null);
    }
}
