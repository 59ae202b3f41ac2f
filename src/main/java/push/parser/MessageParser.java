package push.parser;

import android.text.TextUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;
import app.model.PushMessage;

/**
 * 推送消息解析器
 */
public class MessageParser {
    /**
     * 解析推送接受的数据
     */
    public static PushMessage parseMessage(String message) {
        PushMessage pushMsg = new PushMessage();

        try {
            JSONObject o = new JSONObject(message);
            pushMsg.setId(o.optInt(StringDecoder.decode("")));
            int pushType = o.optInt(StringDecoder.decode(""));
            pushMsg.setType(pushType);
            pushMsg.setPriority(o.optInt(StringDecoder.decode("")));
            pushMsg.setShowNotify(o.optBoolean(StringDecoder.decode(""), true));
            if (pushType == 3) {
                pushMsg.setNoticeType(o.optInt(StringDecoder.decode("")));
                pushMsg.setTitle(o.optString(StringDecoder.decode("")));
                pushMsg.setUrl(o.optString(StringDecoder.decode("")));
                pushMsg.setExtra(o.optString(StringDecoder.decode("")));
                return pushMsg;
            }

            pushMsg.setSubtitle(o.optString(StringDecoder.decode("")));
            pushMsg.setIcon(o.optString(StringDecoder.decode("")));


            //设置图片地址
            String pictureUrl = o.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(pictureUrl)) {
                pushMsg.setPicUrl(pictureUrl);
                pushMsg.setSoundUrl(o.optString(StringDecoder.decode("")));
            }
            pushMsg.setTag(o.optString(StringDecoder.decode("")));

            pushMsg.setExtra(o.optString(StringDecoder.decode("")));
            pushMsg.setChannel(o.optInt(StringDecoder.decode("")));
            if (pushType == 1) {
                pushMsg.setImageUrl(o.optString(StringDecoder.decode("")));
                pushMsg.setLinkUrl(o.optString(StringDecoder.decode("")));
                if (TextUtils.isEmpty(pictureUrl)) {
                    pushMsg.setSubject(o.optString(StringDecoder.decode("")));
                }
                pushMsg.setButtonText(o.optString(StringDecoder.decode("")));
            } else if (pushType == 2) {
                pushMsg.setButtonText(o.optString(StringDecoder.decode("")));
            }

        } catch (Exception e) {
            e.printStackTrace();
            pushMsg = null;
        }

        return pushMsg;
    }
}
