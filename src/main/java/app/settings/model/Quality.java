/*
 * Defines four display quality levels, each pairing a stored integer value with a title string
 * resource and a text size. QualityCompanion.fromValue turns a stored integer back into its level
 * by comparing it against each level's value field, not its position.
 */
package app.settings.model;

import android.content.Context;

import app.settings.Strings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Quality implements QualityOption {
    QUALITY0(0, Strings.small, 14f),
    QUALITY1(1, Strings.normal, 16f),
    QUALITY2(2, Strings.big, 18f),
    QUALITY3(3, Strings.superbig, 20f);

    public static final QualityCompanion Companion = new QualityCompanion(null);
    public final int value;
    public final int titleRes;
    public final float textSize;

    private Quality(int value, int titleRes, float textSize) {
        this.value = value;
        this.titleRes = titleRes;
        this.textSize = textSize;
    }

    public final int getValue() {
        return this.value;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    /**
     * The title is resolved through the given context's resources, so the string follows that
     * context's configuration.
     */
    public String getTitle(Context context) {
        String title = context.getString(this.titleRes);
        return title;
    }

    public static final class QualityCompanion {
        public QualityCompanion() {
        }

        /**
         * A null input returns null, and an integer that matches no level throws
         * IllegalArgumentException. Example: fromValue(2) skips QUALITY0 and QUALITY1 and returns
         * QUALITY2, with text size 18f; fromValue(7) throws.
         */
        public final Quality fromValue(Integer value) {
            Quality found;
            if (value != null) {
                value.intValue();
                Quality[] qualities = Quality.values();
                int count = qualities.length;

                for(int index = 0; index < count; ++index) {
                    Quality type = qualities[index];
                    int typeValue = type.getValue();

                    if (value != null && typeValue == value.intValue()) {
                        found = type;
                        return found;
                    }
                }

                throw new IllegalArgumentException("Opción no dada de alta");
            } else {
                found = null;
                return found;
            }
        }

        // overload taking the default-constructor marker
        public QualityCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
