/*
 * Click and impression callbacks plus dismissal, as used for native ads.
 */
package app.ads.listener;

public interface NativeAdEventListener extends AdActionListener {
    void onAdDismissed();
}
