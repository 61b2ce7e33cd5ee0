/*
 * Three subtitle modes, ordered from NO_SUBTITLES to ENG_SPA_SUBTITLES.
 */
package app.training.playlist;

public enum SubtitleMode {
    NO_SUBTITLES,
    ENG_SUBTITLES,
    ENG_SPA_SUBTITLES
}
