package ads.banner;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.filter.base.common.pref.AppPrefs;
import app.platform.content.sink.SinkAdapter;
import app.toast2.ToastUtils;
import app.feature.common.api.core.ViewAnchoredAd;
import app.tips.guide.GuideTips;
import app.overlay.core.GuideOverlayView;

public final class AdViewHolder implements ViewAnchoredAd {

    public GuideOverlayView adView;
    @SuppressWarnings("FieldCanBeLocal")
    public final String tag =
            StringDecoder.decode("");
    public boolean debugEnabled = false;

    @Override
    public void bind(View view) {
        adView = GuideTips.showGuide(view.getContext(), view);
    }

    @Override
    public boolean canShow() {

        boolean storedFlag = AppPrefs.getBoolean(
                StringDecoder.decode(""),
                false
        );
        return !storedFlag && Flags.isEnabled();
    }

    @Override
    public boolean hideAd() {
        GuideOverlayView view = adView;
        if (view != null && view.isShown()) {
            view.dismiss();
            if (Flags.isGuideEnabled()) {
                ToastUtils.show(view.getContext(), R.string.ek);
            }
            SinkAdapter.sendDetails(
                    StringDecoder.decode(""),
                    null,
                    null,
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
            adView = null;
            if (debugEnabled) {
                Log.d(tag, StringDecoder.decode(""));
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean isAdVisible() {
        FrameLayout layout = adView;
        return layout != null && layout.isShown();
    }
}
