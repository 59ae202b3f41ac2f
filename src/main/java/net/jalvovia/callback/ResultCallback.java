package net.jalvovia.callback;

import android.os.Bundle;

public interface ResultCallback<T> {
	public void onResult(T obj, Bundle bundle);
}
