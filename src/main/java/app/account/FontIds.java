/*
 * Six font resource ids as constants; roboto_medium is set in a static block, so it is not a
 * compile-time constant.
 */
package app.account;

public final class FontIds {
  public static final int roboto_black = 2131296256;
  public static final int roboto_bold = 2131296257;
  public static final int roboto_light = 2131296258;
  public static final int roboto_medium;
  public static final int roboto_regular = 2131296260;
  public static final int roboto_thin = 2131296261;

  static {
    roboto_medium = 2131296259;
  }
}
