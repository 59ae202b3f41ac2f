package app.resource.callback;

public interface AttachStateCallback {
    void onAttached();
   void onDetached();
}
