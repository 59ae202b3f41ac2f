package app.base.common.core.net.entity.error;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An error that the server sent back: a code and a message.
 */
public final class ApiException extends Exception {
    public static final String KEY_CODE = "code";
    public static final String KEY_MESSAGE = "message";

    public final int code;
    public final String errorMessage;

    public ApiException(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public final int getCode() {
        return code;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public static final ApiException fromJson(JSONObject json) {
        return new ApiException(json.optInt(KEY_CODE), json.optString(KEY_MESSAGE));
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_CODE, code);
            json.put(KEY_MESSAGE, errorMessage);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
