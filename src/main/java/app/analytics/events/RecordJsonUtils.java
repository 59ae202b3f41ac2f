package app.analytics.events;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public class RecordJsonUtils {

    static {
        StringDecoder.decode("");
    }

    /**
     * A stored record; two records are equal when their ids match.
     */
    public static class Record implements Serializable {
        public int id = -1;
        public long createdTime;
        public long total;
        public int status;
        public long startTime;
        public int type;
        public long lastTime;
        public int flag;

        @Override
        public boolean equals(Object o) {
            if (o instanceof Record) {
                return ((Record) o).id == id;
            } else {
                return super.equals(o);
            }
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + id +
                    StringDecoder.decode("") + createdTime +
                    StringDecoder.decode("") + total +
                    StringDecoder.decode("") + status +
                    StringDecoder.decode("") + startTime +
                    StringDecoder.decode("") + type +
                    StringDecoder.decode("") + lastTime;
        }

        public void mergeFrom(Record other) {
            if (other == null)
                return;
            id = other.id;
            createdTime = other.createdTime;
            total = other.total;
            startTime = other.startTime;
            status = other.status;
            type = other.type;
            lastTime = other.lastTime;
            flag = other.flag;
        }
    }

    public static List<RecordJsonUtils.Record> parseRecords(List<RecordJsonUtils.Record> responses, String responseString) {
        if (TextUtils.isEmpty(responseString)) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray(responseString);
            if (responses == null) {
                responses = new ArrayList<>();
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                RecordJsonUtils.Record record = new RecordJsonUtils.Record();
                record.id = jsonObject.optInt(StringDecoder.decode(""));
                record.startTime = jsonObject.optLong(StringDecoder.decode(""));
                record.status = jsonObject.optInt(StringDecoder.decode(""));
                record.createdTime = jsonObject.optLong(StringDecoder.decode(""));
                record.total = jsonObject.optLong(StringDecoder.decode(""));
                record.type = jsonObject.optInt(StringDecoder.decode(""));
                record.lastTime = jsonObject.optLong(StringDecoder.decode(""));
                record.flag = jsonObject.optInt(StringDecoder.decode(""));
                addOrMerge(responses, record);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return responses;
    }


    public static void addOrMerge(List<RecordJsonUtils.Record> responses, RecordJsonUtils.Record record) {
        int pos = -1;
        for (int i = 0; i < responses.size(); i++) {
            RecordJsonUtils.Record other = responses.get(i);
            if (other.equals(record)) {
                pos = i;
                break;
            }
        }
        if (pos == -1) {
            responses.add(record);
        } else {
            responses.get(pos).mergeFrom(record);
        }
    }

    public static String toJson(List<Record> responses) {
        if (responses == null || responses.size() == 0) {
            return "";
        }
        JSONArray jsonArray = new JSONArray();
        for (RecordJsonUtils.Record possible : responses) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(""), possible.id);
                jsonObject.put(StringDecoder.decode(""), possible.createdTime);
                jsonObject.put(StringDecoder.decode(""), possible.total);
                jsonObject.put(StringDecoder.decode(""), possible.status);
                jsonObject.put(StringDecoder.decode(""), possible.lastTime);
                jsonObject.put(StringDecoder.decode(""), possible.startTime);
                jsonObject.put(StringDecoder.decode(""), possible.type);
                jsonObject.put(StringDecoder.decode(""), possible.flag);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }
}
