package app.callback2;

public interface ReadyCheck {
    boolean isReady();
}
