/*
 * A list-row holder that looks up its Lottie animation view once, in the constructor. Adapters
 * then reach it through the getter without calling findViewById again.
 */
package app.cache.dl.event.metrics.ad;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;

public final class LottieViewHolder extends BaseListAdapter.BaseViewHolder {
    public LottieAnimationView showIndicatorView;

    public LottieViewHolder(View view) {
        super(view);
        showIndicatorView = view.findViewById(R.id.a9o);
    }

    public final LottieAnimationView getShowIndicatorView() {
        return showIndicatorView;
    }

}
