package app.preview.ui;

import android.content.res.Resources;

import com.lanbezo.camerahorcts.R;

import java.util.Arrays;
import java.util.List;

import app.base.common.ConfigRegistry;

/**
 * The result page's texts that the app's config gives: the subtitles under a free face's result
 * (hints A) and under a locked one's (hints B).
 */
public final class ResultSubtitleTexts {
    public static final Companion Companion = new Companion();
    public static final ResultSubtitleTexts instance = new ResultSubtitleTexts();

    public final List<String> getHintsA() {
        return strings(R.array.result_free_subtitles);
    }

    public final List<String> getHintsB() {
        return strings(R.array.result_locked_subtitles);
    }

    private static List<String> strings(int id) {
        Resources res = ConfigRegistry.getContext().getResources();
        return Arrays.asList(res.getStringArray(id));
    }

    public static final class Companion {
        public final ResultSubtitleTexts getInstance() {
            return instance;
        }
    }
}
