package net.jalvovia.client;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Set;

import app.device.CoreSdk;
import app.device2.AppInstallChecker;
import app.device2.RequestSigner;

import app.push.core.state.PushSystemParams;
import app.base.common.StringDecoder;

public class SignatureBuilder {

	public static String buildSignature(Context context, String requestId) {
		long versionCode = AppInstallChecker.getVersionCode(context, context.getPackageName());
		long lastUpdateTime = AppInstallChecker.getLastUpdateTime(context, context.getPackageName());

		StringBuilder path = new StringBuilder();
		path.append(StringDecoder.decode(""));
		path.append(versionCode);
		path.append(StringDecoder.decode(""));
		path.append(lastUpdateTime);
		Bundle sysParams = PushSystemParams.titleView().getParams();
		if (sysParams != null && sysParams.size() > 0) {
			Set<String> keys = sysParams.keySet();
			for (String key : keys) {
				path.append(StringDecoder.decode(""));
				path.append(key);
				path.append(StringDecoder.decode(""));
				path.append(sysParams.get(key));
			}
		}
		path.append(StringDecoder.decode(""));
		path.append(RequestSigner.getInstance().sign(context, null,CoreSdk.getParams(),
				requestId));
		if (!TextUtils.isEmpty(CoreSdk.getAppChannel())) {
			path.append(StringDecoder.decode(""));
			path.append(CoreSdk.getAppChannel());
		}
		path.append(StringDecoder.decode(""));
		return path.toString();
	}

}
