/*
 * Adds dismissal to the click and impression callbacks, with no reward event.
 */
package app.ads.listener;

public interface AdDismissListener extends AdActionListener {
    void onAdDismissed();
}
