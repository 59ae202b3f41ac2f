package cn.jpush.android.schedule;

import static app.base.common.StringDecoder.decode;

import android.util.ArrayMap;

import java.util.Map;

public class IntervalConfig {

  public static Map<String, Integer> shortDelays = new ArrayMap<>();
  public static Map<String, Integer> longDelays = new ArrayMap<>();

  static {
    shortDelays.put(decode("Kz9XPAIPK10ZAgAO"), 60000);
    longDelays.put(decode("Kz9XPAIPK10ZAgAO"), 3600000);
  }

  public static volatile IntervalConfig instance;

  public static IntervalConfig getInstance() {
    if (instance == null) {
      synchronized (IntervalConfig.class) {
        if (instance == null) {
          instance = new IntervalConfig();
        }
      }
    }

    return instance;
  }

  /**
   * 返回长间隔，未配置时为一天
   * @param key 作业 key
   * @return 间隔（毫秒）
   */
  public int getLongInterval(String key) {
    if (longDelays != null) {
      Integer integer = longDelays.get(key);
      if (integer != null) {
        return integer.intValue();
      }
    }
    return 24 * 60 * 60 * 1000;
  }

  /**
   * 返回短间隔，未配置时为一天
   * @param key 作业 key
   * @return 间隔（毫秒）
   */
  public int getShortInterval(String key) {
    if (shortDelays != null) {
      Integer integer = shortDelays.get(key);
      if (integer != null) {
        return integer.intValue();
      }
    }
    return 24 * 60 * 60 * 1000;
  }
}
