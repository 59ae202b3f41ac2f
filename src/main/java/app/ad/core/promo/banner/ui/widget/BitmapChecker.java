/*
 * Abstract ConstraintLayout base for banner containers. Subclasses supply bindAds, clearAds and
 * refresh, while the base only stores three callbacks that owners assign through the setters and
 * read back through the getters. All constructors lead to the three-argument one, and the masked
 * form fills in defaults for attrs and defStyleAttr.
 */
package app.ad.core.promo.banner.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

import app.feed.core.data.remote.model.BannerInfo;
import app.common.core.util.model.BannerAdView;

public abstract class BitmapChecker extends ConstraintLayout {
    /**
     * Public and null until a setter or caller assigns it; the setters take wildcard types so that
     * broader lambdas fit.
     */
    public Function1<? super BannerInfo, Unit> clickBannerView;
    public Function3<? super Integer, ? super BannerInfo, ? super Integer, Unit> onPageSelectedWithIndex;
    public Function2<? super BannerAdView, ? super Integer, Unit> adCloseClickListener;

    public abstract void bindAds(List<BannerAdView> p0);

    public abstract void clearAds();

    public abstract void refresh();

    /**
     * Casts the wildcard-typed field to exact type arguments; the cast is unchecked and returns
     * null when nothing was set.
     */
    public final Function2<BannerAdView, Integer, Unit> getAdCloseClickListener() {
        return (Function2<BannerAdView, Integer, Unit>) adCloseClickListener;
    }

    public final Function1<BannerInfo, Unit> getClickBannerView() {
        return (Function1<BannerInfo, Unit>) clickBannerView;
    }

    public final Function3<Integer, BannerInfo, Integer, Unit> getOnPageSelectedWithIndex() {
        return (Function3<Integer, BannerInfo, Integer, Unit>) onPageSelectedWithIndex;
    }

    public final void setAdCloseClickListener(Function2<? super BannerAdView, ? super Integer, Unit> value) {
        adCloseClickListener = value;
    }

    public final void setClickBannerView(Function1<? super BannerInfo, Unit> value) {
        clickBannerView = value;
    }

    public final void setOnPageSelectedWithIndex(Function3<? super Integer, ? super BannerInfo, ? super Integer, Unit> value) {
        onPageSelectedWithIndex = value;
    }

    public BitmapChecker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new LinkedHashMap<>();
    }

    // Bit 2 of the mask defaults attrs to null, bit 4 defaults defStyleAttr to 0.
    public BitmapChecker(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public BitmapChecker(Context context, AttributeSet attrs) {
        // Mask 4 sets only bit 4, so the masked constructor forwards (context, attrs, 0) and keeps
        // attrs as given.
        this(context, attrs, 0, 4, null);
    }
}
