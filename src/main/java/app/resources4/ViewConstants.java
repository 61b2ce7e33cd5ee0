/*
 * Defines two integer mode flags, assigned once at class load.
 */
package app.resources4;

public class ViewConstants {
    public static final int MODE_PRIMARY;
    public static final int MODE_SECONDARY;

    static {
        MODE_PRIMARY = 1;
        MODE_SECONDARY = 4;
    }
}
