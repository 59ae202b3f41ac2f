package app.network.account.http;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.login.http.api.ResponseParser;
import app.account.login.impl.AccountImpl;
import app.base.common.StringDecoder;

public abstract class BaseResponseParser<T> implements ResponseParser<T> {
    public Context context;
    public int code;
    public String message;
    public JSONObject json;

    public BaseResponseParser(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public T parse(boolean isResultJsonFormat, String response) throws ErrorCodeException {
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

        return parseBody(response);
    }

    public abstract T parseBody(String response) throws ErrorCodeException;
}
