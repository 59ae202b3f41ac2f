package app.ads.nativead.listener;

/**
 * The image of a native ad view as the view-binding hooks resolve it from its url
 * (app.ads.nativead.core.NativeAdHook.onResolve): a hook hands it back unchanged or replaces it.
 */
public class NativeAdImage {

    public final String url;

    public NativeAdImage(String url) {
        this.url = url;
    }
}
