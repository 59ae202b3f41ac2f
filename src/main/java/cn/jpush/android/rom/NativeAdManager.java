package cn.jpush.android.rom;

import static app.base.common.StringDecoder.decode;

import android.content.Context;

import cn.jiguang.union.ads.nativ.api.JNativeAdSlot;
import cn.jiguang.union.ads.nativ.callback.OnNativeAdLoadListener;

import cn.jpush.android.event.EventHelper;
import cn.jpush.android.log2.CrashAwareTask;
import cn.jpush.android.log2.Logger2;

public class NativeAdManager {
	public static volatile NativeAdManager instance;
	public static final Object lock = new Object();

	public static NativeAdManager getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new NativeAdManager();
				}
			}
		}
		return instance;
	}

	public void loadNativeAd(Context context, final JNativeAdSlot slot, final OnNativeAdLoadListener listener) {
		EventHelper.postCompatCode77(context, decode("Kz9XPAIPK10UDhUDVjslBAZJMB8="), new CrashAwareTask(decode("DQVYMSMAHlAjCCAO")) {
			@Override
			public void execute() {
				try {
					cn.jpush.android.nativead.NativeAdManager.getInstance().loadAd(context, slot, listener);
				} catch (Throwable t) {
					Logger2.warn(decode("Kz9XPAIPK10UDhUDVjslBAZJMB8="),
							decode("DQVYMSMAHlAjCCAOGTMMCAZcMU0=") + t.getMessage());
				}
			}
		});
	}
}
