package app.base.common.core.advert;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.listener.CompositeAd;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdHolder;
import app.cache.AdCache;
import app.cache.NativeAdCache;

/**
 * Loads the ad of a position into a container: it takes an ad that the native-ad cache holds for
 * the position, lays a native one into the container and tells the listener; with none cached the
 * container stays empty.
 */
public final class AdLoader {
    public enum Style {
        PLACEMENT,
        FULL,
        BANNER
    }

    public interface Listener {
        void onAdLoaded();

        void onAdClick();

        default void onAdClosed() {
        }

        /** No ad is cached for the position. */
        default void onAdFailed() {
        }
    }

    public final Context context;
    public final int position;
    public final int type;
    public final Style style;
    public final ViewGroup container;
    public Listener listener;
    /** Told when the shown ad is closed (the exit dialog hides its container then). */
    public Runnable onDismissListener;
    public Object ad;

    public AdLoader(Context context, int position, int type, Style style, ViewGroup container) {
        this.context = context;
        this.position = position;
        this.type = type;
        this.style = style;
        this.container = container;
    }

    /** The kind of ad a dialog asks for; it loads like any position. */
    public enum AdType {
        AD_TYPE_DIALOG
    }

    public AdLoader(Context context, int position, String adUnitId, AdType adType, ViewGroup container) {
        this(context, position, 0, Style.PLACEMENT, container);
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void setOnDismissListener(Runnable onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /** Loads for the page the tag names (the tag only names the page for the caller's events). */
    public final void load(String tag) {
        load();
    }

    public final String getPlacement() {
        return String.valueOf(position);
    }

    public final void load() {
        AdCache<?> cache = NativeAdCache.getInstance();
        if (cache.hasNoValidAd(getPlacement())) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        }
        ad = cache.pollAd(getPlacement(), 0);
        if (ad == null) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        }
        container.setVisibility(View.VISIBLE);
        if (ad instanceof CompositeAd && ((CompositeAd) ad).nativeAd != null) {
            bind(((CompositeAd) ad).nativeAd);
        }
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** Lays a native ad into the container: its title and call to action, bound by the ad's network. */
    public final void bind(HulkNativeAdBase<?> nativeAd) {
        NativeAdHolder holder = new NativeAdHolder();
        LinearLayout content = new LinearLayout(container.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        holder.titleView = new TextView(container.getContext());
        holder.ctaView = new TextView(container.getContext());
        content.addView(holder.titleView);
        content.addView(holder.ctaView);
        container.removeAllViews();
        container.addView(content);
        holder.container = container;
        nativeAd.prepare(holder, null);
    }

    public final void show() {
        load();
    }

    public final void release() {
        destroy();
    }

    /** Removes the ad from the container and tells the listener. */
    public final void close() {
        container.removeAllViews();
        ad = null;
        if (listener != null) {
            listener.onAdClosed();
        }
        if (onDismissListener != null) {
            onDismissListener.run();
        }
    }

    /** Drops the ad and the listeners: the page's view is gone. */
    public final void destroy() {
        container.removeAllViews();
        ad = null;
        listener = null;
        onDismissListener = null;
    }
}
