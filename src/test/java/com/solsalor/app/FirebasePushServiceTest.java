/*
 * Runs FirebasePushService under Robolectric, with the backend's base URL published in the
 * backend.basepath system property. Koin is not started here; the tests only resolve from it and
 * stop it afterwards. A message built as a wire bundle is delivered, and the test inspects the
 * notification, its tap intent and the activity HomeActivity starts from that intent, both logged
 * in and logged out. A further test checks that a new push token is written to the server's state
 * file.
 */
package com.solsalor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solsalor.testsupport.Screens.waitFor;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import app.model.LoginResponseModel;
import app.remote.api.SessionApi;
import app.remote.api.SettingsStore;

import backend.BackendServer;

import com.google.firebase.messaging.RemoteMessage;
import com.solsalor.home.view.HomeActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages through FirebasePushService with the real Application, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FirebasePushServiceTest {
    private BackendServer server;
    private Path state;

    @Before
    public void startBackend() throws IOException {
        // The temp file is deleted at once so the server starts without state and only a write by
        // it makes the path exist again.
        state = Files.createTempFile("backend", ".json");
        Files.delete(state);
        // The server reads its seed data from stubs/backend/data and keeps its state in the file
        // above.
        server = BackendServer.start(0, Paths.get("stubs", "backend", "data"), state);
        System.setProperty("backend.basepath", server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
        // Stopping Koin lets the next test start with a fresh container.
        GlobalContextKt.stopKoin();
    }

    @Test
    public void aMessageShowsItsNotificationWhoseTapOpensHomeThatRunsTheAction() {
        logIn();
        // melmevel is passed as the message's notif_type and comes back on the tap intent as
        // FCM_NOTIFICATION_TYPE.
        Notification shown = deliver("melmevel");

        assertEquals("Nueva historia", shown.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Ya puedes verla", shown.extras.getString(NotificationCompat.EXTRA_TEXT));
        // The shadow exposes the intent saved in the notification's PendingIntent, so the tap
        // target can be read without firing it.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("action.solsalor.home", tap.getAction());
        assertEquals("melmevel", tap.getStringExtra("FCM_NOTIFICATION_TYPE"));
        // Home started from the tap intent goes on to start the training_online_previous screen.
        assertEquals("action.solsalor.training_online_previous", startedBy(Robolectric.buildActivity(HomeActivity.class, tap).setup().get()).getAction());
    }

    @Test
    public void loggedOutTheTapGoesToLoginAndHomeRunsTheKeptActionAfterLogin() {
        // Without a stored session the same message's tap goes to login instead of home.
        Intent tap = shadowOf(deliver("melmevel").contentIntent).getSavedIntent();
        assertEquals("action.solsalor.login", tap.getAction());

        logIn();
        // After login IntentFactory rebuilds the notification intent from what was kept, and home
        // started with it runs the same action.
        Intent afterLogin = koin(app.intent.IntentFactory.class).createNotificationIntent();
        assertEquals("action.solsalor.training_online_previous", startedBy(Robolectric.buildActivity(HomeActivity.class, afterLogin).setup().get()).getAction());
    }

    @Test
    public void aNewTokenReachesTheBackend() {
        logIn();
        // The token upload is not awaited by onNewToken, so the test polls the state file until
        // the token appears.
        Robolectric.setupService(FirebasePushService.class).onNewToken("push-token-1");
        waitFor("the token at the backend", () -> {
            try {
                return Files.exists(state) && new String(Files.readAllBytes(state), StandardCharsets.UTF_8).contains("push-token-1");
            } catch (IOException e) {
                // A read failure counts as not yet written, so the poll keeps trying.
                return false;
            }
        });
    }

    private static Notification deliver(String type) {
        // The bundle uses FCM's wire keys for a notification message's title and body, plus the
        // app's own notif_type.
        Bundle wire = new Bundle();
        wire.putString("gcm.n.e", "1");
        wire.putString("gcm.n.title", "Nueva historia");
        wire.putString("gcm.n.body", "Ya puedes verla");
        wire.putString("notif_type", type);
        Robolectric.setupService(FirebasePushService.class).onMessageReceived(new RemoteMessage(wire));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification may be posted asynchronously, so the poll waits until exactly one is
        // shown.
        waitFor("the notification", () -> shadowOf(manager).getAllNotifications().size() == 1);
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /** Logs in at the backend and keeps the session as a login does. */
    private static void logIn() {
        SettingsStore store = koin(SettingsStore.class);
        // The login goes through SessionApi, and its answer is stored in the same order as in the
        // client tests: user settings, then session id, then refresh token.
        LoginResponseModel response = koin(SessionApi.class).login("demo@example.com", "demo1234").blockingGet();
        store.saveSettings(response.getUserModel()).blockingAwait();
        store.removeKey(response.getSessionId()).blockingAwait();
        store.saveValue(response.getRefreshToken()).blockingAwait();
    }

    private static <T> T koin(Class<T> type) {
        return GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private static Intent startedBy(Activity activity) {
        // A one-element array lets the polling lambda hand back the intent it found.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the poll stops on the first
        // started activity and keeps it.
        waitFor("an activity started", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
