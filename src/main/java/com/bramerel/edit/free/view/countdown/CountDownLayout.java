/*
 * Shows a countdown as six single-digit TextViews for hours, minutes and seconds and counts it
 * down one second per tick. tick checks for 00:00:00, then decrements the seconds unit and borrows
 * into the next digit each time a digit wraps, stopping at the first digit that does not wrap.
 * Views are looked up through findCachedView and kept in viewCache, and cancelTimer stops and
 * drops the timer once the count is spent.
 */
package com.bramerel.edit.free.view.countdown;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;

public final class CountDownLayout extends FrameLayout {
    public Timer timer;

    public Map<Integer, View> viewCache;

    public CountDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = new LinkedHashMap<>();
        // The handler is created here but never kept or sent a message.
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                tick();
            }
        };
        inflate(context, R.layout.vy, this);
    }

    public static final void dispatchTick(CountDownLayout layout) {
        layout.tick();
    }

    public final boolean decrementDecade(TextView decade) {
        // Requires the view to hold integer text, since anything else makes Integer.valueOf throw
        // NumberFormatException; below 0 it wraps to 5, the largest tens digit of a minute or
        // second, so 0 becomes 5 and true is returned as a borrow.
        int curDecade = Integer.valueOf(decade.getText().toString());
        int nextDecade = curDecade - 1;
        int min = 0;
        int max = 5;
        if (nextDecade < min) {
            decade.setText(String.valueOf(max));
            return true;
        }
        decade.setText(String.valueOf(nextDecade));
        return false;
    }

    public final boolean decrementUnit(TextView unit) {
        int curUnit = Integer.valueOf(unit.getText().toString());
        int nextUnit = curUnit - 1;
        int min = 0;
        int max = 9;
        if (nextUnit < min) {
            unit.setText(String.valueOf(max));
            return true;
        }
        unit.setText(String.valueOf(nextUnit));
        return false;
    }

    public final void cancelTimer() {
        if (timer != null) {
            if (timer != null) {
                timer.cancel();
            }
            // Nulling the field makes a second call a no-op.
            timer = null;
        }
    }

    public final void tick() {
        // The && chain passes a borrow upward only while each digit wraps; at 00:00:00 the timer
        // is cancelled and no digit is changed.
        if (isAtZero()) {
            cancelTimer();
            return;
        }
        // Example: from 01:00:00 the seconds unit wraps to 9, the seconds tens to 5, the minutes
        // unit to 9 and the minutes tens to 5, each returning true, then the hours unit goes from
        // 1 to 0 and returns false, giving 00:59:59.
        boolean secZero =
                decrementUnit((TextView) findCachedView(R.id.tv_sec_unit))
                        && decrementDecade((TextView) findCachedView(R.id.tv_sec_decade))
                        && decrementUnit((TextView) findCachedView(R.id.tv_min_unit))
                        && decrementDecade((TextView) findCachedView(R.id.tv_min_decade))
                        && decrementUnit((TextView) findCachedView(R.id.tv_hour_unit))
                        && decrementDecade((TextView) findCachedView(R.id.tv_hour_decade));
        if (secZero) {
            cancelTimer();
        }
    }

    private boolean isAtZero() {
        int[] ids = {R.id.tv_sec_unit, R.id.tv_sec_decade, R.id.tv_min_unit,
                R.id.tv_min_decade, R.id.tv_hour_unit, R.id.tv_hour_decade};
        for (int id : ids) {
            if (Integer.parseInt(((TextView) findCachedView(id)).getText().toString()) != 0) {
                return false;
            }
        }
        return true;
    }

    public View findCachedView(int id) {
        View cache = viewCache.get(id);
        // Only found views are stored, so a missing id is looked up again on every call and null
        // is returned.
        if (cache == null) {
            View target = findViewById(id);
            if (target != null) {
                viewCache.put(id, target);
                cache = target;
            } else {
                cache = null;
            }
        }
        return cache;
    }
}
