package app.camera.core.editor.widget;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the AI effect page's dialogs.
 */
public class BaseDialogFragment extends DialogFragment {
}
