package app.ads.extras;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public class ResultDispatcher {
    public static ResultListener listener;

    static {
        StringDecoder.decode("");
    }

    public static void dispatch(int requestCode, Bundle options) {
        if(listener != null)
            listener.onResult(requestCode, options);
    }

    public interface ResultListener {
        void onResult(int requestCode, Bundle options);
    }
}
