package ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.base.common.StringDecoder;
import app.base.common.core.advert.AdLoader;
import app.base.common.core.advert.ClickTracker;
import app.base.common.core.advert.config.AdPositionConfig;
import app.base.common.core.advert.config.AdTypeConfig;
import app.base.common.core.advert.frequency.AdFrequency;
import app.feature.common.api.core.AdBanner;

public final class BannerAdLoader implements AdBanner {

    public final String countKey =
            StringDecoder.decode("") + AdFrequency.COUNT_SUFFIX;

    public final String timeKey =
            StringDecoder.decode("") + AdFrequency.TIME_SUFFIX;

    public AdLoader adLoader;

    static {
        // Decoded once when the class loads; the result is not used.
        StringDecoder.decode("");
    }

    @Override
    public void loadBanner(@NonNull final Context context, @NonNull FrameLayout adContainer) {
        if (AdFrequency.getShowCount(context, countKey)
                >= 3) {
            return;
        }

        long lastTime = AdFrequency.getLastShownTime(context, timeKey);
        long offset = System.currentTimeMillis() - lastTime;
        long interval = AdPositionConfig.get().getLong(74);
        boolean inInterval = offset < interval && 1 <= offset;

        if (inInterval) {
            return;
        }

        AdLoader loader = adLoader;
        if (loader == null) {
            loader = new AdLoader(
                    context,
                    74,
                    AdTypeConfig.getType(74),
                    AdLoader.Style.PLACEMENT,
                    adContainer
            );
            adLoader = loader;
        }

        loader.setListener(new AdLoader.Listener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClick() {
                ClickTracker.track(this);
            }

            @Override
            public void onAdClosed() {
                AdFrequency.markShown(context, timeKey);
            }
        });

        loader.load();
    }
}
