package app.camera.core.session;

import android.app.Application;

import app.camera.core.editor.page.AiEffectSession;

/**
 * The user's AI effect session; a reset (the server refused the session) forgets its state.
 */
public final class AiEffectSessionResetter {
    public static final AiEffectSessionResetter INSTANCE = new AiEffectSessionResetter();

    public final void reset(Application application) {
        AiEffectSession panel = AiEffectSession.Companion.get();
        panel.items.clear();
        panel.pageList.clear();
        panel.pageIndex = 0;
    }
}
