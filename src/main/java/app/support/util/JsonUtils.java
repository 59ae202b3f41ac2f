package app.support.util;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.common.base.Optional;
import com.google.common.base.Strings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(LIBRARY_GROUP)
public final class JsonUtils {

  /**
   * Returns a valid JSON string from the specified argument key if present
   */
  public static @NonNull Optional<String> getString(@Nullable JSONObject object, @Nullable String key) {
    if (object == null || Strings.isNullOrEmpty(key) || !object.has(key)) {
      return Optional.absent();
    }
    try {
      // getString may coerce non-string values to text, so absent mostly means the key is missing.
      return Optional.of(object.getString(key));
    } catch (JSONException e) {
      return Optional.absent();
    }
  }

  /**
   * The string under the key if present, as {@link #getString}
   */
  public static @NonNull Optional<String> getOptional(@Nullable JSONObject object, @Nullable String key) {
    return getString(object, key);
  }

  /**
   * Returns a valid JSON integer from the specified argument key if present
   */
  public static @NonNull Optional<Integer> getInt(@Nullable JSONObject object,
      @Nullable String key) {
    if (object == null || Strings.isNullOrEmpty(key) || !object.has(key)) {
      return Optional.absent();
    }
    try {
      // A value that cannot be read as an int, such as text, yields absent instead of propagating
      // JSONException.
      return Optional.of(object.getInt(key));
    } catch (JSONException e) {
      return Optional.absent();
    }
  }

  /**
   * Returns a valid JSON long from the specified argument key if present
   */
  public static @NonNull Optional<Long> getLong(@Nullable JSONObject object,
      @Nullable String key) {
    if (object == null || Strings.isNullOrEmpty(key) || !object.has(key)) {
      return Optional.absent();
    }
    try {
      // Same rules as getInt, but the value is read as a long.
      return Optional.of(object.getLong(key));
    } catch (JSONException e) {
      return Optional.absent();
    }
  }

  /**
   * Returns a valid JSON array from the specified argument key if present
   */
  public static @NonNull Optional<JSONArray> getJsonArray(@Nullable JSONObject object, @Nullable String key) {
    if (object == null || Strings.isNullOrEmpty(key) || !object.has(key)) {
      return Optional.absent();
    }
    try {
      // Only a real array value succeeds; any other type gives absent.
      return Optional.of(object.getJSONArray(key));
    } catch (JSONException e) {
      return Optional.absent();
    }
  }
}
