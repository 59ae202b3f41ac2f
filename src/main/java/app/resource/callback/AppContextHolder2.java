package app.resource.callback;

public interface AppContextHolder2 {
    void onAttached();
   void onDetached();
}
