package app.camera.core.common.videopreview.dialog;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;

public final class ClickDismissFunction extends Lambda implements Function1 {
    public static final ClickDismissFunction INSTANCE = new ClickDismissFunction();

    @Override
    public Object invoke(Object obj) {
        onClick((Dialog) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(Dialog dialog) {
        AppEventLogger.logClick(StringDecoder.decode(""), StringDecoder.decode(""), null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131004, null);
        dialog.dismiss();
    }

    public ClickDismissFunction() {
        super(1);
    }
}
