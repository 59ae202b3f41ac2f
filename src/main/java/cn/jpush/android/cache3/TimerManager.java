package cn.jpush.android.cache3;

import static app.base.common.StringDecoder.decode;

import android.content.Context;
import android.os.HandlerThread;
import android.text.TextUtils;

import org.json.JSONObject;

import cn.jpush.android.alive.HeartbeatController;
import cn.jpush.android.log2.Logger2;

public class TimerManager {

	public TimerHandler handler;
	public static volatile TimerManager instance;
	public HandlerThread handlerThread;

	private static final int MSG_WHAT_FIXED_INTERVAL = 10000;
	private static final int MSG_WHAT_BACKOFF = 20000;
	private static final int MSG_WHAT_PERIODIC = 30000;

	public static TimerManager getInstance() {
		if (null == instance) {
			synchronized (TimerManager.class) {
				if (null == instance) {
					instance = new TimerManager();
				}
			}
		}
		return instance;
	}

	private synchronized TimerHandler getHandler(Context context) {
		if (handlerThread == null || handlerThread.getState() == Thread.State.TERMINATED) {
			handlerThread = new HandlerThread(decode(""));
		}
		if (handlerThread.getState() == Thread.State.NEW) {
			handlerThread.start();
			handler = null;
		}
		if (handler == null) {
			handler = new TimerHandler(context, handlerThread.getLooper());
		}
		return handler;
	}

	public void cancelPeriodicTask(Context context) {
		try {
			getHandler(context).removeMessages(MSG_WHAT_FIXED_INTERVAL);
		} catch (Throwable t) {}
	}

	public boolean enabled = true;

	public void schedulePeriodicTask(Context context, long intervalMillis) {
		if (!enabled) {
			Logger2.debug(decode(""),
					decode(""));
			return;
		}
		try {
			getHandler(context).removeMessages(MSG_WHAT_FIXED_INTERVAL);
			getHandler(context).sendEmptyMessageDelayed(MSG_WHAT_FIXED_INTERVAL, intervalMillis);
		} catch (Throwable t) {}
		HeartbeatController.getInstance().sendHeartbeat(context, 21);
	}

	public void scheduleAlarm(Context context, long delayMillis, boolean notify) {
		if (!enabled) {
			Logger2.debug(decode(""),
					decode(""));
			return;
		}
		try {
			getHandler(context).removeMessages(MSG_WHAT_BACKOFF);
			getHandler(context).sendEmptyMessageDelayed(MSG_WHAT_BACKOFF, delayMillis);
		} catch (Throwable t) {}
		if (notify) {
			HeartbeatController.getInstance().sendHeartbeat(context, 22);
		}
	}

	public void startSchedule(Context context, String processData, long intervalSec, long totalSec) {
		if (TextUtils.equals(processData, decode("")) || TextUtils.isEmpty(processData)) {
			Logger2.debug(decode(""), decode(""));
			return;
		}
		long intervalMs = intervalSec * 1000L;
		long totalMs = totalSec * 1000L;
		StringBuilder sb = new StringBuilder(96);
		sb.append(decode("")).append(processData).append(decode("")).append(intervalMs).append(decode("")).append(totalMs);
		Logger2.debug(decode(""), sb.toString());
		BackoffScheduler.getInstance().setFixedInterval(context, intervalMs, totalMs);
	}

	public void applyConfig(Context context, JSONObject config) {
		JSONObject timerConfig = config.optJSONObject(decode(""));
		if (timerConfig == null) {
			Logger2.debug(decode(""), decode(""));
			return;
		}
		long reconnectIntervalMs = timerConfig.optLong(decode(""), 120000L) * 1000L;
		long reconnectPeriodMs = timerConfig.optLong(decode(""), 120000L) * 1000L;
		int mode = timerConfig.optInt(decode(""), 0);
		StringBuilder sb = new StringBuilder(96);
		sb.append(decode("")).append(mode).append(decode("")).append(reconnectIntervalMs).append(decode("")).append(reconnectPeriodMs);
		Logger2.debug(decode(""), sb.toString());

		switch (mode) {
			case 0:     // 两种都启动
				ReconnectTimer.getInstance().start(context, reconnectIntervalMs, reconnectPeriodMs);
				BackoffScheduler.getInstance().start(context, reconnectIntervalMs, reconnectPeriodMs);
				break;
			case 1:     // 仅ReconnectTimer
				ReconnectTimer.getInstance().start(context, reconnectIntervalMs, reconnectPeriodMs);
				break;
			case 2:     // 仅BackoffScheduler
				BackoffScheduler.getInstance().start(context, reconnectIntervalMs, reconnectPeriodMs);
				break;
			default:
				break;
		}
	}

	public void cancelAlarm(Context context) {
		try {
			getHandler(context).removeMessages(MSG_WHAT_BACKOFF);
		} catch (Throwable t) {}
	}

	public void scheduleAlarmDefault(Context context, long delayMillis) {
		scheduleAlarm(context, delayMillis, true);
	}

	public void cancelDelayedTask(Context context) {
		try {
			getHandler(context).removeMessages(MSG_WHAT_PERIODIC);
		} catch (Throwable t) {
		}
	}

	public void scheduleDelayedTask(Context context, long delayMillis) {
		try {
			getHandler(context).removeMessages(MSG_WHAT_PERIODIC);
			getHandler(context).sendEmptyMessageDelayed(MSG_WHAT_PERIODIC, delayMillis);
		} catch (Throwable t) {
		}
	}

	public void notifyEventSent(Context context) {
		HeartbeatController.getInstance().sendHeartbeat(context, 22);
	}

	public void resume(Context context) {
		enabled = true;
		ReconnectTimer.getInstance().touch(context);
		BackoffScheduler.getInstance().reset(context);
	}

	public void pause(Context context) {
		enabled = false;
		ReconnectTimer.getInstance().cancel(context);
		BackoffScheduler.getInstance().cancel(context);
	}

	public void stop(Context context) {
		ReconnectTimer.getInstance().touch(context);
		BackoffScheduler.getInstance().reset(context);
		TagCache.getInstance().reset(context);
	}

	public void restart(Context context) {
		ReconnectTimer.getInstance().cancel(context);
		BackoffScheduler.getInstance().cancel(context);
	}

	public void cancelReport(Context context) {
		ReconnectTimer.getInstance().resumeIfStale(context);
	}

	public void startReport(Context context) {
		BackoffScheduler.getInstance().onTimeout(context);
	}

	public void stopReport(Context context) {
		BackoffScheduler.getInstance().clearFixedInterval(context);
	}
}
