package app.net.callback;

import java.util.Map;

import app.ads.model.CachedAdStrategy;

import ads.core.util.AdErrorCode;

public interface Listener2 {
    void onSuccess(Map<String, CachedAdStrategy> data);

    void onError(AdErrorCode error);
}
