package app.res;

/** Contains resource identifiers for resources used in the application. */
public final class FontIds {
  /**
   * Font values start at 2131296256 (0x7F090000), above every DrawableIds value, and rise by one.
   */
  public static final int roboto_black = 2131296256;

  public static final int roboto_bold = 2131296257;

  public static final int roboto_light = 2131296258;

  public static final int roboto_medium = 2131296259;

  public static final int roboto_regular = 2131296260;

  public static final int roboto_thin = 2131296261;
}
