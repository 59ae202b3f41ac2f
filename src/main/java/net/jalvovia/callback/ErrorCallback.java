package net.jalvovia.callback;

public interface ErrorCallback {
	public void onError(ApiError error);
}
