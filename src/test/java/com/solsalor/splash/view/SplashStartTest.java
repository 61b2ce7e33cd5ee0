/*
 * Launches the real splash activity under Robolectric, with a BackendServer started before and
 * stopped after each test, and checks which screen it opens from the intent it starts. A first
 * launch shows three intro texts and a next button that opens registration. A launch after a login
 * kept through the Koin-provided SettingsStore and SessionApi opens home. A launch whose session
 * was cleared opens login instead. Started intents are read by polling the shadow activity, and
 * the first-launch screen is printed as text and drawn to a PNG through Screens.save.
 */
package com.solsalor.splash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.solsalor.testsupport.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.remote.api.SettingsStore;
import app.model.LoginResponseModel;
import app.remote.api.SessionApi;

import backend.BackendServer;

import com.solsalor.app.R;
import com.solsalor.testsupport.Screens;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start as a user meets it: the real Application and launcher activity against the
 * backend stand-in. The first-launch test prints the texts on the screen and saves it as
 * target/screens/splash_first_time.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashStartTest {
    private BackendServer server;

    @Before
    public void startBackend() throws IOException {
        server = BackendServer.startForApp();
    }

    @After
    public void stopBackend() {
        server.stop();
        GlobalContextKt.stopKoin(); // the next test's Application starts it again
    }

    @Test
    public void firstLaunchShowsTheIntroTextsThenNextOpensRegister() throws IOException {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The next button can appear only after background work, so the wait checks both that the
        // view exists and that it is visible.
        waitFor("the next button", () -> activity.findViewById(R.id.tvNext) != null
                && activity.findViewById(R.id.tvNext).getVisibility() == View.VISIBLE);
        // All three intro texts must be visible by the time the next button is.
        for (int id : new int[]{R.id.tvText0, R.id.tvText1, R.id.tvText2}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // The screen is printed and saved before the tap can change it.
        showScreen(activity, "splash_first_time");

        activity.findViewById(R.id.tvNext).performClick();

        // startedBy waits for the intent the tap started, and that intent's action must name the
        // register screen.
        assertEquals("action.solsalor.register", startedBy(activity).getAction());
    }

    @Test
    public void aLaunchWithAStoredSessionOpensHome() {
        SettingsStore store = koin(SettingsStore.class);
        store.isLoggedIn().blockingGet(); // an earlier launch took the first-launch flag
        // With a user saved and an email remembered, the splash finds a stored session.
        logIn(store);

        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // A stored session sends the launch straight to home.
        assertEquals("action.solsalor.home", startedBy(activity).getAction());
    }

    @Test
    public void aLaterLaunchWithoutSessionOpensLogin() {
        SettingsStore store = koin(SettingsStore.class);
        store.isLoggedIn().blockingGet();
        logIn(store);
        store.clear().blockingAwait(); // the session is gone, the earlier login is remembered

        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // A remembered earlier login without a session leads to login rather than registration.
        assertEquals("action.solsalor.login", startedBy(activity).getAction());
    }

    /** Logs in at the backend and keeps what a login keeps: the user, and the email as the last one logged in. */
    private static void logIn(SettingsStore store) {
        SessionApi sessions = koin(SessionApi.class);
        // The login goes through the app's own API client with blocking calls, so the stored user
        // comes from a real server answer.
        LoginResponseModel response = sessions.login("demo@example.com", "demo1234").blockingGet();
        // Both the user and the email are saved, each call blocking until it completes, before the
        // test builds the activity.
        store.saveSettings(response.getUserModel()).blockingAwait();
        sessions.saveEmail("demo@example.com").blockingAwait();
    }

    private static <T> T koin(Class<T> type) {
        // Resolves the type in the running Koin graph with no qualifier and no parameters.
        return GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private static Intent startedBy(Activity activity) {
        // A one-element array holds the intent because the lambda can only write into an
        // effectively final holder. getNextStartedActivity takes the intent off the shadow's
        // queue, so the value found during the wait is kept rather than asked for again.
        Intent[] started = new Intent[1];
        waitFor("an activity started", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        return started[0];
    }

    private static void showScreen(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // Texts are joined with " | " in tree order. The image is written through Screens.save,
        // and its absolute path is printed.
        System.out.println("Screen " + name + ": " + String.join(" | ", texts));
        System.out.println("Saved " + Screens.save(root, name).getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree, so none of the texts below it are
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts that are empty or only whitespace are skipped; the others are kept untrimmed.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are visited in index order, so texts are collected depth first as the tree
        // holds them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
