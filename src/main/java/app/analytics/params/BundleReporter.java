package app.analytics.params;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.analytics.event.impl.EventFactory;
import app.analytics.model.EventType;
import app.base.common.StringDecoder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class BundleReporter implements Reportable {
    public static final EventFactory EVENT_FACTORY;

    @NonNull
    public final Bundle bundle;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        EVENT_FACTORY = new EventFactory(StringDecoder.decode(""), EventType.UNKNOWN.ordinal(), false, true);
    }

    public BundleReporter(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    final public void report() {
        getEventName();
        int eventCode = getEventCode();
        EVENT_FACTORY.send(eventCode, bundle);
    }

    @NonNull
    public abstract String getEventName();

    public abstract int getEventCode();
}
