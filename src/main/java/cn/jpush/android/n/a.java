package cn.jpush.android.n;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.alive.e;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.d.d;
import cn.jpush.android.local.JPushResponse;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class a extends cn.jpush.android.r.a {
    public Context b_11;
    public String c;
    public Object d_3;

    public a(Context context, String action, Object data) {
        this.b_11 = context;
        this.c = action;
        this.d_3 = data;
        this.a_10 = StringDecoder.decode("");
    }

    public static JSONObject a(ByteBuffer byteBuffer) {
        try {
            byteBuffer.getLong();
            byte[] bytes = new byte[byteBuffer.getShort()];
            byteBuffer.get(bytes);
            String str = new String(bytes, StandardCharsets.UTF_8);
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + str);
            return new JSONObject(str);
        } catch (Exception e) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            return null;
        }
    }

    public static void a(Context context) {
        new cn.jpush.android.ae.b().a(context);
    }

    public static void a(Context context, int cmd, long requestId) {
        if (34 != cmd) {
            cn.jpush.android.r.b.d(StringDecoder.decode(""), StringDecoder.decode("") + cmd);
        } else if (e.a().a(requestId)) {
            e.a().a(context, requestId, JPushInterface.ErrorCode.TIMEOUT, 1, 30L);
        } else {
            try {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(""), requestId);
                json.put(StringDecoder.decode(""), true);
                cn.jpush.android.az.a.a(context, StringDecoder.decode(""), json.toString());
            } catch (Throwable th) {
                cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + th.getMessage());
            }
        }
    }

    private void a(Context context, Bundle bundle) {
        try {
            int kind = bundle.getInt(StringDecoder.decode(""));
            int code = bundle.getInt(StringDecoder.decode(""));
            String sign = bundle.getString(StringDecoder.decode(""));
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + kind + StringDecoder.decode("") + code + StringDecoder.decode("") + sign);
            if (kind == -1) {
                cn.jpush.android.v.e.a().h(context);
                cn.jpush.android.av.c_2.a().c(context);
            } else if (kind == 1) {
                cn.jpush.android.av.c_2.a().b(context);
                cn.jpush.android.v.e.a().g(context);
                cn.jpush.android.at.a.a().c(context);
                a(context);
            } else if (kind != 19) {
                if (kind != 20002) {
                    return;
                }
                Sp.set(context, Key.SvrAniConfigSign().set(sign));
            } else {
                a(context);
            }
        } catch (Throwable th) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + th.getMessage());
        }
    }

    public static void a(Context context, JPushResponse response) {
        cn.jpush.android.r.b.c(StringDecoder.decode(""), StringDecoder.decode("") + response);
        if (response == null) {
            return;
        }
        int cmd = response.getCmd();
        if (cmd != 3) {
            if (cmd != 25) {
                if (cmd != 34) {
                    cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode(""));
                    return;
                }
                cn.jpush.android.y.a configResponse = new cn.jpush.android.y.a(response);
                long rquestId = response.getRquestId();
                if (e.a().a(rquestId)) {
                    e.a().a(context, rquestId, configResponse.a(), configResponse.c(), configResponse.b());
                    return;
                }
                try {
                    d pushMessage = new d();
                    JSONObject json = new JSONObject();
                    json.put(StringDecoder.decode(""), rquestId);
                    json.put(StringDecoder.decode(""), configResponse.d());
                    json.put(StringDecoder.decode(""), false);
                    pushMessage.bG = json.toString();
                    cn.jpush.android.az.a.a(context, StringDecoder.decode(""), json.toString());
                    return;
                } catch (Throwable th) {
                    cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + th.getMessage());
                    return;
                }
            }
            JSONObject json = a(response.getBody());
            if (json != null) {
                int optInt = json.optInt(StringDecoder.decode(""));
                if (optInt == 59) {
                    a(context, json);
                } else if (optInt == 77) {
                    cn.jpush.android.v.e.a().a(context, json);
                    if (cn.jpush.android.u.a.c().isAllowRunningProcess() == null) {
                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                        cn.jpush.android.u.a.c().setAllowRunningProcess(Boolean.TRUE);
                        cn.jpush.android.az.a.a(context, StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                } else if (optInt == 78) {
                    cn.jpush.android.av.c_2.a().a(context, json);
                } else {
                    cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }
        } else {
            cn.jpush.android.bq.c_2 commandData = new cn.jpush.android.bq.c_2(response);
            if (cn.jpush.android.cache.a.e(context)) {
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                cn.jpush.android.w.b.a(context, commandData);
            }
        }
    }

    private void a(Context context, String str, Object obj) {
        Bundle bundle;
        if (obj instanceof Bundle) {
            bundle = (Bundle) obj;
        } else {
            bundle = null;
        }
        cn.jpush.android.r.b.d(StringDecoder.decode(""), StringDecoder.decode("") + str + StringDecoder.decode("") + obj);
        char index;
        switch (str.hashCode()) {
            case -2087706805:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 19;
                    break;
                }
                index = 65535;
                break;
            case -1820397754:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 25;
                    break;
                }
                index = 65535;
                break;
            case -1336408767:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 24;
                    break;
                }
                index = 65535;
                break;
            case -1295272964:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 21;
                    break;
                }
                index = 65535;
                break;
            case -1200408345:
                if (str.equals(StringDecoder.decode(""))) {
                    index = '\r';
                    break;
                }
                index = 65535;
                break;
            case -1042706741:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 23;
                    break;
                }
                index = 65535;
                break;
            case -806050815:
                if (str.equals(StringDecoder.decode(""))) {
                    index = '\f';
                    break;
                }
                index = 65535;
                break;
            case -327074085:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 22;
                    break;
                }
                index = 65535;
                break;
            case -58429990:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 1;
                    break;
                }
                index = 65535;
                break;
            case 3670:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 15;
                    break;
                }
                index = 65535;
                break;
            case 108417:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 0;
                    break;
                }
                index = 65535;
                break;
            case 3378882:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 7;
                    break;
                }
                index = 65535;
                break;
            case 31865564:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 6;
                    break;
                }
                index = 65535;
                break;
            case 379684932:
                if (str.equals(StringDecoder.decode(""))) {
                    index = '\t';
                    break;
                }
                index = 65535;
                break;
            case 564476281:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 16;
                    break;
                }
                index = 65535;
                break;
            case 578301833:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 17;
                    break;
                }
                index = 65535;
                break;
            case 732320569:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 14;
                    break;
                }
                index = 65535;
                break;
            case 757328602:
                if (str.equals(StringDecoder.decode(""))) {
                    index = '\n';
                    break;
                }
                index = 65535;
                break;
            case 833375383:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 20;
                    break;
                }
                index = 65535;
                break;
            case 858713394:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 18;
                    break;
                }
                index = 65535;
                break;
            case 976281776:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 3;
                    break;
                }
                index = 65535;
                break;
            case 1154033766:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 5;
                    break;
                }
                index = 65535;
                break;
            case 1420433891:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 11;
                    break;
                }
                index = 65535;
                break;
            case 1755460374:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 8;
                    break;
                }
                index = 65535;
                break;
            case 1987834090:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 4;
                    break;
                }
                index = 65535;
                break;
            case 2037297541:
                if (str.equals(StringDecoder.decode(""))) {
                    index = 2;
                    break;
                }
                index = 65535;
                break;
            default:
                index = 65535;
                break;
        }
        if (index != 0) {
            if (index == 1) {
                if (bundle != null) {
                    a(context, bundle.getInt(StringDecoder.decode(""), -1), bundle.getLong(StringDecoder.decode(""), -1L));
                    return;
                }
                return;
            } else if (index == 2) {
                cn.jpush.android.bb.d.a().a(context, null, false);
                return;
            } else if (index == 3) {
                if (bundle != null) {
                    a(context, bundle);
                    return;
                }
                return;
            } else if (index == 4) {
                if (obj instanceof Intent) {
                    Intent intent = (Intent) obj;
                    String action = intent.getAction();
                    if (action != null && action.equalsIgnoreCase(StringDecoder.decode(""))) {
                        cn.jpush.android.aq.e.a(context).a(intent);
                        return;
                    }
                    return;
                }
                return;
            } else if (index == 5) {
                e.a().a(context, bundle);
                return;
            } else if (index == 6) {
                cn.jpush.android.aq.e.a(context).a(bundle);
                return;
            } else if (index == 7) {
                if (bundle != null) {
                    int count = bundle.getInt(StringDecoder.decode(""));
                    boolean foreground = count > 0;
                    cn.jpush.android.o.b.a_10 = count;
                    cn.jpush.android.o.b.a(foreground);
                    cn.jpush.android.v.e timerManager = cn.jpush.android.v.e.a();
                    if (foreground) {
                        timerManager.i(context);
                        cn.jpush.android.aq.e.a(context).b(context);
                        return;
                    }
                    timerManager.j(context);
                    return;
                } else {
                    cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                    return;
                }
            } else if (index == '\b') {
                if (bundle != null) {
                    cn.jpush.android.o.b.c = bundle.getBoolean(StringDecoder.decode(""));
                    cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + str + StringDecoder.decode("") + cn.jpush.android.o.b.c);
                    return;
                }
                return;
            } else if (index == '\t') {
                if (bundle != null) {
                    String kind = bundle.getString(StringDecoder.decode(""));
                    if (StringDecoder.decode("").equals(kind)) {
                        String content = bundle.getString(StringDecoder.decode(""));
                        long time = bundle.getLong(StringDecoder.decode(""));
                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + content + StringDecoder.decode("") + time);
                        cn.jpush.android.q.a.g(context, content + StringDecoder.decode("") + time);
                        return;
                    } else if (StringDecoder.decode("").equals(kind)) {
                        String entry = bundle.getString(StringDecoder.decode(""));
                        cn.jpush.android.aq.e.a(context).b(entry);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            } else if (index == '\n') {
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                cn.jpush.android.az.b.a(context, bundle);
                return;
            } else if (index == 11) {
                if (bundle != null) {
                    int kind = bundle.getInt(StringDecoder.decode(""));
                    if (kind == 1) {
                        cn.jpush.android.az.a.d(context);
                        cn.jpush.android.at.a.a().a(context, 2);
                        return;
                    } else if (kind == 2) {
                        cn.jpush.android.at.e.b(context);
                    }
                }
                cn.jpush.android.at.a.a().a(context, 2);
                return;
            } else if (index == '\f') {
                cn.jpush.android.at.a.a().a(context, 2);
                return;
            } else if (index != '\r') {
                switch (index) {
                    case 14:
                        cn.jpush.android.av.c_2.a().b(context, bundle);
                        return;
                    case 15:
                        cn.jpush.android.o.b.a(context, bundle);
                        return;
                    case 16:
                        if (bundle != null) {
                            cn.jpush.android.av.c_2.a().a(context, bundle.getBoolean(StringDecoder.decode("")));
                            return;
                        }
                        return;
                    case 17:
                        if (bundle != null) {
                            cn.jpush.android.av.c_2.a().a(context, bundle.getString(StringDecoder.decode("")));
                            return;
                        }
                        return;
                    case 18:
                        if (bundle != null) {
                            int adType = bundle.getInt(StringDecoder.decode(""));
                            int renderType = bundle.getInt(StringDecoder.decode(""));
                            if (renderType == 1 && adType == 2) {
                                cn.jpush.android.ah.a.a().a(context, bundle);
                                return;
                            }
                            return;
                        }
                        return;
                    case 19:
                        if (obj instanceof d) {
                            cn.jpush.android.at.e.b(this.b_11, cn.jpush.android.x.c_2.a((d) obj));
                            return;
                        }
                        return;
                    case 20:
                        if (obj instanceof d) {
                            cn.jpush.android.az.a.d(context, str, (d) obj);
                            return;
                        }
                        return;
                    case 21:
                        return;
                    case 22:
                        cn.jpush.android.ae.c_2.a(context, bundle);
                        return;
                    case 23:
                        if (bundle != null) {
                            String source = bundle.getString(StringDecoder.decode(""));
                            long delayTime = bundle.getLong(StringDecoder.decode(""));
                            long intervalTime = bundle.getLong(StringDecoder.decode(""));
                            cn.jpush.android.v.e.a().a(context, source, intervalTime, delayTime);
                            return;
                        }
                        return;
                    case 24:
                        if (bundle != null) {
                            cn.jpush.android.aq.e.a(context).b(context, bundle);
                            return;
                        }
                        return;
                    case 25:
                        if (bundle != null) {
                            cn.jpush.android.u.a.c().setAllowRunningProcess(bundle.getBoolean(StringDecoder.decode(""), false));
                            return;
                        }
                        return;
                    default:
                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + str);
                        return;
                }
            } else {
                if (bundle != null) {
                    String value = bundle.getString(StringDecoder.decode(""));
                    boolean state = bundle.getBoolean(StringDecoder.decode(""));
                    cn.jpush.android.at.a.a().a(context, value, state);
                }
                return;
            }
        }
        if (obj instanceof JPushResponse) {
            a(context, (JPushResponse) obj);
        }
    }

    public static void a(Context context, JSONObject json) {
        try {
            String ids = json.getJSONObject(StringDecoder.decode("")).optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(ids)) {
                return;
            }
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + ids);
            String[] parts = ids.split(StringDecoder.decode(""));
            List<String> list = new LinkedList<>();
            for (String id : parts) {
                if (!TextUtils.isEmpty(id)) {
                    if (cn.jpush.android.bb.c_2.a(context, id)) {
                        int notificationId = cn.jpush.android.az.a.a(id, 0);
                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + id + StringDecoder.decode("") + notificationId);
                        if (cn.jpush.android.az.a.a(context, notificationId)) {
                            cn.jpush.android.az.a.c(context, notificationId);
                            cn.jpush.android.l.c_2.a(context, parts.length == 2 ? parts[1] : id, 1068, 3);
                        }
                    } else {
                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    list.add(id);
                }
            }
            cn.jpush.android.bb.c_2.a(context, list);
        } catch (Throwable th) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + th);
        }
    }

    @Override
    public void a() {
        try {
            a(this.b_11, this.c, this.d_3);
        } catch (Throwable th) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + th.getMessage());
        }
    }
}
