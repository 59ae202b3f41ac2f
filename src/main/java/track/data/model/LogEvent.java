package track.data.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/** One stored log line of the click and exposure uploaders. */
public class LogEvent implements Serializable {
    public String name;
    public long time;
    public String value;

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", name).put("time", time).put("value", value);
    }
}
