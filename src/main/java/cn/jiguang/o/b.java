package cn.jiguang.o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.jiguang.f.g;

import java.util.HashMap;

import app.base.common.StringDecoder;

@SuppressLint("CommitPrefEdits")
public class b {

    public static SharedPreferences a_10;
    public static HashMap<String, Long> b;

    // 初始化SharedPreferences和默认配置
    public static void m(Context context) {
        a_10 = context.getSharedPreferences(
                StringDecoder.decode(""),
                Context.MODE_PRIVATE
        );
        a();
    }

    // 初始化默认间隔配置
    public static void a() {
        b = new HashMap<>();
        b.put(
                a(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                ),
                86400000L
        );
        b.put(
                a(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                ),
                3600000L
        );
    }

    // 获取SharedPreferences实例
    public static SharedPreferences n(Context context) {
        if (a_10 == null) {
            m(context);
        }
        return a_10;
    }

    public static String a(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String a(int index, String prefix) {
        return prefix + index;
    }

    public static void m(Context context, String userId) {
        if (g.a(userId)) {
            return;
        }
        String previousUserId = o(context);
        if (previousUserId != null && !previousUserId.equals(userId)) {
            n(context).edit()
                    .remove(previousUserId)
                    .apply();
        }
        n(context).edit()
                .putString(StringDecoder.decode(""), userId)
                .apply();
    }

    public static String o(Context context) {
        return n(context)
                .getString(StringDecoder.decode(""), null);
    }

    public static void a(Context context, String key, int value) {
        n(context).edit()
                .putInt(a(StringDecoder.decode(""), 
                        StringDecoder.decode("") + key), 
                        value)
                .apply();
    }

    public static int n(Context context, String key) {
        if (g.a(key)) {
            return Integer.MAX_VALUE;
        }
        return n(context).getInt(key, 0);
    }

    // 保存字符串
    public static void a(Context context, String key, String value) {
        n(context).edit()
                .putString(a(StringDecoder.decode(""), key), value)
                .apply();
    }

    // 读取字符串
    public static String p(Context context, String key) {
        return n(context).getString(
                a(StringDecoder.decode(""), key),
                StringDecoder.decode("")
        );
    }

    public static int q(Context context, String tag) {
        return n(context).getInt(
                a(StringDecoder.decode(""), 
                        StringDecoder.decode("") + tag),
                0
        );
    }

    public static void r(Context context, String flagName) {
        String key = a(StringDecoder.decode(""), flagName);
        n(context).edit().putBoolean(key, true).apply();
    }

    // 检查标志位
    public static boolean s(Context context, String flagName) {
        String key = a(StringDecoder.decode(""), flagName);
        boolean defaultValue = false;
        return n(context).getBoolean(key, defaultValue);
    }

    public static int e(Context context) {
        return n(context).getInt(StringDecoder.decode(""), 1);
    }

    public static boolean a(int type) {
        boolean controlFlag = d.e();
        if (controlFlag || cn.jiguang.i.a.a().c(type) != 0) {
            controlFlag = false;
        } else {
            controlFlag = true;
        }
        cn.jiguang.an.a.c(
                StringDecoder.decode(""),
                StringDecoder.decode("") + type + StringDecoder.decode("") + controlFlag
        );
        return controlFlag;
    }

    public static String c(Context context) {
        return n(context).getString(StringDecoder.decode(""), "");
    }

    public static void o(Context context, String value) {
        n(context).edit()
                .putString(StringDecoder.decode(""), value)
                .apply();
    }

    public static void a(Context context, int value) {
        n(context).edit()
                .putInt(StringDecoder.decode(""), value)
                .apply();
    }

    public static int d(Context context) {
        return n(context).getInt(StringDecoder.decode(""), 1);
    }

    public static void a(Context context) {
        String userId = o(context);
        int currentCount = n(context).getInt(userId, 0);
        n(context).edit()
                .putInt(userId, currentCount + 1)
                .apply();
    }

    public static void b(Context context, int value) {
        n(context).edit()
                .putInt(StringDecoder.decode(""), value)
                .apply();
    }

    public static boolean a(Context context, String key) {
        long currentTime = System.currentTimeMillis();
        long configTime = f(context, key); // 获取特定配置的时间戳
        long timeLimit = cn.jiguang.i.a.a().b(key);
        boolean isExpired = currentTime - configTime > timeLimit;
        cn.jiguang.an.a.c(
                StringDecoder.decode(""),
                StringDecoder.decode("") + key + StringDecoder.decode("") + isExpired
                        + StringDecoder.decode("") + currentTime
                        + StringDecoder.decode("") + configTime
                        + StringDecoder.decode("") + timeLimit
        );
        return isExpired;
    }

    public static boolean c(Context context, String key) {
        long currentTime = System.currentTimeMillis();
        long configTime = i(context, key); // 获取特定配置的时间戳
        long timeLimit = cn.jiguang.i.a.a().c(key);
        boolean isExpired = currentTime - configTime > timeLimit;
        cn.jiguang.an.a.c(
                StringDecoder.decode(""),
                StringDecoder.decode("") + key + StringDecoder.decode("") + isExpired
                        + StringDecoder.decode("") + currentTime
                        + StringDecoder.decode("") + configTime
                        + StringDecoder.decode("") + timeLimit
        );
        return isExpired;
    }

    public static void e(Context context, String flagName) {
        String prefKey = a(flagName, StringDecoder.decode(""));
        long timestamp = System.currentTimeMillis();
        cn.jiguang.an.a.c(
                StringDecoder.decode(""),
                StringDecoder.decode("") + flagName + StringDecoder.decode("")
        );
        n(context).edit().putLong(prefKey, timestamp).apply();
    }

    public static long f(Context context, String key) {
        String prefKey = a(key, StringDecoder.decode(""));
        return n(context).getLong(prefKey, 0L);
    }

    public static void b(Context context, boolean flag) {
        n(context).edit()
                .putBoolean(StringDecoder.decode(""), flag)
                .apply();
    }

    public static boolean f(Context context) {
        return n(context).getBoolean(StringDecoder.decode(""), false);
    }

    // 将数据保存到指定位置
    public static void a(Context context, int index, long value) {
        if (value < 0L) {
            return;
        }
        String key = a(index, StringDecoder.decode(""));
        cn.jiguang.an.a.c(
                StringDecoder.decode(""),
                StringDecoder.decode("") + index + StringDecoder.decode("") + value
        );
        n(context).edit().putLong(key, value).apply();
    }

    public static void a(Context context, int index, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        String key = a(index, StringDecoder.decode(""));
        cn.jiguang.an.a.c(
                StringDecoder.decode(""),
                StringDecoder.decode("") + index + StringDecoder.decode("") + value
        );
        String encodedValue = d.f(value);
        n(context).edit().putString(key, encodedValue).apply();
    }

    public static long c(Context context, int index) {
        String key = a(index, StringDecoder.decode(""));
        return n(context).getLong(key, 0L);
    }

    public static String d(Context context, int index) {
        String key = a(index, StringDecoder.decode(""));
        String storedValue = n(context).getString(key, "");
        return !TextUtils.isEmpty(storedValue) ? d.g(storedValue) : "";
    }

    public static void b(Context context, String key, long value) {
        if (value < 0L) {
            return;
        }
        String prefKey = a(key, StringDecoder.decode(""));
        cn.jiguang.an.a.c(
                StringDecoder.decode(""),
                StringDecoder.decode("") + key + StringDecoder.decode("") + value
        );
        n(context).edit().putLong(prefKey, value).apply();
    }

    public static void a(Context context, String key, long value) {
        if (value < 0L) {
            return;
        }
        if (key.contains(StringDecoder.decode(""))
                && value > j(context, StringDecoder.decode(""))) {
            return;
        }
        String prefKey = a(key, StringDecoder.decode(""));
        cn.jiguang.an.a.c(
                StringDecoder.decode(""),
                StringDecoder.decode("") + key + StringDecoder.decode("") + value
        );
        n(context).edit().putLong(prefKey, value).apply();
    }

    public static boolean b(Context context) {
        String key = a(StringDecoder.decode(""), StringDecoder.decode(""));
        return n(context).getBoolean(key, true);
    }

    public static void a(Context context, boolean value) {
        String key = a(StringDecoder.decode(""), StringDecoder.decode(""));
        n(context).edit().putBoolean(key, value).apply();
    }

    public static void a(Context context, String key, boolean value) {
        String keyWithSuffix = a(key, StringDecoder.decode(""));
        SharedPreferences prefs = n(context);
        prefs.edit().putBoolean(keyWithSuffix, value).apply();
    }

    public static boolean l(Context context, String key) {
        String keyWithSuffix = a(key, StringDecoder.decode(""));
        SharedPreferences prefs = n(context);
        return prefs.getBoolean(keyWithSuffix, true);
    }

    public static boolean k(Context context, String key) {
        String prefKey = a(key, StringDecoder.decode(""));
        boolean isTagMatch = key.equals(StringDecoder.decode(""));
        SharedPreferences prefs = n(context);
        return prefs.getBoolean(prefKey, !isTagMatch);
    }

    public static void b(Context context, String tag, boolean isEnabled) {
        String prefKey = a(tag, StringDecoder.decode(""));
        n(context).edit().putBoolean(prefKey, isEnabled).apply();
    }

    public static void y(Context context, String session) {
        n(context).edit()
                .putString(StringDecoder.decode(""), session)
                .apply();
    }

    public static String l(Context context) {
        return n(context).getString(StringDecoder.decode(""), "");
    }

    public static void w(Context context, String alias) {
        cn.jiguang.an.a.c(
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );
        n(context).edit().putString(StringDecoder.decode(""), alias).apply();
    }

    public static String j(Context context) {
        return n(context).getString(StringDecoder.decode(""), "");
    }

    public static void x(Context context, String tag) {
        n(context).edit().putString(StringDecoder.decode(""), tag).apply();
    }

    public static String k(Context context) {
        return n(context).getString(StringDecoder.decode(""), "");
    }

    public static void v(Context context, String info) {
        n(context).edit().putString(StringDecoder.decode(""), info).apply();
    }

    public static String i(Context context) {
        return n(context).getString(StringDecoder.decode(""), "");
    }

    public static void t(Context context, String info) {
        String key = a(StringDecoder.decode(""), StringDecoder.decode(""));
        n(context).edit()
                .putString(key, info)
                .apply();
    }

    public static void u(Context context, String info) {
        String key = a(StringDecoder.decode(""), StringDecoder.decode(""));
        n(context).edit().putString(key, info).apply();
    }

    public static String g(Context context) {
        String key = a(StringDecoder.decode(""), StringDecoder.decode(""));
        return n(context).getString(key, "");
    }

    public static String h(Context context) {
        String key = a(StringDecoder.decode(""), StringDecoder.decode(""));
        return n(context).getString(key, "");
    }

    /**
     * 特定时间间隔的记录
     *
     * @param key            TAG
     */
    public static boolean A(Context context, String key) {
        long currentTime = System.currentTimeMillis();
        long timestamp = i(context, key); // 获取时间戳
        long cacheMillis = cn.jiguang.i.a.a().c(StringDecoder.decode(""));
        boolean isExpired = currentTime - timestamp > cacheMillis;
        cn.jiguang.an.a.c(
                StringDecoder.decode(""),
                StringDecoder.decode("") + key + StringDecoder.decode("") + isExpired
                        + StringDecoder.decode("") + currentTime
                        + StringDecoder.decode("") + timestamp
                        + StringDecoder.decode("") + cacheMillis
        );
        return isExpired;
    }

    /**
     * 特定时间间隔的记录
     *
     * @param key            TAG
     */
    public static boolean d(Context context, String key) {
        long currentTime = System.currentTimeMillis();
        long timestamp = i(context, key); // 获取时间戳
        long expireInterval = j(context, key);
        boolean isExpired = currentTime - timestamp > expireInterval;
        cn.jiguang.an.a.c(
                StringDecoder.decode(""),
                StringDecoder.decode("") + key + StringDecoder.decode("") + isExpired
                        + StringDecoder.decode("") + currentTime
                        + StringDecoder.decode("") + timestamp
                        + StringDecoder.decode("") + expireInterval
        );
        return isExpired;
    }

    /**
     * 特定时间间隔的记录
     *
     * @param key            TAG
     */
    public static boolean b(Context context, String key) {
        long currentTime = System.currentTimeMillis();
        long timestamp = f(context, key); // 获取时间戳
        long expireInterval = g(context, key);
        boolean isExpired = currentTime - timestamp > expireInterval;
        cn.jiguang.an.a.c(
                StringDecoder.decode(""),
                StringDecoder.decode("") + key + StringDecoder.decode("") + isExpired
                        + StringDecoder.decode("") + currentTime
                        + StringDecoder.decode("") + timestamp
                        + StringDecoder.decode("") + expireInterval
        );
        return isExpired;
    }

    /**
     * 特定时间间隔的记录
     *
     * @param key            TAG
     */
    public static boolean z(Context context, String key) {
        long currentTime = System.currentTimeMillis();
        long timestamp = f(context, key); // 获取时间戳
        long expireInterval = cn.jiguang.i.a.a().b(StringDecoder.decode(""));
        boolean isExpired = currentTime - timestamp > expireInterval;
        cn.jiguang.an.a.c(StringDecoder.decode(""), StringDecoder.decode("") + key + StringDecoder.decode("") + isExpired
                + StringDecoder.decode("") + currentTime
                + StringDecoder.decode("") + timestamp
                + StringDecoder.decode("") + expireInterval);
        return isExpired;
    }

    // 通用方法：获取默认间隔时间
    public static long b(String key, String suffix) {
        try {
            return b.get(a(key, suffix)).longValue();
        } catch (NullPointerException e) {
            return 0L;
        }
    }

    public static long g(Context context, String key) {
        String prefKey = a(key, StringDecoder.decode(""));
        long defaultInterval = b(key, StringDecoder.decode(""));
        return n(context).getLong(prefKey, defaultInterval);
    }

    public static long j(Context context, String key) {
        String prefKey = a(key, StringDecoder.decode(""));
        long defaultInterval = b(key, StringDecoder.decode(""));
        return n(context).getLong(prefKey, defaultInterval);
    }

    public static long i(Context context, String key) {
        String prefKey = a(key, StringDecoder.decode(""));
        return n(context).getLong(prefKey, 0L);
    }

    public static void h(Context context, String key) {
        cn.jiguang.an.a.c(
                StringDecoder.decode(""),
                StringDecoder.decode("") + key + StringDecoder.decode("")
        );
        long timestamp = System.currentTimeMillis(); // 记录当前时间戳
        String prefKey = a(key, StringDecoder.decode(""));
        n(context).edit().putLong(prefKey, timestamp).apply();
    }
}
