package app.core.sdk.data.remote.api.loader;

import android.content.Context;

import app.core.sdk.data.remote.api.usecase.Analytics;

/** The event request's loader (usecase Analytics): failed is set when the request goes unsigned. */
public class ApiException extends BaseLoader<Analytics.Holder> {
    public boolean failed;

    public ApiException(Context context) {
        super(context);
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    @Override
    public Analytics.Holder newResult() {
        Analytics.Holder holder = new Analytics.Holder();
        holder.setFlag(cached);
        return holder;
    }
}
