package app.network.account.http;

import android.content.Context;

import androidx.annotation.CallSuper;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.login.http.api.ResponseParser;
import app.account.login.impl.AccountImpl;
import app.base.common.StringDecoder;

public class JsonResponseParser implements ResponseParser<String> {
    public Context context;
    public int code;
    public String message;
    public JSONObject json;

    public JsonResponseParser(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    @CallSuper
    public String parse(boolean isResultJsonFormat, String response) throws ErrorCodeException {
        if (response == null || response.isEmpty()) {
            throw new ErrorCodeException(-4115, StringDecoder.decode(""));
        } else {
            try {
                json = new JSONObject(response);
                code = json.optInt(StringDecoder.decode(""), -4112);
                message = json.optString(StringDecoder.decode(""));
                if (code != 0 && code != -4112) {
                    if (AccountImpl.getErrorHandler() != null) {
                        AccountImpl.getErrorHandler().handleError(context, code, message);
                    }
                    throw new ErrorCodeException(code, message);
                }
            } catch (JSONException e) {
                throw new ErrorCodeException(-4115, "");
            }
        }
        return extractData(response);
    }

    public String extractData(String response) throws ErrorCodeException {
        if (json != null) {
            return json.optString(StringDecoder.decode(""));
        }
        return response;
    }
}
