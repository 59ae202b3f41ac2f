package app.cache.model;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordList extends ArrayList<RankRecord> {

  @NonNull
  public static Optional<RecordList> parse(@NonNull String payload) {
    try {
      JSONArray array = new JSONArray(payload);
      int length = array.length();

      if (length == 0) {
        return Optional.absent();
      }

      RecordList result = null;

      for (int index = 0; index < length; index++) {
        JSONObject object = array.getJSONObject(index);

        RankRecord record = RankRecord.fromJson(object);

        if (result == null) {
          result = new RecordList();
        }

        result.add(record);
      }

      return Optional.fromNullable(result);

    } catch (JSONException e) {
      return Optional.absent();
    }
  }

  @NonNull
  public Optional<String> toJson() {
    try {
      JSONArray array = new JSONArray();

      for (int index = 0; index < size(); index++) {
        array.put(index, get(index).toJson());
      }
      return Optional.of(array.toString());

    } catch (JSONException e) {
      return Optional.absent();
    }
  }
}
