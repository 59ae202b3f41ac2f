package app.ads.init;

public interface ResultCallback {
    void onResult(BeginGate beginGate);
}
