package app.camera.videopreview;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;

public final class ExitDialogDismissLogger extends Lambda implements Function1 {
    public static final ExitDialogDismissLogger INSTANCE = new ExitDialogDismissLogger();
    public ExitDialogDismissLogger() {
        super(1);
    }
    @Override
    public Object invoke(Object p1) {
        showHint((Dialog)p1);
        return Unit.INSTANCE;
    }

    public final void showHint(Dialog dialog) {
        AppEventLogger.logEvent(StringDecoder.decode(""),StringDecoder.decode(""),null,null,null,null,null,null,null,null,null,null,4092,null);
    }

}
