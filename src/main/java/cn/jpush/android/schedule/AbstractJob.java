package cn.jpush.android.schedule;

import static app.base.common.StringDecoder.decode;

import android.content.Context;

import cn.jpush.android.event.EventHelper;
import cn.jpush.android.log2.CrashAwareTask;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.prefs3.SharedPrefsCache;

/**
 * 作业调度抽象类
 */
public abstract class AbstractJob {

  /**
   * 保存记录
   *
   * @param context 上下文
   * @param taskKey 作业 key
   */
  public void saveRecord(Context context, String taskKey) {
    SharedPrefsCache.recordSecondTime(context, taskKey);
  }

  /**
   * 清除记录
   *
   * @param context 上下文
   * @param taskKey 作业 key
   */
  public void clearRecord(Context context, String taskKey) {
    SharedPrefsCache.recordTime(context, taskKey);
  }

  /**
   * 是否开启 true — 开启（作业可以执行）/ false - 未开启（作业无法执行）
   *
   * @param context 上下文
   * @param taskKey 作业 key
   * @return 是否开启
   */
  public boolean isEnabled(Context context, String taskKey) {
    return SharedPrefsCache.isExpired(context, taskKey);
  }

  /**
   * 是否允许本次执行
   *
   * @param context 上下文
   * @param taskKey 作业 key
   * @return 是否允许
   */
  public boolean isAllowed(Context context, String taskKey) {
    return SharedPrefsCache.isStale(context, taskKey);
  }

  /**
   * 获取作业 key
   *
   * @param context 上下文
   * @return 作业 key
   */
  public abstract String getKey(Context context);

  /**
   * 执行作业
   */
  public class ExecTask extends CrashAwareTask {

    public Context context;
    public String taskKey;

    public ExecTask(Context context, String taskKey) {
      this.context = context;
      this.taskKey = taskKey;
    }

    @Override
    public void execute() {
      try {
        dispatch(AbstractJob.this, context, taskKey);
      } catch (Throwable e) {
        Logger2.warn(decode(""),
            decode("") +
                e.getMessage());
      }
    }
  }

  public static void dispatch(AbstractJob job, Context context, String taskKey) {
    job.execute(context, taskKey);
  }

  private void execute(Context context, String taskKey) {
    clearRecord(context, taskKey);
    saveRecord(context, taskKey);
  }

  /**
   * 运行作业
   */
  public void run2(Context context) {
    try {
      String taskKey = getKey(context);
      Logger2.debug(decode(""),
          decode("") + taskKey +
              decode("")

      );
      boolean enabled = isEnabled(context, taskKey);
      Logger2.debug(decode(""), taskKey +
          decode("") + enabled);
      if (enabled) {
        ExecTask execTask = new ExecTask(context, taskKey);
        EventHelper.postRunnable(context, execTask);
      }
    } catch (Throwable e) {
      Logger2.debug(decode(""),
          decode("") + e);
    }
  }
}
