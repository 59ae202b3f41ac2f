package cn.jpush.android.response;

import android.text.TextUtils;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushResponse;

import java.nio.ByteBuffer;

import org.json.JSONObject;

import app.base.common.StringDecoder2;

public class ConfigResponse extends JPushResponse {

    public int retryTimes = 0;

    public long intervalMillis = 300000;

    public int maxCount = 5;

    public long delaySeconds = 5;

    /**
     * 服务器返回的原始JSON字符串
     */
    public String bodyText;

    public ConfigResponse(int cmd, long rid, long requestId, ByteBuffer bodyBuffer) {
        super(cmd, rid, requestId, bodyBuffer);

        parseBody();
    }

    public ConfigResponse(JPushResponse parent) {
        this(parent.getCmd(), parent.getRid(), parent.rquestId, parent.getBody());
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getBodyText() {
        return bodyText;
    }

    @Override
    public void parseBody() {
        try {
            if (null != body) {
                int len = body.getShort();
                byte[] b = new byte[len];
                body.get(b);

                String content = new String(b, StringDecoder2.decode(""));
                if (!TextUtils.isEmpty(content)) {
                    bodyText = content;
                    JSONObject json = new JSONObject(content);
                    this.retryTimes = json.optInt(StringDecoder2.decode(""), 0);
                    this.intervalMillis = json.optLong(StringDecoder2.decode(""), 300000);
                    this.maxCount = json.optInt(StringDecoder2.decode(""), 5);

                    String nested = json.optString(StringDecoder2.decode(""));
                    if (!TextUtils.isEmpty(nested)) {
                        final JSONObject nestedJson = new JSONObject(nested);
                        this.delaySeconds = nestedJson.optInt(StringDecoder2.decode(""), 5);
                    }
                }

                Logger.d(StringDecoder2.decode(""),
                        StringDecoder2.decode("") + retryTimes + StringDecoder2.decode("")
                                + intervalMillis + StringDecoder2.decode("") + maxCount + StringDecoder2.decode("")
                                + delaySeconds);
            }

        } catch (Throwable t) {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
        }
    }

    @Override
    public String toString() {
        return StringDecoder2.decode("") + retryTimes + StringDecoder2.decode("")
                + intervalMillis + StringDecoder2.decode("") + maxCount + StringDecoder2.decode("")
                + delaySeconds + StringDecoder2.decode("") + super.toString();
    }
}
