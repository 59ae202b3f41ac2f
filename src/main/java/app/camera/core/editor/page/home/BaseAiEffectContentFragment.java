package app.camera.core.editor.page.home;

import androidx.fragment.app.Fragment;

/**
 * Base of the AI effect page's content; refresh shows the session's picture again.
 */
public class BaseAiEffectContentFragment extends Fragment {
    public void refresh() {
    }
}
