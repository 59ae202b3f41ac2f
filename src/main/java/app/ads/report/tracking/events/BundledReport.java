package app.ads.report.tracking.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.analytics.event.EventFactories;
import app.analytics.event.impl.EventFactory;
import app.base.common.StringDecoder;

public abstract class BundledReport implements Reportable {

    static {
        // Results are discarded.
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final EventFactory eventFactory = EventFactories.create(StringDecoder.decode(""));

    @NonNull
    public final Bundle params;

    public BundledReport(@NonNull Bundle params) {
        this.params = params;
    }

    @Override
    public final void report() {
        eventName();
        int eventType = eventType();
        eventFactory.send(eventType, params);
    }

    /**
     * Returns name of the event.
     */
    public abstract @NonNull String eventName();

    /**
     * Returns type code of the event.
     */
    public abstract int eventType();

}
