package cn.jpush.android.cache;

import static app.base.common.StringDecoder.decode;

/**
 * 上报 entry
 */
public class ReportEntry {

  public int status;
  public int retryCount;
  public long timestamp;
  public String message;

  @Override
  public String toString() {
    return decode("") + status +
           decode("") + retryCount +
           decode("") + message +
           decode("") + timestamp;
  }
}
