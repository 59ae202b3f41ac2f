package app.core.sdk.data.remote.api.usecase;

import app.core.sdk.data.remote.api.config.ApiRequestSettings;
import app.network.common.api.error.RequestError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for a request that is run by {@link #showIndicatorView} and answered
 * through a {@link ResultCallback}.
 */
public abstract class BaseUseCase<Q extends BaseUseCase.InstanceHolder, P extends BaseUseCase.Box> {
    /**
     * Needed before refresh: getCallback checks it is not null.
     */
    public ResultCallback<P> callback;
    public ApiRequestSettings config;
    public Q holder;


    // Runs the stored request.
    public final void refresh() {
        // A null holder is passed on as is; both subclasses shown then do nothing.
        showIndicatorView(this.holder);
    }

    public final void setCallback(ResultCallback<P> callback) {
        this.callback = callback;
    }

    public final ResultCallback<P> getCallback() {
        ResultCallback<P> callback = this.callback;
        // Fails fast here instead of handing a null callback to the loader.
        Intrinsics.checkNotNull(callback);
        return callback;
    }


    public final void setConfig(ApiRequestSettings config) {
        this.config = config;
    }

    public final ApiRequestSettings getConfig() {
        return this.config;
    }


    public final void setHolder(Q holder) {
        this.holder = holder;
    }

    /**
     * Subclasses may receive null, as refresh passes the stored holder unchanged.
     */
    public abstract void showIndicatorView(Q instance);

    public interface InstanceHolder {
    }





    public interface Box {
    }

    public interface ResultCallback<R> {
        void onSuccess(R result);

        void onError(RequestError error);

        void onComplete(R result);
    }

}
