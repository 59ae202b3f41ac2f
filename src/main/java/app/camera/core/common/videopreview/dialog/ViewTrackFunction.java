package app.camera.core.common.videopreview.dialog;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;

public final class ViewTrackFunction extends Lambda implements Function1 {
    public static final ViewTrackFunction INSTANCE = new ViewTrackFunction();

    @Override
    public Object invoke(Object obj) {
        onTrack((Dialog) obj);
        return Unit.INSTANCE;
    }

    public final void onTrack(Dialog dialog) {
        AppEventLogger.logView(StringDecoder.decode(""), StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 4092, null);
    }

    public ViewTrackFunction() {
        super(1);
    }
}
