package ads.core.sdk.manager;

/** The ad manager a reward request is made through (RequestQueue.loadAd). */
public final class BitmapChecker {
    public static final BitmapChecker INSTANCE = new BitmapChecker();
}
