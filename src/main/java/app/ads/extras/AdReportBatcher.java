package app.ads.extras;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Queues the ad reports and hands them on in batches, in the order they came, on one background
 * thread: when BATCH reports wait, or when flush asks for it (after an impression).
 */
public final class AdReportBatcher {
    public static final int BATCH = 10;

    public static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ad-report");
        thread.setDaemon(true);
        return thread;
    });

    public static final List<ReportEvent> pending = new ArrayList<>();

    private AdReportBatcher() {
    }

    public static void submit(ReportEvent event) {
        if (event == null) {
            return;
        }
        boolean full;
        synchronized (pending) {
            pending.add(event);
            full = pending.size() >= BATCH;
        }
        if (full) {
            flush();
        }
    }

    public static void run(ReportEvent event) {
        submit(event);
    }

    public static void flush() {
        final List<ReportEvent> batch;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(pending);
            pending.clear();
        }
        executor.execute(() -> {
            for (ReportEvent event : batch) {
                event.process();
            }
        });
    }
}
