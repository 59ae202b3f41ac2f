package app.auth.session;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Map;

import sdk.report.DispatchHub;
import sdk.report.SignInEventStats;
import sdk.core.SessionReportRecord;
import sdk.core.AppContext;
import sdk.core.IntentUtil;
import sdk.log.SdkLogger;
import sdk.auth.QqSignIn;
import app.base.common.StringDecoder;
import app.share.dispatch.CallbackManager2;

public class LoginManager {
    public static LoginManager instance;
    public static boolean loggedIn;
    public static boolean logDisabled;
    public final QqSignIn config;
    public String token;

    public LoginManager(String appId, Context context) {
        config = QqSignIn.create(appId, context);
        SignInEventStats.getInstance().init(appId, context);
    }

    public static void putParam(String key, Object value) {
        SignInEventStats.getInstance().put(key, value);
    }

    public static void setLogDisabled(boolean disabled) {
        logDisabled = disabled;
    }

    public static void logEvent(String category, Object... params) {
        String formatted = formatParams(params);
        SignInEventStats.getInstance().send(category, formatted);
    }

    public static boolean isLogEnabled() {
        return !logDisabled;
    }

    // Joins key/value pairs as "key:value" separated by '|'; an odd count yields an empty string.
    public static String formatParams(Object... params) {
        if (params == null || params.length == 0) {
            return "";
        }
        if (params.length % 2 != 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            if (i > 0) {
                sb.append('|');
            }
            sb.append(params[i]);
            sb.append(':');
            sb.append(params[i + 1]);
        }
        return sb.toString();
    }

    public static void handleIntent(Intent intent, AuthListener listener) {
        SdkLogger.d(StringDecoder.decode(""), StringDecoder.decode("") + (intent == null) + StringDecoder.decode("") + (listener == null));
        logEvent(StringDecoder.decode(""));
        CallbackManager2.getInstance().handleResult(intent, listener);
    }

    public static synchronized LoginManager login(String appId, Context context, String token) {
        LoginManager manager = prepare(appId, context);
        String log = StringDecoder.decode("") + appId + StringDecoder.decode("") + !TextUtils.isEmpty(token);
        SdkLogger.d(StringDecoder.decode(""), log);
        logEvent(StringDecoder.decode(""), StringDecoder.decode(""), appId, StringDecoder.decode(""), !TextUtils.isEmpty(token));

        if (manager != null) {
            manager.token = token;
        } else {
            SdkLogger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        return manager;
    }

    public static synchronized LoginManager prepare(String appId, Context context) {
        AppContext.init(context.getApplicationContext());
        String log = StringDecoder.decode("") + appId;
        SdkLogger.d(StringDecoder.decode(""), log);
        if (TextUtils.isEmpty(appId)) {
            SdkLogger.e(StringDecoder.decode(""), StringDecoder.decode(""));
            return null;
        }

        if (instance == null) {
            instance = new LoginManager(appId, context);
        } else if (!appId.equals(instance.getKey())) {
            instance.logout(context);
            instance = new LoginManager(appId, context);
        }

        boolean activityCheckPassed = checkActivity(context, appId);
        if (!activityCheckPassed) {
            return null;
        }

        logEvent(StringDecoder.decode(""), StringDecoder.decode(""), appId);
        SessionReportRecord metric = SessionReportRecord.session(context, appId);
        DispatchHub.getInstance().dispatch(metric);
        SdkLogger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        return instance;
    }

    // Both activities must be declared in the host app's manifest.
    public static boolean checkActivity(Context context, String appId) {
        try {
            ComponentName component = new ComponentName(context.getPackageName(),
                    StringDecoder.decode(""));
            context.getPackageManager().getActivityInfo(component, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            String hint = StringDecoder.decode("")
                    + appId
                    + StringDecoder.decode("");
            String detail = hint
                    + StringDecoder.decode("")
                    + appId
                    + StringDecoder.decode("");
            String log = StringDecoder.decode("")
                    + detail;
            SdkLogger.e(StringDecoder.decode(""), log);
            return false;
        }

        try {
            ComponentName component = new ComponentName(context.getPackageName(),
                    StringDecoder.decode(""));
            context.getPackageManager().getActivityInfo(component, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            String hint = StringDecoder.decode("")
                    + StringDecoder.decode("");
            String log = StringDecoder.decode("")
                    + hint;
            SdkLogger.e(StringDecoder.decode(""), log);
            return false;
        }
    }

    public String getKey() {
        String key = config.getSession().getToken();
        String log = StringDecoder.decode("") + key;
        SdkLogger.d(StringDecoder.decode(""), log);
        putParam(StringDecoder.decode(""), key);
        return key;
    }

    public int authorize(Activity activity, AuthListener listener, Map<String, Object> properties) {
        SdkLogger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        logEvent(StringDecoder.decode(""));
        return config.authorize(activity, listener, properties);
    }

    public boolean checkStatusBar(Context context) {
        boolean foreground = IntentUtil.isInBackground(context);
        String log = StringDecoder.decode("") + foreground;
        SdkLogger.d(StringDecoder.decode(""), log);
        putParam(StringDecoder.decode(""), foreground);
        return foreground;
    }

    public void logout(Context context) {
        SdkLogger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        logEvent(StringDecoder.decode(""));
        config.getSession().update(null, StringDecoder.decode(""));
        config.getSession().bind(null);
        config.getSession().refresh(config.getSession().getToken());
    }
}
