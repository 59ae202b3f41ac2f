package cn.jpush.android.cache;

import static app.base.common.StringDecoder.decode;

import android.content.Context;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.jpush.android.cache5.PushCache;
import cn.jpush.android.device2.DeviceInfo;
import cn.jpush.android.device2.DeviceInfo2;
import cn.jpush.android.event.EventHelper;
import cn.jpush.android.inapp2.InAppManager;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.schedule.AbstractJob;

public class ReportJob extends AbstractJob {

  public Context context;

  @Override
  public void clearRecord(Context context, String taskKey) {
    super.clearRecord(context, taskKey);
  }

  /**
   * 上报缓存的记录，成功后清空缓存并保存记录
   *
   * @param context 上下文
   * @param taskKey 作业 key
   */
  @Override
  public void saveRecord(Context context, String taskKey) {
    if (!super.isAllowed(context, taskKey)) { // 不允许执行时跳过本次上报
      Logger2.debug(decode(""),
          decode("")
      );
      return;
    }
    try {
      JSONArray arrayCache = ReportCache.loadRecords(context);
      if (arrayCache == null || arrayCache.length() == 0) {
        Logger2.debug(decode(""),
              decode("")
        );
        return;
      }

      JSONObject objReporting = new JSONObject();
      objReporting.put(decode(""), arrayCache);
      String event = String.valueOf(UUID.randomUUID()).toLowerCase();
      objReporting.put(decode(""), event);

      JSONObject objInfo = new JSONObject();
      DeviceInfo2 cache = InAppManager.getInstance().getCacheManager();
      DeviceInfo file = InAppManager.getInstance().getFileManager();
      objInfo.put(decode(""), cache.getBrand());
      objInfo.put(decode(""), file.getInfo());
      objReporting.put(decode(""), objInfo);

      Logger2.debug(decode(""),
          decode("") + objReporting.toString());
      EventHelper.requestJsonObject(context, objReporting, decode(""));
      EventHelper.postObject(context, objReporting);

      PushCache.getInstance().report(context, objReporting);

      ReportCache.clearCache(context);

      super.saveRecord(context, taskKey);

    } catch (Throwable e) {
      Logger2.warn(decode(""),
              decode("")
              + e.getMessage());
    }
  }

  @Override
  public boolean isEnabled(Context context, String taskKey) {
    return true;
  }

  @Override
  public boolean isAllowed(Context context, String taskKey) {
    return super.isAllowed(context, taskKey);
  }

  @Override
  public String getKey(Context context) {
    this.context = context;
    return decode("");
  }
}
