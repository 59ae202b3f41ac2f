package app.base.common.rate;

import android.content.Context;
import android.content.res.Configuration;

import com.bramerel.edit.free.CameraApp;

import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.base.common.rate.prefs.RatePromptPrefs;

public class RatePromptManager {

    public static RatePromptManager instance;

    static {
        StringDecoder.decode("");
    }

    public static RatePromptManager getInstance() {
        if (instance == null) {
            synchronized (RatePromptManager.class) {
                if (instance == null) {
                    instance = new RatePromptManager();
                }
            }
        }
        return instance;
    }

    public void updatePromptState() {
        if (!shouldShowPrompt(CameraApp.getGlobalContext())) return;
        final int current = RatePromptPrefs.getState(CameraApp.getGlobalContext());
        final int next = (current < 1) ? 1 : 0;
        RatePromptPrefs.setState(CameraApp.getGlobalContext(), next);
    }

    public boolean shouldShowPrompt(Context activityContext) {
        if (activityContext == null) return false;
        if (activityContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            return false;
        Context ctx = activityContext.getApplicationContext();
        final int count = RatePromptPrefs.getCount(ctx);
        final long lastTime = RatePromptPrefs.getLastTime(ctx);
        if (count >= 5) {
            return false;
        }
        if ((System.currentTimeMillis() - lastTime) < (long) Flags.getIntervalDays() * 24 * 60 * 60 * 1000) {
            return false;
        }
        final boolean isRate = RatePromptPrefs.isRated(ctx);
        final int index = RatePromptPrefs.getIndex(ctx);
        final int maxIndex = Flags.getMaxShowIndex();
        if (isRate && index >= maxIndex) {
            return true;
        }
        if (!isRate) {
            return true;
        }
        return false;
    }
}
