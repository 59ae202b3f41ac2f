package app.core.sdk.data.remote.api.loader;

import android.content.Context;

import app.core.sdk.data.remote.api.usecase.SignedEventRequestUseCase;

/** The event request's loader (usecase SignedEventRequestUseCase): failed is set when the request goes unsigned. */
public class EventRequestLoader extends BaseLoader<SignedEventRequestUseCase.Holder> {
    public boolean failed;

    public EventRequestLoader(Context context) {
        super(context);
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    @Override
    public SignedEventRequestUseCase.Holder newResult() {
        SignedEventRequestUseCase.Holder holder = new SignedEventRequestUseCase.Holder();
        holder.setFlag(cached);
        return holder;
    }
}
