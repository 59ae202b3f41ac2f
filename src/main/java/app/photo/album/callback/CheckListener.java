package app.photo.album.callback;

/**
 * Receives the new checked state after each change.
 */
public interface CheckListener {
    /**
     * Called when the checked state changes.
     *
     * @param isChecked the new checked state
     */
    void onCheckChanged(boolean isChecked);
}
