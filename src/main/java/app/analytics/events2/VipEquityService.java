package app.analytics.events2;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.analytics.events3.EventLogPrinter;
import app.pay.RefundH5Launcher;
import app.pay.VipBuyLauncher;

public final class VipEquityService {
    public final static String eventName = StringDecoder.decode("");

    public final void addListener(app.page.lifecycle.EquityStatusListener callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        EventLogPrinter.log(StringDecoder.decode(""), eventName);
        SyncManager.instance.addListener(callback);
    }

    public final void clear() {
        EventLogPrinter.log(StringDecoder.decode(""), eventName);
        SyncManager.instance.clearState();
    }

    public final EquityStatus getEquityStatus() {
        EventLogPrinter.log(StringDecoder.decode(""), eventName);
        return SyncManager.instance.getEquityStatus();
    }

    public final void openAccount(Context ctx, String channel, int flag) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(channel, StringDecoder.decode(""));
        EventLogPrinter.log(StringDecoder.decode(""), eventName);
        AccountSession.instance.getProfile().getAccount().logout();
    }

    // Applies the default arguments selected by the bit mask, then delegates.
    public static void openAccountDefault(VipEquityService eventLogger, Context context, String str, int flag, int i, Object obj) {
        if ((i & 2) != 0) {
            str = "";
        }
        if ((i & 4) != 0) {
            flag = -1;
        }
        eventLogger.openAccount(context, str, flag);
    }

    public final void openRefund(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, StringDecoder.decode(""));
        EventLogPrinter.log(StringDecoder.decode(""), eventName);
        RefundH5Launcher.launch(ctx);
    }

    public final void openVipBuy(Context context, String str, String str2, int i, String str3, @DrawableRes Integer num, VipPageStyle basePanel, Float f, @StyleRes Integer num2, HashMap<String, String> hashMap, String str4, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        VipBuyLauncher.start(context, str, str2, i, str3, num, basePanel, f, num2, hashMap, str4, bundle);
    }

    // Applies the default arguments selected by the bit mask, then delegates.
    public static void openVipBuyDefault(VipEquityService eventLogger, Context context, String str, String str2, int flag, String str3, Integer num, VipPageStyle basePanel, Float f, Integer num2, HashMap hashMap, String str4, Bundle bundle, int i, Object obj) {
        if ((i & 2) != 0) {
            str = null;
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        if ((i & 8) != 0) {
            flag = -1;
        }
        if ((i & 16) != 0) {
            str3 = null;
        }
        if ((i & 32) != 0) {
            num = null;
        }
        if ((i & 64) != 0) {
            basePanel = null;
        }
        if ((i & 128) != 0) {
            f = null;
        }
        if ((i & 256) != 0) {
            num2 = null;
        }
        if ((i & 512) != 0) {
            hashMap = null;
        }
        if ((i & 1024) != 0) {
            str4 = null;
        }
        if ((i & 2048) != 0) {
            bundle = null;
        }
        eventLogger.openVipBuy(context, str, str2, flag, str3, num, basePanel, f, num2, hashMap, str4, bundle);
    }

    public final void removeListener(app.page.lifecycle.EquityStatusListener callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        EventLogPrinter.log(StringDecoder.decode(""), eventName);
        SyncManager.instance.removeListener(callback);
    }

    /** An event with its sixteen optional fields (the VIP pages' clicks): the app's event log, AppEventLogger. */
    public static void log(String name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7,
                           Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15,
                           Object a16, int mask, Object marker) {
        app.platform.content.sink.AppEventLogger.logAction(name, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12,
                a13, a14, a15, a16, mask, marker);
    }
}
