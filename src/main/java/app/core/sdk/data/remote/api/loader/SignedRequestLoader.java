package app.core.sdk.data.remote.api.loader;

import android.content.Context;

import app.core.sdk.data.remote.api.usecase.SignedRequestUseCase;
import app.core.sdk.data.remote.api.usecase.BaseUseCase;
import app.network.common.api.error.RequestError;

/**
 * The request loader of usecase SignedRequestUseCase: needsUpdate is set when the request goes unsigned; a
 * request that is not allowed is not sent and answers an error.
 */
public class SignedRequestLoader extends BaseLoader<SignedRequestUseCase.Response> {
    public boolean needsUpdate;
    public boolean allowed = true;

    public SignedRequestLoader(Context context) {
        super(context);
    }

    public void setNeedsUpdate(boolean needsUpdate) {
        this.needsUpdate = needsUpdate;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public SignedRequestUseCase.Response newResult() {
        SignedRequestUseCase.Response response = new SignedRequestUseCase.Response();
        response.setFlag(cached);
        return response;
    }

    @Override
    public void load(String apiKey, String sign, BaseUseCase.ResultCallback<SignedRequestUseCase.Response> callback) {
        if (!allowed) {
            callback.onError(new RequestError());
            return;
        }
        super.load(apiKey, sign, callback);
    }
}
