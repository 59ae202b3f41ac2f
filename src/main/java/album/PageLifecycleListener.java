package album;

/**
 * Lifecycle callbacks plus the current position.
 */
public interface PageLifecycleListener {

    void onStart();

    void onStop();

    void onResume();

    void onPause();

    void setPosition(int position);

    void onDestroy();
}
