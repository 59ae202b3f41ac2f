package cn.jpush.android.x;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.base.common.StringDecoder;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.storage.k;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c_2 extends b {
    /** 按消息ID缓存，见 a(String, String) */
    public static HashMap<String, String> aF = new HashMap<>();
    /** 按消息ID缓存，见 b(String, String) */
    public static Map<String, String> aG = new HashMap<>();
    public String J;
    /** 对应 NotificationMessage.inAppType */
    public int V;
    public int W;
    public boolean X;
    public boolean Y;
    public String Z;
    /**
     * 消息ID
     */
    public String a_10;
    /** failedAction */
    public int aA;
    public String aE;
    public String aa;
    public String ac;
    public int af;
    public int ag;
    public int ah;
    /** sspWmOriginId */
    public String at;
    /** sspWxAppId */
    public String au;
    /** sspWmType */
    public int av;
    /** isWmDeepLink */
    public boolean aw;
    /** deeplink */
    public String ax;
    /** failedLink */
    public String ay;
    /** targetPkgName */
    public String az;
    public String b_10;
    public String c = "";
    public String d_3 = "";
    /**
     * 应用内消息title
     */
    public String e = "";
    /**
     * 应用内消息 内容
     */
    public String f = "";
    /**
     * 消息类型
     */
    public int g = 1;
    public int h = 0;
    public int i = 10;
    /**
     * 显示类型
     */
    public int j = 2;
    /**
     * 显示位置
     */
    public int k_3 = 0;
    public int l = 0;
    public int m = 0;
    public int n = 0;
    public int o = 1;
    public int p = 0;
    public String q = "";
    public int r = 0;
    public long s = 0L;
    public int t = 0;
    public int u = 0;
    public int v = 1;
    public int w = 1;
    public String x = StringDecoder.decode("");
    public String y = StringDecoder.decode("");
    public String z = StringDecoder.decode("");
    public int A = 14;
    public int B = 14;
    public int C = 9;
    public int D = 5;
    public float E = 1.0F;
    public float F = 1.0F;
    public String G = "";
    public int H = 2;
    public int I = 2;
    public String K = "";
    public String L = "";
    public float M = 0.6F;
    public String N = "";
    public String O = "";
    public ArrayList<String> P = new ArrayList<>();
    public int Q = 0;
    public int R = 180;
    public int S = 0;
    public int T = 0;
    public String U = "";
    public String ab = "";
    public String ad = "";
    public ArrayList<Float> ae = new ArrayList<>();
    public int ai = 0;
    public int aj = 0;
    public float ak = -1.0F;
    public String al = "";
    public int am = 0;
    public int an = 3600;
    public int ao = 1;
    public int ap = 0;
    public int aq = 1;
    public int ar = 1;
    /** 消息创建时间 */
    public long as = System.currentTimeMillis();
    public int aB = 0;
    public int aC = 0;
    public boolean aD = true;

    public static c_2 a(cn.jpush.android.d.d record) {
        c_2 message = new c_2();
        message.a_10 = record.d;
        message.b_10 = record.h;
        message.c = record.ay;
        message.d_3 = record.az;
        message.e = record.aA;
        message.f = record.aB;
        message.g = record.aC;
        message.h = record.bJ;
        message.i = record.bK;
        message.j = record.aD;
        message.k_3 = record.aE;
        message.l = record.aF;
        message.m = record.aG;
        message.n = record.aH;
        message.o = record.aI;
        message.p = record.aJ;
        message.q = record.aK;
        message.r = record.aL;
        message.s = record.aM;
        message.t = record.aN;
        message.u = record.aO;
        message.v = record.aQ;
        message.w = record.aR;
        message.x = record.aS;
        message.y = record.aT;
        message.z = record.aU;
        message.A = record.aV;
        message.B = record.aW;
        message.C = record.aX;
        message.D = record.aY;
        message.E = record.aZ;
        message.F = record.ba;
        message.G = record.bb;
        message.H = record.bc;
        message.I = record.bd;
        message.J = record.be;
        message.K = record.bf;
        message.L = record.bg;
        message.M = record.bh;
        message.N = record.bi;
        message.O = record.bj;
        message.P = record.bk;
        message.Q = record.bl;
        message.R = record.bm;
        message.S = record.bn;
        message.T = record.bo;
        message.U = record.bp;
        message.V = record.bq;
        message.W = record.br;
        message.X = record.bs;
        message.Y = record.bt;
        message.Z = record.bu;
        message.aa = record.bv;
        message.ab = record.bw;
        message.ac = record.bx;
        message.ad = record.by;
        message.ae = record.bz;
        message.af = record.bA;
        message.ag = record.bB;
        message.ah = record.bC;
        message.ai = record.bD;
        message.aj = record.bE;
        message.ak = record.bF;
        message.al = record.ax;
        message.aq = record.bI;
        message.ar = record.bH;
        message.au = record.R;
        message.at = record.S;
        message.av = record.T;
        message.aw = record.U;
        message.ax = record.L;
        message.ay = record.N;
        message.az = record.O;
        message.aA = record.M;
        return message;
    }

    /**
     * 从 extras 中取出两个值并用分隔符拼接，结果按消息ID缓存
     */
    public static String a(String msgId, JSONObject extras) {
        String str = "";

        if (TextUtils.isEmpty(msgId) || extras == null) {
            return str;
        }
        try {
            String tail = extras.optString(StringDecoder.decode(""), "");
            String head = extras.optString(StringDecoder.decode(""), "");
            cn.jpush.android.r.b.b(StringDecoder.decode(""),
                    StringDecoder.decode("") + tail
                    + StringDecoder.decode("") + head);
            if (TextUtils.isEmpty(head) && TextUtils.isEmpty(tail)) {
                return str;
            }
            String joined = head + StringDecoder.decode("") + tail;
            a(msgId, joined);
            str = joined;
        } catch (Throwable th) {
        }
        return str;
    }

    public static List<c_2> a(Context context, String data) {
        List<c_2> messages = new ArrayList<>();
        JSONObject rptPayloadData = new JSONObject();
        String msgId = StringDecoder.decode("");
        String channel;
        int sendType;
        int rptCode = 1279;
        try {
            JSONObject jsonObject = new JSONObject(data);
            channel = jsonObject.optString(StringDecoder.decode(""), "");
            sendType = jsonObject.optInt(StringDecoder.decode(""), 0);
            msgId = jsonObject.optString(StringDecoder.decode(""),
                    StringDecoder.decode(""));

            rptCode = sendType == 0 ? 1279 : 21009;

            JSONArray array = jsonObject.optJSONArray(StringDecoder.decode(""));
            if (array == null || array.length() == 0) {
                cn.jpush.android.l.c_2.a(context, msgId, rptCode, sendType);
                cn.jpush.android.r.b.f(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return messages;
            }

            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject map = array.getJSONObject(i);
                    if (map != null) {
                        c_2 msg = new c_2();
                        msgId = map.optString(StringDecoder.decode(""), "");
                        if (TextUtils.isEmpty(msgId)) {
                            msgId = map.optString(StringDecoder.decode(""), "");
                        }
                        if (TextUtils.isEmpty(msgId)) {
                            msgId = map.optString(StringDecoder.decode(""), "");
                        }
                        if (TextUtils.isEmpty(channel)) {
                            channel = map.optString(StringDecoder.decode(""), "");
                        }
                        msg.al = channel;
                        msg.am = sendType;
                        msg.a_10 = msgId;
                        b(msgId, channel);
                        msg.as = System.currentTimeMillis();
                        String rawJson = map.optString(StringDecoder.decode(""));
                        JSONObject extras = new JSONObject(rawJson)
                                .optJSONObject(StringDecoder.decode(""));
                        if (extras != null) {
                            String extraJSON = a(msgId, extras);
                            if (!TextUtils.isEmpty(extraJSON)) {
                                String[] extraArr = extraJSON.split(StringDecoder.decode(""));
                                if (extraArr.length > 0) {
                                    msg.ad = extraArr[0];
                                    msg.ab = (extraArr.length > 1 ? extraArr[1] : "");
                                }
                            }
                            messages.add(msg);

                            int eventCode = sendType == 0 ? 1205 : 21010;

                            cn.jpush.android.l.c_2.a(context, msgId, eventCode, sendType);
                        } else {
                            cn.jpush.android.r.b.f(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                        }
                    } else {
                        cn.jpush.android.r.b.f(StringDecoder.decode(""),
                                StringDecoder.decode("") + i);
                    }
                } catch (Throwable e) {
                    // 此处的异常交由外层处理
                    rptPayloadData.put(StringDecoder.decode(""), e.getMessage());
                    cn.jpush.android.l.c_2.a(context, msgId, rptCode, "", sendType, "", rptPayloadData);
                    cn.jpush.android.r.b.g(StringDecoder.decode(""),
                            StringDecoder.decode("")
                            + e.getMessage());
                }
            }
        } catch (Throwable e) {
            try {
                rptPayloadData.put(StringDecoder.decode(""), e.getMessage());
            } catch (JSONException e1) {
            }
            cn.jpush.android.l.c_2.a(context, msgId, rptCode, "", 0, "", rptPayloadData);
            cn.jpush.android.r.b.g(StringDecoder.decode(""),
                    StringDecoder.decode("")
                    + e.getMessage());
        }
        return messages;
    }

    public static List<c_2> a(String data) {
        List<c_2> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String channel = jsonObject.optString(StringDecoder.decode(""), "");
            int sendType = jsonObject.optInt(StringDecoder.decode(""), 0);

            JSONArray array = jsonObject.optJSONArray(StringDecoder.decode(""));
            if (array == null || array.length() == 0) {
                cn.jpush.android.r.b.f(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return null;
            }

            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject map = array.getJSONObject(i);
                    if (map != null) {
                        c_2 msg = new c_2();
                        String msgId = map.optString(StringDecoder.decode(""), "");
                        if (TextUtils.isEmpty(msgId)) {
                            msgId = map.optString(StringDecoder.decode(""), "");
                        }
                        if (TextUtils.isEmpty(msgId)) {
                            msgId = map.optString(StringDecoder.decode(""), "");
                        }

                        if (TextUtils.isEmpty(channel)) {
                            channel = map.optString(StringDecoder.decode(""), "");
                        }
                        msg.al = channel;
                        msg.am = sendType;

                        msg.a_10 = msgId;
                        b(msgId, channel);
                        msg.as = System.currentTimeMillis();
                        msg.d_3 = map.optString(StringDecoder.decode(""));

                        JSONObject fragment = new JSONObject(msg.d_3);
                        msg.n = fragment.optInt(StringDecoder.decode(""), 0);
                        msg.o = fragment.optInt(StringDecoder.decode(""), 1);
                        msg.p = fragment.optInt(StringDecoder.decode(""), 0);
                        msg.r = fragment.optInt(StringDecoder.decode(""), 5);
                        msg.s = fragment.optLong(StringDecoder.decode(""), 1800L);
                        msg.t = fragment.optInt(StringDecoder.decode(""), 0);
                        msg.u = fragment.optInt(StringDecoder.decode(""), 0);
                        msg.v = fragment.optInt(StringDecoder.decode(""), 1);
                        msg.w = fragment.optInt(StringDecoder.decode(""), 1);
                        msg.H = fragment.optInt(StringDecoder.decode(""), 0);
                        msg.I = fragment.optInt(StringDecoder.decode(""), 0);
                        msg.R = fragment.optInt(StringDecoder.decode(""), 180);
                        msg.O = fragment.optString(StringDecoder.decode(""), "");
                        msg.J = fragment.optString(StringDecoder.decode(""), "");

                        msg.an = fragment.optInt(StringDecoder.decode(""), 3600);
                        msg.ao = fragment.optInt(StringDecoder.decode(""), 1);
                        if (msg.ao == -1) {
                            msg.ao = 1;
                        }
                        msg.ap = fragment.optInt(StringDecoder.decode(""), 0);
                        if (msg.ap == -1) {
                            msg.ap = 0;
                        }
                        msg.aq = fragment.optInt(StringDecoder.decode(""), 1);
                        msg.W = fragment.optInt(StringDecoder.decode(""), 3);
                        msg.X = fragment.optInt(StringDecoder.decode(""), 0) == 1;
                        JSONObject fields = fragment.optJSONObject(StringDecoder.decode(""));
                        if (fields == null) {
                            cn.jpush.android.r.b.f(StringDecoder.decode(""),
                                    StringDecoder.decode(""));
                            continue;
                        }
                        msg.D = fields.optInt(StringDecoder.decode(""), 5);
                        msg.E = (float) fields.optDouble(StringDecoder.decode(""), 1.0);
                        msg.F = (float) fields.optDouble(StringDecoder.decode(""), 1.0);
                        msg.g = fields.optInt(StringDecoder.decode(""), 1);
                        msg.h = fields.optInt(StringDecoder.decode(""), 0);
                        msg.i = fields.optInt(StringDecoder.decode(""), 10);

                        int notifyEnable = msg.g == 1 ? 0 : 1;
                        msg.Y = fragment.optInt(StringDecoder.decode(""), notifyEnable) != 0;
                        msg.S = fields.optInt(StringDecoder.decode(""), 0);
                        msg.T = fields.optInt(StringDecoder.decode(""), 0);

                        msg.k_3 = fields.optInt(StringDecoder.decode(""), 0);
                        msg.l = fields.optInt(StringDecoder.decode(""), 0);
                        msg.m = fields.optInt(StringDecoder.decode(""), 0);
                        msg.K = fields.optString(StringDecoder.decode(""), "");
                        msg.L = fields.optString(StringDecoder.decode(""), "");
                        msg.N = fields.optString(StringDecoder.decode(""), "");
                        msg.M = (float) fields.optDouble(StringDecoder.decode(""), 0.6000000238418579);
                        msg.G = msg.L;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            JSONArray ratioArr = fields.optJSONArray(StringDecoder.decode(""));
                            if (ratioArr != null) {
                                for (int k = 0; k < ratioArr.length(); k++) {
                                    float ratio = (float) ratioArr.getDouble(k);
                                    msg.ae.add(Float.valueOf(ratio));
                                }
                            }
                        }
                        msg.af = fields.optInt(StringDecoder.decode(""));
                        msg.ag = fields.optInt(StringDecoder.decode(""));
                        msg.ah = fields.optInt(StringDecoder.decode(""));
                        msg.ac = fields.optString(StringDecoder.decode(""), "");
                        String extraJSON = a(msgId, fields);
                        if (!TextUtils.isEmpty(extraJSON)) {
                            String[] extraArr = extraJSON.split(StringDecoder.decode(""));
                            if (extraArr.length > 0) {
                                msg.ad = extraArr[0];
                                msg.ab = (extraArr.length > 1 ? extraArr[1] : "");
                            }
                        }
                        msg.ai = fields.optInt(StringDecoder.decode(""), 0);
                        msg.aj = fields.optInt(StringDecoder.decode(""), 0);
                        msg.ak = (float) fields.optDouble(StringDecoder.decode(""), -1.0);
                        msg.ar = fields.optInt(StringDecoder.decode(""), 1);

                        if (!TextUtils.isEmpty(msg.N)) {
                            JSONObject inApp = fields.optJSONObject(StringDecoder.decode(""));
                            if (inApp != null) {
                                msg.e = inApp.optString(StringDecoder.decode(""), "");
                                msg.f = inApp.optString(StringDecoder.decode(""), "");
                                msg.Q = inApp.optInt(StringDecoder.decode(""), 0);
                                // 键名为前缀加 1 起的序号
                                for (int j = 0; j < msg.Q; j++) {
                                    String tag = inApp.optString(StringDecoder.decode("") + (j + 1), "");
                                    if (!TextUtils.isEmpty(tag)) {
                                        msg.P.add(tag);
                                    }
                                }
                                msg.U = inApp.optString(StringDecoder.decode(""), "");
                            }
                        }
                        list.add(msg);
                    } else {
                        cn.jpush.android.r.b.f(StringDecoder.decode(""),
                                StringDecoder.decode("") + i);
                    }
                } catch (Throwable e) {
                    cn.jpush.android.r.b.f(StringDecoder.decode(""),
                            StringDecoder.decode("") + e.getMessage());
                }
            }
            cn.jpush.android.r.b.b(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return list;
        } catch (Throwable t) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""),
                    StringDecoder.decode("") + t.getMessage());
            cn.jpush.android.r.b.g(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
        return list;
    }

    public static void a(String msgId, String value) {
        if (aF == null || TextUtils.isEmpty(msgId)) {
            return;
        }

        cn.jpush.android.d.d.c(msgId, value);
        aF.put(msgId, value);
    }

    public static c_2 b(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            c_2 message = new c_2();
            message.a_10 = jsonObject.optString(StringDecoder.decode(""));
            message.al = jsonObject.optString(StringDecoder.decode(""));
            message.am = jsonObject.optInt(StringDecoder.decode(""));
            message.b_10 = jsonObject.optString(StringDecoder.decode(""));
            message.d_3 = jsonObject.optString(StringDecoder.decode(""));
            message.c = jsonObject.optString(StringDecoder.decode(""));
            message.e = jsonObject.optString(StringDecoder.decode(""));
            message.f = jsonObject.optString(StringDecoder.decode(""));
            message.g = jsonObject.optInt(StringDecoder.decode(""));
            message.h = jsonObject.optInt(StringDecoder.decode(""));
            message.i = jsonObject.optInt(StringDecoder.decode(""));
            message.j = jsonObject.optInt(StringDecoder.decode(""));
            message.k_3 = jsonObject.optInt(StringDecoder.decode(""));
            message.l = jsonObject.optInt(StringDecoder.decode(""));
            message.S = jsonObject.optInt(StringDecoder.decode(""));
            message.T = jsonObject.optInt(StringDecoder.decode(""));
            message.U = jsonObject.optString(StringDecoder.decode(""));
            message.m = jsonObject.optInt(StringDecoder.decode(""));
            message.n = jsonObject.optInt(StringDecoder.decode(""));
            message.o = jsonObject.optInt(StringDecoder.decode(""));
            message.p = jsonObject.optInt(StringDecoder.decode(""));
            message.q = jsonObject.optString(StringDecoder.decode(""));
            message.r = jsonObject.optInt(StringDecoder.decode(""));
            message.s = jsonObject.optInt(StringDecoder.decode(""));
            message.t = jsonObject.optInt(StringDecoder.decode(""));
            message.u = jsonObject.optInt(StringDecoder.decode(""));
            message.v = jsonObject.optInt(StringDecoder.decode(""));
            message.w = jsonObject.optInt(StringDecoder.decode(""));
            message.x = jsonObject.optString(StringDecoder.decode(""));
            message.y = jsonObject.optString(StringDecoder.decode(""));
            message.z = jsonObject.optString(StringDecoder.decode(""));
            message.A = jsonObject.optInt(StringDecoder.decode(""));
            message.B = jsonObject.optInt(StringDecoder.decode(""));
            message.C = jsonObject.optInt(StringDecoder.decode(""));
            message.D = jsonObject.optInt(StringDecoder.decode(""));
            message.E = (float) jsonObject.optDouble(StringDecoder.decode(""));
            message.F = (float) jsonObject.optDouble(StringDecoder.decode(""));
            message.G = jsonObject.optString(StringDecoder.decode(""));
            message.H = jsonObject.optInt(StringDecoder.decode(""));
            message.R = jsonObject.optInt(StringDecoder.decode(""));
            message.I = jsonObject.optInt(StringDecoder.decode(""));
            message.J = jsonObject.optString(StringDecoder.decode(""));
            message.K = jsonObject.optString(StringDecoder.decode(""));
            message.L = jsonObject.optString(StringDecoder.decode(""));
            message.M = (float) jsonObject.optDouble(StringDecoder.decode(""));
            message.N = jsonObject.optString(StringDecoder.decode(""));
            message.O = jsonObject.optString(StringDecoder.decode(""));
            message.V = jsonObject.optInt(StringDecoder.decode(""));
            message.W = jsonObject.optInt(StringDecoder.decode(""));
            message.X = jsonObject.optBoolean(StringDecoder.decode(""));
            message.Z = jsonObject.optString(StringDecoder.decode(""));
            message.aa = jsonObject.optString(StringDecoder.decode(""));
            message.ab = jsonObject.optString(StringDecoder.decode(""));
            message.ac = jsonObject.optString(StringDecoder.decode(""));
            message.ad = jsonObject.optString(StringDecoder.decode(""));
            message.af = jsonObject.optInt(StringDecoder.decode(""));
            message.ag = jsonObject.optInt(StringDecoder.decode(""));
            message.ah = jsonObject.optInt(StringDecoder.decode(""));
            JSONArray ratios = jsonObject.optJSONArray(StringDecoder.decode(""));
            message.ae = new ArrayList<>();
            if (ratios != null) {
                for (int i = 0; i < ratios.length(); i++) {
                    float ratio = (float) ratios.getDouble(i);
                    message.ae.add(Float.valueOf(ratio));
                }
            }
            message.ai = jsonObject.optInt(StringDecoder.decode(""));
            message.aj = jsonObject.optInt(StringDecoder.decode(""));
            message.ak = (float) jsonObject.optDouble(StringDecoder.decode(""));
            message.an = jsonObject.optInt(StringDecoder.decode(""));
            message.ao = jsonObject.optInt(StringDecoder.decode(""));
            message.ap = jsonObject.optInt(StringDecoder.decode(""));
            message.aq = jsonObject.optInt(StringDecoder.decode(""));
            message.ar = jsonObject.optInt(StringDecoder.decode(""));
            message.Y = jsonObject.optBoolean(StringDecoder.decode(""));
            try {
                String tags = jsonObject.optString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(tags)) {
                    String[] tagArr = tags.split(StringDecoder.decode(""));
                    message.P = new ArrayList<>(Arrays.asList(tagArr));
                }
            } catch (Throwable t) {
                cn.jpush.android.r.b.h(StringDecoder.decode(""),
                        StringDecoder.decode("") + t);
            }
            return message;
        } catch (Throwable t) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""),
                    StringDecoder.decode("") + t.getMessage());
        }
        return null;
    }

    public static void b(String msgId, String value) {
        if (TextUtils.isEmpty(msgId) || TextUtils.isEmpty(value)) {
            return;
        }

        aG.put(msgId, value);
        cn.jpush.android.d.d.b(msgId, value);
    }

    public static String c(String msgId) {
        HashMap<String, String> cache = c_2.aF;
        if (cache != null) {
            return cache.get(msgId);
        }
        return "";
    }

    public static String d(String msgId) {
        if (!TextUtils.isEmpty(msgId)) {
            return aG.get(msgId);
        }
        return "";
    }

    public a a() {
        return new a(this);
    }

    public cn.jpush.android.d.d b() {
        cn.jpush.android.d.d record = new cn.jpush.android.d.d();
        record.d = a_10;
        record.h = b_10;
        record.ay = c;
        record.az = d_3;
        record.aA = e;
        record.aB = f;
        record.aC = g;
        record.bJ = h;
        record.bK = i;
        record.aD = j;
        record.aE = k_3;
        record.aF = l;
        record.aG = m;
        record.aH = n;
        record.aI = o;
        record.aJ = p;
        record.aK = q;
        record.aL = r;
        record.aM = s;
        record.aN = t;
        record.aO = u;
        record.aQ = v;
        record.aR = w;
        record.aS = x;
        record.aT = y;
        record.aU = z;
        record.aV = A;
        record.aW = B;
        record.aX = C;
        record.aY = D;
        record.aZ = E;
        record.ba = F;
        record.bb = G;
        record.bc = H;
        record.bd = I;
        record.be = J;
        record.bf = K;
        record.bg = L;
        record.bh = M;
        record.bi = N;
        record.bj = O;
        record.bk = P;
        record.bl = Q;
        record.bm = R;
        record.bn = S;
        record.bo = T;
        record.bp = U;
        record.bq = V;
        record.br = W;
        record.bs = X;
        record.bt = Y;
        record.bu = Z;
        record.bv = aa;
        record.bw = ab;
        record.bx = ac;
        record.by = ad;
        record.bz = ae;
        record.bA = af;
        record.bB = ag;
        record.bC = ah;
        record.bD = ai;
        record.bE = aj;
        record.bF = ak;
        record.ax = al;
        record.bI = aq;
        record.bH = ar;
        record.R = au;
        record.S = at;
        record.T = av;
        record.U = aw;
        record.L = ax;
        record.N = ay;
        record.O = az;
        record.M = aA;
        record.r = 0;
        record.ab = 0;
        record.s = true;
        record.W = aE;
        return record;
    }

    public NotificationMessage c() {
        NotificationMessage message = new NotificationMessage();
        try {
            message.appkey = cn.jpush.android.l.a.c(cn.jpush.android.u.a.a());
            message.msgId = this.a_10;
            message.deeplink = this.ax;
            message.failedAction = this.aA;
            message.failedLink = this.ay;
            message.targetPkgName = this.az;
            message.sspWxAppId = this.au;
            message.sspWmOriginId = this.at;
            message.sspWmType = this.av;
            message.isWmDeepLink = this.aw;
            message.inAppMsgTitle = this.e;
            message.inAppMsgContentBody = this.f;
            message.inAppMsgType = this.g;
            message.inAppMsgShowType = this.j;
            message.inAppMsgShowPos = this.k_3;
            message.inAppType = this.V;
        } catch (Throwable e) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
        }
        return message;
    }

    public String d() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), this.a_10);
            jsonObject.put(StringDecoder.decode(""), this.b_10);
            jsonObject.put(StringDecoder.decode(""), this.al);
            jsonObject.put(StringDecoder.decode(""), this.am);
            jsonObject.put(StringDecoder.decode(""), this.d_3);
            jsonObject.put(StringDecoder.decode(""), this.c);
            jsonObject.put(StringDecoder.decode(""), this.e);
            jsonObject.put(StringDecoder.decode(""), this.f);
            jsonObject.put(StringDecoder.decode(""), this.g);
            jsonObject.put(StringDecoder.decode(""), this.h);
            jsonObject.put(StringDecoder.decode(""), this.i);
            jsonObject.put(StringDecoder.decode(""), this.j);
            jsonObject.put(StringDecoder.decode(""), this.k_3);
            jsonObject.put(StringDecoder.decode(""), this.l);
            jsonObject.put(StringDecoder.decode(""), this.S);
            jsonObject.put(StringDecoder.decode(""), this.T);
            jsonObject.put(StringDecoder.decode(""), this.U);
            jsonObject.put(StringDecoder.decode(""), this.m);
            jsonObject.put(StringDecoder.decode(""), this.n);
            jsonObject.put(StringDecoder.decode(""), this.o);
            jsonObject.put(StringDecoder.decode(""), this.p);
            jsonObject.put(StringDecoder.decode(""), this.q);
            jsonObject.put(StringDecoder.decode(""), this.r);
            jsonObject.put(StringDecoder.decode(""), this.s);
            jsonObject.put(StringDecoder.decode(""), this.t);
            jsonObject.put(StringDecoder.decode(""), this.u);
            jsonObject.put(StringDecoder.decode(""), this.v);
            jsonObject.put(StringDecoder.decode(""), this.w);
            jsonObject.put(StringDecoder.decode(""), this.x);
            jsonObject.put(StringDecoder.decode(""), this.y);
            jsonObject.put(StringDecoder.decode(""), this.z);
            jsonObject.put(StringDecoder.decode(""), this.A);
            jsonObject.put(StringDecoder.decode(""), this.B);
            jsonObject.put(StringDecoder.decode(""), this.C);
            jsonObject.put(StringDecoder.decode(""), this.D);
            jsonObject.put(StringDecoder.decode(""), this.E);
            jsonObject.put(StringDecoder.decode(""), this.F);
            jsonObject.put(StringDecoder.decode(""), this.G);
            jsonObject.put(StringDecoder.decode(""), this.H);
            jsonObject.put(StringDecoder.decode(""), this.R);
            jsonObject.put(StringDecoder.decode(""), this.I);
            jsonObject.put(StringDecoder.decode(""), this.J);
            jsonObject.put(StringDecoder.decode(""), this.K);
            jsonObject.put(StringDecoder.decode(""), this.L);
            jsonObject.put(StringDecoder.decode(""), this.M);
            jsonObject.put(StringDecoder.decode(""), this.N);
            jsonObject.put(StringDecoder.decode(""), this.O);
            jsonObject.put(StringDecoder.decode(""),
                    k.a(this.P, StringDecoder.decode("")));
            jsonObject.put(StringDecoder.decode(""), this.V);
            jsonObject.put(StringDecoder.decode(""), this.W);
            jsonObject.put(StringDecoder.decode(""), this.X);
            jsonObject.put(StringDecoder.decode(""), this.Y);
            jsonObject.put(StringDecoder.decode(""), this.Z);
            jsonObject.put(StringDecoder.decode(""), this.aa);
            jsonObject.put(StringDecoder.decode(""), this.ab);
            jsonObject.put(StringDecoder.decode(""), this.ac);
            jsonObject.put(StringDecoder.decode(""), this.ad);
            jsonObject.put(StringDecoder.decode(""), this.af);
            jsonObject.put(StringDecoder.decode(""), this.ag);
            jsonObject.put(StringDecoder.decode(""), this.ah);
            JSONArray ratios = new JSONArray();
            for (Float ratio : this.ae) {
                ratios.put(ratio.floatValue());
            }
            jsonObject.put(StringDecoder.decode(""), ratios);
            jsonObject.put(StringDecoder.decode(""), this.ai);
            jsonObject.put(StringDecoder.decode(""), this.aj);
            jsonObject.put(StringDecoder.decode(""), this.ak);
            jsonObject.put(StringDecoder.decode(""), this.an);
            jsonObject.put(StringDecoder.decode(""), this.ao);
            jsonObject.put(StringDecoder.decode(""), this.ap);
            jsonObject.put(StringDecoder.decode(""), this.aq);
            jsonObject.put(StringDecoder.decode(""), this.ar);
            return jsonObject.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + a_10
                + "'" + StringDecoder.decode("")
                + b_10 + "'"
                + StringDecoder.decode("") + d_3 + "'"
                + StringDecoder.decode("") + c
                + StringDecoder.decode("") + G + "'"
                + StringDecoder.decode("") + H
                + "'" + StringDecoder.decode("") + R + "'"
                + StringDecoder.decode("") + I
                + "'" + StringDecoder.decode("") + J
                + "'" + StringDecoder.decode("") + K + "'"
                + StringDecoder.decode("") + L + "'"
                + StringDecoder.decode("") + M + "'"
                + StringDecoder.decode("") + N + "'"
                + StringDecoder.decode("") + O
                + "'" + StringDecoder.decode("") + V + "'"
                + StringDecoder.decode("") + W + "'"
                + StringDecoder.decode("") + X
                + "'" + StringDecoder.decode("") + Y + "'"
                + StringDecoder.decode("") + Z + "'"
                + StringDecoder.decode("") + aa
                + "'" + StringDecoder.decode("") + ab
                + "'" + StringDecoder.decode("") + ad
                + "'" + StringDecoder.decode("") + ac
                + "'" + StringDecoder.decode("")
                + ae + "'"
                + StringDecoder.decode("") + af
                + "'" + StringDecoder.decode("") + ag
                + "'" + StringDecoder.decode("") + ah
                + "'" + StringDecoder.decode("") + ak
                + "'" + StringDecoder.decode("") + al
                + "'" + StringDecoder.decode("") + am
                + "'" + StringDecoder.decode("") + an
                + "'" + StringDecoder.decode("")
                + ao + "'"
                + StringDecoder.decode("")
                + ap + "'" + StringDecoder.decode("") + aq
                + "'}";
    }
}
