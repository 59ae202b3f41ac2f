package net.jalvovia.callback;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public abstract class JsonResponseHandler extends BaseResponseHandler {

	public JsonResponseHandler(Context c) {
		super(c);
	}

	public abstract void onSuccess(int code, String msg, JSONObject res, Bundle extra);

	public Context getContext() {
		return context;
	}

	@Override
	public void handleResponse(boolean success, ApiError error, final JSONObject response, Bundle extra) {
		if (!success) {
			onError(error);
		} else {
			try {
				int code = response.getInt(StringDecoder.decode(""));
				String msg = response.getString(StringDecoder.decode(""));
				onSuccess(code, msg, response, extra);
			} catch (Exception e) {
				onError(e);
			}
		}
	}
}
