package app.editor.core.common.ui.preview.unlock;

import android.app.Activity;

import app.base.core.util.result.core.EditResult;
import app.platform.content.sink.AppEventLogger;

/**
 * The unlock state of the editor's paid result: the edit result waiting to be unlocked, whether the
 * unlock is done, and the event logged when the user comes back without it.
 */
public final class EditResultUnlockState {
    public static final EditResultUnlockState INSTANCE = new EditResultUnlockState();

    public EditResult holder;
    public boolean done;
    public boolean ready;

    public void setHolder(EditResult holder) {
        this.holder = holder;
    }

    public void markDone() {
        done = true;
    }

    public void resetDone() {
        done = false;
    }

    /** Makes the held result the one the next unlock is for. */
    public void setup() {
        ready = holder != null;
    }

    /** Logs that the unlock page closed without the result unlocked. */
    public void track() {
        AppEventLogger.logEvent("unlock_cancel");
    }

    public void release(Activity activity) {
        holder = null;
        done = false;
        ready = false;
    }
}
