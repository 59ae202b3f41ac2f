package app.pay.wx;

public interface AppContextHolder2 {
    void onFailure();
    void onSuccess();
}
