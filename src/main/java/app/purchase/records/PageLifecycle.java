package app.purchase.records;

public interface PageLifecycle {
    void onPageShow();
    void onPageHide();
}
