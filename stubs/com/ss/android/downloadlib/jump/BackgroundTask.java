package com.ss.android.downloadlib.jump;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Pangle download library's task chain: start runs the first job on a thread of its own and each
 * later one (then) on the main thread, each given the one before's result.
 */
public class BackgroundTask {
    public interface Job<I, O> {
        O run(I input);
    }

    private final List<Job> jobs = new ArrayList<>();
    private final Object input;

    private BackgroundTask(Job first, Object input) {
        jobs.add(first);
        this.input = input;
    }

    public static <I, O> BackgroundTask submit(Job<I, O> job, I input) {
        return new BackgroundTask(job, input);
    }

    public BackgroundTask then(Job<?, ?> job) {
        jobs.add(job);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void start() {
        new Thread(() -> {
            Object result = jobs.get(0).run(input);
            new Handler(Looper.getMainLooper()).post(() -> {
                Object value = result;
                for (int i = 1; i < jobs.size(); i++) {
                    value = jobs.get(i).run(value);
                }
            });
        }).start();
    }
}
