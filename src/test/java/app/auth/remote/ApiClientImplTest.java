/*
 * Builds the app's REST client by hand from its preferences, master data store, configuration
 * client and login repository. It logs in against a local BackendServer and stores the session the
 * way a login does. Each test then moves the server clock two hours ahead and calls the masterdata
 * endpoint. A valid refresh token must yield a new stored session and a successful answer. A
 * refused one must clear the stored settings and end in SessionExpiredException.
 */
package app.auth.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.converter.gson.ActionModelConverter;
import app.converter.gson.MasterDataMapper;
import app.converter.gson.MessageConverter;
import app.converter.gson.UserModelJsonMapper;
import app.data.remote.LoginRepository;
import app.data.storage.MasterDataStore;
import app.data.storage.UserPreferences;
import app.model.LoginResponseModel;

import backend.BackendServer;

import com.google.gson.JsonElement;
import com.solsalor.exception.SessionExpiredException;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The REST client against the backend stand-in: an expired session is renewed with the refresh token and the call retried. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientImplTest {
    private BackendServer server;
    private UserPreferences prefs;
    private ApiClientImpl client;

    @Before
    public void loggedIn() throws Exception {
        server = BackendServer.startForApp();
        Application app = RuntimeEnvironment.getApplication();
        UserModelJsonMapper userMapper = new UserModelJsonMapper();
        MasterDataMapper masterDataMapper = new MasterDataMapper(new MessageConverter(), new ActionModelConverter());
        prefs = new UserPreferences(app, userMapper);
        MasterDataStore masterData = new MasterDataStore(app, masterDataMapper);
        ConfigurationRestClientImpl configuration = new ConfigurationRestClientImpl(app, prefs);
        LoginRepository login = new LoginRepository(app, userMapper, masterDataMapper, configuration);
        client = new ApiClientImpl(app, configuration, login, prefs, masterData);
        // The login runs on the io scheduler and is awaited, so the stored session below comes
        // from a real server answer.
        LoginResponseModel answer = login.login("demo@example.com", "demo1234").subscribeOn(Schedulers.io()).blockingGet();
        // The three writes are merged and awaited together so every test starts with user
        // settings, session id and refresh token in place.
        Completable.merge(java.util.Arrays.asList(prefs.saveSettings(answer.getUserModel()), prefs.removeKey(answer.getSessionId()), prefs.saveValue(answer.getRefreshToken()))).blockingAwait();
    }

    @After
    public void stop() {
        // Each test starts its own server in loggedIn, so it is stopped here before the next test
        // starts another.
        server.stop();
    }

    /**
     * Blocking GET of the HOME master data. Any error, including a failed session renewal, is
     * rethrown by blockingGet to the caller.
     */
    private JsonElement masterData() {
        Map<String, String> params = new HashMap<>();
        params.put("section", "HOME");
        params.put("nologinprev", "0");
        return client.requestGet("app/training3/websrv/v1/masterdata.php", params).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void anExpiredSessionIsRenewedAndTheCallRetried() {
        // getUserId reads the value that renewal replaces, so comparing it before and after the
        // call shows a new session was stored.
        String before = prefs.getUserId().blockingGet();
        // 7200 seconds equals the 2 * 3600 used by the server tests, enough for the login session
        // to answer 401 and force a renewal.
        server.advanceClock(7200);
        assertTrue(masterData().getAsJsonObject().has("messages"));
        assertNotEquals(before, prefs.getUserId().blockingGet());
    }

    @Test
    public void aRefusedRenewalClearsTheSessionAndEndsInSessionExpired() {
        // Overwriting the stored refresh token makes the renewal fail.
        prefs.saveValue("not-a-refresh-token").blockingAwait();
        server.advanceClock(7200);
        try {
            masterData();
            throw new AssertionError("the call should fail");
        } catch (RuntimeException e) {
            // blockingGet may wrap the failure in a RuntimeException, so the cause is checked when
            // there is one and the exception itself otherwise.
            assertEquals(SessionExpiredException.class, e.getCause() == null ? e.getClass() : e.getCause().getClass());
        }
        // materialize turns the error into an item, and isOnError shows the stored settings can no
        // longer be read after the refused renewal.
        assertTrue(prefs.getSettings().materialize().blockingGet().isOnError());
    }
}
