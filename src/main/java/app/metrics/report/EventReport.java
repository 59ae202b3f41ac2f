/*
 * Collects one timed event's result code, error, category, message and duration. On flush it
 * serializes them, together with the network type captured at construction, into a FlatBuffers
 * event and hands it to the shared event log. Callers fill the public fields or setters between
 * construction and flush. The elapsed time written is measured from construction to the flush call
 * on the monotonic clock.
 */
package app.metrics.report;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.flatbuffers.FlatBufferBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import app.metrics.core.IdleModeState;
import app.metrics.core.DisplayUtils;
import app.metrics.core.EventTracker;
import app.metrics.schema.Reporter;
import lib.device.common.network.NetworkUtils;

public class EventReport {
    public Throwable error;
    public int code;
    public long duration;
    /**
     * Wall-clock start, recorded when the report is created and written as the event's start time.
     */
    public long startTime = System.currentTimeMillis();
    public int category;
    public String message;
    /**
     * Network type sampled once in the constructor, so a later network change does not reach the
     * event.
     */
    public final byte state;

    public final long elapsedStart = SystemClock.elapsedRealtime();

    public EventReport(Context context) {
        state = NetworkUtils.getNetworkType(context);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void flush() {
        // When the gate is off nothing is built or logged, and anything set on the report is
        // dropped.
        if(!DisplayUtils.isEnabled()) {
            return;
        }
        // The monotonic clock keeps wall-clock changes out of the duration: a report flushed 1500
        // ms after construction records 1500 whatever startTime says.
        final long elapsedDuration = SystemClock.elapsedRealtime() - elapsedStart;
        FlatBufferBuilder builder = new FlatBufferBuilder();
        // The JSON payload carries the code under "c" and adds the error text under "e" only when
        // the throwable has a non-empty message, e.g. {"c":404}.
        JSONObject obj = new JSONObject();
        try {
            obj.put("c", code);
        } catch(JSONException ignored) {}
        if(error != null) {
            // This local shadows the message field only inside this block; the createString call
            // below reads the field set by setMessage.
            String message = error.getMessage();
            if(!TextUtils.isEmpty(message)) {
                try {
                    obj.put("e", message);
                } catch(JSONException ignored) {}
            }
        }
        String json = obj.toString();
        int iMessage = IdleModeState.createString(builder, message);
        int iJson = IdleModeState.createString(builder, json);
        // Both strings are created before the event table because FlatBuffers cannot build strings
        // while a table is open; elapsedDuration and the caller-set duration are stored as
        // separate fields.
        builder.आेरॅमरॅआम(Reporter.createEvent(builder,
                iMessage,
                startTime,
                elapsedDuration,
                duration,
                category,
                state,
                iJson));
        EventTracker.getInstance().getEventLog().addEvent(builder, 20);
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
