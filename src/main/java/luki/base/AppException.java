/*
 * Carries the failing URL, or the URL and HTTP code, as the message, with any IOException as the
 * cause.
 */
package luki.base;

/**
 * Thrown when the content server can't be reached or answers an error.
 */
public class AppException extends Exception {

	public AppException(String message, Throwable cause) {
		super(message, cause);
	}
}
