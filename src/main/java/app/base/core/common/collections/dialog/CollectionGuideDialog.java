package app.base.core.common.collections.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lanbezo.camerahorcts.R;

/**
 * The guide shown the first time a picture collection page is opened.
 */
public final class CollectionGuideDialog extends DialogFragment {

    public static final CollectionGuideDialog createDialog() {
        return new CollectionGuideDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.base_collection_guide)
                .setPositiveButton(R.string.base_ok, null)
                .create();
    }
}
