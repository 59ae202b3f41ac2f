package cn.jpush.android.log;

import android.util.Log;

import app.base.common.StringDecoder2;

import cn.jpush.android.settings.Config;

public final class LogWriter {
    public static void log(String tag, String extra, int level, String message) {
        try {
            // Below warning level, output only when the debug flag is set
            if (!Config.debugEnabled && level < 5) {
                return;
            }
            boolean shouldLog = level >= 3;
            if (!shouldLog) {
                return;
            }
            try {
                switch (level) {
                    case 2: {
                        Log.v(StringDecoder2.decode("") + tag,
                            StringDecoder2.decode("") + extra + StringDecoder2.decode("") + message);
                        break;
                    }
                    case 3: {
                        Log.d(StringDecoder2.decode("") + tag,
                            StringDecoder2.decode("") + extra + StringDecoder2.decode("") + message);
                        break;
                    }
                    case 4: {
                        Log.i(StringDecoder2.decode("") + tag,
                            StringDecoder2.decode("") + extra + StringDecoder2.decode("") + message);
                        break;
                    }
                    case 5: {
                        Log.w(StringDecoder2.decode("") + tag,
                            StringDecoder2.decode("") + extra + StringDecoder2.decode("") + message);
                        break;
                    }
                    case 6: {
                        Log.e(StringDecoder2.decode("") + tag,
                            StringDecoder2.decode("") + extra + StringDecoder2.decode("") + message);
                        break;
                    }
                }
            } catch (Throwable t) {
            }
        } catch (Throwable t) {
        }
    }
}
