package app.sign;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.events2.AccountSession;
import app.base.common.StringDecoder;

public final class RequestUtils {

    public static final RequestUtils INSTANCE = new RequestUtils();

    public final boolean isNetworkAvailable(Context paramContext) {

        Intrinsics.checkNotNull(paramContext, StringDecoder.decode(""));

        Object localObject = paramContext.getSystemService(StringDecoder.decode(""));
        Intrinsics. checkNotNullExpressionValue(localObject, StringDecoder.decode(""));

        localObject = ((ConnectivityManager) localObject).getActiveNetworkInfo();
        if ((localObject != null) && (((NetworkInfo) localObject).isAvailable())) {
            return true;
        }
        return false;
    }

    public final String buildSignedParams(Map<String,String> map) {

        Intrinsics.checkNotNull(map, StringDecoder.decode(""));

        String result = null;

        try {
            result = ParamUtils.signParams(map, AccountSession.INSTANCE.getConfig().getSignKey());
        } catch (Exception e) {

        }

        return result;
    }

    public final int dpToPx(float px) {

        float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;

        return (int)(px * scaledDensity + 0.5F);
    }
}
