package cn.jpush.android.bd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.internal.JConstants;
import cn.jpush.android.api.CallBackParams;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.b.d;
import cn.jpush.android.bi.f;
import cn.jpush.android.bs.b;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushAction;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.local.JPushResponse;
import cn.jpush.android.local.ProxyActivityAction;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.jpush.android.ups.UPSPushHelper;

import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

import static app.base.common.StringDecoder.decode;

public class PushActionHandler extends JPushAction {
	private static final String TAG = decode("");

	public cn.jpush.android.bn.a activityLifecycle;
	public Boolean sdkEnabled;
	public Context appContext;
	public Boolean initialized;

	public PushActionHandler() {
		activityLifecycle = new cn.jpush.android.bn.a();
	}

	@Override
	public Object beforLogin(Context context, String param, int _version, String _flags) {
		isSdkEnabled(context);
		if(context == null) {
			Logger.e(TAG, decode(""));
			return null;
		}

		if (TextUtils.isEmpty(_flags)) {
			Logger.e(TAG, decode(""));
			return null;
		}

		if (decode("").equals(_flags)) {
			if (_version >= 16) {
				return cn.jpush.android.bt.c_2.a().e(context);
			}
		} else if (decode("").equals(_flags)) {
			return cn.jpush.android.bt.c_2.a().f(context);
		}

		return null;
	}

	@Override
	public String getSdkVersion(String param) {
		return cn.jpush.android.be.b.b;
	}

	/**
	 * 获取推送页面对应的代理Activity
	 *
	 * @param context 上下文
	 * @return 代理Activity
	 */
	@Override
	public cn.jpush.android.local.ProxyActivityAction getPushActivity(Context context) {
		return new cn.jpush.android.ui.c_2();
	}

	@Override
	public cn.jpush.android.local.ProxyActivityAction getPopWinActivity(Context context) {
		return new cn.jpush.android.ui.b();
	}

	/**
	 * 处理内部产生的事件动作
	 *
	 * @param context 上下文
	 * @param action  事件动作
	 * @param data    附加数据
	 * @return 任何事件返回值均为null
	 */
	@Override
	public Object handleAction(Context context, String action, Object data) {
		Logger.d(TAG, decode("") + action);
		try {
			if (!isSdkEnabled(context)) {
				return null;
			}

			if (context == null) {
				context = appContext;
			}

			if (TextUtils.isEmpty(action)) {
				Logger.w(TAG, decode(""));
				return null;
			}

			cn.jpush.android.br.a.a().a(context, action);
			Bundle bundle = null;
			if (data instanceof Bundle) {
				bundle = (Bundle) data;
			}

			if (action.equals(decode(""))) {
				initSdk(context);
			} else if (action.equals(decode(""))) {
				if (cn.jpush.android.cache.a.b(context, 0)) {
					cn.jpush.android.bi.b.a(context, 2006, 1, decode(""));
					return null;
				}
				cn.jpush.android.bi.b.a(context, 2006, 0, decode(""));
				cn.jpush.android.cache.a.a(context, 0);
				JCoreManager.onEvent(context, decode(""), 1, null, null);
			} else if (action.equals(decode(""))) {
				if (cn.jpush.android.cache.a.b(context, 0)) {
					cn.jpush.android.bi.b.a(context, 2007, 1, decode(""));
					return null;
				}
				Logger.dd(TAG, decode(""));
				cn.jpush.android.bi.b.a(context, 2007, 0, decode(""));
				cn.jpush.android.cache.a.a(context, 1);
				JCoreManager.onEvent(context, decode(""), 0, null, null);
			}else if (action.equals(decode(""))) {
				cn.jpush.android.bi.b.a(context);
			} else if (action.equals(decode(""))) {
				cn.jpush.android.cache.a.b(context, false);
			} else if (action.equals(decode(""))) {
				if (bundle != null) {
					long time = bundle.getLong(decode(""), -1);
					if(time != -1) {
						d.a(context).a(time);
					}
				}
			} else if (action.equals(decode(""))) {
				updateBadge(context, bundle);
			} else if (action.equals(decode(""))) {
				cn.jpush.android.helper.d.a().a(context, bundle);
			} else if (action.equals(decode(""))) {
				validateAndSaveAlias(context, bundle);
			} else if (action.equals(decode(""))) {
				saveRegistrationId(context, bundle);
			} else if (action.equals(decode(""))) {
				if(bundle != null) {
					int reqId = bundle.getInt(decode(""), -1);
					if(reqId > 0) {
						d.a(context).a(reqId);
					}
				}
			} else if (action.equals(decode(""))) {
				if(bundle != null) {
					boolean lbsMainSwitch = bundle.getBoolean(decode(""), true);
					cn.jpush.android.cache.a.d(context, lbsMainSwitch);
					if(!lbsMainSwitch) {
						Logger.dd(TAG, decode(""));
						d.a(context).b();
					} else {
						Logger.dd(TAG, decode(""));
						d.a(context).a();
					}
				}
			} else if (action.equals(decode(""))) {
				if(bundle != null) {
					cn.jpush.android.cache.a.e(context,
							bundle.getBoolean(decode(""), false));
				}
			} else if (action.equals(decode(""))) {
				if(bundle != null) {
					boolean isSwitchOn = bundle.getBoolean(decode(""), true);
					Logger.dd(TAG, decode("") + isSwitchOn);
					if(isSwitchOn != cn.jpush.android.cache.a.q(context)) {
						Logger.dd(TAG, decode("") + isSwitchOn);
						cn.jpush.android.cache.a.f(context, isSwitchOn);
						cn.jpush.android.helper.c_2.a(context, isSwitchOn);
					}
				}
			} else if (action.equals(decode(""))){
				if(bundle != null) {
					boolean isSwitchOn = bundle.getBoolean(decode(""), true);
					boolean appConfig = cn.jpush.android.be.b.a();
					String packageName = cn.jpush.android.bu.a.d(context);
					if (!context.getPackageName().equals(packageName)) {
						Logger.dd(TAG, decode("") + isSwitchOn + decode("") + appConfig);
					} else {
						Logger.dd(TAG, decode("") + isSwitchOn);
					}
					try {
						JPushConstants.THIRD_ENABLE = isSwitchOn;
					} catch (Throwable e1) {
						//ignored
					}
					if (isSwitchOn) {
						cn.jpush.android.bt.c_2.a().i(context);
					} else {
						cn.jpush.android.bt.c_2.a().g(context);
					}
				}
			} else if (action.equals(decode(""))) {
				if(bundle != null) {
					String regId = bundle.getString(decode(""));
					if(!TextUtils.isEmpty(regId)) {
						d.a(context).a(regId);
					}
				}
			} else if (action.equals(decode(""))) {
				if(bundle != null) {
					int newBadge = bundle.getInt(decode(""));
					Sp.set(context, Key.BadgeCurNum().set(newBadge));
					cn.jpush.android.bi.b.a(context, null, newBadge, newBadge);
				}
			} else if (action.equals(decode(""))) {
				if(data instanceof JPushResponse){
					handleResponse(context, (JPushResponse) data);
				}
			} else if (action.equals(decode(""))) {
				if(bundle != null) {
					handleTimeout(context, bundle.getInt(decode(""), -1),
							bundle.getLong(decode(""), -1));
				}
			} else if (action.equals(decode(""))) {
				cn.jpush.android.bs.a.a(context, bundle);
			} else if (action.equals(decode(""))) {
				if (bundle != null) {
					JPushLocalNotification localNotification = (JPushLocalNotification) bundle.getSerializable(
							decode(""));
					cn.jpush.android.bg.a.a(context).a(context, localNotification);
				}
			} else if (action.equals(decode(""))) {
				if (bundle != null) {
					long notificationId = bundle.getLong(decode(""));
					cn.jpush.android.bg.a.a(context).a(context, notificationId);
				}
			} else if (action.equals(decode(""))) {
				cn.jpush.android.bg.a.a(context).b(context);
			}  else if (action.equals(decode(""))) {
				if(cn.jpush.android.cache.a.e(context)) {
					Logger.dd(TAG, decode(""));
				} else if(bundle != null) {
					String messageJson = bundle.getString(decode(""));
					if(!TextUtils.isEmpty(messageJson)) {
						cn.jpush.android.d.d pushMessage = cn.jpush.android.d.d.a(messageJson,
								context.getPackageName(),
								JCoreHelper.getAppKey(context),
								0L);
						if (pushMessage != null) {
							pushMessage.a(context);
							cn.jpush.android.bi.b.a(context, pushMessage);
						}
					} else {
						Logger.d(TAG, decode(""));
					}
				}
			} else if (action.equals(decode(""))) {
				if(bundle != null) {
					int objId = bundle.getInt(decode(""), -1);
					String msgId = bundle.getString(decode(""));
					Logger.d(TAG, decode("") + objId + decode("") + msgId);
					if(objId >= 0 && !TextUtils.isEmpty(msgId)) {
						cn.jpush.android.cache.a.a(context, objId + "", msgId);
					}
				}
			} else if (decode("").equals(action)) {
				if(bundle != null) {
					cn.jpush.android.bt.c_2.a().a(context, bundle);
				}
			} else if (decode("").equals(action)) {
				Bundle resultBundle = bundle;
				String appKey = resultBundle.getString(decode(""));
				String appId = resultBundle.getString(decode(""));
				String msgId = resultBundle.getString(decode(""));
				byte statusCode = resultBundle.getByte(decode(""));
				Logger.d(TAG, decode("") + appKey + decode("") + appId
						+ decode("") + msgId + decode("") + (int) statusCode);
				if(TextUtils.isEmpty(msgId)) {
					return null;
				}
				String pkgName = TextUtils.isEmpty(appKey) ? context.getPackageName() : appKey;
				String _appKey = TextUtils.isEmpty(appId) ? JCoreHelper.getAppKey(context) : appId;
				cn.jpush.android.d.b.a(context,
						2, msgId, pkgName,
						_appKey, 0L, statusCode);
			} else if (decode("").equals(action)) {
				if (bundle != null) {
					boolean foreground = bundle.getBoolean(decode(""));
					if(JPushConstants.isForeGround == -1 && foreground) {
						Logger.d(TAG, decode(""));
						d.a(context).a();
					}
					JPushConstants.isForeGround = foreground ? 0 : 1;
					Logger.d(TAG, decode("") + JPushConstants.isForeGround);
					if (foreground) {
						cn.jpush.android.bi.b.a(context, 1, false);
					}
				}
			} else if (decode("").equals(action)) {
				boolean connecting = cn.jpush.android.cache.a.e(context);
				cn.jpush.android.bi.b.a(context, 2003, connecting ? 1 : 0,
						connecting ? decode("") : decode(""));
			} else if (decode("").equals(action)) {
				boolean connected = JPushConstants.isTcpConnected();
				cn.jpush.android.bi.b.a(context, 2004,
						connected ? 0 : 1,
						connected ? decode("") : decode(""));
			} else if (decode("").equals(action)) {
				cn.jpush.android.bi.b.a(context, 2005, 0,
						JCoreHelper.getRegistrationID(context));
			}  else if (decode("").equals(action)) {
				if(bundle != null) {
					try {
						int lbsRetryOption = bundle.getInt(decode(""));
						int lbsStatusCode = bundle.getInt(decode(""));
						String lbsDesc = bundle.getString(decode(""));
						Logger.d(TAG, decode("") + lbsRetryOption + decode("")
								+ lbsStatusCode + decode("") + lbsDesc);
						if(lbsRetryOption == -1 || lbsRetryOption == 0 || lbsRetryOption == 1
								|| lbsRetryOption == 2000
								|| lbsRetryOption == 2001
								|| lbsRetryOption == 2002) {
							if (lbsRetryOption == 2000
									|| lbsRetryOption == 2001
									|| lbsRetryOption == 0
									|| lbsRetryOption == 2002) {
								if (lbsRetryOption == 2000) {
									Sp.set(context, Key.UPSRegister().set(false));
									UPSPushHelper.upsCallBack(context, 0,
											decode(""),
											lbsStatusCode, lbsDesc);
									return null;
								}
								Sp.set(context, Key.UPSRegister().set(true));
								if ((lbsStatusCode != 1 && lbsRetryOption == 2001) || lbsRetryOption == 2002) {
									UPSPushHelper.upsCallBack(context, 0,
											decode(""),
											lbsStatusCode, lbsDesc);
									return null;
								}
								if (lbsRetryOption == 0) {
									UPSPushHelper.upsCallBack(context, 0,
											decode(""),
											lbsStatusCode, lbsDesc);
								}
							}
							cn.jpush.android.bi.b.a(context, lbsRetryOption, lbsStatusCode, lbsDesc);
							if (lbsRetryOption == 1) {
								JPushConstants.setTcpConnected(true);
								cn.jpush.android.bt.c_2.a().h(context);
								d.a(context).c();
								cn.jpush.android.br.a.a().b();
							} else if (lbsRetryOption == -1) {
								JPushConstants.setTcpConnected(false);
								d.a(context).d();
							}
						} else if (lbsRetryOption == 19) {
							cn.jpush.android.bg.a.a(context).d(context);
						}
					} catch (Throwable e) {
						Logger.w(TAG, decode("") + e.getMessage());
					}
				}
			} else if (decode("").equals(action)) {
				if(data instanceof Intent) {
					Intent intent = (Intent) data;
					String pushAction = intent.getAction();
					Logger.dd(TAG, decode("") + pushAction);
					if(decode("").equals(pushAction)) {
						cn.jpush.android.bt.c_2.a().b(context,
								intent != null ? intent.getExtras() : new Bundle());
					}
				}
			} else if (decode("").equals(action)) {
				cn.jpush.android.bt.c_2.a().b(context);
			} else if (decode("").equals(action)) {
				cn.jpush.android.bt.c_2.a().c(context);
			} else if (decode("").equals(action)) {
				cn.jpush.android.bt.c_2.a().d(context);
			} else if (decode("").equals(action)) {
				if(bundle != null) {
					String packageName = bundle.getString(decode(""));
					cn.jpush.android.bt.c_2.a().a(context, packageName, bundle);
				}
			} else if(decode("").equals(action)) {
				cn.jpush.android.bi.e.a().a(context, null);
			} else if (decode("").equals(action)) {
				if(bundle != null) {
					int operateSeq = bundle.getInt(decode(""));
					if(cn.jpush.android.cache.a.b(context, 1)) {
						UPSPushHelper.upsCallBack(context, operateSeq,
								decode(""), 1,
								JCoreHelper.getRegistrationID(context));
						return null;
					}
					UPSPushHelper.upsCallBack(context, operateSeq,
							decode(""), 0,
							JCoreHelper.getRegistrationID(context));
				}
				cn.jpush.android.cache.a.a(context, true);
				JCoreManager.onEvent(context, decode(""), 1, null, null);
			} else if (decode("").equals(action)) {
				// nothing to do
			} else if (decode("").equals(action)) {
				if(bundle != null) {
					int operateSeq = bundle.getInt(decode(""));
					if(cn.jpush.android.cache.a.b(context, 1)) {
						UPSPushHelper.upsCallBack(context, operateSeq,
								decode(""), 1,
								JCoreHelper.getRegistrationID(context));
						return null;
					}
					UPSPushHelper.upsCallBack(context, operateSeq,
							decode(""), 0,
							JCoreHelper.getRegistrationID(context));
				}
				cn.jpush.android.cache.a.a(context, false);
				JCoreManager.onEvent(context, decode(""), 0, null, null);
			} else if (decode("").equals(action)) {
				cn.jpush.android.bl.a.a().a(context);
			} else if(decode("").equals(action)) {
				if(bundle != null) {
					String message = bundle.getString(decode(""));
					if(!TextUtils.isEmpty(message)) {
						cn.jpush.android.d.d pushMessage = cn.jpush.android.d.d.a(message);
						if(pushMessage != null) {
							cn.jpush.android.bl.a.a().b(context, pushMessage);
						}
					}
				}
				return null;
			} else if(decode("").equals(action)) {
				if (bundle == null) {
					return null;
				}
				String message = bundle.getString(decode(""));
				if (TextUtils.isEmpty(message)) {
					return null;
				}
				cn.jpush.android.d.d pushMessage = cn.jpush.android.d.d.a(message);
				if (pushMessage != null) {
					Logger.d(TAG, decode(""));
					cn.jpush.android.bk.b.a(context, pushMessage);
				}
				return null;
			}
		} catch (Throwable e) {
			Logger.e(TAG, decode("") + e.getMessage());
			return null;
		}

		try {
			cn.jpush.android.be.a.a(context, action, data);
		} catch (Throwable e) {
			Logger.e(TAG, decode("") + e.getMessage());
		}
		return null;
	}

	/**
	 * 处理通知相关的Intent
	 *
	 * @param context 上下文
	 * @param intent  通知Intent
	 */
	@Override
	public void handleNotificationIntent(Context context, Intent intent) {
		cn.jpush.android.d.d pushMessage = cn.jpush.android.bi.b.a(context, intent);
		Logger.i(TAG, decode("") + pushMessage);
		if (pushMessage == null) {
			cn.jpush.android.bu.f.a().a(context, intent);
			Logger.i(TAG, decode(""));
			return;
		}
		if (cn.jpush.android.d.b.a(pushMessage.a_10, pushMessage)) {
			Logger.d(TAG, decode("") + intent.getAction());
			cn.jpush.android.be.a.a(context, intent.getAction(), pushMessage);
			return;
		}
		if (decode("").equals(intent.getAction())) {
			cn.jpush.android.bu.f.a().a(context, pushMessage, intent);
		} else {
			cn.jpush.android.bi.b.a(context, intent.getAction(), pushMessage, intent);
		}
	}

	/**
	 * 初始化SDK
	 */
	private void initSdk(Context context) {
		Logger.d(TAG, decode(""));
		try {
			if(initialized != null) {
				return;
			}
			initialized = true;
			if (JPushConstants.SUPPORT_DY && JConstants.SDK_VERSION_INT >= 220) {
				JCoreHelper.updateDy(context, 2);
			}

			cn.jpush.android.bi.b.a(context, 0, true);

			cn.jpush.android.bu.f.a().a(context);

			invokeExtraInit(context);

			Logger.d(TAG, decode(""));
			int isAndroidX = TextUtils.isEmpty(JPushConstants.SDK_NAME) ? 0 : 2;
			int buildFlag = JConstants.SDK_VERSION_INT < 220 ? 0 : 1;
			buildFlag = cn.jpush.android.be.b.a == JPushConstants.SDK_VERSION_CODE ?
					buildFlag : 2;
			Logger.d(TAG, decode("") + isAndroidX + decode("") + buildFlag);
			cn.jpush.android.bi.e.a().a(context, null);
			JCoreHelper.reportSdkType(context, decode(""),
					isAndroidX, buildFlag,
					cn.jpush.android.be.b.a);
			if (JPushConstants.canGetLbsInBackGround(context)) {
				d.a(context).a();
			}
			cn.jpush.android.be.a.a(context);
		} catch (Throwable e) {
			//ignored
		}
	}

	/**
	 * 通过反射调用可选组件的静态初始化方法，组件不存在时忽略
	 */
	private void invokeExtraInit(Context context) {
		try {
			Class.forName(decode(""))
					.getDeclaredMethod(decode(""), Context.class)
					.invoke(null, context);
		} catch (Throwable e) {
			//ignored
		}
	}

	/*
	 验证SDK是否可用
	 */
	private boolean isSdkEnabled(Context context) {
		if (sdkEnabled != null) {
			return sdkEnabled;
		}
		if (context == null) {
			Logger.ww(TAG, decode(""));
			return false;
		}
		appContext = context.getApplicationContext();
		sdkEnabled = cn.jpush.android.bu.a.h(context);
		cn.jpush.android.be.a.a(context, sdkEnabled.booleanValue());
		return sdkEnabled;
	}

	public static void saveRegistrationId(Context context, Bundle bundle) {
		if (bundle == null) {
			Logger.w(TAG, decode(""));
			return;
		}

		String registrationID = bundle.getString(decode(""));
		Logger.dd(TAG, decode("") + registrationID);
		cn.jpush.android.cache.a.c(context, registrationID);
	}

	/**
	 * 通知数目更新
	 *
	 * @param context 组件上下文{@link android.content.Context}
	 * @param bundle  携带新数目的参数
	 */
	public static void updateBadge(Context context, Bundle bundle) {
		if (bundle == null) {
			Logger.w(TAG, decode(""));
			return;
		}

		int newBadge = bundle.getInt(decode(""));
		Logger.dd(TAG, decode("") + newBadge);
		int oldBadge = f.b();
		Logger.v(TAG, decode("") + oldBadge);
		int invalidBadge = oldBadge - newBadge;
		if (invalidBadge > 0) {
			Logger.v(TAG, decode("") + invalidBadge);
			cn.jpush.android.bi.b.c(context, invalidBadge);
		}

		cn.jpush.android.cache.a.c(context, newBadge);
	}

	/**
	 * 请求超时处理
	 */
	public static void handleTimeout(Context context, int code, long time) {
		if (code == 37) {
			d.a(context).a(time, JPushInterface.ErrorCode.TIMEOUT, null);
		} else if (code == 10 || code == 28 || code == 29) {
			cn.jpush.android.bs.a.a(context, b.a().a(time), JPushInterface.ErrorCode.TIMEOUT, time);
		} else if(code == 26) {
			cn.jpush.android.helper.d.a().a(context, time, JPushInterface.ErrorCode.TIMEOUT);
		} else if(code == 27) {
			cn.jpush.android.bt.a.a().b(context, time);
		}
	}

	/**
	 * 分发处理各类响应
	 */
	public static void handleResponse(Context context, JPushResponse jPushResponse) {
		Logger.dd(TAG, decode("") + jPushResponse);
		if(jPushResponse == null) {
			return;
		}
		switch (jPushResponse.getCmd()) {
			case 3: {
				cn.jpush.android.bq.c_2 commandData = new cn.jpush.android.bq.c_2(jPushResponse);
				if (cn.jpush.android.cache.a.e(context)) {
					Logger.d(TAG, decode(""));
					if (commandData.a() != 20) {
						return;
					}
				}
				cn.jpush.android.d.b.a(context, commandData);
				break;
			}
			case 36:
				cn.jpush.android.bf.b verifyCode =
						new cn.jpush.android.bf.b(jPushResponse);
				d.a(context).a(verifyCode);
				break;
			case 37:
				cn.jpush.android.bf.d netWorkCheck =
						new cn.jpush.android.bf.d(jPushResponse);
				d.a(context).a(jPushResponse.getRquestId(), 0,
						netWorkCheck);
				break;
			case 25:
				JSONObject jsonObject = parseJson(jPushResponse.getBody());
				if(jsonObject == null) {
					return;
				}
				switch (jsonObject.optInt(decode(""))) {
					case 56:
						d.a(context).a(jsonObject);
						break;
					case 59:
						processMessageList(context, jsonObject);
						break;
					case 60:
						cn.jpush.android.bi.b.a(context, 2, true);
						break;
					case 57:
						break;
					default:
						Logger.d(TAG, decode(""));
						break;
				}
				break;
			case 10:
			case 28:
			case 29:
				cn.jpush.android.bq.e deviceHelper = new cn.jpush.android.bq.e(jPushResponse);
				cn.jpush.android.bs.a.a(context, deviceHelper.a(),
						(jPushResponse.getCmd() == 28)
								? 1
								: 2,
						jPushResponse.getRquestId());
				break;
			case 26: {
				cn.jpush.android.bq.a registrationStatus =
						new cn.jpush.android.bq.a(jPushResponse);
				cn.jpush.android.helper.d.a()
						.a(context, registrationStatus.getRquestId(),
								registrationStatus.a());
				break;
			}
			case 27: {
				cn.jpush.android.bq.a regStatAuto =
						new cn.jpush.android.bq.a(jPushResponse);
				if (regStatAuto.a() == 0) {
					cn.jpush.android.bt.a.a().a(context, jPushResponse.getRquestId());
				} else {
					cn.jpush.android.bt.a.a().a(context, jPushResponse.getRquestId(),
							regStatAuto.a());
				}
				break;
			}
			default:
				Logger.w(TAG, decode("") + jPushResponse.getCmd());
				break;
		}
	}


	/**
	 * 处理下发的消息列表
	 */
	public static void processMessageList(Context context,
										   JSONObject jsonObject) {
		try {
			JSONObject objectBody = jsonObject.getJSONObject(decode(""));
			String messageList = objectBody.optString(decode(""));
			if (TextUtils.isEmpty(messageList)) {
				return;
			}
			Logger.d(TAG, decode("") + messageList);
			String[] splitMsgs = messageList.split(decode(""));
			List<String> msgIdList = new LinkedList<>();
			for (String tmp : splitMsgs) {
				if (!TextUtils.isEmpty(tmp)) {
					if (cn.jpush.android.bi.d.a(context, tmp)) {
						int msgType = cn.jpush.android.bi.b.a(tmp, 0);
						Logger.d(TAG, decode("") + tmp + decode("") + msgType);
						if (cn.jpush.android.bi.b.a(context, msgType)) {
							cn.jpush.android.bi.b.d(context, msgType);
							cn.jpush.android.helper.c_2.a(splitMsgs.length == 2 ? splitMsgs[1] : tmp, 1068, context);
						}
					} else if (!cn.jpush.android.bi.d.a(context, tmp, null)) {
						byte loadStatus = cn.jpush.android.bt.c_2.a().a(context, tmp);
						Logger.d(TAG, decode("") + tmp + decode("") + (int) loadStatus);
						if (loadStatus != (byte) -1) {
							cn.jpush.android.helper.c_2.a(tmp, "", loadStatus, 1069, context);
						}
					} else {
						Logger.d(TAG, decode(""));
					}
					msgIdList.add(tmp);
				}
			}
			cn.jpush.android.bl.a.a().a(context, messageList);
			cn.jpush.android.bi.d.a(context, msgIdList);
		} catch (Throwable e) {
			Logger.w(TAG, decode("") + e);
		}
	}

	/**
	 * 解析响应体中的JSON
	 */
	public static JSONObject parseJson(ByteBuffer data) {
		try {
			ByteBuffer readIn = ByteBuffer.wrap(data.array());
			readIn.getLong();
			short length = readIn.getShort();
			byte[] bodyBytes = new byte[length];
			readIn.get(bodyBytes);
			String bodyJson = new String(bodyBytes, decode(""));
			Logger.d(TAG, decode("") + bodyJson);
			return new JSONObject(bodyJson);
		} catch(Exception e) {
			Logger.w(TAG, decode("") + e.getMessage());
			return null;
		}
	}

	/**
	 * Activity生命周期回调
	 */
	@Override
	public void onActivityLifeCallback(Activity activity, String methodName) {
		try {
			if (methodName.equals(decode(""))) {
				activityLifecycle.b(activity);
			} else if (methodName.equals(decode(""))) {
				activityLifecycle.c(activity);
			} else if (methodName.equals(decode(""))) {
				activityLifecycle.d(activity);
			} else if (methodName.equals(decode(""))) {
				activityLifecycle.e(activity);
			} else if (methodName.equals(decode(""))) {
				activityLifecycle.f(activity);
			}
			cn.jpush.android.be.a.a(activity, methodName);
		} catch(Throwable e) {
			Logger.w(TAG, decode("") + e.getMessage());
		}
	}

	/**
	 * 设置别名和标签
	 */
	@Override
	public void setAliasAndTags(Context context, String alias,
								 Set<String> tags, CallBackParams params) {
		cn.jpush.android.bs.a.a(context, alias, tags, params);
	}

	/**
	 * 校验并保存
	 */
	public static void validateAndSaveAlias(Context context, Bundle bundle) {
		if (bundle == null) {
			Logger.w(TAG, decode(""));
			return;
		}
		cn.jpush.android.cache.a.b(context, true);
		String alias = bundle.getString(decode(""));
		String replace = decode("");
		Pattern pattern = Pattern.compile(decode("") + replace + decode("") + replace +
				decode("") + replace + decode(""));
		if (pattern.matcher(alias).matches()) {
			String oldAlias = cn.jpush.android.cache.a.h(context);
			if (alias.equals(oldAlias)) {
				Logger.dd(TAG, decode("") + oldAlias);
				return;
			}

			Logger.dd(TAG, decode("") + alias);
			cn.jpush.android.cache.a.b(context, alias);
		} else {
			Logger.ee(TAG, decode("") + alias);
		}
	}

	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		cn.jpush.android.helper.a.a(context, customMessage);
	}

	@Override
	public void onNotifyMessageArrived(Context context,
									   NotificationMessage notificationMessage) {
		cn.jpush.android.helper.a.a(context, notificationMessage,
				decode(""));
	}

	@Override
	public void onNotifyMessageOpened(Context context,
									  NotificationMessage notificationMessage) {
		cn.jpush.android.helper.a.a(context, notificationMessage,
				decode(""));
	}

	@Override
	public void onInAppMessageClick(Context context,
									NotificationMessage notificationMessage) {
		cn.jpush.android.helper.a.a(context, notificationMessage,
				decode(""));
	}

	@Override
	public void onInAppMessageArrived(Context context,
									  NotificationMessage notificationMessage) {
		cn.jpush.android.helper.a.a(context, notificationMessage,
				decode(""));
	}

	@Override
	public void onTagAliasResponse(Context context, long requestMapId,
								   int errorCode, Intent data) {
		cn.jpush.android.bs.c_2.a().a(context.getApplicationContext(), requestMapId, errorCode, data);
	}

	@Override
	public void onMultiAction(Context context, Intent data) {
		cn.jpush.android.helper.a.a(context, data);
	}

	@Override
	public void onJPushMessageReceive(Context context, JPushMessageReceiver receiver, Intent data) {
		cn.jpush.android.helper.a.a().a(context.getApplicationContext(), receiver, data);
	}
}
