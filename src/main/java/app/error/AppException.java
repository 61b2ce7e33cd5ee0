package app.error;

/**
 * Extends Throwable directly, so a catch of Exception will not catch it.
 */
public final class AppException extends Throwable {
}
