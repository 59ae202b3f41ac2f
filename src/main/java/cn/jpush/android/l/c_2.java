package cn.jpush.android.l;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.union.ads.api.JUnionAdError;
import cn.jpush.android.d.d;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.task.e;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class c_2 {
    public static JSONObject a(Context context, String id, int code, String extra, String combined) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), id);
            json.put(StringDecoder.decode(""), code);
            if (!TextUtils.isEmpty(extra)) {
                json.put(StringDecoder.decode(""), extra);
            }
            // The combined value is split into a first and an optional second part.
            String firstPart = "";
            String secondPart = "";
            if (!TextUtils.isEmpty(combined)) {
                String[] parts = combined.split(StringDecoder.decode(""));
                if (parts.length > 0) {
                    firstPart = parts[0];
                    if (parts.length > 1) {
                        secondPart = parts[1];
                    }
                }
            }
            json.put(StringDecoder.decode(""), firstPart);
            json.put(StringDecoder.decode(""), secondPart);
            JSONObject filled = JCoreHelper.fillBase(context, json, StringDecoder.decode(""));
            if (filled == null) {
                cn.jpush.android.r.b.g(StringDecoder.decode(""),
                        StringDecoder.decode("") + code);
                return null;
            }
            filled.put(StringDecoder.decode(""), StringDecoder.decode(""));
            return filled;
        } catch (Throwable error) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""),
                    StringDecoder.decode("") + error.getMessage());
            return null;
        }
    }

    public static JSONObject a(String id, int code, String combined, JSONObject json) {
        String firstPart = "";
        String secondPart = "";
        if (!TextUtils.isEmpty(combined)) {
            String[] parts = combined.split(StringDecoder.decode(""));
            if (parts.length > 0) {
                firstPart = parts[0];
                if (parts.length > 1) {
                    secondPart = parts[1];
                }
            }
        }
        return new e().a(id).b(code).c(firstPart).d(secondPart)
                .a(json.optInt(StringDecoder.decode("")))
                .b(json.optString(StringDecoder.decode("")))
                .e(json.optString(StringDecoder.decode("")))
                .c(json.optInt(StringDecoder.decode("")))
                .f(json.optString(StringDecoder.decode("")))
                .g(json.optString(StringDecoder.decode("")))
                .d((int) json.optLong(StringDecoder.decode(""))).a();
    }

    public static void a(Context context, Object report) {
        if (context == null) {
            context = cn.jpush.android.u.a.a();
        }
        if (report != null) {
            cn.jpush.android.z.a.a().a(context, report);
        } else {
            cn.jpush.android.r.b.f(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
    }

    public static void a(Context context, String id, int code, int senderType) {
        a(context, id, code, "", senderType, "", null);
    }

    public static void a(Context context, String id, int code, String sequence, int senderType) {
        a(context, id, code, sequence, senderType, "", null);
    }

    public static void a(Context context, String id, int code, String sequence, int senderType, String text) {
        a(context, id, code, sequence, senderType, text, null);
    }

    public static void a(Context context, String id, int code, String sequence, int senderType, String text, JSONObject json) {
        try {
            if (json == null) {
                json = new JSONObject();
            }
            String firstValue;
            String secondValue;
            // Type 3 takes its values from one source, every other type from another.
            if (senderType == 3) {
                firstValue = d.b(id);
                if (TextUtils.isEmpty(sequence)) {
                    sequence = d.c(id);
                }
                secondValue = "";
            } else {
                secondValue = cn.jpush.android.x.c_2.c(id);
                if (TextUtils.isEmpty(sequence)) {
                    sequence = cn.jpush.android.x.c_2.d(id);
                }
                firstValue = "";
            }
            json.put(StringDecoder.decode(""), senderType);
            if (senderType == 0) {
                json.put(StringDecoder.decode(""), 1);
            }
            json.put(StringDecoder.decode(""), sequence);
            if (!TextUtils.isEmpty(text)) {
                json.put(StringDecoder.decode(""), text);
            }
            a(context, id, code, json.toString(), firstValue, secondValue);
            a(context, id, code, secondValue, json);
        } catch (Throwable error) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""),
                    StringDecoder.decode("") + error.getMessage());
        }
    }

    public static void a(Context context, String id, int code, String content, String firstValue, String secondValue) {
        if (context == null) {
            cn.jpush.android.r.b.b(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return;
        }
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(""));
            builder.append(id);
            builder.append(StringDecoder.decode(""));
            builder.append(code);
            builder.append(StringDecoder.decode(""));
            builder.append(JUnionAdError.getMessage(code));
            if (!TextUtils.isEmpty(content)) {
                builder.append(StringDecoder.decode(""));
                builder.append(content);
            }
            if (!TextUtils.isEmpty(firstValue)) {
                builder.append(StringDecoder.decode(""));
                builder.append(firstValue);
            }
            if (!TextUtils.isEmpty(secondValue)) {
                builder.append(StringDecoder.decode(""));
                builder.append(secondValue);
            }
            cn.jpush.android.r.b.b(StringDecoder.decode(""), builder.toString());
            JSONObject report = a(context, id, code, content, secondValue);
            if (report == null) {
                cn.jpush.android.r.b.f(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return;
            }
            if (!TextUtils.isEmpty(firstValue)) {
                report.put(StringDecoder.decode(""), firstValue);
            }
            b(context, report);
        } catch (Throwable ignored) {
        }
    }

    public static void a(Context context, String id, int code, String combined, JSONObject json) {
        try {
            a(context, a(id, code, combined, json));
        } catch (Throwable error) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + error.getMessage());
        }
    }

    public static void b(Context context, Object report) {
        Context target = context == null ? cn.jpush.android.u.a.a() : context;
        if (report != null) {
            cn.jpush.android.r.b.b(StringDecoder.decode(""),
                    StringDecoder.decode("") + report.toString());
            JCoreManager.onEvent(target, StringDecoder.decode(""), 14, null, null, report);
        }
    }
}
