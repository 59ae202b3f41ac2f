package app.net;

/** A request the server answered with an HTTP error status. */
public class HttpStatusException extends Exception {
    public HttpStatusException(String message) {
        super(message);
    }
}
