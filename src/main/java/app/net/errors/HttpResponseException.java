/*
 * IOException for an HTTP response that carries the status code. Its message is formatted from the
 * code, header map and trailer map; copyHeaders builds a copy of a header map with each value list
 * placed in a new ArrayList.
 */
package app.net.errors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.common.StringDecoder;
import app.logging.MessageFormatter;

public class HttpResponseException extends IOException {
  /**
   * Public and final, so reading the field and calling getStatusCode give the same value, set once
   * in the constructor.
   */
  public final int statusCode;

  public HttpResponseException(
      int code, Map<String, List<String>> headers, Map<String, List<String>> tailers) {
    super(
        MessageFormatter.format(
            StringDecoder.decode("Ew9KJQIPGVx1Dg4OXHUIExhWJ1dBT115TWtKSzAcFA9KIU0JD1gxCBMZA3VIEkozdR8EGUk6AxIPGT0IAA5cJx5bShwm"),
            code, headers, tailers));

    statusCode = code;

    copyHeaders(headers);
    copyHeaders(headers);
  }

  /**
   * A null source map or a null value list throws NullPointerException. Each key maps to a new
   * list, so later edits to the copy leave the source lists alone, though the strings are shared.
   */
  public static Map<String, List<String>> copyHeaders(Map<String, List<String>> source) {
    Map<String, List<String>> copy = new HashMap<String, List<String>>();
    for (Map.Entry<String, List<String>> entry : source.entrySet()) {
      String key = entry.getKey();
      List<String> value = entry.getValue();
      copy.put(key, new ArrayList<String>(value));
    }
    return copy;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
