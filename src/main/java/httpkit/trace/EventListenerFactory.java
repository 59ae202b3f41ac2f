package httpkit.trace;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/** Reports the start, end and failure of each call to the Tracer, when enabled. */
public class EventListenerFactory implements EventListener.Factory {
    public final boolean enabled;

    public EventListenerFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public EventListener create(Call call) {
        if (!enabled) {
            return EventListener.NONE;
        }
        return new EventListener() {
            @Override
            public void callStart(Call call) {
                Tracer.trace("callStart", call.request().url().toString());
            }

            @Override
            public void callEnd(Call call) {
                Tracer.trace("callEnd", call.request().url().toString());
            }

            @Override
            public void callFailed(Call call, IOException ioe) {
                Tracer.trace("callFailed", call.request().url().toString());
            }
        };
    }
}
