package app.callback2;

public interface StatusListener {
    void onStatus(String status);
    void onDone();
}
