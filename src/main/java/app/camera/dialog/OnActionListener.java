package app.camera.dialog;

public interface OnActionListener {
    void onAction();
}
