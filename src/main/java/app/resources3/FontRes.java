/*
 * Declares six integer constants, one per Roboto font weight, with consecutive values starting at
 * roboto_black.
 */
package app.resources3;

public final class FontRes {
    public static final int roboto_black = 2131296256;
    public static final int roboto_bold = 2131296257;
    public static final int roboto_light = 2131296258;
    public static final int roboto_medium = 2131296259;
    public static final int roboto_regular = 2131296260;
    public static final int roboto_thin = 2131296261;
}
