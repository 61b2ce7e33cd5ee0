/*
 * Integer resource ids for two named resources, kept as compile-time constants.
 */
package app.res;

public final class ResourceIdConstants {
    public static final int autosize_text_sizes = 2130903040;
    public static final int essential_words = 2130903041;
}
