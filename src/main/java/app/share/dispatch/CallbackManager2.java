package app.share.dispatch;

import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.log.SdkLogger;
import open.util.SdkUtil;
import open.util.RequestCodeActions;

import app.auth.session.AuthErrorInfo;
import app.auth.session.AuthListener;
import app.base.common.StringDecoder;

public class CallbackManager2 {

    public class PendingCallback {
        public AuthListener listener;
        public PendingCallback(int requestCose, AuthListener listener) {
            this.listener = listener;
        }
    }

    public Map<String, PendingCallback> listeners = null;

    public static CallbackManager2 instance = null;

    public CallbackManager2() {
        listeners = Collections.synchronizedMap(new HashMap<String, PendingCallback>());
        if (listeners == null) {
            listeners = Collections.synchronizedMap(new HashMap<String, PendingCallback>());
        }
    }

    public static CallbackManager2 getInstance() {
        if (instance == null) {
            instance = new CallbackManager2();
        }
        return instance;
    }

    public void handleResult(Intent data, AuthListener listener) {
        SdkLogger.i(StringDecoder.decode(""), StringDecoder.decode(""));

        String error = null;

        if (data == null) {
            listener.onCancel();
            return ;
        }
        String act = data.getStringExtra(StringDecoder.decode(""));
        if (StringDecoder.decode("").equals(act)) {
            int ret = data.getIntExtra(StringDecoder.decode(""), 0);
            if (ret == 0) {
                String doComplete = data.getStringExtra(StringDecoder.decode(""));
                if (doComplete != null) {
                    try {
                        JSONObject obj = SdkUtil.parseJsonObject(doComplete);
                        listener.onComplete(obj);
                    } catch (JSONException e) {
                        error = StringDecoder.decode("");
                        listener.onError(new AuthErrorInfo(-4, error, doComplete));
                        SdkLogger.e(StringDecoder.decode(""),
                                StringDecoder.decode(""), e);
                    }
                } else {
                    SdkLogger.d(StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    listener.onComplete(new JSONObject());
                }
            } else {

                error = StringDecoder.decode("") + ret;
                SdkLogger.w(StringDecoder.decode(""), error);

                String detail = data.getStringExtra(StringDecoder.decode(""));
                String detailType = data.getStringExtra(StringDecoder.decode(""));
                listener.onError(new AuthErrorInfo(ret, detail, detailType));
            }
        } else if (StringDecoder.decode("").equals(act)) {
            String jsApiName = data.getStringExtra(StringDecoder.decode(""));
            String res = data.getStringExtra(StringDecoder.decode(""));
            if (StringDecoder.decode("").equals(jsApiName)) {
                listener.onCancel();
            } else if (StringDecoder.decode("").equals(jsApiName)) {
                error = "" + res;
                listener.onError(new AuthErrorInfo(-6, StringDecoder.decode(""), error));
            } else if (StringDecoder.decode("").equals(jsApiName)) {
                String json = res == null ? StringDecoder.decode("") : res;
                try {
                    JSONObject jsonobj = new JSONObject(json);
                    listener.onComplete(jsonobj);
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onError(new AuthErrorInfo(-4, StringDecoder.decode(""), "" + res));
                }
            }
        }
    }

    public Object registerListener(int reqCode, AuthListener listener) {
        String key = RequestCodeActions.getMessage(reqCode);
        if (null == key) {
            String reason = StringDecoder.decode("") + reqCode;
            SdkLogger.w(StringDecoder.decode(""), reason);
            return null;
        }
        PendingCallback callback = null;
        synchronized (listeners) {
            callback = listeners.put(key, new PendingCallback(reqCode, listener));
        }
        if (callback == null)
            return null;
        return (Object) callback.listener;
    }

    public AuthListener removeListener(String key) {
        if (key == null) {
            SdkLogger.w(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return null;
        }

        PendingCallback callback = null;
        synchronized (listeners) {
            callback = listeners.get(key);
            listeners.remove(key);
        }
        if (callback == null)
            return null;
        return callback.listener;
    }
}
