/*
 * Four preference levels declared from VERYHIGH down to LOW, so their ordinals run 0 to 3 in that
 * order.
 */
package app.model;

public enum LevelPreference {
    VERYHIGH,
    HIGH,
    GOOD,
    LOW;
}
