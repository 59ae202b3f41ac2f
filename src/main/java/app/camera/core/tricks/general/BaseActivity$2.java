package app.camera.core.tricks.general;

import android.content.Context;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BaseActivity$2
    extends Lambda
    implements Function2 {
    public static final BaseActivity$2 INSTANCE = new BaseActivity$2();

    public final void onInvoke(Context context, TextView textView) {
        ShareHelper share = ShareController.INSTANCE.getShareHelper();
        if (share != null) {
            share.onInvoke(context, textView);
        }
    }

    public BaseActivity$2() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onInvoke((Context) obj, (TextView) obj2);
        return Unit.INSTANCE;
    }
}
