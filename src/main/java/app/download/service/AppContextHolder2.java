package app.download.service;

import android.app.Application;
import android.os.Looper;

import com.qq.e.R;

import sdk.app.common.CrashConfig;
import sdk.app.common.CrashHandler;
import sdk.app.common.CrashRecord;
import sdk.app.common.CrashReporter;
import app.device.CoreSdk;

import ads.banner.CrashLogger;
import app.base.common.StringDecoder;
import app.config.remote2.ConfigStrings;

public class AppContextHolder2 {

    static {
        StringDecoder.decode("");
    }

    public static void initialize(Application application) {
        CrashConfig config = new CrashConfig(application,
                application.getString(R.string.app_name),
                StringDecoder.decode(""), 11, true) {
            @Override
            public String getChannelId() {
                return CoreSdk.getChannelId();
            }

            @Override
            public String getServerUrl() {
                return ConfigStrings.getServerUrl();
            }

            @Override
            public String getAppName() {
                return CoreSdk.getAppName();
            }
        };
        config.addHandler(new CrashHandler() {
            public final void reportSuppressed(Throwable e) {
                CrashReporter.reportException(e);
            }

            // Swallows matching errors raised off the main thread and only reports them
            @Override
            public CrashHandler.Action handle(Thread thread, Throwable e) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    String message = e.getMessage();
                    if (message != null
                            && (message.contains(StringDecoder.decode(""))
                            || message.contains(StringDecoder.decode("")))) {
                        StackTraceElement[] stackTrace = thread.getStackTrace();
                        if (stackTrace.length > 0 && stackTrace[0].toString()
                                .contains(StringDecoder.decode(""))) {
                            reportSuppressed(e);
                            return CrashHandler.Action.HANDLED;
                        }
                    }
                }
                return CrashHandler.Action.UNHANDLED;
            }

            @Override
            public void onCrash(CrashRecord record, Thread thread, Throwable e) {}
        });
        config.addHandler(new CrashLogger());
        CrashReporter.init(application, config);
    }

}
