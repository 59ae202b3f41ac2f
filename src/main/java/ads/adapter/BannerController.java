package ads.adapter;

import android.view.ViewGroup;

import ads.mediation.networkrequest.AdRequestWithInfo;

import app.ad.banner.core.BannerHost;
import app.view.panel.PanelBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Contract for managing banner ad lifecycle.
 */
public interface BannerController {
    /** Loads a banner. [onSuccess] receives the loaded panel, [onFailure] is called otherwise. */
    void loadBanner(BannerHost host,
                    Function1<? super PanelBase<AdRequestWithInfo>, Unit> onSuccess,
                    Function0<Unit> onFailure);

    void destroyBanner(BannerHost host);

    void showBanner(BannerHost host,
                    ViewGroup frameLayout,
                    PanelBase<AdRequestWithInfo> panel,
                    Function0<Unit> onClose);

    long getBannerHeight(BannerHost host);
}
