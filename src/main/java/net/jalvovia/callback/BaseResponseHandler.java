package net.jalvovia.callback;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class BaseResponseHandler {

	public Context context = null;

	public ResultCallback<ApiResult> successCallback = new ResultCallback<ApiResult>() {
		@Override
		public void onResult(ApiResult result, Bundle extra) {
			handleResponse(true, null, result.data, extra);
		}
	};

	public ErrorCallback errorCallback = new ErrorCallback() {
		@Override
		public void onError(final ApiError error) {
			BaseResponseHandler.this.onError(error);
		}
	};

	public abstract void onError(Exception e);

	public abstract void handleResponse(boolean success, ApiError error, final JSONObject response, Bundle extra);

	public BaseResponseHandler(Context c) {
		this.context = c;
	}

	public ResultCallback<ApiResult> getSuccessCallback() {
		return successCallback;
	}

	public ErrorCallback getErrorCallback() {
		return errorCallback;
	}
}
