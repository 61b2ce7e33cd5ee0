/*
 * Drives the login, register, password recovery and terms screens under Robolectric against a
 * local BackendServer. The tests type into fields and click buttons found by their displayed text.
 * Outcomes are read back in three ways: as the action of the next started activity, as errors set
 * on TextInputLayouts, or as the message of the latest showing dialog. Those dialog messages are
 * compared with texts read from the server's settings data file, so the expectations follow that
 * file. Screens.waitFor polls until asynchronous replies arrive, and the server and Koin are
 * stopped after each test.
 */
package com.solsalor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.splash.SplashUseCase;
import backend.BackendServer;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;
import com.midatix.recoverypassword.view.RecoveryPasswordActivity;
import com.solsalor.app.R;
import com.solsalor.login.view.LoginActivity;
import com.solsalor.register.view.RegisterActivity;
import com.solsalor.register.view.TermsAndConditionsActivity;
import com.solsalor.testsupport.Screens;

import io.reactivex.observers.TestObserver;


import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import static com.solsalor.testsupport.Screens.waitFor;
import static com.solsalor.testsupport.Screens.withText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Login, register and password recovery as a user goes through them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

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

    /** A text the backend stand-in answers with, from its data files. */
    private static String serverText(String key, String email) throws Exception {
        try (java.io.Reader reader = new java.io.FileReader("stubs/backend/data/settings.json")) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("texts").get(key).getAsString()
                    .replace("{email}", email);
        }
    }

    private static <T extends Activity> T open(Class<T> type, String action) {
        // Starts a fully set-up activity from an intent that carries only the action.
        return Robolectric.buildActivity(type, new Intent(action)).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        // Returns null when no error is set, so assertNull can check that a field was accepted.
        return error == null ? null : error.toString();
    }

    private static String startedAction(Activity activity) {
        Intent[] found = new Intent[1];
        // Takes the head of the started-activity queue, so a start made earlier in the test and
        // not yet read would be returned here instead.
        waitFor("an activity started", () -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0].getAction();
    }

    private static AlertDialog dialogSaying(String message) {
        waitFor("a dialog saying " + message, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
            // The latest dialog must be showing and its message view must hold exactly the
            // expected text, so an older dialog or one with other text does not end the wait.
            return dialog != null && dialog.isShowing() && text != null && message.contentEquals(text.getText());
        });
        // Reads the latest dialog again, the one just matched, and casts it so callers can reach
        // its buttons.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void logIn(String email, String password) {
        LoginActivity login = open(LoginActivity.class, "action.solsalor.login");
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, password);
        // The button is found by its displayed Spanish label rather than by id.
        withText(login.getWindow().getDecorView(), "Entrar").performClick();
        // A successful login shows only as the home screen being started.
        assertEquals("action.solsalor.home", startedAction(login));
    }

    @Test
    public void aNewAccountRegistersAndLandsOnHomeThenLogsInAgain() {
        RegisterActivity register = open(RegisterActivity.class, "action.solsalor.register");
        type(register, R.id.etEmail, "new.user@example.com");
        type(register, R.id.etPassword, "secret12");
        ((CheckBox) register.findViewById(R.id.cbTermsAndConditions)).setChecked(true);
        withText(register.getWindow().getDecorView(), "Registrarme").performClick();
        assertEquals("action.solsalor.home", startedAction(register));

        // Logging in again with the same credentials shows the server kept the new account.
        logIn("new.user@example.com", "secret12");
    }

    @Test
    @Config(qualifiers = "es-rES")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theServersPhonePrefixesShowTheUsersCountryAndThePickerChangesIt() throws Exception {
        // Runs under the es-ES locale, with native graphics for the real layout sizes that the
        // screenshot and position checks need. Master data with the phone prefixes is fetched
        // before the screen opens.
        TestObserver<?> masterData = GlobalContext.get().getKoin().<SplashUseCase>get(
                Reflection.getOrCreateKotlinClass(SplashUseCase.class), null, null).refreshMasterData().test();
        waitFor("the server's master data", masterData::isTerminated);
        RegisterActivity register = open(RegisterActivity.class, "action.solsalor.register");
        View root = register.getWindow().getDecorView();
        // The phone row must be visible and its prefix must already read Spain's entry, the
        // country of the locale.
        waitFor("the phone row with the user's country", () -> register.findViewById(R.id.llPhone).getVisibility() == View.VISIBLE
                && withText(root, "España (+34)") != null);
        TextView prefix = withText(root, "España (+34)");
        // the whole form stays on screen with the phone row shown
        Screens.save(root, "register_with_phone");
        for (String last : new String[]{"Registrarme", "¿Ya tienes cuenta? Inicia sesión"}) {
            int[] at = new int[2];
            View view = withText(root, last);
            view.getLocationInWindow(at);
            // Each of the last two views must be shown and end within the decor view's height; for
            // example a view at y=1200 that is 100 high would fail on a 1280 high root.
            assertTrue(last + " at y=" + at[1], view.isShown() && at[1] + view.getHeight() <= root.getHeight());
        }

        ViewGroup frame = (ViewGroup) register.findViewById(R.id.tilPrefix).getParent();
        // The picker is opened through the second child of the frame that holds the prefix field,
        // not through the field itself.
        frame.getChildAt(1).performClick();
        waitFor("the prefix picker", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = picker.getListView();
        int mexico = 0;
        // Finds the position of Mexico's entry in the picker list by its label.
        while (!"México (+52)".contentEquals((CharSequence) list.getItemAtPosition(mexico))) {
            mexico++;
        }
        shadowOf(list).performItemClick(mexico);
        // The chosen entry's label replaces the prefix text.
        waitFor("the picked prefix", () -> "México (+52)".equals(prefix.getText().toString()));

        TextView terms = withText(root, register.getString(R.string.button_terms));
        ClickableSpan[] spans = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        // The terms text holds several clickable spans; the second one is the one expected to open
        // the terms screen.
        spans[1].onClick(terms);
        Intent[] started = new Intent[1];
        waitFor("the terms page", () -> (started[0] = shadowOf(register).getNextStartedActivity()) != null);
        // The terms screen is started by explicit component rather than by action.
        assertEquals(TermsAndConditionsActivity.class.getName(), started[0].getComponent().getClassName());

        TermsAndConditionsActivity page = Robolectric.buildActivity(TermsAndConditionsActivity.class, started[0]).setup().get();
        // Its WebView must have loaded an address ending in /web/terms.
        waitFor("the use policy page", () -> page.findViewById(R.id.webview) != null && String.valueOf(
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl()).endsWith("/web/terms"));
    }

    @Test
    public void theLoginLinksOpenRecoveryAndAnAnonymousRegisterThatGoesBackHome() {
        // An anonymous login carrying a home action of OFERTA.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent("action.solsalor.login")
                .putExtra("ANONYMOUS_LOGIN", true).putExtra("HOME_ACTION", "OFERTA")).setup().get();
        View root = login.getWindow().getDecorView();
        withText(root, login.getString(R.string.button_forgot_password)).performClick();
        assertEquals("action.solsalor.recoverypassword", startedAction(login));

        withText(root, "¿No tienes cuenta? Regístrate").performClick();
        // Read without waiting, so the register start has to be queued by the time the click
        // returns.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals("action.solsalor.register", intent.getAction());
        // The home action is passed on from login to register.
        assertEquals("OFERTA", intent.getStringExtra("HOME_ACTION"));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        register.onBackPressed();
        // Going back from this register screen starts home.
        assertEquals("action.solsalor.home", startedAction(register));
    }

    @Test
    public void anEmptyFieldAndAWrongPasswordShowTheirErrors() throws Exception {
        LoginActivity login = open(LoginActivity.class, "action.solsalor.login");
        type(login, R.id.etPassword, "abc");
        withText(login.getWindow().getDecorView(), "Entrar").performClick();
        // With the email empty and a three-character password, each field gets its own error.
        assertEquals(login.getString(R.string.required_field), error(login, R.id.tilEmail));
        assertEquals(login.getString(R.string.password_num_characters_invalid), error(login, R.id.tilPassword));

        type(login, R.id.etEmail, "demo@example.com");
        type(login, R.id.etPassword, "wrong123");
        withText(login.getWindow().getDecorView(), "Entrar").performClick();
        // Once an email is entered its error is cleared.
        assertNull(error(login, R.id.tilEmail));
        // The wrong password brings the server's login_failed text, which contains no email.
        dialogSaying(serverText("login_failed", ""));
        // No activity starts after a failed login.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void recoveryShowsTheServersMessageForAKnownAndAnUnknownEmail() throws Exception {
        RecoveryPasswordActivity recovery = open(RecoveryPasswordActivity.class, "action.solsalor.recoverypassword");
        type(recovery, R.id.etEmail, "nobody@example.com");
        withText(recovery.getWindow().getDecorView(), "Recuperar contraseña").performClick();
        dialogSaying(serverText("no_account", "nobody@example.com")).dismiss();
        // For an unknown email the dialog is dismissed and the screen stays open.
        assertTrue(!recovery.isFinishing());

        type(recovery, R.id.etEmail, "demo@example.com");
        withText(recovery.getWindow().getDecorView(), "Recuperar contraseña").performClick();
        dialogSaying(serverText("recovery_sent", "demo@example.com"))
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main thread's pending work from the confirm click before checking that the
        // screen finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recovery.isFinishing());
    }
}
