package cn.jpush.android.alive;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jpush.android.device.h;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.local.JPushConstants;

import app.base.common.StringDecoder;

import java.util.UUID;

import org.json.JSONObject;

public class HeartbeatController {
    public String appId;
    public long lastSendTime;
    public String userTag;
    public static volatile HeartbeatController instance;
    public static int maxDelay = 120;
    public boolean pending = true;
    public int baseInterval = 0;
    public int currentInterval = 0;
    public boolean ready = false;
    public boolean started = false;
    public MessageTask messageHandler = new MessageTask() {
        @Override
        public void handleMessage(Message message) {
            if (message != null && message.what == 1004) {
                Context context = JPushConstants.mApplicationContext;
                Bundle bundle = new Bundle();
                bundle.putBoolean(StringDecoder.decode(""), true);
                HeartbeatController.this.dispatchAction(context, StringDecoder.decode(""), bundle);
            }
        }
    };
    public static String cachedInfo = "";
    public static long cachedInfoTime;
    public static long cacheDuration = 43200L;

    public static HeartbeatController getInstance() {
        if (instance == null) {
            synchronized (HeartbeatController.class) {
                if (instance == null) {
                    instance = new HeartbeatController();
                }
            }
        }
        return instance;
    }

    public void enable(Context context) {
        this.ready = true;
    }

    public void disable(Context context) {
        this.ready = false;
    }

    public synchronized void start(Context context) {
        if (this.started) {
            return;
        }
        this.currentInterval = 0;
        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
        DelayedMessageScheduler.getInstance().init();
        AliveTimer.getInstance().checkTimer(context, true);
        this.started = true;
    }

    private boolean isHbPeriodEnabled() {
        try {
            if (JPushConstants.SDK_VERSION_CODE < 410) {
                return this.hbPeriodEnabled;
            }
            return JPushConstants.IS_HB_PERIOD_ENABLE;
        } catch (Throwable e) {
            return this.hbPeriodEnabled;
        }
    }

    // True while the last heartbeat was sent too recently to send another one.
    private boolean isWithinInterval(boolean forced) {
        long elapsed;
        long limit;
        boolean within = true;
        if (forced) {
            elapsed = System.currentTimeMillis() - this.lastSendTime;
            limit = 5000;
        } else {
            int interval = this.baseInterval;
            elapsed = System.currentTimeMillis() - this.lastSendTime;
            if (interval > 0) {
                if (elapsed >= (this.baseInterval - 4) * 1000L) {
                    within = false;
                }
                return within;
            }
            limit = 18000;
        }
        if (elapsed >= limit) {
            within = false;
        }
        return within;
    }

    private void tryHeartbeat(Context context, Bundle bundle) {
        try {
            if (!isHbPeriodEnabled()) {
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
            if (isWithinInterval(bundle != null ? bundle.getBoolean(StringDecoder.decode(""), false) : false)) {
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
            if (this.ready) {
                cn.jpush.android.r.b.c(StringDecoder.decode(""), StringDecoder.decode(""));
                sendHeartbeat(context, 22);
            } else {
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        } catch (Throwable e) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    public void requestHeartbeat(Context context, Bundle bundle) {
        if (cn.jpush.android.cache.CacheChecker.isEnabled(context)) {
            cn.jpush.android.r.b.c(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        boolean forced = true;
        long delay;
        if (bundle != null) {
            forced = bundle.getBoolean(StringDecoder.decode(""), true);
            delay = bundle.getLong(StringDecoder.decode(""), 0L);
        } else {
            delay = 0L;
        }
        if (delay <= 0L) {
            tryHeartbeat(context, bundle);
        } else {
            DelayedMessageScheduler.getInstance().reschedule(1004, delay, this.messageHandler);
        }
        cn.jpush.android.r.b.d(StringDecoder.decode(""), StringDecoder.decode("") + forced + StringDecoder.decode("") + delay);
    }

    public void setUserTag(Context context, String tag) {
        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + tag);
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        this.userTag = tag;
        cn.jpush.android.v.e.a().d(context);
    }

    public static String getDeviceIdentifier(Context context) {
        return cn.jpush.android.v.c_2.a().c(context);
    }

    public void dispatchAction(Context context, String action, Bundle bundle) {
        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + action + StringDecoder.decode("") + this.pending);
        start(context);
        JCoreHelper.normalExecutor(context, StringDecoder.decode(""), new ActionTask(context, action, bundle));
    }

    public void scheduleDelayed(Context context, String action, boolean forced, long delaySeconds) {
        try {
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + action + StringDecoder.decode("") + forced + StringDecoder.decode("") + delaySeconds);
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode(""), forced);
            bundle.putLong(StringDecoder.decode(""), delaySeconds * 1000L);
            dispatchAction(context, action, bundle);
        } catch (Throwable e) {
            cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    public void handleServerConfig(Context context, JSONObject object) {
        try {
            JSONObject content = object.getJSONObject(StringDecoder.decode(""));
            if (content == null) {
                return;
            }
            int delay = content.optInt(StringDecoder.decode(""));
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + delay);
            int max = Math.max(delay, 0);
            scheduleDelayed(context, StringDecoder.decode(""), true, (long) max);
        } catch (Throwable e) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    public boolean hbPeriodEnabled = true;

    public void setHbPeriodEnabled(Context context, boolean enabled) {
        try {
            this.hbPeriodEnabled = enabled;
            if (JPushConstants.IS_HB_PERIOD_ENABLE && !enabled) {
                cn.jpush.android.v.e.a().f(context);
            } else if (!JPushConstants.IS_HB_PERIOD_ENABLE && enabled) {
                cn.jpush.android.v.e.a().e(context);
            }
            JPushConstants.IS_HB_PERIOD_ENABLE = enabled;
        } catch (Throwable e) {
        }
        cn.jpush.android.event.ReportHelper.reportCode(context, StringDecoder.decode(""), 1327, 0);
        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + enabled);
    }

    public String extraInfo = "";
    public long startTime = 0L;
    public long lastCheckTime = 0L;
    public long lastReportTime = 0L;

    public void handleStatusUpdate(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String source = bundle.getString(StringDecoder.decode(""));
        int status = bundle.getInt(StringDecoder.decode(""));
        boolean flag = bundle.getBoolean(StringDecoder.decode(""));
        cn.jpush.android.at.e.a(source, status, flag);
        this.appId = cn.jpush.android.at.e.c();
        boolean active = status == 1;
        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + source + StringDecoder.decode("") + active + StringDecoder.decode("") + flag + StringDecoder.decode("") + this.appId);
        if (active) {
            cn.jpush.android.v.e.a().k(context);
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + this.appId);
            this.lastReportTime = System.currentTimeMillis();
        }
    }

    public void sendHeartbeat(Context context, int triggerType) {
        try {
            cn.jpush.android.r.b.b(StringDecoder.decode(""), new StringBuilder()
                    .append(StringDecoder.decode(""))
                    .append(triggerType == 21 ? StringDecoder.decode("") : StringDecoder.decode(""))
                    .append(StringDecoder.decode(""))
                    .toString());
            if (!this.ready) {
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                cn.jpush.android.ae.c_2.a(context, triggerType, 104, "");
                return;
            }
            if (cn.jpush.android.at.e.c(context)) {
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                cn.jpush.android.ae.c_2.a(context, triggerType, 106, "");
                return;
            }
            if (!cn.jpush.android.af.a.a(context)) {
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
            int stateFlag;
            if (cn.jpush.android.o.b.c) {
                stateFlag = 1;
            } else {
                stateFlag = 0;
            }
            byte primaryState = cn.jpush.android.at.a.d(context);
            byte secondaryState = h.b(context);
            int stateValue = h.a(context);
            String deviceId = getSafeDeviceId(context);
            String deviceInfo = getDeviceInfo(context);
            String requestId = String.valueOf(UUID.randomUUID()).toLowerCase();
            String payload = new StringBuilder().append(StringDecoder.decode(""))
                    .append(TextUtils.isEmpty(this.appId) ? " " : this.appId)
                    .append(StringDecoder.decode(""))
                    .append(TextUtils.isEmpty(this.userTag) ? " " : this.userTag)
                    .append(StringDecoder.decode("")).append(requestId)
                    .append(StringDecoder.decode("")).toString();
            String extraJson = cn.jpush.android.y.b.b(context, triggerType == 21 ? 1 : 2, triggerType == 21 ? 3 : 0);
            int userType = cn.jpush.android.o.b.a_10;
            if (!TextUtils.isEmpty(extraJson)) {
                userType = new JSONObject(extraJson).optInt(StringDecoder.decode(""), cn.jpush.android.o.b.a_10);
            }
            cn.jpush.android.r.b.b(StringDecoder.decode(""),
                    StringDecoder.decode("")
                    + "1" + StringDecoder.decode("") + stateFlag
                    + StringDecoder.decode("") + stateValue
                    + StringDecoder.decode("") + (int) primaryState
                    + StringDecoder.decode("") + (int) secondaryState
                    + StringDecoder.decode("") + deviceId
                    + StringDecoder.decode("") + deviceInfo
                    + StringDecoder.decode("") + payload
                    + StringDecoder.decode("") + extraJson);
            byte[] packet = cn.jpush.android.bq.b.a(1, stateFlag, 1, stateValue, primaryState, secondaryState, deviceId, deviceInfo, payload, extraJson);
            JCoreHelper.sendRequest(context, StringDecoder.decode(""), 35, 6, 1L, 0L, packet);
            cn.jpush.android.r.b.b(StringDecoder.decode(""), new StringBuilder()
                    .append(StringDecoder.decode(""))
                    .append(triggerType == 21 ? StringDecoder.decode("") : StringDecoder.decode(""))
                    .append(StringDecoder.decode(""))
                    .toString());
            this.userTag = "";
            this.lastSendTime = System.currentTimeMillis();
            cn.jpush.android.ae.c_2.a(context, triggerType, 0, "");
        } catch (Throwable e) {
            cn.jpush.android.ae.c_2.a(context, triggerType, 105, "");
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    // Doubles the current interval up to maxDelay, starting from twice the base interval.
    public void increaseBackoff() {
        int previous = this.currentInterval;
        int base = this.baseInterval;
        if (base > 0) {
            if (previous == 0) {
                this.currentInterval = Math.min(base * 2, maxDelay);
            } else if (previous * 2 >= maxDelay) {
                this.currentInterval = maxDelay;
            } else {
                this.currentInterval = previous * 2;
            }
        }
        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + this.currentInterval + StringDecoder.decode("") + previous);
    }

    public int getCurrentInterval() {
        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + this.currentInterval + StringDecoder.decode("") + this.baseInterval);
        int base = this.baseInterval;
        if (base <= 0) {
            return maxDelay;
        }
        int current = this.currentInterval;
        if (current == 0) {
            return base;
        }
        return current;
    }

    // Cached for cacheDuration seconds; a shorter duration is used when no data was available.
    public synchronized String getDeviceInfo(Context context) {
        if (System.currentTimeMillis() - cachedInfoTime < cacheDuration * 1000L) {
            return cachedInfo;
        }
        String info = queryCellInfo(context);
        cacheDuration = !TextUtils.isEmpty(info) ? 43200L : 360L;
        if (!TextUtils.isEmpty(info)) {
            try {
                JSONObject object = new JSONObject(info);
                info = "";
                String firstField = object.optString(StringDecoder.decode(""), " ");
                String secondField = object.optString(StringDecoder.decode(""), " ");
                String thirdField = object.optString(StringDecoder.decode(""), " ");
                String fourthField = object.optString(StringDecoder.decode(""), " ");
                String fifthField = object.optString(StringDecoder.decode(""), " ");
                String sixthField = object.optString(StringDecoder.decode(""), " ");
                String seventhField = object.optString(StringDecoder.decode(""), " ");
                cn.jpush.android.s.b primary = cn.jpush.android.n.b.a().b();
                cn.jpush.android.s.a secondary = cn.jpush.android.n.b.a().c();
                String primaryLabel = primary.c();
                String primaryValue = primary.b();
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + primaryValue);
                int primaryCode = primary.e();
                int primaryCount = primary.f();
                String primaryDetail = primary.d();
                String secondaryDetail = secondary.d();
                info = firstField + StringDecoder.decode("") + secondField
                        + StringDecoder.decode("") + thirdField
                        + StringDecoder.decode("") + fourthField
                        + StringDecoder.decode("") + fifthField
                        + StringDecoder.decode("") + sixthField
                        + StringDecoder.decode("") + primaryLabel
                        + StringDecoder.decode("") + primaryValue
                        + StringDecoder.decode("") + seventhField
                        + StringDecoder.decode("") + primaryCode
                        + StringDecoder.decode("") + primaryCount
                        + StringDecoder.decode("") + primaryDetail
                        + StringDecoder.decode("") + secondaryDetail;
            } catch (Throwable e) {
                cacheDuration = 360L;
                cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            }
        }
        cachedInfo = info;
        cachedInfoTime = System.currentTimeMillis();
        return info;
    }

    public static String queryCellInfo(Context context) {
        Object result = JCoreManager.onEvent(context, StringDecoder.decode(""), 86, null, null);
        if (result instanceof JSONObject) {
            return ((JSONObject) result).toString();
        }
        return "";
    }

    public String getSafeDeviceId(Context context) {
        if (JCoreHelper.getJCoreSDKVersionInt() < 266) {
            return StringDecoder.decode("");
        }
        return getDeviceIdentifier(context);
    }

    public class ActionTask extends cn.jpush.android.bu.e {
        public String action;
        public Context context;
        public Bundle extras;

        public ActionTask(Context context, String action, Bundle extras) {
            this.context = context;
            this.action = action;
            this.extras = extras;
            f_3 = StringDecoder.decode("");
        }

        @Override
        public void a() {
            try {
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + this.action);
                if (this.action.equals(StringDecoder.decode(""))) {
                    AliveTimer.getInstance().checkTimer(this.context, false);
                    HeartbeatController.this.requestHeartbeat(this.context, this.extras);
                } else if (this.action.equals(StringDecoder.decode(""))) {
                    HeartbeatController.this.tryHeartbeat(this.context, this.extras);
                } else if (StringDecoder.decode("").equals(this.action)) {
                    HeartbeatController.this.requestHeartbeat(this.context, this.extras);
                }
            } catch (Throwable e) {
                cn.jpush.android.r.b.g(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            }
        }
    }
}
