/*
 * Builds the Intents, task stacks and PendingIntent that move between screens of this app, plus
 * share and browser Intents that leave it. Most builders start from createActionIntent, which pins
 * an action string to the app's own package, and then add extras and flags. The static $default
 * helpers fill in omitted arguments from a bit mask before calling the full overload, and the
 * short overloads pass fixed masks into them. The task-stack and PendingIntent builders put a
 * home-action notification intent underneath another screen, so going back from that screen lands
 * on home.
 */
package app.intent;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class IntentFactory {
    /**
     * Read for the package name, to create the task stack and to create the PendingIntent.
     */
    public final Context context;

    static {
        new IntentFactoryCompanion(null);
    }

    public final Intent createActionIntent(String action) {
        // setPackage limits resolution to components of this app, so the action string resolves
        // only within this app.
        Intent intent = (new Intent(action)).setPackage(this.context.getPackageName());
        return intent;
    }

    public final Intent createRecoveryPasswordIntent() {
        Intent intent = this.createActionIntent("action.solsalor.recoverypassword");
        return intent;
    }

    public final Intent createSettingsIntent() {
        Intent intent = this.createActionIntent("action.solsalor.mysettings");
        return intent;
    }

    public final TaskStackBuilder createPreviousTrainingTaskStack() {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this.context);
        // Mask 15 sets all four optional arguments to null, so the bottom entry is a bare home
        // intent with no notification extras; the previous-training screen is stacked above it.
        stackBuilder.addNextIntent(createNotificationIntent$default(this, null, null, null, null, 15, null));
        stackBuilder.addNextIntent(this.createPreviousTrainingIntent());
        return stackBuilder;
    }

    public final Intent createPreviousTrainingIntent() {
        Intent intent = this.createActionIntent("action.solsalor.training_online_previous");
        return intent;
    }

    public final Intent createPreviousTrainingSkipIntent() {
        // This uses the same action as createPreviousTrainingIntent. Only the SKIP_PREVIOUS_SCREEN
        // extra tells the two apart, so the receiver has to read it.
        Intent intent = this.createActionIntent("action.solsalor.training_online_previous");
        intent.putExtra("SKIP_PREVIOUS_SCREEN", true);
        return intent;
    }

    public final Intent createStopAudioIntent() {
        Intent intent = this.createActionIntent("com.solsalor.app.stop_audio_service");
        return intent;
    }

    public final Intent createStopDownloadIntent() {
        Intent intent = this.createActionIntent("com.solsalor.app.stop_download_service");
        return intent;
    }

    // applies the default arguments selected by the mask
    public static Intent createRegisterIntent$default(IntentFactory factory, boolean anonymous, String homeAction, int mask, Object marker) {
        // Bit 1 of the mask resets anonymous and bit 2 resets homeAction. createRegisterIntent()
        // passes 3, which sets both, so it yields a non-anonymous intent with no HOME_ACTION extra
        // and with flags set.
        if((mask & 1) != 0) {
            anonymous = false;
        }

        if((mask & 2) != 0) {
            homeAction = null;
        }

        return factory.createRegisterIntent(anonymous, homeAction);
    }

    public final Intent createRegisterIntent() {
        return createRegisterIntent$default(this, false, null, 3, null);
    }

    public final Intent createRegisterIntent(boolean anonymous, String homeAction) {
        Intent intent = this.createActionIntent("action.solsalor.register");
        intent.putExtra("ANONYMOUS_REGISTER", anonymous);
        if(homeAction != null) {
            intent.putExtra("HOME_ACTION", homeAction);
        }

        // Anonymous registration keeps the default flags. The non-anonymous path sets the same
        // flag value used by the home and notification intents.
        if(!anonymous) {
            intent.setFlags(268468224);
        }

        return intent;
    }

    // applies the default arguments selected by the mask
    public static Intent createLoginIntent$default(IntentFactory factory, boolean anonymous, String homeAction, int mask, Object marker) {
        if((mask & 1) != 0) {
            anonymous = false;
        }

        if((mask & 2) != 0) {
            homeAction = null;
        }

        return factory.createLoginIntent(anonymous, homeAction);
    }

    public final Intent createLoginIntent() {
        return createLoginIntent$default(this, false, null, 3, null);
    }

    public final Intent createLoginIntent(boolean anonymous, String homeAction) {
        Intent intent = this.createActionIntent("action.solsalor.login");
        intent.putExtra("ANONYMOUS_LOGIN", anonymous);
        if(homeAction != null) {
            intent.putExtra("HOME_ACTION", homeAction);
        }

        // This mirrors createRegisterIntent. Only a non-anonymous login replaces the intent's
        // flags.
        if(!anonymous) {
            intent.setFlags(268468224);
        }

        return intent;
    }

    public final Intent getHomeIntent() {
        return createHomeIntent();
    }

    public final Intent createHomeIntent() {
        Intent intent = this.createActionIntent("action.solsalor.home");
        // This shares its action and flag value with createNotificationIntent, but only this
        // builder always adds ANONYMOUS_HOME as true.
        intent.setFlags(268468224);
        intent.putExtra("ANONYMOUS_HOME", true);
        return intent;
    }


    // applies the default arguments selected by the mask
    public static Intent createNotificationIntent$default(IntentFactory factory, String type, String actionType, String url, String homeAction, int mask, Object marker) {
        // Each bit resets one argument: 1 type, 2 actionType, 4 url, 8 homeAction. Example: the
        // three-argument overload passes 8, so only homeAction becomes null; the no-argument
        // overload passes 15 and clears all four.
        if((mask & 1) != 0) {
            type = null;
        }

        if((mask & 2) != 0) {
            actionType = null;
        }

        if((mask & 4) != 0) {
            url = null;
        }

        if((mask & 8) != 0) {
            homeAction = null;
        }

        return factory.createNotificationIntent(type, actionType, url, homeAction);
    }

    public final Intent createNotificationIntent() {
        return createNotificationIntent$default(this, null, null, null, null, 15, null);
    }

    public final Intent createNotificationIntent(String type, String actionType, String url) {
        return createNotificationIntent$default(this, type, actionType, url, null, 8, null);
    }

    public final Intent createNotificationIntent(String type, String actionType, String url, String homeAction) {
        Intent intent = this.createActionIntent("action.solsalor.home");
        intent.setFlags(268468224);
        // Each extra is written only when non-null, so receivers see a missing key rather than a
        // null value.
        if(type != null) {
            intent.putExtra("FCM_NOTIFICATION_TYPE", type);
        }

        if(actionType != null) {
            intent.putExtra("FCM_NOTIFICATION_ACTION_TYPE", actionType);
        }

        if(url != null) {
            intent.putExtra("FCM_NOTIFICATION_ACTION_URL", url);
        }

        if(homeAction != null) {
            intent.putExtra("HOME_ACTION", homeAction);
        }

        return intent;
    }

    // applies the default arguments selected by the mask
    public static Intent createOfflineTrainingIntent$default(IntentFactory factory, boolean showPlaylist, int mask, Object marker) {
        // createOfflineTrainingIntent() passes mask 1, which forces showPlaylist false. As a
        // result the SHOW_PLAYLIST extra is either absent or true, never false.
        if((mask & 1) != 0) {
            showPlaylist = false;
        }

        return factory.createOfflineTrainingIntent(showPlaylist);
    }

    public final Intent createOfflineTrainingIntent() {
        return createOfflineTrainingIntent$default(this, false, 1, null);
    }

    public final Intent createOfflineTrainingIntent(boolean showPlaylist) {
        Intent intent = this.createActionIntent("action.solsalor.training_offline");
        if(showPlaylist) {
            intent.putExtra("SHOW_PLAYLIST", true);
        }

        return intent;
    }

    public final Intent createShareIntent(String title, String url) {
        // No package is set, so the SEND action may be handled by any app that accepts text/plain.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // A non-null title fills both TITLE and SUBJECT. The url is stored as TEXT
        // unconditionally, even when it is null.
        if(title != null) {
            intent.putExtra("android.intent.extra.TITLE", title);
            intent.putExtra("android.intent.extra.SUBJECT", title);
        }

        intent.putExtra("android.intent.extra.TEXT", url);
        intent.setType("text/plain");
        return intent;
    }

    public final Intent createBrowserIntent(String url, HashMap<String, String> headers) {
        // headers must be non-null because entrySet is called on it directly. Each entry is copied
        // into a Bundle under the browser headers extra, with keys and values cast to String.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        Bundle extras = new Bundle();
        Iterator iterator = ((Iterable)headers.entrySet()).iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            extras.putString((String)entry.getKey(), (String)entry.getValue());
        }

        intent.putExtra("com.android.browser.headers", extras);
        return intent;
    }

    public final PendingIntent createLaunchPendingIntent() {
        Intent homeIntent = this.createNotificationIntent(null, null,null, null);
        // Array order sets the stack: the home intent sits at the bottom and the offline-training
        // screen, with its playlist shown, is launched on top.
        Intent[] intents = new Intent[]{homeIntent, createOfflineTrainingIntent(true)};
        // Request code 1 with FLAG_UPDATE_CURRENT means repeated calls match the same
        // PendingIntent and replace its extras instead of creating a separate one.
        PendingIntent pendingIntent = PendingIntent.getActivities(this.context, 1, intents, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    public IntentFactory(Context context) {
        super();
        this.context = context;
    }

    public static final class IntentFactoryCompanion {
        public IntentFactoryCompanion() {
        }

        // overload taking the default-constructor marker
        public IntentFactoryCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
