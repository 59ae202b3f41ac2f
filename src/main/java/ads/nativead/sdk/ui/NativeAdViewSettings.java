package ads.nativead.sdk.ui;

/**
 * A native ad's view settings as the cloud model keeps them (written: the tree names it, holds none;
 * its users only pass it on).
 */
public class NativeAdViewSettings {
}
