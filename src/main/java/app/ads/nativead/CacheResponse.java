/*
 * Wraps a cache loader for one placement and shows the ad it produces. The constructor builds a
 * CacheLoader and hands it this object, and setAd supplies the CompositeAd that showAd and the
 * getters read. Loading, pausing and readiness go to the loader, while format, ids, expiry and
 * display state come from the ad. showAd chooses a path by which part of the ad is present: a
 * format-info part is shown directly or through the main host activity, native and fullscreen
 * parts each get their own host activity, and anything else falls back to the core ad's own show.
 */
package app.ads.nativead;

import android.content.Context;
import android.content.Intent;

import org.galmera.mediation.activity.InlandNatActivity;
import org.galmera.mediation.activity.InlandSplActivity;

import app.ads.nativead.core.NativeAdContainerConfig;

import app.ads.listener.AdDismissListener;
import app.ads.listener.CacheResponseLoadListener;
import ads.nativead.loader.CacheLoader;
import app.base.common.StringDecoder;
import ads.core.api.BaseRewardAd;
import ad.listener.CompositeAd;
import ad.listener.ListenerRegistry;
import app.ads.mediation.adapter.activity.AdHostActivityRouter;
import app.ads.mediation.adapter.activity.ActivityType;
import ads.mediation.core.model.BaseAdValidator;

public class CacheResponse extends BaseAdValidator {

    /**
     * Created in the constructor but public and non-final, so every loader-backed method checks it
     * for null first.
     */
    public CacheLoader loader;
    /**
     * Null until setAd is called; until then the getters return an empty string or false and
     * showAd does nothing.
     */
    public CompositeAd ad;

    static {
        // Decodes a string once when the class is loaded
        StringDecoder.decode("KR9VPkMoBE0wHxIeUCEEAAZ4MQ==");
    }

    /**
     * templateId is ignored; this behaves exactly like the three-argument constructor.
     */
    @Deprecated
    public CacheResponse(Context context, String placementId,
                         String templateId, SingleAdInfo tracker) {
        this(context, placementId, tracker);
    }

    public CacheResponse(Context context, String placementId, SingleAdInfo tracker) {
        super();
        // The application context is passed so the loader keeps the app-wide context rather than
        // the caller's, which may be a short-lived Activity.
        loader = new CacheLoader(context.getApplicationContext(), placementId, tracker);
        // Gives the loader a reference back to this response.
        loader.setCacheResponse(this);
    }

    public void setLoadListener(CacheResponseLoadListener listener) {
        if (loader != null) loader.setLoadListener(listener);
    }

    /**
     * Same as showAd(null, false, ""), with no container config and an empty event.
     */
    public void show() {
        show(null, false);
    }

    public void show(NativeAdContainerConfig listener) {
        showAd(listener, false, "");
    }

    public void show(NativeAdContainerConfig listener, boolean isScreenshot) {
        showAd(listener, isScreenshot, "");
    }

    public void showAd(NativeAdContainerConfig listener, boolean isScreenshot, String event) {
        // An expired or blocked ad returns silently, with no show and no callback.
        if (isExpired()) return;
        if (AdRuntime.isBlocked()) return;

        // Reads the field once so the null checks and calls below all use the same ad, even if
        // setAd runs meanwhile.
        CompositeAd a = ad;
        if (a != null) {
            // The event string is attached to the ad before any show path; the show overloads pass
            // an empty string.
            a.setParameter(event);

            if (a.formatInfo != null) {
                // getFormat is compared against a fixed set of encoded format names, decoding each
                // one per comparison; a match shows the format-info part in place, and any other
                // format goes through a host activity.
                if (getFormat().equals(StringDecoder
                        .decode("Ch0I")) ||
                        getFormat().equals(StringDecoder
                                .decode("FRJfIw==")) ||
                        getFormat().equals(StringDecoder
                                .decode("EQZfIw==")) ||
                        getFormat().equals(StringDecoder
                                .decode("Aw4I")) ||
                        getFormat().equals(StringDecoder
                                .decode("Aw5cZA==")) ||
                        getFormat().equals(StringDecoder
                                .decode("Aw5fIw==")) ||
                        getFormat().equals(StringDecoder
                                .decode("BgcI")) ||
                        getFormat().equals(StringDecoder
                                .decode("BgdfIw==")) ||
                        getFormat().equals(StringDecoder
                                .decode("BgcIMw==")) ||
                        getFormat().equals(StringDecoder
                                .decode("Aw5fIw==")) ||
                        getFormat().equals(StringDecoder
                                .decode("FRII"))
                )
                    a.formatInfo.show();
                else {
                    // Registered under the placement id before launch so the host activity, which
                    // only receives that id as an extra, can find this ad.
                    ListenerRegistry.addListener(a.getPlacementId(), a);
                    Class<?> targetClass = AdHostActivityRouter.getActivity(ActivityType.TYPE_MAIN);

                    // FLAG_ACTIVITY_NEW_TASK is required by Android when starting an activity from
                    // a context that is not an Activity.
                    Intent intent = new Intent(AdRuntime.getContext(), targetClass);
                    intent.setAction(StringDecoder
                            .decode("CARXMB8+C1ohBA4E"));
                    String pid = a.getPlacementId();
                    intent.putExtra(StringDecoder
                            .decode("EQZYNggMD1chJAU="), pid);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        AdRuntime.getContext().startActivity(intent);
                    } catch (Exception ignored) {
                        // Fallback: unregister if launch failed
                        if (ad != null) {
                            // Undoes the registration above so a failed launch leaves no entry
                            // behind; this reads the field, not the local copy.
                            ListenerRegistry.removeListener(ad.getPlacementId());
                        }
                    }
                }
            }
            else if (a.nativeAd != null)
            {
                ListenerRegistry.addListener(a.getPlacementId(), a);
                // Clears the native host's static state before a new ad, so a checker from an
                // earlier show is not reused when listener is null.
                InlandNatActivity.reset();

                if (listener != null) {
                    InlandNatActivity.setBitmapChecker(listener);
                }

                // The native path differs from the one above only in the activity type it asks the
                // router for.
                Class<?> targetClass = AdHostActivityRouter.getActivity(ActivityType.TYPE_NAT);
                Intent intent = new Intent(AdRuntime.getContext(), targetClass);
                intent.setAction(StringDecoder
                        .decode("CARXMB8+C1ohBA4E"));
                String pid = a.getPlacementId();
                intent.putExtra(StringDecoder
                        .decode("EQZYNggMD1chJAU="), pid);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    AdRuntime.getContext().startActivity(intent);
                } catch (Exception ignored) {
                    // Fallback: unregister if launch failed
                    if (ad != null) {
                        ListenerRegistry.removeListener(ad.getPlacementId());
                    }
                }
            }
            else if (a.fullscreenAd != null) {
                ListenerRegistry.addListener(a.getPlacementId(), a);
                // Same reset-then-configure order as the native path, applied to the TYPE_SPL
                // host.
                InlandSplActivity.reset();

                if (listener != null) {
                    InlandSplActivity.setBitmapChecker(listener);
                }

                Class<?> targetClass = AdHostActivityRouter.getActivity(ActivityType.TYPE_SPL);

                Intent intent = new Intent(AdRuntime.getContext(), targetClass);
                intent.setAction(StringDecoder
                        .decode("CARXMB8+C1ohBA4E"));
                String pid = a.getPlacementId();
                intent.putExtra(StringDecoder
                        .decode("EQZYNggMD1chJAU="), pid);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    AdRuntime.getContext().startActivity(intent);
                } catch (Exception ignored) {
                    // Fallback: unregister if launch failed
                    if (ad != null) {
                        ListenerRegistry.removeListener(ad.getPlacementId());
                    }
                }
            }
            else {
                // Reached only when the ad has no format-info, native or fullscreen part; any
                // exception from its show is swallowed.
                BaseRewardAd infoAd = a.coreAd;

                if (infoAd != null) {
                    try {
                        infoAd.show();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Loading, reloading and pausing are all delegated to the loader and are no-ops if it is null.
     */
    public void load() {
        if (loader != null) loader.load();
    }

    public void reload() {
        if (loader != null) loader.reload();
    }

    public void pause() {
        if (loader != null) loader.pause();
    }

    public void destroy() {
        // Only the ad is destroyed; the loader and its cache stay as they are.
        if (ad != null) ad.destroy();
    }

    public String getFormat() {
        // Returns an empty string when no ad is set, so no format comparison in showAd can match
        // it.
        return (ad != null ? ad.getFormat() : "");
    }

    @Override
    public String getSourceTag() {
        return (ad != null ? ad.getSourceTag() : "");
    }

    public String getPlacementId() {
        return (ad != null ? ad.getPlacementId() : "");
    }

    public boolean isLoading() {
        return (loader != null && loader.isLoading());
    }

    /** Whether a valid ad of the placement waits in the loader's cache. */
    public boolean isReady() {
        return (loader != null && loader.isReady());
    }

    @Override
    public boolean isExpired() {
        // True if either the base check or the ad says expired; for example, a base result of
        // false with an expired ad gives true.
        return (super.isExpired() || (ad != null && ad.isExpired()));
    }

    public boolean isDestroyed() {
        // Reports false rather than true when no ad has been set.
        return (ad != null && ad.isDestroyed());
    }

    public boolean isDisplayed() {
        return (ad != null && ad.isDisplayed());
    }

    public void setEventCallback(AdDismissListener eventCallback) {
        // Dropped if no ad is set yet, since the listener is not kept for later.
        if (ad != null) ad.setEventListener(eventCallback);
    }

    public void setAd(CompositeAd ad) {
        // Replaces any previous ad without destroying it.
        this.ad = ad;
    }
}
