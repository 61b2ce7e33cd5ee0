/*
 * Marker interface with no members, implemented by SourceType.
 */
package app.training.playlist;

public interface SourceTyped {
}
