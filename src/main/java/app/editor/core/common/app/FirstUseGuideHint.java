package app.editor.core.common.app;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

/**
 * The text of a page's first-use guide, put into the guide's hint view.
 */
public final class FirstUseGuideHint {
    private FirstUseGuideHint() {
    }

    public static void show(Context context, TextView hintView) {
        if (context == null || hintView == null) {
            return;
        }
        hintView.setText(context.getString(R.string.gu_result_guide));
        hintView.setVisibility(View.VISIBLE);
    }
}
