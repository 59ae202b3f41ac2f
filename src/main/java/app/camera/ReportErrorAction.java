/*
 * A singleton no-argument function that logs an error event through AppEventLogger. The message it
 * passes depends on PromoManager.isActive(). invoke delegates to report and returns Unit.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.account.login.PromoManager;
import app.platform.content.sink.AppEventLogger;
import app.base.common.StringDecoder;

public final class ReportErrorAction extends Lambda implements Function0 {
    public static final ReportErrorAction INSTANCE = new ReportErrorAction();

    public ReportErrorAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        report();
        return Unit.INSTANCE;
    }

    public final void report() {
        // The second logError argument is one of two encoded strings, selected by the promo state
        // and decoded at call time.
        String decrypt = StringDecoder.decrypt(PromoManager.isActive() ? "DA9UNwgT" : "DwVXeAAEB1swHxI=");
        // 4092 is the bit mask of the parameters left at their defaults
        AppEventLogger.logError(StringDecoder.decrypt("ERhWMRgCHlA6Az4MWDwBBA4I"), decrypt, null, null, null, null, null, null, null, null, null, null, 4092, null);
    }
}
