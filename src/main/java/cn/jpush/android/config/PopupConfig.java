package cn.jpush.android.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.storage.StreamUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public class PopupConfig {
    public static int code = 94;
    public PushMessage config;
    public String appId;
    public String packageName = "";
    public String channel = "";
    public String url;
    public String targetUrl;

    public String bodyText;
    public String titleText;
    public String footerText;
    public String leftLabel;
    public String rightLabel;
    public String actionLabel;
    public String iconUrl;
    public String backgroundUrl;
    public String extra;
    public int styleId;
    public int buttonStyle;
    public int waitSeconds;
    public int version;
    public int displayType = 0;
    public int dismissType;
    public int enabledFlag = 0;
    public int orientation = 1;
    public int position = 0;
    public int showDelay = 5;
    public int alignment = 0;
    public int repeatCount = 0;
    public int timeoutSeconds = 10;
    public int refreshSeconds = 60;
    public int priority = 0;
    public int showMode;
    public boolean placed = true;
    public int unit;
    public boolean hasExtra;
    public boolean showClose = true;
    public boolean showMask = false;
    public boolean showBorder = true;
    public boolean blockBack = true;
    public boolean autoClose = true;
    public boolean autoDismiss = false;
    public boolean enabled = false;
    public boolean animated = true;
    public boolean clickable = true;
    public long interval = 30 * 60;
    public long timestamp;
    public String shape;
    public int widthValue;
    public int heightValue;
    public String textColor;
    public String bgColor;
    public float leftSize = -1;
    public float topSize = -1;
    public float rightSize = -1;
    public float bottomSize = -1;
    public float ratio = -1;
    public int closeType;
    public String displayInfo;

    public PopupConfig(PushMessage msg) {
        this.appId = msg.msgId;
        this.packageName = msg.inAppTitle;
        this.channel = msg.inAppContent;
        this.displayType = msg.inAppMsgType;
        this.enabledFlag = msg.inAppBgAlpha;
        this.orientation = msg.inAppFrameType;
        this.position = msg.inAppPosition;
        this.showDelay = msg.maxPushCount;
        this.interval = msg.timeStamp;
        this.repeatCount = msg.pushInterval;
        this.timeoutSeconds = msg.silentTime;
        this.url = msg.inAppText;
        this.widthValue = msg.inAppLayoutType;
        this.heightValue = msg.inAppHeight;
        this.showMode = msg.inAppShowMode;
        this.shape = msg.extra;
        this.textColor = msg.inAppImageUrl;
        this.bgColor = msg.inAppImageLocal;
        this.targetUrl = msg.inAppAction;
        this.extra = msg.inAppIconUrl;
        this.animated = msg.repeatCount != 0;
        this.clickable = msg.repeatInterval != 0;
        this.bodyText = msg.landingUrl;
        this.unit = msg.inAppMsgShowType;
        this.ratio = msg.score;
        if (msg.scaleRatios.size() > 0) {
            this.leftSize = msg.scaleRatios.get(0).floatValue();
            this.topSize = msg.scaleRatios.get(1).floatValue();
            this.rightSize = msg.scaleRatios.get(2).floatValue();
            this.bottomSize = msg.scaleRatios.get(3).floatValue();
            // unit 0: positive values are given in ten-thousandths of the screen size
            if (this.unit == 0) {
                if (this.leftSize > 0.0f) {
                    this.leftSize /= 10000.0f;
                }
                if (this.topSize > 0.0f) {
                    this.topSize /= 10000.0f;
                }
                if (this.rightSize > 0.0f) {
                    this.rightSize /= 10000.0f;
                }
                if (this.bottomSize > 0.0f) {
                    this.bottomSize /= 10000.0f;
                }
            }
            if (this.displayType == 1 && this.ratio > 0.0f && this.topSize > 0.0f && this.bottomSize > 0.0f) {
                Logger.d(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                if (msg.inAppMsgShowPos == 0) {
                    this.bottomSize = -1.0f;
                } else {
                    this.topSize = -1.0f;
                }
            }
        }
        this.config = msg;
        msg.reportCount = 0;
        msg.reportFlag = 0;
        msg.enabled = true;
        this.placed = (msg.pushRank == 1);
    }

    private float valueAt(int index) {
        return index == 0 ? this.leftSize : (index == 1 ? this.topSize : (index == 2 ? this.rightSize : this.bottomSize));
    }

    public static PopupConfig parse(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            String s = obj.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(s)) {
                PushMessage conf = PushMessage.fromJson(s);
                if (conf == null) {
                    return null;
                }
                PopupConfig popup = new PopupConfig(conf);
                popup.refreshSeconds = obj.optInt(StringDecoder.decode(""));
                popup.bodyText = obj.optString(StringDecoder.decode(""));
                popup.styleId = obj.optInt(StringDecoder.decode(""));
                popup.titleText = obj.optString(StringDecoder.decode(""));
                popup.footerText = obj.optString(StringDecoder.decode(""));
                popup.buttonStyle = obj.optInt(StringDecoder.decode(""));
                popup.hasExtra = obj.optBoolean(StringDecoder.decode(""));
                popup.iconUrl = obj.optString(StringDecoder.decode(""));
                popup.backgroundUrl = obj.optString(StringDecoder.decode(""));
                popup.showClose = obj.optBoolean(StringDecoder.decode(""));
                popup.showMask = obj.optBoolean(StringDecoder.decode(""));
                popup.showBorder = obj.optBoolean(StringDecoder.decode(""));
                popup.autoClose = obj.optBoolean(StringDecoder.decode(""));
                popup.blockBack = obj.optBoolean(StringDecoder.decode(""));
                popup.priority = obj.optInt(StringDecoder.decode(""));
                popup.leftLabel = obj.optString(StringDecoder.decode(""));
                popup.rightLabel = obj.optString(StringDecoder.decode(""));
                popup.waitSeconds = obj.optInt(StringDecoder.decode(""));
                popup.actionLabel = obj.optString(StringDecoder.decode(""));
                popup.autoDismiss = obj.optBoolean(StringDecoder.decode(""));
                popup.version = obj.optInt(StringDecoder.decode(""));
                return popup;
            }
            return null;
        } catch (Throwable t) {
            return null;
        }
    }

    private void adjustSizes(Context context, DisplayMetrics metrics) {
        float sumW = 0.0f;
        if (this.leftSize > 0.0f && this.rightSize > 0.0f) {
            sumW = this.leftSize + this.rightSize;
        } else if (this.rightSize > 0.0f) {
            sumW = this.rightSize;
        } else if (this.leftSize > 0.0f) {
            sumW = this.leftSize;
        }
        float sumH = 0.0f;
        if (this.topSize > 0.0f && this.bottomSize > 0.0f) {
            sumH = this.topSize + this.bottomSize;
        } else if (this.bottomSize > 0.0f) {
            sumH = this.bottomSize;
        } else if (this.topSize > 0.0f) {
            sumH = this.topSize;
        }
        if (this.unit == 0) {
            if (sumW >= 1.0f) {
                Logger.w(StringDecoder.decode(""),
                        StringDecoder.decode("")
                        + this.unit + StringDecoder.decode("") + this.leftSize
                        + StringDecoder.decode("") + this.rightSize);
                this.rightSize = -1.0f;
                this.leftSize = -1.0f;
            }
            if (sumH >= 1.0f) {
                Logger.w(StringDecoder.decode(""),
                        StringDecoder.decode("")
                        + this.unit + StringDecoder.decode("") + this.topSize
                        + StringDecoder.decode("") + this.bottomSize);
                this.bottomSize = -1.0f;
                this.topSize = -1.0f;
            }
        } else {
            if ((float) StreamUtils.dpToPx(context, (int)sumW) >= metrics.widthPixels) {
                Logger.w(StringDecoder.decode(""),
                        StringDecoder.decode("")
                        + this.unit + StringDecoder.decode("") + this.leftSize
                        + StringDecoder.decode("") + this.rightSize
                        + StringDecoder.decode("")
                        + metrics.widthPixels);
                this.rightSize = -1.0f;
                this.leftSize = -1.0f;
            }
            if ((float) StreamUtils.dpToPx(context, (int)sumH) >= metrics.heightPixels) {
                Logger.w(StringDecoder.decode(""),
                        StringDecoder.decode("")
                        + this.unit + StringDecoder.decode("") + this.topSize
                        + StringDecoder.decode("") + this.bottomSize
                        + StringDecoder.decode("")
                        + metrics.heightPixels);
                this.bottomSize = -1.0f;
                this.topSize = -1.0f;
            }
        }
    }

    public float getSize(Context context, DisplayMetrics metrics, int index) {
        adjustSizes(context, metrics);
        return valueAt(index);
    }

    public int loadFromArray(Context context, String title) {
        int code = 1302;
        try {
            JSONArray arr = new JSONArray(this.config.inAppIconUrl);
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + title
                    + StringDecoder.decode("") + arr.toString()
                    + StringDecoder.decode("") + arr.length());
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.optJSONObject(i);
                if (obj != null && obj.optString(StringDecoder.decode(""), "").equals(title)) {
                    int configType = obj.optInt(StringDecoder.decode(""), 0);
                    this.version = configType;
                    if (configType == 1 || configType == 3 || configType == 4) {
                        JSONObject section = obj.optJSONObject(StringDecoder.decode(""));
                        this.hasExtra = obj.optInt(StringDecoder.decode(""), 0) != 0;
                        if (section != null) {
                            this.titleText = section.optString(StringDecoder.decode(""), "");
                            this.bodyText = section.optString(StringDecoder.decode(""), "");
                            this.styleId = section.optInt(StringDecoder.decode(""), 0);
                            this.footerText = section.optString(StringDecoder.decode(""), "");
                            this.buttonStyle = section.optInt(StringDecoder.decode(""), 0);
                            if (this.hasExtra) {
                                JSONObject extra = obj.optJSONObject(StringDecoder.decode(""));
                                if (extra != null) {
                                    this.iconUrl = extra.optString(StringDecoder.decode(""));
                                    this.backgroundUrl = extra.optString(StringDecoder.decode(""));
                                    boolean flag = extra.optInt(StringDecoder.decode(""), 0) == 0;
                                    this.showClose = flag;
                                    this.showMask = extra.optInt(StringDecoder.decode(""), 0) != 0;
                                    this.showBorder = extra.optInt(StringDecoder.decode(""), 0) == 0;
                                    this.autoClose = extra.optInt(StringDecoder.decode(""), 0) == 0;
                                    this.blockBack = extra.optInt(StringDecoder.decode(""), 0) == 0;
                                    this.priority = extra.optInt(StringDecoder.decode(""), 0);
                                }
                            }
                            Logger.d(StringDecoder.decode(""),
                                    StringDecoder.decode("") + this.bodyText
                                    + StringDecoder.decode("") + this.titleText
                                    + StringDecoder.decode("") + this.styleId
                                    + StringDecoder.decode("") + this.footerText
                                    + StringDecoder.decode("") + this.buttonStyle
                                    + StringDecoder.decode("") + this.hasExtra
                                    + StringDecoder.decode("") + this.showClose
                                    + StringDecoder.decode("") + this.showBorder
                                    + StringDecoder.decode("") + this.autoClose
                                    + StringDecoder.decode("") + this.blockBack);
                        }
                        code = 0;
                    } else if (configType == 2) {
                        JSONObject alert = obj.optJSONObject(StringDecoder.decode(""));
                        if (alert != null) {
                            this.leftLabel = alert.optString(StringDecoder.decode(""), "");
                            this.rightLabel = alert.optString(StringDecoder.decode(""), "");
                            this.waitSeconds = alert.optInt(StringDecoder.decode(""), 0);
                            this.actionLabel = alert.optString(StringDecoder.decode(""), "");
                            this.autoDismiss = true;
                            Logger.d(StringDecoder.decode(""),
                                    StringDecoder.decode("") + this.leftLabel
                                    + StringDecoder.decode("") + this.rightLabel
                                    + StringDecoder.decode("") + this.waitSeconds
                                    + StringDecoder.decode("") + this.waitSeconds);
                        }
                        code = 0;
                    }
                }
            }
        } catch (Throwable t) {
            Logger.w(StringDecoder.decode(""),
                    StringDecoder.decode("") + title
                    + StringDecoder.decode("") + t.getMessage());
        }
        return code;
    }

    public int getPixelSize(Context context, DisplayMetrics metrics, int index) {
        float size = getSize(context, metrics, index);
        int result;
        if (size < 0.0f) {
            result = (int)size;
        } else if (this.unit != 0) {
            result = StreamUtils.dpToPx(context, (int)size);
        } else {
            result = index == 1 || index == 3 ? (int)(size * (float)metrics.heightPixels) : (int)(size * (float)metrics.widthPixels);
        }
        if (this.displayType == 1 && result < 0) {
            boolean landscape = LayoutHelper.isLandscape(context, this);
            if (!landscape && (index == 0 || index == 2)) {
                result = StreamUtils.dpToPx(context, 10);
            }
        } else if (this.displayType == 2 && index == 1) {
            boolean isLandscape = context.getResources().getConfiguration().orientation == 2;
            int navHeight = LayoutHelper.getStatusBarHeight(context);
            if ((isLandscape && result < navHeight)) {
                result = navHeight;
            }
        }
        return result;
    }

    public int getVersion() { return this.version; }
    public String getAppId() { return this.appId; }
    public int getDisplayType() { return this.displayType; }
    public boolean isEnabled() { return this.enabledFlag != 0; }
    public int getTimeoutMillis() { return this.timeoutSeconds * 1000; }
    public String getUrl() { return this.url; }
    public String getTargetUrl() { return this.targetUrl; }
    public boolean isAllowed() { return this.animated; }
    public PushMessage getMessageConfig() { return this.config; }

    public String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(""), this.appId);
            obj.put(StringDecoder.decode(""), this.packageName);
            obj.put(StringDecoder.decode(""), this.channel);
            obj.put(StringDecoder.decode(""), this.displayType);
            obj.put(StringDecoder.decode(""), this.enabledFlag);
            obj.put(StringDecoder.decode(""), this.orientation);
            obj.put(StringDecoder.decode(""), this.position);
            obj.put(StringDecoder.decode(""), this.showDelay);
            obj.put(StringDecoder.decode(""), this.interval);
            obj.put(StringDecoder.decode(""), this.repeatCount);
            obj.put(StringDecoder.decode(""), this.timeoutSeconds);
            obj.put(StringDecoder.decode(""), this.animated);
            obj.put(StringDecoder.decode(""), this.clickable);
            obj.put(StringDecoder.decode(""), this.url);
            obj.put(StringDecoder.decode(""), this.widthValue);
            obj.put(StringDecoder.decode(""), this.heightValue);
            obj.put(StringDecoder.decode(""), this.showMode);
            obj.put(StringDecoder.decode(""), this.shape);
            obj.put(StringDecoder.decode(""), this.textColor);
            obj.put(StringDecoder.decode(""), this.bgColor);
            obj.put(StringDecoder.decode(""), this.targetUrl);
            obj.put(StringDecoder.decode(""), this.extra);
            obj.put(StringDecoder.decode(""), this.refreshSeconds);
            obj.put(StringDecoder.decode(""), this.config.toJson());
            obj.put(StringDecoder.decode(""), this.bodyText);
            obj.put(StringDecoder.decode(""), this.styleId);
            obj.put(StringDecoder.decode(""), this.titleText);
            obj.put(StringDecoder.decode(""), this.footerText);
            obj.put(StringDecoder.decode(""), this.buttonStyle);
            obj.put(StringDecoder.decode(""), this.hasExtra);
            obj.put(StringDecoder.decode(""), this.iconUrl);
            obj.put(StringDecoder.decode(""), this.backgroundUrl);
            obj.put(StringDecoder.decode(""), this.showClose);
            obj.put(StringDecoder.decode(""), this.showMask);
            obj.put(StringDecoder.decode(""), this.showBorder);
            obj.put(StringDecoder.decode(""), this.autoClose);
            obj.put(StringDecoder.decode(""), this.blockBack);
            obj.put(StringDecoder.decode(""), this.priority);
            obj.put(StringDecoder.decode(""), this.leftLabel);
            obj.put(StringDecoder.decode(""), this.rightLabel);
            obj.put(StringDecoder.decode(""), this.waitSeconds);
            obj.put(StringDecoder.decode(""), this.actionLabel);
            obj.put(StringDecoder.decode(""), this.autoDismiss);
            obj.put(StringDecoder.decode(""), this.version);
            return obj.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.appId + "'"
                + StringDecoder.decode("") + this.packageName + "'"
                + StringDecoder.decode("") + this.channel + "'"
                + StringDecoder.decode("") + this.displayType + StringDecoder.decode("") + this.enabledFlag
                + StringDecoder.decode("") + this.orientation + StringDecoder.decode("") + this.position
                + StringDecoder.decode("") + this.showDelay + StringDecoder.decode("") + this.interval
                + StringDecoder.decode("") + this.repeatCount + StringDecoder.decode("") + this.timeoutSeconds
                + StringDecoder.decode("") + this.url + "'" + StringDecoder.decode("") + this.widthValue
                + StringDecoder.decode("") + this.heightValue + StringDecoder.decode("") + this.textColor + "'"
                + StringDecoder.decode("") + this.bgColor + "'" + StringDecoder.decode("") + this.targetUrl + "'"
                + StringDecoder.decode("") + this.refreshSeconds + StringDecoder.decode("") + this.bodyText + "'"
                + StringDecoder.decode("") + this.styleId + StringDecoder.decode("") + this.titleText + "'"
                + StringDecoder.decode("") + this.footerText + "'" + StringDecoder.decode("") + this.buttonStyle
                + StringDecoder.decode("") + this.leftLabel + "'" + StringDecoder.decode("") + this.rightLabel + "'"
                + StringDecoder.decode("") + this.waitSeconds + StringDecoder.decode("") + this.actionLabel + "'"
                + StringDecoder.decode("") + this.autoDismiss + StringDecoder.decode("") + this.version
                + StringDecoder.decode("") + this.hasExtra + StringDecoder.decode("") + this.hasExtra
                + StringDecoder.decode("") + this.hasExtra + StringDecoder.decode("") + this.showClose
                + StringDecoder.decode("") + this.showMask + StringDecoder.decode("") + this.showBorder
                + StringDecoder.decode("") + this.autoClose + StringDecoder.decode("") + this.blockBack
                + StringDecoder.decode("") + this.priority + "}";
    }
}
