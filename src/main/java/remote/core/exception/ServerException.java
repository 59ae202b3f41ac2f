package remote.core.exception;

/** A request the server answered with an error. */
public class ServerException extends Exception {
}
