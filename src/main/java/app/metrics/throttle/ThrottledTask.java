/*
 * Base for periodic tasks that decides whether a run may happen and, if so, calls the subclass's
 * onExecute. execute applies its checks in order: a request-count quota from the shared
 * EventTracker, a per-key minimum interval stored through DeviceHelper, and an optional readiness
 * gate. Subclasses supply the preference key, interval provider and hooks. reset runs the task at
 * once and restarts the interval.
 */
package app.metrics.throttle;

import android.content.Context;
import android.text.TextUtils;

import app.metrics.core.EventTracker;
import gl.probe.ResultSink;
import app.metrics.info.TaskInfo;
import app.metrics.prefs.DeviceHelper;
import app.metrics.storage.EventLog;
import lib.config.TaskConfig;

public abstract class ThrottledTask
{
    public long lastTime;
    public final Context context;
    public final EventLog eventLog;

    public ThrottledTask(Context context, TaskInfo info)
    {
        this.context = context;
        info.prepare();
        eventLog = EventTracker.getInstance().getEventLog();
    }

    public final EventLog getEventLog()
    {
        return eventLog;
    }

    public final Context getContext()
    {
        return context;
    }

    public final void execute(ResultSink sink)
    {
        boolean allowed = true;

        int requestCount = getRequestCount();
        // A count of zero, the default, skips the tracker quota entirely.
        if(requestCount > 0) {

            boolean record = shouldRecord();
            allowed = EventTracker.getInstance().isAllowed(requestCount, record);
            if(!allowed) {
                return;
            }
        }

        final String key = getKey();
        if(!TextUtils.isEmpty(key))
        {
            final long lastTime = DeviceHelper.getLastTime(context, key);
            // When the sink's flags pass isAllowed the interval becomes 0 and the check below
            // cannot block; by default isAllowed returns false. Example: last run 1000, now 5000,
            // interval 10000 gives 4000 < 10000, so the run is skipped; a stored time at or after
            // now lets it run.
            final long time = (this.isAllowed(sink.flags)) ? 0 : getInterval();
            final long now = System.currentTimeMillis();
            // Skipped while the last run lies within the interval
            allowed = !((now > lastTime) && ((now - lastTime) < time) && (time > 0));
        }

        if (allowed)
        {
            if(!TextUtils.isEmpty(key)) {
                final long now = System.currentTimeMillis();
                // The time is stored before the gate check, so a run refused by a not-ready gate
                // still restarts the interval.
                DeviceHelper.setLastTime(context, key, now);
            }
            final TaskConfig.Gate helper = this.getHelper();
            if ((helper != null) && ! helper.isReady())
            {
                return;
            }
            onExecute(sink);
        }
    }

    public boolean isBlocked()
    {
        final TaskConfig.Gate helper = getHelper();
        // Returns true when there is no gate or the gate reports ready.
        return (helper == null) || (helper.isReady());
    }

    public final long getInterval()
    {
        // The lastTime field caches the interval, not a run time. 0 means not yet loaded, so a
        // provider returning 0 is queried on every call, and a null provider yields 0, which
        // disables the interval.
        if(lastTime == 0) {
            TaskConfig.IntervalProvider provider = getInfoProvider();
            if(provider != null) {
                lastTime = provider.getValue();
            }
        }
        return lastTime;
    }

    public final String getKey()
    {
        final String key = getPrefKey();
        // A null key turns off both the interval check and the timestamp write in execute.
        return (TextUtils.isEmpty(key) ? null : key + "_l_c");
    }

    public abstract String getPrefKey();

    public abstract void onExecute(ResultSink sink);


    public int getMaxValue()
    {
        return 255;
    }

    public boolean isAllowed(int value)
    {
        return false;
    }

    public boolean shouldRecord() {
        return true;
    }

    public TaskConfig.Gate getHelper()
    {
        return null;
    }
    public boolean shouldRetry() {
        return true;
    }
    public void reset()
    {
        // Runs without the quota, interval or gate checks, then records the current time as the
        // last run.
        onExecute(new ResultSink(64));
        DeviceHelper.setLastTime(context, getKey(), System.currentTimeMillis());
    }

    public int getRequestCount()
    {
        return 0;
    }

    public abstract TaskConfig.IntervalProvider getInfoProvider();

    public abstract int getType();
}
