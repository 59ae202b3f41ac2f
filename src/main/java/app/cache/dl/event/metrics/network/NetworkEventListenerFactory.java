package app.cache.dl.event.metrics.network;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.EventListener;

public class NetworkEventListenerFactory implements EventListener.Factory {

    public static AtomicInteger idCounter = new AtomicInteger();

    public boolean enabled;


    public NetworkEventListenerFactory(boolean enabled) {
        this.enabled = enabled;
    }

    public NetworkEventListenerFactory() {
        this(false);
    }

    @Override
    public EventListener create(Call call) {
        return new NetworkMetricsListener(idCounter.incrementAndGet(), enabled);
    }
}
