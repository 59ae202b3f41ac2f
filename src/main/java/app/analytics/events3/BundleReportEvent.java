package app.analytics.events3;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.analytics.event.EventFactories;
import app.analytics.event.impl.EventFactory;
import app.base.common.StringDecoder;

public abstract class BundleReportEvent implements ReportableEvent {
    public static final EventFactory factory;
    public static final String  TAG     = StringDecoder.decode("");
    @NonNull
    public final          Bundle  bundle;

    static {
        StringDecoder.decode("");
        factory = EventFactories.create(StringDecoder.decode(""));
    }

    public BundleReportEvent(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }

    public abstract int getTypeId();

    @NonNull
    public abstract String getEventName();


    @Override
    public final void report() {
        String eventName = getEventName();
        int typeId = getTypeId();
        EventLogPrinter.log(StringDecoder.decode("") + eventName + StringDecoder.decode("") + typeId + StringDecoder.decode("") + bundle + "\n", TAG);
        factory.send(typeId, bundle);
    }
}
