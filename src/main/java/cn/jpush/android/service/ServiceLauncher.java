package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.base.common.StringDecoder;
import cn.jpush.android.download.CacheEntry;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.AppUtils;

public class ServiceLauncher {

	/**
	 * 单例
	 */
	public static ServiceLauncher instance = null;


	/**
	 * 获取单例
	 * 
	 */
	public static ServiceLauncher getInstance() {
		if (instance == null) {
			synchronized (ServiceLauncher.class) {
				if (instance == null) {
					instance = new ServiceLauncher();
				}
			}
		}
		return instance;
	}



	public Intent createServiceIntent(Context context,CacheEntry cacheEntry,String serviceType) {
		try {
			String serviceClassName = AppUtils.getServiceClassName(context);
			if (TextUtils.isEmpty(serviceClassName)) {
				ReportHelper.reportCode(context, cacheEntry.key, 1256, 0);
				Logger2.w(StringDecoder.decode(""), StringDecoder.decode(""));
				return null;
			}
			Intent intent = new Intent();
			intent.setClass(context, Class.forName(serviceClassName));
			intent.setAction(StringDecoder.decode(""));
			Bundle bundle = new Bundle();
			bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
			bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
			bundle.putString(StringDecoder.decode(""), serviceType);
			bundle.putString(StringDecoder.decode(""), cacheEntry.key);
			bundle.putString(StringDecoder.decode(""), cacheEntry.name);
			bundle.putString(StringDecoder.decode(""), cacheEntry.url);
			bundle.putString(StringDecoder.decode(""), cacheEntry.extra);
			bundle.putString(StringDecoder.decode(""), cacheEntry.filePath);
			bundle.putBoolean(StringDecoder.decode(""), cacheEntry.enabled);
			bundle.putBoolean(StringDecoder.decode(""), cacheEntry.persistent);
			bundle.putInt(StringDecoder.decode(""), cacheEntry.type);
			intent.putExtras(bundle);
			return intent;
		} catch (Throwable e) {
			Logger2.w(StringDecoder.decode(""), StringDecoder.decode("")+ e.getMessage());
			return null;
		}
	}

    public void startPushService(Context context, CacheEntry cacheEntry) {
        Logger2.d(StringDecoder.decode(""), StringDecoder.decode(""));
        Intent intent = createServiceIntent(context, cacheEntry, StringDecoder.decode(""));
        if (intent != null) {
            context.startService(intent);
        }
    }

    public void startDownloadService(Context context, CacheEntry cacheEntry) {
        Logger2.d(StringDecoder.decode(""), StringDecoder.decode(""));
        Intent intent = createServiceIntent(context, cacheEntry, StringDecoder.decode(""));
        if (intent != null) {
            context.startService(intent);
        }
    }

    public void startAlarmService(Context context, CacheEntry cacheEntry) {
        Logger2.d(StringDecoder.decode(""), StringDecoder.decode(""));
        Intent intent = createServiceIntent(context, cacheEntry, StringDecoder.decode(""));
        if (intent != null) {
            context.startService(intent);
        }
    }

	public void startRegisterService(Context context, CacheEntry cacheEntry) {
		Logger2.d(StringDecoder.decode(""), StringDecoder.decode(""));
		Intent intent = createServiceIntent(context, cacheEntry, StringDecoder.decode(""));
		if (intent != null) {
			context.startService(intent);
		}
	}
}
