/*
 * Starts BackendServer.startForApp, then boots Koin on the Robolectric application with the app's
 * own modules plus the login module. LoginInteractor, SettingsStore and MasterDataApi are resolved
 * from that container, so the production wiring is what gets exercised. The tests check three
 * things: a login stores the user and a session the server still holds, a wrong password surfaces
 * the server's own text, and an expired session is renewed and the call retried. Koin is stopped
 * after each test so the next one can start it again.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.data.model.MasterDataModel;
import app.data.model.Urls;
import app.di.modules.AppModules;
import app.login.di.LoginModuleKt;
import app.remote.api.MasterDataApi;
import app.remote.api.SettingsStore;
import app.resources3.LoginInteractor;

import com.solsalor.exception.ShowMessageException;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's LoginInteractor and REST client, wired by its own Koin modules, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginInteractorBackendTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.startForApp();
        // A copy lets the login module be appended without changing the list AppModules returns.
        List<Module> modules = new ArrayList<>(AppModules.INSTANCE.getModules());
        modules.add(LoginModuleKt.getLoginModule());
        GlobalContextKt.startKoin(app -> {
            KoinExtKt.androidContext(app, RuntimeEnvironment.getApplication());
            app.modules(modules);
            return Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() {
        GlobalContextKt.stopKoin();
        server.stop();
    }

    /**
     * Looks up a Koin definition by Kotlin class, with a named qualifier only when a name is given
     * and no parameters.
     */
    private static <T> T get(Class<T> type, String name) {
        return GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(type), name == null ? null : QualifierKt.named(name), null);
    }

    @Test
    public void loginKeepsTheSessionTheServerIssued() {
        get(LoginInteractor.class, null).login("demo@example.com", "demo1234").blockingAwait();

        SettingsStore store = get(SettingsStore.class, null);
        assertEquals("Demo", store.getSettings().blockingGet().getName());
        // live returns non-null here, so the server still holds the session whose id the store
        // kept.
        assertNotNull(server.store.live(store.getUserId().blockingGet()));
        // The repository_local_masterdata qualifier selects the on-device master data store rather
        // than the remote one.
        MasterDataApi local = get(MasterDataApi.class, "repository_local_masterdata");
        MasterDataModel saved = local.getMasterData(null, "0").blockingGet();
        // Links in the saved master data start with this server's base URL, showing they came from
        // its login answer.
        assertTrue(saved.getWebViews().getAccount().getInitLink().startsWith(server.baseUrl()));

        // The stored master data keeps its links block too.
        Urls urls = new Urls(server.baseUrl() + "online", server.baseUrl() + "free", server.baseUrl() + "support",
                server.baseUrl() + "terms", server.baseUrl() + "online_home", server.baseUrl() + "account", server.baseUrl() + "services");
        // A copy of the saved model carrying the new urls is saved, and reading it back checks
        // that the local store keeps the links block.
        local.saveMasterData(MasterDataModel.copy$default(saved, urls, null, null, false, null, null, false, null, null, null, null, null, null, null, null, 32766, null)).blockingAwait();
        assertEquals(urls, local.getMasterData(null, "0").blockingGet().getUrls());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        // blockingGet on the login Completable returns its error instead of throwing, or null on
        // success.
        Throwable error = get(LoginInteractor.class, null).login("demo@example.com", "wrong12").blockingGet();
        assertTrue(String.valueOf(error), error instanceof ShowMessageException);
        // The message equals the server catalog's login_failed text, so the interactor passes the
        // server's message through unchanged.
        assertEquals(server.catalog.settings.texts.get("login_failed"), error.getMessage());
    }

    @Test
    public void expiredSessionIsRenewedAndTheCallRetried() {
        get(LoginInteractor.class, null).login("demo@example.com", "demo1234").blockingAwait();
        SettingsStore store = get(SettingsStore.class, null);
        String first = store.getUserId().blockingGet();

        // Two hours of server time expire the session the login stored.
        server.advanceClock(2 * 3600);
        // The remote repository gets a 401, renews with the stored refresh token and retries, all
        // inside this one blocking call.
        MasterDataModel fresh = get(MasterDataApi.class, "repository_remote_masterdata").getMasterData("HOME", "0").blockingGet();

        // Splash text naming the user shows the retried call ran with a valid user session.
        assertTrue(fresh.getSplashScreen().getText().contains("Demo"));
        // A different stored id that the server still holds shows the renewed session replaced the
        // old one.
        assertNotEquals(first, store.getUserId().blockingGet());
        assertNotNull(server.store.live(store.getUserId().blockingGet()));
    }
}
