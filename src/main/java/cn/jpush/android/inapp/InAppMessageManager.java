package cn.jpush.android.inapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import cn.jpush.android.local.JPushConstants;

import java.util.HashMap;
import java.util.Map;

import app.base.common.StringDecoder2;
import cn.jpush.android.app.ActivityTracker;
import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.callback.ActionCallback;
import cn.jpush.android.callback.MessageDispatcher;
import cn.jpush.android.config.LayoutHelper;
import cn.jpush.android.config.PopupConfig;
import cn.jpush.android.config.ScheduleConfig;
import cn.jpush.android.config.ViewConfig;
import cn.jpush.android.helpers.DisplayUtils;
import cn.jpush.android.helpers.ForegroundChecker;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.popup.FloatWindow3;
import cn.jpush.android.popup.MessageWrapper;
import cn.jpush.android.remoteconfig.WindowConfig;
import cn.jpush.android.storage.BaseTask;
import cn.jpush.android.timer.CountdownTimer;

public class InAppMessageManager implements Handler.Callback, FloatWindow3.Callback2 {
	public static Map<String, WindowConfig> pageCache;
	public MessageDispatcher dispatcher;
	public Handler handler;
	public ShowChecker showChecker = new ShowChecker();
	public CountdownTimer countdownTimer;
	public long startTime;
	public int state = 0;
	public PopupConfig pendingMessage;
	public FloatWindow3 currentSession;
	public ActionCallback messageListener;

	public void setState(int i) {
		this.state = i;
	}

	public int getState() {
		return this.state;
	}

	public InAppMessageManager(MessageDispatcher dispatcher) {
		pageCache = new HashMap<String, WindowConfig>();
		this.dispatcher = dispatcher;
		this.handler = new Handler(Looper.getMainLooper(), this);
	}

	public void onResume(Context context) {
		if (context == null
				|| showChecker == null
				|| currentSession == null
				|| !canHandle(context)) {
			return;
		}
		if (showChecker.shouldDismiss()) {
			PopupConfig message = currentSession.getInfo();
			message.closeType = 4;
			sendCallback(context, 1015, message, true);
		} else {
			sendCallback(context, 1024, currentSession.getInfo(), false);
		}
	}

	public void dismissWithCode(Context context, int matchCode) {
		try {
			if (!canDisplay(context)) {
				Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
				return;
			}
			if (handler != null && handler.hasMessages(1000)) {
				Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
				handler.removeMessages(1000);
				sendCallback(context, toResultCode(matchCode, false), currentSession.getInfo(), true);
			} else {
				if (canHandle(context)) {
					sendCallback(context, toResultCode(matchCode, true), currentSession.getInfo(), true);
				}
			}
		} catch (Throwable e) {
			// ignore
		}
	}

	public void checkTag(Context context, String expression) {
		if (context == null
				|| showChecker == null
				|| currentSession == null) {
			return;
		}
		if (!showChecker.shouldCloseFor(expression)) {
			return;
		}
		if (canHandle(context)) {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + expression);
			PopupConfig message = currentSession.getInfo();
			message.closeType = 3;
			sendCallback(context, 1015, message, true);
		}
	}

	public ActionCallback getMessageListener() {
		return messageListener;
	}

	public void setMessageListener(ActionCallback messageListener) {
		this.messageListener = messageListener;
	}

	public void updateConnection(Context context, String extra, boolean isWebViewUpdate) {
		if (isWebViewUpdate) {
			if (DeviceHelper.shouldDismissFor(context, extra)) {
				dismissWithCode(context, 1);
			}
			if (currentSession != null
					&& currentSession.getInfo() != null
					&& !DeviceHelper.isPageMatched(currentSession.getInfo().getMessageConfig().targetPage)) {
				dismissWithCode(context, 4);
			}
		} else {
			if (!DeviceHelper.isAvailable(context)) {
				dismissWithCode(context, 1);
			}
		}
	}

	public static PopupConfig createMessage(Context context, PushMessage fromMessage) {
		switch (fromMessage.inAppMsgType) {
			case 1:
				return createRichMessage(context, fromMessage);
			case 3:
				return createNormalMessage(context, fromMessage);
			case 2:
			case 5:
				PopupConfig message = new PopupConfig(fromMessage);
				cachePages(context, message.getDisplayType(), message);
				return message;
			default:
				return null;
		}
	}

	public static PopupConfig createNormalMessage(Context context, PushMessage fromMessage) {
		PopupConfig message = ViewConfig.newBuilder()
				.setGravity(fromMessage.templateId)
				.setAlpha(fromMessage.templateContent)
				.setXOffset((float)fromMessage.positionRatio)
				.setYOffset(fromMessage.offsetX)
				.setRadius(fromMessage.offsetY)
				.setDisplayType(fromMessage.enterAnimation)
				.setAnimType(fromMessage.exitAnimation)
				.setListener(fromMessage)
				.build();
		cachePages(context, message.getDisplayType(), message);
		return message;
	}

	public static PopupConfig createRichMessage(Context context, PushMessage fromMessage) {
		PopupConfig message = ScheduleConfig.newBuilder()
				.setStartDelay((float)fromMessage.positionRatio)
				.setEndDelay(fromMessage.offsetX)
				.setInterval(fromMessage.offsetY)
				.setMode(fromMessage.contentUrl)
				.setPriority(fromMessage.showAnimation)
				.setLevel(fromMessage.dismissAnimation)
				.setEnabled(fromMessage.templateId)
				.setVersion(fromMessage.autoCloseTime)
				.setListener(fromMessage)
				.build();
		cachePages(context, message.getDisplayType(), message);
		return message;
	}

	public static WindowConfig loadCachedPage(Context context, int type) {
		return getPageCache(context, type);
	}

	/**
	 * 按当前屏幕方向取出预先生成的页面
	 */
	public static WindowConfig getPageCache(Context context, int type) {
		WindowConfig resource = null;
		if (context == null) {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
			return null;
		}
		try {
			if (pageCache != null) {
				int orientation = getOrientation(context);
				if (orientation < 0) {
					Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + orientation);
					return null;
				}
				resource = pageCache.get(LayoutHelper.getResourceKey(type, orientation));
				if (resource == null) {
					Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
					return null;
				}
			}
		} catch (Throwable e) {
			Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
		}
		return resource;
	}

	public static int getOrientation(Context context) {
		if (context == null) {
			return -1;
		}
		return context.getResources().getConfiguration().orientation;
	}

	public static void cachePages(Context context, int type, PopupConfig message) {
		if (context == null) {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
			return;
		}
		try {
			DisplayMetrics metrics = DisplayUtils.getDisplayMetrics2(context);
			LayoutHelper helper = new LayoutHelper();
			WindowConfig resource;
			String resourceKey = LayoutHelper.getResourceKey(type, 1);
			if (resourceKey != null && pageCache != null) {
				switch (type) {
					case 1:
						resource = helper.buildScheduleStyle(context, metrics, message);
						break;
					case 2:
						resource = helper.buildBottomSheetStyle(context, metrics, message);
						break;
					case 3:
						resource = helper.buildSlideStyle(context, metrics, message);
						break;
					case 5:
						resource = helper.buildFloatStyle(context, metrics, message);
						break;
					default:
						resource = null;
						break;
				}
				if (resource != null) {
					pageCache.put(resourceKey, resource);
				}
			}

			resourceKey = LayoutHelper.getResourceKey(type, 2);
			if (resourceKey != null && pageCache != null) {
				switch (type) {
					case 1:
						resource = helper.buildCenteredScheduleStyle(context, metrics, message);
						break;
					case 2:
						resource = helper.buildToastStyle(context, metrics, message);
						break;
					case 3:
						resource = helper.buildFullScreenStyle(context, metrics, message);
						break;
					case 5:
						resource = helper.buildDialogStyle(context, metrics, message);
						break;
					default:
						resource = null;
						break;
				}
				if (resource != null) {
					pageCache.put(resourceKey, resource);
				}
			}
		} catch (Throwable e) {
			Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
		}
	}

	/**
	 * 发送指定代码类型的回调事件
	 */
	private boolean sendCallback(Context context,
			int callbackCode,
			PopupConfig message,
			boolean showNext,
			Object... args) {
		boolean callresult = true;
		if (message != null) {
			int type = message.getMessageConfig().messageType;
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + callbackCode
					+ StringDecoder2.decode("")
					+ type
					+ StringDecoder2.decode("") + showNext);
			if (this.dispatcher != null && callbackCode != 1015) {
				callresult = dispatcher.dispatch(context, callbackCode, message, args);
			}
			if (showNext && release(context)) {
				if (this.dispatcher != null) {
					dispatcher.dispatch(context, 1015, message);
				}
			}

		}
		return callresult;
	}

	/**
	 * 计算消息展示前还需等待的时长（毫秒）
	 */
	private long computeDelay(final Context context,
			final PopupConfig message) {
		String msgExpression = message.getMessageConfig().targetPage;
		String curExpression = DeviceHelper.getCurrentPage();
		//计算距前台开始已经过去的时长
		long lasting = Math.max(System.currentTimeMillis() - ActivityTracker.getForegroundStartTime(), 0);
		boolean handlerPageResumed = !TextUtils.isEmpty(msgExpression) && TextUtils.equals(curExpression, msgExpression);
		if (handlerPageResumed) {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("")
			);
			lasting = Math.max(System.currentTimeMillis() - ActivityTracker.getLastEventTime(), 0);
		}
		boolean ignoreScreenOff = message.getMessageConfig().triggerType == 11;
		long lockTime = ignoreScreenOff ? DeviceHelper.getLockWaitTime() : 0;
		//计算延迟的持续时长
		long postDelay = Math.max(message.getTimeoutMillis(), 0);
		long awaiting = postDelay > lasting ? postDelay - lasting : 0;
		//计算延迟后还需要的等待时长
		long totalWait = Math.max(lockTime, awaiting);
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + lasting +
				StringDecoder2.decode("") + postDelay +
				StringDecoder2.decode("") + lockTime);
		//根据剩余延迟时长判断，不大于零则直接显示，否则继续等待
		if (totalWait > 0) {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + totalWait +
					StringDecoder2.decode("") + postDelay +
					StringDecoder2.decode("") + handlerPageResumed
			);
			int status = 1229;
			if (lockTime > awaiting) {
				status = 1476;
			} else if (handlerPageResumed) {
				status = 1475;
			}
			sendCallback(context, 1007, message, false, status);
		} else {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + lasting +
					StringDecoder2.decode("") + postDelay +
					StringDecoder2.decode("") + handlerPageResumed
			);
		}
		return totalWait;
	}

	private void dispatchMessage(final Context context, final PopupConfig message, long delay) {
		try {
			if (context == null || message == null) {
				sendCallback(context, 1018, message, true);
				return;
			}

			if (!message.isEnabled()
					&& !ForegroundChecker.isAppForeground(context)) {
				Logger2.info(StringDecoder2.decode(""),
						StringDecoder2.decode("")
				);
				sendCallback(context, delay <= 0 ? 1009 : 1010,
						message,
						true);
				return;
			}

			if (DeviceHelper.isBlocked(context)) {
				Logger2.info(StringDecoder2.decode(""),
						StringDecoder2.decode("") + DeviceHelper.getBlockReason()
				);
				sendCallback(context, 1028, message, true);
				return;
			}
			String msgPageKey = message.getMessageConfig().targetPage;
			if (!DeviceHelper.isPageMatched(msgPageKey)) {
				String curPageKey = DeviceHelper.getCurrentPage();
				Logger2.info(StringDecoder2.decode(""),
						StringDecoder2.decode("") + msgPageKey
								+ StringDecoder2.decode("") + curPageKey
				);
				sendCallback(context,
						1030,
						message,
						true
				);
				return;
			}
			//资源检查，结果大于0时跳过展示
			int connectState = new ConnectivityCheck(false).check(context, message.getMessageConfig());
			if (connectState > 0) {
				Logger2.info(StringDecoder2.decode(""),
						StringDecoder2.decode("") + connectState
				);
				sendCallback(context, 1039, message, true, connectState);
				return;
			}
			int visibilityFlag = 100;
			Activity activity = ActivityTracker.getActivity(context);
			if (activity != null) {
				// 可见状态检测
				visibilityFlag = showChecker.checkVisibility(activity, currentSession, false);
			}
			int resultCode = 1013;
			if (visibilityFlag != 0) {
				sendCallback(context, 1015, message, true);
				Logger2.info(StringDecoder2.decode(""),
						StringDecoder2.decode("") + visibilityFlag
				);
			} else {
				Logger2.debugToFile(StringDecoder2.decode(""),
						StringDecoder2.decode("")
				);
				resultCode = 1014;
			}
			sendCallback(context,
					resultCode,
					message,
					false,
					visibilityFlag,
					false,
                    delay
			);
			if (resultCode == 1014) {
				Logger2.infoToFile(StringDecoder2.decode(""),
						StringDecoder2.decode("") + System.currentTimeMillis()
				);
				DeviceHelper.notifyAction(context,
						StringDecoder2.decode(""),
						message.getMessageConfig(),
						false);
			}
		} catch (Throwable e) {
			Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
			sendCallback(context, 1008, message, true);
		}
	}

	/**
	 * 安排延迟展示，之前未到期的计划会被取消
	 */
	private void onShowWith(Context context, long timeout, PopupConfig message) {
		if (handler.hasMessages(1000)) {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
			handler.removeMessages(1000);
			PopupConfig previous = pendingMessage;
			if (previous != null) {
				sendCallback(context, 1034, previous, false);
			}
		}
		Message tmpMessage = new Message();
		tmpMessage.what = 1000;
		tmpMessage.arg1 = message.getMessageConfig().messageType;
		tmpMessage.arg2 = (int)timeout;
		Bundle data = new Bundle();
		data.putString(StringDecoder2.decode(""), message.toJson());
		tmpMessage.setData(data);
		handler.sendMessageDelayed(tmpMessage, timeout);
		pendingMessage = message;
	}

	private void startCountdown(final Context context, final PopupConfig message) {
		cancelTimer();
		startTime = System.currentTimeMillis();
		countdownTimer = new CountdownTimer();
		countdownTimer.start(new CountdownTimer.TaskCallback() {
			@Override
			public void onTimeout() {
				Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode("") + (System.currentTimeMillis() - startTime));
				sendCallbackFor(InAppMessageManager.this, context, 1006, message, true, new Object[0]);
			}
		}, 10000L, 1000L);
	}

	private void cancelTimer() {
		if (countdownTimer != null) {
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
			countdownTimer.cancel();
		}
	}

	private boolean canHandle(Context context) {
		return this.showChecker != null
				&& this.showChecker.isActive(currentSession);
	}

	private boolean canDisplay(Context context) {
		return this.showChecker != null
				&& this.showChecker.isShowing(currentSession);
	}

	public void handleTag(Context context, String expression) {
		if (canHandle(context)) {
			if (this.showChecker != null
					&& this.showChecker.matches(expression)) {
				sendCallback(context, 1025, currentSession.getInfo(), false);
			}
		}
	}

	public void removeTag(Context context, String expression) {
		if (canHandle(context)) {
			if (this.showChecker != null
					&& this.showChecker.matches(expression)) {
				sendCallback(context, 1023, currentSession.getInfo(), false);
			}
		}
	}

	public void onStartTag(Context context, String tag) {
	}

	public void onStopTag(Context context, String tag) {
	}

	private boolean isOnMainThread() {
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}

	private boolean release(final Context context) {
		try {
			cancelTimer();
			if (isOnMainThread()) {
				releaseOnMain(context);
			} else {
				Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + Thread.currentThread().getName());
				if (handler != null) {
					handler.post(new BaseTask(StringDecoder2.decode("")) {
						@Override
						public void execute() {
							releaseOnMain(context);
						}
					});
				}
			}
			return true;
		} catch (Throwable e) {
			Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
			return false;
		}
	}

	private void releaseOnMain(Context context) {
		if (showChecker != null) {
			try {
				long presentTime = showChecker.dismiss(context, currentSession);
				if (this.dispatcher != null && presentTime > 0) {
					dispatcher.dispatch(context, 1038, currentSession.getInfo(), presentTime);
				}
				currentSession.setCallback((FloatWindow3.Callback2) null);
				currentSession = null;
			} catch (Throwable ignore) {
			}
			Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + Thread.currentThread().getName());
		}
	}

	@Override
	public void onShow(Context context, View view) {
		if (showChecker == null || currentSession == null) {
			return;
		}
		if (!showChecker.attachView(context, currentSession, view)) {
			Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
			return;
		}
		sendCallback(context, 1037, currentSession.getInfo(), false);
	}

	@Override
	public void onShowWithResult(Context context, View view, Object message) {
		sendCallback(context,
				1015,
				message instanceof PopupConfig ? (PopupConfig)message : null,
				true);
	}

	@Override
	public boolean handleMessage(Message message) {
		if (message != null
				&& message.what == 1000) {
			//处理到期的延迟展示
			final int messageType = message.arg1;
			final int timeout = message.arg2;
			final Context context = JPushConstants.mApplicationContext;
			boolean handled = false;
			try {
				Bundle data = message.getData();
				PopupConfig fromMessage = null;
				if (data != null && context != null) {
					fromMessage = PopupConfig.parse(data.getString(StringDecoder2.decode("")));
					if (fromMessage != null) {
						handled = true;
						Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + timeout);
						dispatchMessage(context, fromMessage, (long) timeout);
					}
				}
			} catch (Throwable e) {
				Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
			}
			if (!handled) {
				FloatWindow3 session = currentSession;
				sendCallback(context,
						1018,
						session != null ? session.getInfo() : null,
						true);
			}
		}
		return false;
	}

	public void presentMessage(Context context, PopupConfig message, int errorCode) {
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + (System.currentTimeMillis() - startTime));
		Logger2.debugToFile(StringDecoder2.decode(""), StringDecoder2.decode(""));
		cancelTimer();
		if (context == null || message == null) {
			Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + context + StringDecoder2.decode("") + message);
			sendCallback(JPushConstants.mApplicationContext, 1018, message, true);
			if (message == null) {
				release(JPushConstants.mApplicationContext);
			}
			return;
		}
		if (errorCode != 0) {
			sendCallback(context, 1005, message, true, errorCode);
			return;
		}

		Logger2.debugToFile(StringDecoder2.decode(""), StringDecoder2.decode(""));
		sendCallback(context, 1004, message, false);
		onShowWith(context, computeDelay(context, message), message);
	}

	public boolean showMessage(final Context context, PushMessage pushMessage) {
		Logger2.debugToFile(StringDecoder2.decode(""), StringDecoder2.decode(""));
		Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + pushMessage.messageType
				+ StringDecoder2.decode("") + pushMessage.triggerType
		);
		final PopupConfig message = createMessage(context, pushMessage);
		if (message == null) {
			Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode(""));
			sendCallback(context, 1001, new PopupConfig(pushMessage), false);
			return false;
		}
		handler.post(new BaseTask(StringDecoder2.decode("")) {
			@Override
			public void execute() {
				int eventCode = 1002;
				try {
					if (checkDisplayable(InAppMessageManager.this, context)) {
						Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode(""));
						sendCallbackFor(InAppMessageManager.this, context, 1035, message, false, new Object[]{getCurrentSession(InAppMessageManager.this).getInfo().getAppId()});
						return;
					}
					WindowConfig cached = loadCachedPage(context, message.getDisplayType());
					boolean result = false;
					if (cached != null) {
						setCurrentSession(InAppMessageManager.this, MessageWrapper.create(cached, message));
						if (getCurrentSession(InAppMessageManager.this) != null) {
							result = getCurrentSession(InAppMessageManager.this).loadContent(context);
							if (result) {
								startCountdownFor(InAppMessageManager.this, context, message);
								getCurrentSession(InAppMessageManager.this).setCallback(InAppMessageManager.this);
							}
						}
					}
					eventCode = result ? 1003 : 1002;
					if (result) {
						Logger2.debugToFile(StringDecoder2.decode(""), StringDecoder2.decode(""));
					} else {
						Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode(""));
					}
					sendCallbackFor(InAppMessageManager.this, context, eventCode, message, false, new Object[0]);
				} catch (Throwable e) {
					Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
					sendCallbackFor(InAppMessageManager.this, context, 1002, message, false, new Object[0]);
				}
			}
		});
		return true;
	}

	public void notifyResult(final PopupConfig message, final int code, final String errCause) {
		final Context context = JPushConstants.mApplicationContext;
		if (message != null && context != null) {
			final int eventCode = (code != 0) ? 1019 : 1021;
			if (code != 0) {
				DeviceHelper.notifyAction(context,
						StringDecoder2.decode(""),
						message.getMessageConfig(),
						false);
			}
			FloatWindow3 session = currentSession;
			if (session != null) {
				message.displayInfo = session.displayInfo;
			}
			sendCallback(context,
					eventCode,
					message,
					code != 1,
					code,
					errCause
			);
			return;
		}
		Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode(""));
		sendCallback(context, 1020, null, true);
	}

	private int toResultCode(int matchCode, boolean changed) {
		switch (matchCode) {
			case 1:
				return changed ? 1026 : 1027;
			case 3:
				return 1031;
			case 4:
				return changed ? 1032 : 1033;
		}
		return 1029;
	}

	public static boolean checkDisplayable(InAppMessageManager manager, Context context) {
		return manager.canDisplay(context);
	}

	public static void releaseFrom(InAppMessageManager manager, Context context) {
		manager.releaseOnMain(context);
	}

	public static void startCountdownFor(InAppMessageManager manager,
			Context context,
			PopupConfig config) {
		manager.startCountdown(context, config);
	}

	public static boolean sendCallbackFor(InAppMessageManager manager, Context context, int cause, PopupConfig config, boolean showNext, Object[] args) {
		return manager.sendCallback(context, cause, config, showNext, args);
	}

	public static FloatWindow3 getCurrentSession(InAppMessageManager manager) {
		return manager.currentSession;
	}

	public static FloatWindow3 setCurrentSession(InAppMessageManager manager, FloatWindow3 floatWindow) {
		manager.currentSession = floatWindow;
		return floatWindow;
	}

	public static long getStartTime(InAppMessageManager manager) {
		return manager.startTime;
	}
}
