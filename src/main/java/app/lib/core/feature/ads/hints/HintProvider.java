package app.lib.core.feature.ads.hints;

import android.content.res.Resources;

import com.lanbezo.camerahorcts.R;

import app.base.common.ConfigRegistry;

/**
 * The hint the result page shows when the effect found nothing: one of its hints, picked at random.
 */
public final class HintProvider {
    public static final HintProvider INSTANCE = new HintProvider();

    private HintProvider() {
    }

    public final String getHint() {
        Resources res = ConfigRegistry.getContext().getResources();
        String[] hints = res.getStringArray(R.array.result_no_face_hints);
        return hints[(int) (Math.random() * hints.length)];
    }
}
