package app.content.webview;

/**
 * Build settings of the web content module, written from its one caller (WebviewFragment). The
 * Maven build has no build types; this build counts as a release build.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";

    private BuildConfig() {
    }
}
