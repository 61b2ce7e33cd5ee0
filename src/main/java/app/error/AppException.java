package app.error;

/**
 * A stored value that is missing; the Rx sources that read it fail with this.
 */
public final class AppException extends Exception {
}
