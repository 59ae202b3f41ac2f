package app.photo.wallpaper.task.set;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.base.common.StringDecoder;
import app.base.common.rate.prefs.RatePromptPrefs;
import app.photo.wallpaper.task.set.internal.Companion;
import app.photo.wallpaper.task.set.util.BaseAdapter;

public final class AdLoader {
    public final String TAG = StringDecoder.decode("");

    public Context context;

    public String pageKey;

    public boolean debug;

    public boolean needCheck = true;

    public AdLoader(Context context) {
        this.pageKey = "";
        this.context = context;
        // Each new loader raises the stored counter by one
        int it = RatePromptPrefs.getInt(this.context, StringDecoder.decode(""), 0);
        RatePromptPrefs.putInt(context, StringDecoder.decode(""), it + 1);
    }

    public final boolean shouldShow() {
        String id = Companion.INSTANCE.getConfig(this.context);
        this.pageKey = id;

        if (!this.needCheck) {
            if (this.debug)
                Log.d(this.TAG, StringDecoder.decode(""));
            return false;
        }

        if (TextUtils.isEmpty(id)) {
            if (this.debug)
                Log.d(this.TAG, StringDecoder.decode(""));
            return false;
        }
        if (!AllowedIdsConfig.Companion.getInstance().isEnabled()) {
            if (this.debug)
                Log.d(this.TAG, StringDecoder.decode(""));
            return false;
        }
        List<Integer> ids = AllowedIdsConfig.Companion.getInstance().getIds();
        if (!ids.contains(RatePromptPrefs.getInt(this.context, StringDecoder.decode(""), 0))) {
            if (this.debug) {
                Log.d(this.TAG, StringDecoder.decode("")
                        + RatePromptPrefs.getInt(this.context, StringDecoder.decode(""), 0));
            }
            return false;
        }
        if (RatePromptPrefs.getBoolean(this.context, StringDecoder.decode(""), false)) {
            if (this.debug) {
                Log.d(this.TAG, StringDecoder.decode(""));
            }
            return false;
        }

        this.needCheck = false;
        return true;
    }

    public final void show(FragmentActivity act, String from) {
        FragmentManager manager = act.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(StringDecoder.decode(""));
        if (fragment != null) return;

        BaseAdapter dialog = new BaseAdapter();
        dialog.setPageKey(this.pageKey);
        dialog.show(manager, StringDecoder.decode(""));
    }
}
