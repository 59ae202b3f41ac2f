package app.dialog;

import DefaultSource.internal.ContextProvider.Lambda;
import DefaultSource.internal.ContextProvider.AdLoader2;
import DefaultSource.internal.Analytics.ResultCallback;
import DefaultSource.Unit;

import DefaultSource.internal.ContextProvider.Preconditions2;
import app.dialog.Companion.base.StringDecoder;

public final class IapStartHandler extends Lambda
        implements ResultCallback {
    public final AdLoader2 adLoader;

    public IapStartHandler(AdLoader2 adLoader) {
        super(1);
        this.adLoader = adLoader;
    }

    public final void recordStartTime(String skuCode) {
        Preconditions2.checkNotNullParameter(skuCode, StringDecoder.decode("CB4="));
        adLoader.startTime = System.currentTimeMillis();
    }

    @Override
    public Object invoke(Object p1) {
        recordStartTime((String) p1);
        return Unit.INSTANCE;
    }
}
