package app.platform.content.sink;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import java.util.UUID;

import app.analytics.event.impl.EventFactory;
import app.analytics.model.EventType;
import kotlin.jvm.functions.Function1;

/**
 * The app's event log. Each call logs one event: its first argument is the event's name, the
 * other non-null arguments its parameters (p1, p2, ... by position). The calls that end in an int
 * mask and a null marker take their parameters with defaults: a parameter whose mask bit is set
 * is left out. Every event carries the session id of this run.
 */
public final class AppEventLogger {

    public static final AppEventLogger INSTANCE = new AppEventLogger();

    /** The analytics id of the app's log events. */
    public static final int EVENT_ID = 67262581;
    public static final String LOGGER = "app_event";
    public static final String KEY_NAME = "name";
    public static final String KEY_SESSION = "session";
    public static final String KEY_PARAM = "p";

    private static final String sessionId = UUID.randomUUID().toString();
    private static final EventFactory logger = new EventFactory(LOGGER, EventType.STANDARD.ordinal(), false, true);

    private AppEventLogger() {
    }

    static void emit(Object name, int mask, Object... values) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NAME, name == null ? "" : String.valueOf(name));
        bundle.putString(KEY_SESSION, sessionId);
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null || (mask & (1 << (i + 1))) != 0) {
                continue;
            }
            String key = KEY_PARAM + (i + 1);
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer || value instanceof Long || value instanceof Short) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Float || value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else {
                bundle.putString(key, String.valueOf(value));
            }
        }
        logger.send(EVENT_ID, bundle);
    }

    /** Logs the page the user opened. */
    public void log(Object page) {
        emit("page", 0, new Object[]{page});
    }

    /** Logs the share the user started. */
    public void logShare(Object share) {
        emit("share", 0, new Object[]{share});
    }

    /**
     * Binds a click action that runs at most once per delay (mask value 1: no delay given, 500 ms).
     */
    public static void bindClick(View view, long delay, Function1 action, int mask, Object marker) {
        bindClickDelay(view, (mask & 1) != 0 ? 500L : delay, action);
    }

    /** Binds a click action that runs at most once per delay. */
    public static void bindClickDelay(View view, long delay, Function1 action) {
        if (view == null) {
            return;
        }
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] != 0L && now - last[0] < delay) {
                return;
            }
            last[0] = now;
            action.invoke(v);
        });
    }

    public static void emit(Object name, Object a1, Object a2) {
        emit(name, 0, new Object[]{a1, a2});
    }

    public static void emit(Object name, Object a1, Object a2, Object a3) {
        emit(name, 0, a1, a2, a3);
    }

    public static void emit(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        emit(name, 0, a1, a2, a3, a4, a5, a6);
    }

    public static void event(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void log(Object name, Object a1, Object a2, Object a3) {
        emit(name, 0, a1, a2, a3);
    }

    public static void log(Object name, Object a1, Object a2, Object a3, Object a4) {
        emit(name, 0, a1, a2, a3, a4);
    }

    public static void log(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void logAction(Object name, Object a1, Object a2, Object a3, int mask, Object marker) {
        emit(name, mask, a1, a2, a3);
    }

    public static void logAction(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16);
    }

    public static void logButtonClick(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }

    public static void logClick(Object name, Object a1, Object a2) {
        emit(name, 0, new Object[]{a1, a2});
    }

    public static void logClick(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16);
    }

    public static void logClick(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17);
    }

    public static void logClickEvent(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16);
    }

    public static void logDetailAction(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16);
    }

    public static void logDetailedEvent(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15);
    }

    public static void logError(Object name, Object a1, Object a2) {
        emit(name, 0, new Object[]{a1, a2});
    }

    public static void logError(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void logEvent(Object name) {
        emit(name, 0);
    }

    public static void logEvent(Object name, Object a1, Object a2) {
        emit(name, 0, new Object[]{a1, a2});
    }

    public static void logEvent(Object name, Object a1, Object a2, Object a3) {
        emit(name, 0, a1, a2, a3);
    }

    public static void logEvent(Object name, Object a1, Object a2, Object a3, Object a4) {
        emit(name, 0, a1, a2, a3, a4);
    }

    public static void logEvent(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static void logEvent(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }

    public static void logEvent(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void logEvent(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14);
    }

    public static void logEvent(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15);
    }

    public static void logEvent(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16);
    }

    public static void logEvent$default(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void logEvent$default(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15);
    }

    public static void logEvent$default(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16);
    }

    public static void logEventCompact(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void logEventDetailed$default(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void logEventFull(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16);
    }

    public static void logEventSimple(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void logEventWithError$default(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16);
    }

    public static void logEventWithParams(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16);
    }

    public static void logFailure(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static void logPageShow(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }

    public static void logPageView(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void logPrepare(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        emit(name, 0, a1, a2, a3, a4, a5, a6);
    }

    public static void logRequest(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static void logResult(Object name, Object a1, Object a2) {
        emit(name, 0, new Object[]{a1, a2});
    }

    public static void logScreen(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void logShare(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static void logShow(Object name) {
        emit(name, 0);
    }

    public static void logShow(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void logSimpleEvent(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void logTiming(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15);
    }

    public static void logView(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void logView$default(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void report(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }

    public static void report(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void sendConfigured(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }

    public static void track(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static void track(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void track(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15);
    }

    public static void track(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16);
    }

    public static void track$default(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16);
    }

    public static void trackBrief(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7);
    }

    public static void trackCompact(Object name, Object a1, Object a2, Object a3, Object a4) {
        emit(name, 0, a1, a2, a3, a4);
    }

    public static void trackConfigured(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }

    public static void trackCounted(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static void trackDetailed(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }

    public static void trackEvent(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }

    public static void trackEvent(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    public static void trackEvent(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, int mask, Object marker) {
        emit(name, mask, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15);
    }

    public static void trackExtended(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13);
    }

    public static void trackFlagged(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    public static void trackFull(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14);
    }

    public static void trackLabeled(Object name, Object a1, Object a2, Object a3, Object a4, Object a5) {
        emit(name, 0, a1, a2, a3, a4, a5);
    }

    public static void trackMeasured(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14);
    }

    public static void trackNote(Object name, Object a1) {
        emit(name, 0, new Object[]{a1});
    }

    public static void trackPair(Object name, Object a1) {
        emit(name, 0, new Object[]{a1});
    }

    public static void trackRange(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }

    public static void trackSourced(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }

    public static void trackTagged(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        emit(name, 0, a1, a2, a3, a4, a5, a6);
    }

    public static void trackWithCode(Object name, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) {
        emit(name, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12);
    }
}
