package app.camera.core.editor.page.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.camera.core.editor.widget.BaseDialogFragment;
import com.lanbezo.camerahorcts.R;

/**
 * Offers an effect the user has no credits for: closing it, getting credits, or watching a reward ad for a try (onShare).
 */
public final class EffectUnlockDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion();

    public String title;
    public int count;
    public double score;
    public Function0<Unit> onClose;
    public Function0<Unit> onGetCredits;
    public Function0<Unit> onShare;

    public static final class Companion {
        public final EffectUnlockDialog create(String title, int count, double score, Function0<Unit> onClose,
                                      Function0<Unit> onGetCredits, Function0<Unit> onShare) {
            EffectUnlockDialog dialog = new EffectUnlockDialog();
            dialog.title = title;
            dialog.count = count;
            dialog.score = score;
            dialog.onClose = onClose;
            dialog.onGetCredits = onGetCredits;
            dialog.onShare = onShare;
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(count + " / " + score)
                .setPositiveButton(R.string.ads_watch_ad, (d, w) -> { if (onShare != null) onShare.invoke(); })
                .setNegativeButton(R.string.camera_result_vip, (d, w) -> { if (onGetCredits != null) onGetCredits.invoke(); }).create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onClose != null) onClose.invoke();
    }
}
