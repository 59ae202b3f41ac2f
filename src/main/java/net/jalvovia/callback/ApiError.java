package net.jalvovia.callback;

/**
 * A failed request: the exception that broke it, or the message of a reply that was not usable.
 */
public class ApiError extends Exception {

	public ApiError(String message) {
		super(message);
	}

	public ApiError(Throwable cause) {
		super(cause);
	}
}
