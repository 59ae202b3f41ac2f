package app.camera.core.ui.feed.ad;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;

/**
 * The feed's animated row (the list's entry).
 */
public final class LottieHolder extends BaseListAdapter.BaseViewHolder {
    public final LottieAnimationView lottieView;

    public LottieHolder(View itemView) {
        super(itemView);
        lottieView = itemView.findViewById(R.id.feed_lottie);
    }

    public final LottieAnimationView getLottieView() {
        return lottieView;
    }
}
