/*
 * Drives HomeActivity and the training online intro screen under Robolectric against a local
 * BackendServer that is started before each test and stopped after it. Tests log in by calling the
 * LoginInteractor from Koin directly, build activities from intents made by IntentFactory, then
 * click views and poll with Screens.waitFor for the result to appear. A result is an activity
 * start matched by its intent action from Robolectric's started-activity queue, a navigation
 * destination together with the exact URL its WebView last loaded, or a dialog fragment found in
 * the fragment tree. Page addresses are built from the server's base URL.
 */
package com.solsalor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solsalor.testsupport.Screens.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.databinding3.SessionRefresher;
import app.intent.IntentFactory;
import app.remote.api.SettingsStore;
import app.resources2.UserSessionManager;
import app.resources3.LoginInteractor;
import app.splash.SplashUseCase;
import backend.BackendServer;

import com.solsalor.app.R;
import com.solsalor.dialog.BaseMessageDialog;
import com.solsalor.dialog.ImageDialog;
import com.solsalor.home.view.HomeActivity;
import com.solsalor.melmevel.view.MelmeVelPreviousActivity;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.Supplier;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Home, its drawer and messages, web content and training online, run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * A new server per test; page addresses and the link check derive from its base URL.
     */
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.startForApp();
    }

    @After
    public void stopBackend() {
        server.stop();
        GlobalContextKt.stopKoin();
    }

    private static <T> T koin(Class<T> type) {
        // Fetches a Koin definition from Java by converting the class to its Kotlin class, with no
        // qualifier and no parameters.
        return GlobalContext.get().getKoin().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static <T> T waitForValue(String what, Supplier<T> value) {
        // A lambda cannot assign a local variable, so a one-slot array carries the value seen on
        // the successful poll out of the condition.
        Object[] found = new Object[1];
        // Polls until the supplier gives a non-null value; that same value is the one returned,
        // not a second call's result.
        waitFor(what, () -> (found[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T result = (T) found[0];
        return result;
    }

    private static void logIn() {
        // Logs in through the interactor rather than the login screen, so the session exists
        // before any activity is built.
        TestObserver<Void> login = koin(LoginInteractor.class).login("demo@example.com", "demo1234")
                .subscribeOn(Schedulers.io()).test();
        // isTerminated is true on completion and on error alike; assertComplete then fails the
        // test if the login ended in error.
        waitFor("login", () -> login.isTerminated());
        login.assertComplete();
    }

    private static Intent nextStarted(Activity activity, String action) {
        // Each poll pops the head of the started-activity queue, so starts with other actions are
        // consumed and dropped until one with the wanted action arrives.
        return waitForValue(action, () -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            return intent != null && action.equals(intent.getAction()) ? intent : null;
        });
    }

    private static HomeActivity home(Intent intent) {
        // setup takes the activity through create, start and resume; the wait then covers the home
        // view arriving after that.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        HomeActivity activity = controller.get();
        waitFor("home screen", () -> activity.findViewById(R.id.homeActionTrainingOnline) != null);
        return activity;
    }

    private static NavController nav(Activity activity) {
        // Needs the activity to have created its nav_host_fragment; before that no controller can
        // be found.
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** Waits until the web destination shows the page at the address. */
    private static void showsPage(Activity activity, int destination, String address) {
        waitFor(address, () -> {
            WebView webView = activity.findViewById(R.id.webview);
            // Both must hold in the same poll: the current destination id and the exact last
            // loaded URL, query string included.
            return nav(activity).getCurrentDestination().getId() == destination && webView != null
                    && address.equals(shadowOf(webView).getLastLoadedUrl());
        });
    }

    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        // performClick returns false when the view has no click listener, so this also asserts the
        // view is wired to an action.
        assertTrue(view.performClick());
    }

    private static <T extends Fragment> T shownDialog(FragmentActivity activity, Class<T> type) {
        // Dialog fragments appear after some delay, so the whole fragment tree is searched again
        // on every poll until one of the type is found.
        return waitForValue(type.getSimpleName(), () -> find(activity.getSupportFragmentManager(), type));
    }

    /** The first added fragment of the type, looked for through the child fragment managers too. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            // Depth-first: a matching fragment wins over its own children, and a fragment that is
            // not added is skipped along with everything under it.
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static void idle(long millis) {
        // Waits a fixed wall-clock time so that a later check for something's absence follows a
        // period in which it could have appeared.
        long end = System.currentTimeMillis() + millis;
        waitFor("time", () -> System.currentTimeMillis() > end);
    }

    private String page(String name) {
        // For example page("coffee") gives the server's base URL followed by web/coffee.
        return server.baseUrl() + "web/" + name;
    }

    @Test
    public void loggedInHomeShowsItsActionsAndEachOpensItsTarget() {
        logIn();
        HomeActivity activity = home(new IntentFactory(RuntimeEnvironment.getApplication()).createNotificationIntent());

        click(activity, R.id.homeActionTrainingOnline);
        // Each click is matched with the next start of the expected action, so clicks and waits
        // must alternate in this order.
        nextStarted(activity, "action.solsalor.training_online_previous");
        click(activity, R.id.homeActionOffline);
        nextStarted(activity, "action.solsalor.training_offline");
        click(activity, R.id.homeActionShare);
        Intent chooser = nextStarted(activity, Intent.ACTION_CHOOSER);
        // Share goes through a chooser, so the send intent is found by unwrapping its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        click(activity, R.id.homeActionCoffee);
        showsPage(activity, R.id.genericWebViewFragment, page("coffee"));
        // Going up from the web page must bring back the home screen with its main button visible
        // before that button is clicked.
        nav(activity).navigateUp();
        waitFor("back home", () -> activity.findViewById(R.id.homeActionButton) != null
                && activity.findViewById(R.id.homeActionButton).getVisibility() == View.VISIBLE);
        click(activity, R.id.homeActionButton);
        // The main button's page carries kind=OFERTA in its query, and the match is on the full
        // address.
        showsPage(activity, R.id.genericWebViewFragment, page("offer?kind=OFERTA"));
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp")
    public void theTabletHomeBindsItsOwnLayout() {
        logIn();
        HomeActivity activity = home(new IntentFactory(RuntimeEnvironment.getApplication()).createNotificationIntent());

        click(activity, R.id.homeActionTrainingOnline);
        nextStarted(activity, "action.solsalor.training_online_previous");
        click(activity, R.id.homeActionButton);
        showsPage(activity, R.id.genericWebViewFragment, page("offer?kind=OFERTA"));
    }

    @Test
    public void anAnonymousHomeOffersRegisterOrLogin() {
        // No logIn in this test, so home runs without a session.
        HomeActivity activity = home(new IntentFactory(RuntimeEnvironment.getApplication()).createHomeIntent());

        click(activity, R.id.homeActionTrainingOnline);
        // Without a session the training online action shows a message dialog instead of starting
        // the training screen.
        BaseMessageDialog dialog = shownDialog(activity, BaseMessageDialog.class);
        assertEquals(activity.getString(R.string.create_account), dialog.binding.titleView.getText().toString());
        dialog.binding.titleView.performClick();
        // The register intent records training_online as the home action that was tapped.
        assertEquals("training_online", nextStarted(activity, "action.solsalor.register").getStringExtra("HOME_ACTION"));

        click(activity, R.id.homeActionCoffee);
        dialog = shownDialog(activity, BaseMessageDialog.class);
        // For the coffee action the same dialog type shows its action button, labelled with the
        // login string, and that button leads to login.
        assertEquals(activity.getString(R.string.login), dialog.binding.actionButton.getText().toString());
        dialog.binding.actionButton.performClick();
        nextStarted(activity, "action.solsalor.login");
    }

    @Test
    public void anAnonymousMessageShowsOnlyItsLabelledButtonsAndOpensItsLink() throws Exception {
        // Master data is loaded from the server first, since the message dialog this test expects
        // is not shown otherwise.
        TestObserver<?> masterData = koin(SplashUseCase.class).refreshMasterData().test();
        waitFor("the server's master data", masterData::isTerminated);
        HomeActivity activity = home(new IntentFactory(RuntimeEnvironment.getApplication()).createHomeIntent());
        BaseMessageDialog dialog = shownDialog(activity, BaseMessageDialog.class);
        // The dialog can show before its message is bound, so the title is awaited before checking
        // the buttons.
        waitFor("the message bound", () -> dialog.binding.titleView.getText().length() > 0);
        // Only the close button is shown here; the action button and header stay hidden.
        assertEquals(View.VISIBLE, dialog.binding.closeButton.getVisibility());
        assertEquals(View.GONE, dialog.binding.actionButton.getVisibility());
        assertEquals(View.GONE, dialog.binding.headerView.getVisibility());

        dialog.binding.titleView.performClick();
        // Tapping the title opens the message's link as a VIEW intent.
        String link = nextStarted(activity, Intent.ACTION_VIEW).getDataString();
        assertTrue(link, link.startsWith(server.baseUrl()));
        // The link is fetched with a plain Java HTTP client outside the app, and the server must
        // answer it with 200.
        assertEquals(200, HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(link)).build(),
                HttpResponse.BodyHandlers.discarding()).statusCode());
    }

    @Test
    public void masterDataMessagesShowInTheirDialogsOnce() {
        logIn();
        Intent intent = new IntentFactory(RuntimeEnvironment.getApplication()).createNotificationIntent();
        HomeActivity activity = home(intent);

        // The first dialog shown is the news message, whose WebView has loaded the news page.
        DialogFragment news = shownDialog(activity, DialogFragment.class);
        WebView content = news.requireView().findViewById(R.id.webViewDialogContent);
        assertEquals(page("news"), shadowOf(content).getLastLoadedUrl());
        // Dismissing it lets the next message, an image dialog, appear.
        news.dismiss();
        ImageDialog image = shownDialog(activity, ImageDialog.class);
        TextView title = image.requireView().findViewById(R.id.tvImageDialogTitle);
        waitFor("image message title", () -> title.getText().length() > 0);
        image.dismiss();
        // Shown messages are removed from the stored master data; the wait ends once the list is
        // empty.
        waitFor("messages removed", () -> koin(UserSessionManager.class).getMasterData().blockingGet().getMessages().isEmpty());

        // A second home opened with the same intent, given a second to act, must show no dialog
        // because the messages are gone.
        HomeActivity again = home(intent);
        idle(1000);
        assertNull(find(again.getSupportFragmentManager(), DialogFragment.class));
    }

    @Test
    public void aNotificationActionOpensItsPageInsteadOfTheMessages() {
        logIn();
        String pushed = page("offer?kind=PUSH");
        // A notification with an action and a URL opens that page directly, and no message dialog
        // is put on top of it.
        HomeActivity activity = home(new IntentFactory(RuntimeEnvironment.getApplication())
                .createNotificationIntent("action", "OFERTA", pushed, null));

        showsPage(activity, R.id.genericWebViewFragment, pushed);
        assertNull(find(activity.getSupportFragmentManager(), DialogFragment.class));
    }

    @Test
    public void eachDrawerEntryOpensItsPageAndLogoutReturnsToLogin() {
        logIn();
        HomeActivity activity = home(new IntentFactory(RuntimeEnvironment.getApplication()).createNotificationIntent());

        // Settings starts another activity, while the remaining entries navigate within home to
        // the web destination with their own pages.
        click(activity, R.id.homeMenuSettings);
        nextStarted(activity, "action.solsalor.mysettings");
        click(activity, R.id.homeMenuProfile);
        showsPage(activity, R.id.genericWebViewFragment, page("account"));
        click(activity, R.id.homeMenuServices);
        showsPage(activity, R.id.genericWebViewFragment, page("services"));
        click(activity, R.id.homeMenuOffer);
        showsPage(activity, R.id.genericWebViewFragment, page("share"));
        click(activity, R.id.homeMenuSupport);
        showsPage(activity, R.id.genericWebViewFragment, page("support"));

        click(activity, R.id.homeMenuLogout);
        // The logout confirmation is an AlertDialog, read from Robolectric's record of the latest
        // dialog.
        AlertDialog confirm = (AlertDialog) waitForValue("logout question", ShadowDialog::getLatestDialog);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the logout starts the login screen.
        nextStarted(activity, "action.solsalor.login");
    }

    @Test
    public void anExpiredSessionIsRefreshedForTheWebPages() {
        logIn();
        SettingsStore store = koin(SettingsStore.class);
        String before = store.getUserId().blockingGet();
        // Moves the server's clock two hours ahead so the session issued at login is expired in
        // its eyes.
        server.advanceClock(2 * 3600);

        TestObserver<String> refresh = koin(SessionRefresher.class).refreshSessionId().subscribeOn(Schedulers.io()).test();
        waitFor("session refresh", refresh::isTerminated);
        String renewed = refresh.values().get(0);
        // The refreshed session id must differ from the one stored at login and must replace it in
        // the settings store.
        assertNotEquals(before, renewed);
        assertEquals(renewed, store.getUserId().blockingGet());
    }

    @Test
    public void trainingOnlineShowsTheIntroThenItsWebPageUntilTheIntroWasSeenEnoughTimes() {
        logIn();
        Intent intent = new IntentFactory(RuntimeEnvironment.getApplication()).createPreviousTrainingIntent();
        // Each build is a new activity instance, so the count of intro showings has to persist
        // between them.
        MelmeVelPreviousActivity activity = Robolectric.buildActivity(MelmeVelPreviousActivity.class, intent).setup().get();
        waitFor("intro", () -> activity.findViewById(R.id.trainingOnlineStart) != null);
        // Starting from the intro navigates to the training online web page.
        click(activity, R.id.trainingOnlineStart);
        showsPage(activity, R.id.webviewFragment, page("training_online"));

        // the master data shows the intro three times
        for (int visit = 2; visit <= 3; visit++) {
            // Visits two and three still show the intro.
            MelmeVelPreviousActivity again = Robolectric.buildActivity(MelmeVelPreviousActivity.class, intent).setup().get();
            waitFor("intro " + visit, () -> again.findViewById(R.id.trainingOnlineStart) != null);
        }
        // The fourth visit skips the intro and goes straight to the web page.
        MelmeVelPreviousActivity fourth = Robolectric.buildActivity(MelmeVelPreviousActivity.class, intent).setup().get();
        showsPage(fourth, R.id.webviewFragment, page("training_online"));
    }
}
