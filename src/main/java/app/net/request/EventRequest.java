package app.net.request;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.CoreSdk;
import app.device2.DeviceIds;
import app.device2.HmacTextSigner;

import net.jalvovia.callback.ApiResult;
import net.jalvovia.callback.ErrorCallback;
import net.jalvovia.callback.ResultCallback;
import net.jalvovia.client.SignatureBuilder;

import app.push.receiver2.PushServerUrl;
import app.push.core.client.PushEventCode;
import app.push.receiver2.PushSdk;
import app.push.receiver2.PushSdkConfig;
import app.base.common.StringDecoder;

public class EventRequest extends TimedRequest {
    public String eventName = null;
    public int eventCode = 0;
    public String tag = null;
    public String extraInfo = null;
    public String channel = null;

    public EventRequest(final Context context, final String extraInfo, final String eventName, final ResultCallback<ApiResult> callback, final ErrorCallback errorCallback) {
        this(context, extraInfo, eventName, PushEventCode.getEventCode(), StringDecoder.decode(""), StringDecoder.decode(""), PushServerUrl.getBaseUrl() + StringDecoder.decode(""), callback, errorCallback);
    }

    public EventRequest(final Context context, final String extraInfo, final String eventName, final ResultCallback<ApiResult> resultCallback, final ErrorCallback errorCallback, final boolean b) {
        this(context, extraInfo, eventName, PushEventCode.getEventCode(), getScheme(b), StringDecoder.decode(""), PushServerUrl.getBaseUrl() + StringDecoder.decode(""), resultCallback, errorCallback);
    }

    public EventRequest(final Context context, final String extraInfo, final String eventName, final int eventCode, final String tag, final String channel, final String url, final ResultCallback<ApiResult> resultCallback, final ErrorCallback errorCallback) {
        super(context, 1, url, resultCallback, errorCallback);
        this.eventName = eventName;
        this.eventCode = eventCode;
        this.extraInfo = extraInfo;
        this.tag = tag;
        this.channel = channel;
        this.getExtras().putString(StringDecoder.decode(""), this.eventName);
        this.getExtras().putString(StringDecoder.decode(""), this.tag);
    }

    public static String getScheme(final boolean b) {
        return StringDecoder.decode(b ? "" : "");
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public byte[] getPlainBody() {
        final JSONObject jsonObject = new JSONObject();
        final PushSdkConfig config = PushSdk.getConfig();
        try {
            jsonObject.put(StringDecoder.decode(""), this.eventName);
            jsonObject.put(StringDecoder.decode(""), String.valueOf(this.eventCode));
            jsonObject.put(StringDecoder.decode(""), this.tag);
            jsonObject.put(StringDecoder.decode(""), this.channel);
            jsonObject.putOpt(StringDecoder.decode(""), this.extraInfo);
            jsonObject.put(StringDecoder.decode(""), this.getTimestamp());
            jsonObject.put(StringDecoder.decode(""), SignatureBuilder.buildSignature(CoreSdk.getContext(), String.valueOf(config.getVersionCode())));
        }
        catch (JSONException ex) {}
        final String encode = HmacTextSigner.encode(HmacTextSigner.sign(jsonObject.toString(), DeviceIds.getSecret()));
        String encode2;
        try {
            encode2 = URLEncoder.encode(encode, StringDecoder.decode(""));
        }
        catch (UnsupportedEncodingException ex2) {
            ex2.printStackTrace();
            encode2 = "";
        }
        byte[] bytes = null;
        try {
            bytes = encode2.getBytes(this.getCharset());
        }
        catch (Exception ex3) {}
        if (bytes == null) {
            return StringDecoder.decode("").getBytes();
        }
        return bytes;
    }
}
