package push.parser;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;
import app.model.PushMessageRecord;

/**
 * 消息内容解析器
 */
public class InfoParser {
    /**
     * 将消息字符串解析成对象
     */
    public static PushMessageRecord parseInfo(String str) {

        PushMessageRecord info = new PushMessageRecord();
        JSONObject obj;
        try {
            obj = new JSONObject(str);
            info.cacheType = Integer.parseInt(obj.optString(StringDecoder.decode("")));
            info.cacheStatus = Integer.parseInt(obj.optString(StringDecoder.decode("")));
            info.msgId = obj.optString(StringDecoder.decode(""));
            info.content = obj.optString(StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""));
            String st = obj.optString(StringDecoder.decode(""));
            if (st != null && !TextUtils.equals(st, StringDecoder.decode(""))) {
                info.startTime = Long.parseLong(st);
            }
            info.endTime = info.startTime;// 默认展现时间等于开始时间
            String et = obj.optString(StringDecoder.decode(""));
            if (et != null && !TextUtils.equals(et, StringDecoder.decode(""))) {
                info.expireTime = Long.parseLong(et);
            }

            info.url = obj.optString(StringDecoder.decode(""));
        } catch (JSONException | NumberFormatException e) {
        }
        boolean value = PushMessageRecord.exists(info);
        if (value) {
            return null;
        }
        // 判断消息是否过期
        long validTime = info.getValidTime();
        if (validTime <= 0) {
            return null;
        }
        return info;
    }

    /**
     * 将消息字符串解析成对象
     */
    public static PushMessageRecord parseInfoRaw(String str) {
        PushMessageRecord info = new PushMessageRecord();
        JSONObject obj;
        try {
            obj = new JSONObject(str);
            info.cacheType = Integer.parseInt(obj.optString(StringDecoder.decode("")));
            info.cacheStatus = Integer.parseInt(obj.optString(StringDecoder.decode("")));
            info.msgId = obj.optString(StringDecoder.decode(""));
            info.content = obj.optString(StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""));
            String st = obj.optString(StringDecoder.decode(""));
            if (st != null && !TextUtils.equals(st, StringDecoder.decode(""))) {
                info.startTime = Long.parseLong(st);
            }
            info.endTime = info.startTime;// 默认展现时间等于开始时间
            String et = obj.optString(StringDecoder.decode(""));
            if (et != null && !TextUtils.equals(et, StringDecoder.decode(""))) {
                info.expireTime = Long.parseLong(et);
            }

            info.url = obj.optString(StringDecoder.decode(""));
        } catch (JSONException | NumberFormatException e) {
        }
        return info;
    }
}
