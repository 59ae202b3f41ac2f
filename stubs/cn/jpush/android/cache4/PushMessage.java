/*
 * Stand-in for the push SDK's in-app message entity: a message of the in-app channel as the
 * server sends it (JSON), with its send type and channel; the app id of each message read is
 * remembered by its id.
 */
package cn.jpush.android.cache4;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PushMessage {
    public static final Map<String, String> appIds = new ConcurrentHashMap<String, String>();

    public String msgId;
    public String appId;
    public String title;
    public int sendType;
    public int pushChannel;
    public int reportCount;

    // The in-app fields the message carries (names as the tree's readers give them).
    public String inAppTitle;
    public String inAppContent;
    public int inAppMsgType;
    public int inAppBgAlpha;
    public int inAppFrameType;
    public int inAppPosition;
    public int maxPushCount;
    public long timeStamp;
    public int pushInterval;
    public int silentTime;
    public String inAppText;
    public int inAppLayoutType;
    public int inAppHeight;
    public int inAppShowMode;
    public String extra;
    public String inAppImageUrl;
    public String inAppImageLocal;
    public String inAppAction;
    public String inAppIconUrl;
    public int repeatCount;
    public int repeatInterval;
    public String landingUrl;
    public int inAppMsgShowType;
    public float score;
    public ArrayList<Double> scaleRatios = new ArrayList<Double>();
    public int inAppMsgShowPos;
    public int reportFlag;
    public boolean enabled;
    public int pushRank;
    public int inAppShowDuration;
    public String pageName;
    public String triggerData;
    public String showRule;
    public int messageType;
    public int triggerType;
    public String targetPage;
    public int templateId;
    public float templateContent;
    public double positionRatio;
    public float offsetX;
    public float offsetY;
    public int enterAnimation;
    public int exitAnimation;
    public int contentUrl;
    public int showAnimation;
    public int dismissAnimation;
    public int autoCloseTime;
    public float aspectRatio;
    public int offset;
    public int position;
    public String webUrl;
    public String shareUrl;
    public int priorityType;
    public boolean showNotify;
    public int buttonRadius;
    public long createTime;
    public String messageId;
    // The union-ad fields of an ad message.
    public String content;
    public ArrayList<String> imageUrls = new ArrayList<String>();
    public String actionsJson;
    public String adSource;
    public int adPlatform;
    public String exposeData;
    public int recheckDelaySeconds;
    // The floating window's mark of a message that stays until closed (no countdown).
    public boolean leftSize;
    // The in-app page's web client (`ax.a`) reads these under these names: a message with a J has
    // its page's link events reported; ax is the link the page last handed on. Nothing sets J here.
    public String J;
    public String ax;

    public static PushMessage fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return fromJson(new JSONObject(json));
        } catch (Throwable e) {
            return null;
        }
    }

    public static PushMessage fromJson(JSONObject o) {
        if (o == null) {
            return null;
        }
        PushMessage m = new PushMessage();
        m.msgId = o.optString("msg_id", null);
        m.appId = o.optString("app_id", null);
        m.title = o.optString("title", null);
        m.sendType = o.optInt("send_type");
        m.pushChannel = o.optInt("channel");
        m.reportCount = o.optInt("report_count");
        readFields(m, o);
        if (m.messageId == null) {
            // the union-ad readers name the message's id messageId
            m.messageId = m.msgId;
        }
        if (m.msgId != null && m.appId != null) {
            appIds.put(m.msgId, m.appId);
        }
        return m;
    }

    /** The messages of a JSON array (or a single JSON object). */
    public static List<PushMessage> parseMessages(Context context, String json) {
        List<PushMessage> list = new ArrayList<PushMessage>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            String t = json.trim();
            if (t.startsWith("[")) {
                JSONArray array = new JSONArray(t);
                for (int i = 0; i < array.length(); i++) {
                    PushMessage m = fromJson(array.optJSONObject(i));
                    if (m != null) {
                        list.add(m);
                    }
                }
            } else {
                PushMessage m = fromJson(new JSONObject(t));
                if (m != null) {
                    list.add(m);
                }
            }
        } catch (Throwable ignored) {
        }
        return list;
    }

    public static List<PushMessage> parseSimpleMessages(String json) {
        return parseMessages(null, json);
    }

    public static String getCache(String msgId) {
        return msgId == null ? null : appIds.get(msgId);
    }

    /** This message as the in-app page's bridge reads it. */
    public cn.jpush.android.message.PushMessage toRecord() {
        cn.jpush.android.message.PushMessage m = new cn.jpush.android.message.PushMessage();
        m.messageId = msgId;
        m.title = title;
        return m;
    }

    /** The record of this message in the hub's store of shown messages. */
    public PushRecord toBuilder() {
        return new PushRecord(this);
    }

    public String toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("msg_id", msgId);
            o.put("app_id", appId);
            o.put("title", title);
            o.put("send_type", sendType);
            o.put("channel", pushChannel);
            o.put("report_count", reportCount);
            for (Field f : PushMessage.class.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || o.has(f.getName())) {
                    continue;
                }
                Object v = f.get(this);
                o.put(f.getName(), v instanceof List ? new JSONArray((List<?>) v) : v);
            }
        } catch (Throwable ignored) {
        }
        return o.toString();
    }

    // The in-app fields are kept under their own names.
    private static void readFields(PushMessage m, JSONObject o) {
        for (Field f : PushMessage.class.getDeclaredFields()) {
            String k = f.getName();
            if (Modifier.isStatic(f.getModifiers()) || !o.has(k)) {
                continue;
            }
            try {
                Class<?> t = f.getType();
                if (t == int.class) {
                    f.setInt(m, o.optInt(k));
                } else if (t == long.class) {
                    f.setLong(m, o.optLong(k));
                } else if (t == float.class) {
                    f.setFloat(m, (float) o.optDouble(k));
                } else if (t == double.class) {
                    f.setDouble(m, o.optDouble(k));
                } else if (t == boolean.class) {
                    f.setBoolean(m, o.optBoolean(k));
                } else if (t == String.class) {
                    f.set(m, o.isNull(k) ? null : o.optString(k));
                } else if (t == ArrayList.class) {
                    JSONArray a = o.optJSONArray(k);
                    for (int i = 0; a != null && i < a.length(); i++) {
                        if (f.getName().equals("imageUrls")) {
                            m.imageUrls.add(a.optString(i));
                        } else {
                            m.scaleRatios.add(a.optDouble(i));
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
