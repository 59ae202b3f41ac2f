/*
 * Receives a dislike choice as a position and value, or a cancellation.
 */
package app.ads.listener;

public interface DislikeListener {
    void onSelected(int position, String value);

    void onCancel();
}
