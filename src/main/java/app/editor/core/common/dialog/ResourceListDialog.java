package app.editor.core.common.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import app.common.lib.util.web.router.LinkOpener;
import app.editor.core.common.feature.EditorResourceItem;
import app.editor.core.common.feature.EditorResourcePlacement;
import app.permission.check.PermissionHelper;

/**
 * The leave dialog of the editor that offers resources: a tap on one opens its link, the leave
 * button closes the editor.
 */
public final class ResourceListDialog extends DialogFragment {
    public static final Companion Companion = new Companion();
    public static final String ARG_SOURCE = "source";

    public Runnable onConfirm;

    public void setOnConfirm(Runnable onConfirm) {
        this.onConfirm = onConfirm;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<EditorResourceItem> items = PermissionHelper.INSTANCE.getList(requireContext());
        String[] titles = new String[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = items.get(i).title;
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.screens_preview_resources_title)
                .setItems(titles, (dialog, which) -> LinkOpener.INSTANCE.open(items.get(which).link,
                        requireActivity(), EditorResourcePlacement.DIALOG.key))
                .setPositiveButton(R.string.screens_preview_resources_leave, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .setNegativeButton(R.string.screens_preview_resources_stay, null)
                .create();
    }

    public static final class Companion {
        public ResourceListDialog create(int source) {
            ResourceListDialog dialog = new ResourceListDialog();
            Bundle args = new Bundle();
            args.putInt(ARG_SOURCE, source);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
