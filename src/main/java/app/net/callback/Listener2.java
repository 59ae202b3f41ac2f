package app.net.callback;

import java.util.Map;

import app.ads.model.SdkConfig2;

import ads.core.util.AdErrorCode;

public interface Listener2 {
    void onSuccess(Map<String, SdkConfig2> data);

    void onError(AdErrorCode error);
}
