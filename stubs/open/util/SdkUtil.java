/*
 * Stand-in for the QQ open SDK's util (its JSON parse of a sign-in answer), which can't be had here: the answer is read
 * as a JSON object.
 */
package open.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkUtil {
    public static JSONObject parseJsonObject(String json) throws JSONException {
        return new JSONObject(json);
    }
}
