/*
 * Holds two mode values and one request code as integer constants.
 */
package app.settings;

public class DisplayConstants
{
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int REQUEST_CODE = 51;

}
