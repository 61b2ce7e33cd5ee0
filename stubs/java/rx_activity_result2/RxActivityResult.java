/*
 * Stand-in for RxActivityResult (rx_activity_result2, not served here): register() records the
 * Application; nothing in the program asks it for a result.
 */
package rx_activity_result2;

import android.app.Application;

public final class RxActivityResult {
    private static Application application;

    private RxActivityResult() {
    }

    public static void register(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
