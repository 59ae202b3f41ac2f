package app.base.common.ui.feature.preview.common.ui;

import android.content.Context;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.age.list.MagicConfig;
import app.age.list.ReaderStateHolder;

public final class DialogTextBinder extends Lambda implements Function2 {

    public static final DialogTextBinder INSTANCE = new DialogTextBinder();

    public DialogTextBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object context, Object textView) {
        bind((Context) context, (TextView) textView);
        return Unit.INSTANCE;
    }

    public final void bind(Context context, TextView textView) {
        MagicConfig config = ReaderStateHolder.INSTANCE.getConfig();
        if (config != null) {
            config.applyDialogText(context, textView);
        }
    }
}
