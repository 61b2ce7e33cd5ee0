/*
 * Three playback speeds, ordered from SLOW through NORMAL to FAST.
 */
package app.training.playlist;

public enum PlaybackSpeed {
    SLOW,
    NORMAL,
    FAST
}
