package app.net;

/** A request the server answered with an HTTP error status. */
public class Callback2 extends Exception {
    public Callback2(String message) {
        super(message);
    }
}
