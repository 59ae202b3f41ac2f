package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the AI effect page's leave dialog does on cancel: nothing (the dialog closes).
 */
public final class LeaveDialogCancelAction {
    public static final Function0<Unit> CANCEL = () -> Unit.INSTANCE;
}
