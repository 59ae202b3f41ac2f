package app.camera;

import android.content.Context;

import app.base.common.StringDecoder;
import app.editor.core.common.dialog.DialogBuilder;
import app.editor.core.common.router.ActionBarSetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupCloseListener implements DialogBuilder.Callback2 {
    public final Context context;
    public final SpiralSelectView spiralView;

    public PopupCloseListener(Context context, SpiralSelectView spiralView) {
        this.context = context;
        this.spiralView = spiralView;
    }

    @Override
    public void onConfirm() {
        ActionBarSetup.open(context, StringDecoder.decode(""));
        Function0<Unit> onClose = spiralView.getCloseMenu();
        if (onClose != null) {
            onClose.invoke();
        }

    }

    @Override
    public void onCancel() {
        Function0<Unit> onClose = spiralView.getCloseMenu();
        if (onClose != null) {
            onClose.invoke();
        }

    }
}
