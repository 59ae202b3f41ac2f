package cn.jpush.android.at;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public class f extends cn.jpush.android.bu.e {
    public Context a_11;
    public cn.jpush.android.x.c_2 b_10;
    public cn.jpush.android.au.a c;

    public f(final Context context, final cn.jpush.android.x.c_2 message, final cn.jpush.android.au.a callback) {
        this.a_11 = context;
        this.b_10 = message;
        this.c = callback;
        this.f_3 = StringDecoder.decode("");
    }

    private cn.jpush.android.x.c_2 a(final Context context, final cn.jpush.android.x.c_2 message) {
        cn.jpush.android.r.b.c(StringDecoder.decode(""), StringDecoder.decode(""));
        if (cn.jpush.android.x.e.a(context, message.a())) {
            cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode(""));
            cn.jpush.android.l.c_2.a(context, message.a_10, 1309, 0);
            return null;
        }
        if (!b(context, message)) {
            cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode("") + message.g);
            cn.jpush.android.l.c_2.a(context, message.a_10, 1226, 0);
            return null;
        }
        if (!c(context, message)) {
            cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode("") + message.g);
            cn.jpush.android.l.c_2.a(context, message.a_10, 1487, 0);
            return null;
        }
        final int isFrequ = new d(true).a(context, message);
        if (isFrequ > 0) {
            cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode("") + isFrequ);
            cn.jpush.android.l.c_2.a(context, message.a_10, isFrequ, 0);
            return null;
        }
        if (message.o == 1 && a.b(context)) {
            cn.jpush.android.r.b.c(StringDecoder.decode(""), StringDecoder.decode(""));
            cn.jpush.android.l.c_2.a(context, message.a_10, 1206, 0);
            e.a(context, StringDecoder.decode(""), message, false);
            return null;
        } else {
            final int targetPkgValidate = e(context, message);
            if (targetPkgValidate > 0) {
                cn.jpush.android.l.c_2.a(context, message.a_10, targetPkgValidate, 0);
                cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode("") + targetPkgValidate);
                return null;
            } else {
                final int resValivate = d(context, message);
                if (resValivate > 0) {
                    cn.jpush.android.l.c_2.a(context, message.a_10, resValivate, 0);
                    cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode("") + resValivate);
                    return null;
                } else {
                    final cn.jpush.android.x.c_2 builder = f(context, message);
                    if (builder == null) {
                        cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode(""));
                    } else {
                        cn.jpush.android.r.b.c(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    return builder;
                }
            }
        }
    }

    private boolean b(final Context context, final cn.jpush.android.x.c_2 message) {
        return message.g == 1 || message.g == 2 || message.g == 3 || message.g == 5;
    }

    private boolean c(final Context context, final cn.jpush.android.x.c_2 message) {
        return message.g != 5 || context.getResources().getConfiguration().orientation == 1;
    }

    public static int d(final Context ctx, final cn.jpush.android.x.c_2 input) {
        try {
            final JSONArray resArray = new JSONArray(input.O);
            final String msgId = input.a_10;

            for (int index = 0; index < resArray.length(); index++) {
                final JSONObject resObj = resArray.optJSONObject(index);
                final int resType = resObj.optInt(StringDecoder.decode(""), 0);
                if (resType == 2) {
                    continue;
                }

                final JSONObject packageObj;
                final boolean launchFailureFallback = resObj.optInt(StringDecoder.decode(""), 0) != 0;
                packageObj = resObj.optJSONObject(StringDecoder.decode(""));
                if (packageObj == null) {
                    cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode(""));
                    return 1289;
                }
                final String deeplink = packageObj.optString(StringDecoder.decode(""), "");
                final String deeplinkticon = packageObj.optString(StringDecoder.decode(""), "");
                final int launchFailureAction = packageObj.optInt(StringDecoder.decode(""), 0);
                final String targetPkgName = packageObj.optString(StringDecoder.decode(""), "");

                input.ay = deeplink;
                input.ax = deeplinkticon;
                input.az = targetPkgName;
                input.aA = launchFailureAction;

                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + targetPkgName
                        + StringDecoder.decode("") + deeplink
                        + StringDecoder.decode("") + launchFailureAction
                        + StringDecoder.decode("") + resArray.length()
                        + StringDecoder.decode("") + deeplinkticon
                        + StringDecoder.decode("") + launchFailureFallback);

                if (TextUtils.isEmpty(targetPkgName)) {
                    if (TextUtils.isEmpty(deeplinkticon) || !deeplinkticon.startsWith(StringDecoder.decode("")) || launchFailureFallback) {
                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                        return 1207;
                    }
                    continue;
                }

                final boolean appInstalled = cn.jpush.android.bu.a.a(ctx, targetPkgName, deeplinkticon);
                cn.jpush.android.v.c_2.a().a(ctx, targetPkgName, appInstalled);

                if (appInstalled) {
                    if (launchFailureFallback) {
                        cn.jpush.android.r.b.f(StringDecoder.decode(""),
                                StringDecoder.decode("")
                                        + targetPkgName);
                        return 1237;
                    }
                    continue;
                }
                if (launchFailureFallback) {
                    if (!TextUtils.isEmpty(deeplinkticon) && deeplinkticon.startsWith(StringDecoder.decode(""))) {
                        cn.jpush.android.l.c_2.a(ctx, msgId, 1267, 0);
                    } else {
                        cn.jpush.android.r.b.f(StringDecoder.decode(""),
                                StringDecoder.decode("")
                                        + targetPkgName
                                        + StringDecoder.decode("")
                                        + deeplinkticon);
                        return 1238;
                    }
                    continue;
                }
                if (launchFailureAction == 1) {
                    cn.jpush.android.r.b.f(StringDecoder.decode(""),
                            StringDecoder.decode("") + targetPkgName
                                    + StringDecoder.decode("")
                                    + launchFailureAction
                                    + StringDecoder.decode(""));
                    cn.jpush.android.l.c_2.a(ctx, msgId, 1225, 0);
                } else {
                    cn.jpush.android.r.b.f(StringDecoder.decode(""),
                            StringDecoder.decode("") + targetPkgName
                                    + StringDecoder.decode("")
                                    + launchFailureAction
                                    + StringDecoder.decode(""));
                    return 1208;
                }
            }
            return 0;
        } catch (Throwable e) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            return 1254;
        }
    }

    public static int e(final Context ctx, final cn.jpush.android.x.c_2 input) {
        try {
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + input.O);
            final JSONArray resArray = new JSONArray(input.O);
            final String msgId = input.a_10;

            boolean res = false;
            boolean isPackageInstalled = false;
            boolean isVersionInstalled = false;

            for (int index = 0; index < resArray.length(); index++) {
                final JSONObject resObj = resArray.optJSONObject(index);
                final int resType = resObj.optInt(StringDecoder.decode(""), 0);
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + String.valueOf(resType));
                if (resType == 2) {
                    final JSONObject packageObj = resObj.optJSONObject(StringDecoder.decode(""));
                    if (packageObj == null) {
                        cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode(""));
                        return 1304;
                    }
                    final String expectSignMd5 = packageObj.optString(StringDecoder.decode(""), "");
                    final String sspWmOriginId = packageObj.optString(StringDecoder.decode(""));
                    final String sspWxAppId = packageObj.optString(StringDecoder.decode(""), "");
                    final int sspWmType = packageObj.optInt(StringDecoder.decode(""), 0);
                    final String sspWmWxParam = packageObj.optString(StringDecoder.decode(""), "");

                    input.at = sspWmOriginId;
                    input.au = sspWxAppId;
                    input.av = sspWmType;

                    final int pushAppVersionCode = cn.jpush.android.bu.a.h(ctx, StringDecoder.decode(""));
                    int verChenkVersionCode = 0;
                    isPackageInstalled = true;
                    isVersionInstalled = true;
                    final JSONArray jsonArray = packageObj.optJSONArray(StringDecoder.decode(""));
                    if (jsonArray != null) {
                        // the entry with the highest version key not above the installed version decides the checks
                        for (int idx = 0; idx < jsonArray.length(); ++idx) {
                            final JSONObject jsonObject = jsonArray.optJSONObject(idx);
                            if (jsonObject == null) {
                                continue;
                            }
                            final int verKey = jsonObject.optInt(StringDecoder.decode(""), 0);
                            if (verKey <= verChenkVersionCode) {
                                continue;
                            }
                            if (pushAppVersionCode >= verKey) {
                                isPackageInstalled = jsonObject.optBoolean(StringDecoder.decode(""), true);
                                isVersionInstalled = jsonObject.optBoolean(StringDecoder.decode(""), true);
                                verChenkVersionCode = verKey;
                            }
                        }
                    }
                    final boolean previousRes = res;
                    res = true;
                    cn.jpush.android.r.b.b(StringDecoder.decode(""),
                            StringDecoder.decode("") + sspWxAppId
                                    + StringDecoder.decode("") + sspWmOriginId
                                    + StringDecoder.decode("") + expectSignMd5
                                    + StringDecoder.decode("") + isPackageInstalled
                                    + StringDecoder.decode("") + isVersionInstalled
                                    + StringDecoder.decode("") + sspWmWxParam
                                    + StringDecoder.decode("") + sspWmType);

                    if (TextUtils.isEmpty(sspWmOriginId)) {
                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                        return 1305;
                    }

                    if (TextUtils.isEmpty(sspWxAppId) || TextUtils.isEmpty(expectSignMd5)) {
                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                        return 1220;
                    }
                    if (!cn.jpush.android.bu.a.n(ctx)) {
                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                        return 1221;
                    }
                    if (!cn.jpush.android.bu.a.o(ctx)) {
                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                        return 1222;
                    }

                    final String ghannel = cn.jpush.android.bu.a.p(ctx);
                    cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + ghannel);
                    if (isPackageInstalled && !TextUtils.isEmpty(ghannel) && !sspWxAppId.equals(ghannel)) {
                        cn.jpush.android.l.c_2.a(ctx, msgId, 1223, 0);
                        res = false;
                    }

                    if (isVersionInstalled && res) {
                        final String signMd5Hash = cn.jpush.android.bu.a.g(ctx, ctx.getPackageName());
                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + signMd5Hash);
                        if (!expectSignMd5.equalsIgnoreCase(signMd5Hash)) {
                            cn.jpush.android.l.c_2.a(ctx, msgId, 1224, 0);
                            res = false;
                        }
                    }
                    input.aw = res;
                    if (!res) {
                        return 1306;
                    }
                }
            }
            return 0;
        } catch (Throwable e) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            return 1307;
        }
    }

    public static cn.jpush.android.x.c_2 f(final Context ctx, final cn.jpush.android.x.c_2 input) {
        String backgroundImgPathLocal = "";

        final String url = input.K;
        final String msgId = input.a_10;

        final LinkedHashMap mHtmlZipResCache = h.a(ctx);
        final cn.jpush.android.ay.f mLocalZipFileResObj = (cn.jpush.android.ay.f) mHtmlZipResCache.get(url);
        if (mLocalZipFileResObj != null) {
            final String file = mLocalZipFileResObj.b_10;
            if (cn.jpush.android.bu.c_2.a(file)) {
                backgroundImgPathLocal = file;
                input.G = StringDecoder.decode("") + backgroundImgPathLocal;
                mLocalZipFileResObj.c = System.currentTimeMillis();
                final File imageFile = new File(backgroundImgPathLocal);
                final boolean updated = imageFile.setLastModified(mLocalZipFileResObj.c);
                cn.jpush.android.l.c_2.a(ctx, msgId, 1283, 0);
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + url
                        + StringDecoder.decode("") + backgroundImgPathLocal
                        + StringDecoder.decode("") + mHtmlZipResCache.values().size()
                        + StringDecoder.decode("") + updated);
            } else {
                mHtmlZipResCache.remove(url);
                backgroundImgPathLocal = "";
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            h.a(ctx, mHtmlZipResCache);
        }

        final String imgUrl = input.L;
        if (TextUtils.isEmpty(backgroundImgPathLocal)) {
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + imgUrl);
            String appStr = "";
            if (!TextUtils.isEmpty(imgUrl)) {
                final String str = cn.jpush.android.bh.a.a(imgUrl, 5, 5000L);
                appStr = str;
            } else {
                cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            if (TextUtils.isEmpty(appStr)) {
                cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode(""));
                cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode(""));
                cn.jpush.android.l.c_2.a(ctx, input.a_10, 1231, 0);
                return null;
            }
            final String fileSur = cn.jpush.android.bu.c_2.a(ctx, StringDecoder.decode(""), 20)
                    + url + StringDecoder.decode("");
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + fileSur);
            if (cn.jpush.android.bu.c_2.b(fileSur, appStr)) {
                input.G = StringDecoder.decode("") + fileSur;
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + url
                        + StringDecoder.decode("") + input.G);
                mHtmlZipResCache.put(url, cn.jpush.android.ay.f.a(url, fileSur, System.currentTimeMillis()));
                h.a(ctx, mHtmlZipResCache);
                cn.jpush.android.l.c_2.a(ctx, msgId, 1273, 0);
            } else {
                cn.jpush.android.l.c_2.a(ctx, msgId, 1233, 0);
                input.G = input.L;
            }
        }

        if (input.P.size() <= 0 && TextUtils.isEmpty(input.U)) {
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            final String str2 = imgUrl.substring(0, imgUrl.lastIndexOf(StringDecoder.decode("")) + 1);
            if (input.P.size() > 0) {
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + input.P.toString());
                final ArrayList backgroundImgPathLocals = h.a(input.P, ctx, str2, msgId);
                if (backgroundImgPathLocals != null) {
                    cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                    final String origin = input.N;
                    try {
                        final JSONObject src = new JSONObject(origin);
                        for (int i = 0; i < backgroundImgPathLocals.size(); i++) {
                            src.put(StringDecoder.decode("") + (i + 1), backgroundImgPathLocals.get(i));
                        }
                        input.N = src.toString();

                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + input.N);
                    } catch (JSONException e) {
                        input.N = origin;
                        cn.jpush.android.l.c_2.a(ctx, msgId, 1266, 0);
                        cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
                    }
                } else {
                    cn.jpush.android.l.c_2.a(ctx, msgId, 1232, 0);
                    cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode(""));
                    cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode(""));
                    return null;
                }
            }
            if (!TextUtils.isEmpty(input.U)) {
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + input.U);
                final ArrayList<String> arrayconfig = new ArrayList<>();
                arrayconfig.add(input.U);
                final ArrayList<String> backgroundconfigs = h.a(arrayconfig, ctx, str2, msgId, false);
                if (backgroundconfigs != null) {
                    cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                    final String orig = input.N;
                    try {
                        final JSONObject all = new JSONObject(orig);
                        for (int i = 0; i < backgroundconfigs.size(); i++) {
                            all.put(StringDecoder.decode(""), backgroundconfigs.get(i));
                        }
                        input.N = all.toString();

                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + input.N);
                    } catch (JSONException e2) {
                        input.N = orig;
                        cn.jpush.android.l.c_2.a(ctx, msgId, 1266, 0);
                        cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e2.getMessage());
                    }
                } else {
                    cn.jpush.android.l.c_2.a(ctx, msgId, 1232, 0);
                    cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode(""));
                    cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode(""));
                    return null;
                }
            }
        }
        return input;
    }

    @Override
    public void a() {
        cn.jpush.android.x.c_2 pushMessage = b_10;
        int res = 0;
        try {
            pushMessage = a(a_11, b_10);
            res = (pushMessage == null ? 0 : 2);
            if (pushMessage == null)
                pushMessage = b_10;
        } catch (Throwable e) {
            cn.jpush.android.l.c_2.a(a_11, b_10.a_10, 1268, 0);
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }

        cn.jpush.android.au.a cb = c;
        if (cb != null)
            cb.a(a_11, pushMessage, res);
    }
}
