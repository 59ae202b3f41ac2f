/*
 * Turns a banner click into a one-argument Kotlin function that BannerView can call with the
 * clicked PromoItem. It opens that item's link using the banner view's context, then reports the
 * owning EventTracker's current adapter position through that holder's click callback.
 */
package app.feed.template.holder;

import android.content.Context;

import app.base.common.StringDecoder;
import app.promo.cache.PromoItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.camera.BannerView;

/* Opens the clicked banner's link and reports the holder's adapter position. */
public final class BannerClickHandler extends Lambda implements Function1 {
    public final BannerView bannerView;
    public final EventTracker tracker;

    public BannerClickHandler(BannerView bannerView, EventTracker tracker) {
        // The argument 1 gives this Lambda an arity of one, matching invoke's single PromoItem
        // parameter.
        super(1);
        this.bannerView = bannerView;
        this.tracker = tracker;
    }

    public final void onBannerClick(PromoItem promoItem) {
        Context context = this.bannerView.getContext();
        // Without a context the link is skipped, but the position callback below still runs.
        if (context != null) {
            promoItem.openLink(context, StringDecoder.decode("FQ9UJQEAHlwKGQAI"));
        }
        Function1<Integer, Unit> callback = this.tracker.clickCallback;
        if (callback != null) {
            callback.invoke(Integer.valueOf(this.tracker.getAdapterPosition()));
        }
    }

    /**
     * The argument is cast to PromoItem, so any other type throws ClassCastException;
     * Unit.INSTANCE is returned to satisfy Function1.
     */
    @Override
    public Object invoke(Object obj) {
        onBannerClick((PromoItem) obj);
        return Unit.INSTANCE;
    }
}
