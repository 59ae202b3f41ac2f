/*
 * Loading overlay that inflates its own layout, plays a Lottie animation picked by a shared
 * config, and switches between a preparing state and a numeric progress label. The ad flag is read
 * once in the constructor, so a later config change does not reach a view that already exists.
 * Callers drive it through setLoadingProgress, setLoadingText and showLoadingAnimation.
 */
package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.filter.camera.lite.ad.R;

import app.base.common.StringDecoder;
import app.base.common.core.helper.AdLoadingViewConfig;

public class AdLoadingView extends LinearLayout {
    public LottieAnimationView lottieView;
    public TextView tvProcess;
    public TextView loadingText;
    public TextView tvMaybeSeeAd;
    public TextView adLoadingTips;
    public View lottieLayout;
    public boolean adMode = false;

    public AdLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(context, R.layout.ad_loading_view, this);
        // A LinearLayout, being a ViewGroup, skips its own drawing by default; clearing that flag
        // lets its background and draw calls take effect.
        setWillNotDraw(false);

        lottieLayout = findViewById(R.id.lottie_layout);
        tvProcess = findViewById(R.id.tv_process);
        loadingText = findViewById(R.id.loading_text);
        tvMaybeSeeAd = findViewById(R.id.tv_maybe_see_ad);
        adLoadingTips = findViewById(R.id.ad_loading_tips);
        lottieView = (LottieAnimationView) findViewById(R.id.lottie_view);
        lottieView.setImageAssetsFolder(StringDecoder.decode("AARQOA=="));
        lottieView.setAnimation(AdLoadingViewConfig.getInstance().getAnimationFile());
        // Read once here; it decides which of the two texts the preparing state shows.
        adMode = AdLoadingViewConfig.getInstance().isAdEnabled();
    }

    /**
     * Zero or negative progress means preparing: the preparing string is shown, ad mode shows the
     * ad hint instead of the loading text, and tips are hidden. A positive value such as 42 shows
     * "42" followed by the decoded suffix and leaves visibility untouched.
     */
    public void setLoadingProgress(int loadingProgress) {
        if (loadingProgress <= 0) {
            tvProcess.setText(R.string.preparing);
            if (!adMode) {
                tvMaybeSeeAd.setVisibility(GONE);
                loadingText.setVisibility(VISIBLE);
            } else {
                tvMaybeSeeAd.setVisibility(VISIBLE);
                loadingText.setVisibility(GONE);
            }
            adLoadingTips.setVisibility(GONE);
        } else {
            tvProcess.setText(loadingProgress + StringDecoder.decode("RA=="));
        }
    }

    /**
     * A null text is ignored, so the previous loading text stays on screen.
     */
    public void setLoadingText(String text) {
        if (text != null) {
            loadingText.setText(text);
        }
    }

    /**
     * Tips are hidden and the progress label shown whatever show is; the animation also starts in
     * both cases, and the isAnimating check keeps a repeated call from restarting a running
     * animation.
     */
    public void showLoadingAnimation(boolean show) {
        if (show) {
            loadingText.setVisibility(VISIBLE);
            adLoadingTips.setVisibility(GONE);
        } else {
            loadingText.setVisibility(GONE);
            adLoadingTips.setVisibility(GONE);
        }
        tvProcess.setVisibility(VISIBLE);
        setBackgroundColor(getResources().getColor(R.color.credit_black_40));
        if (!lottieView.isAnimating()) {
            lottieView.playAnimation();
        }
    }

}
