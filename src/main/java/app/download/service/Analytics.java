package app.download.service;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lanbezo.camerahorcts.R;

import app.plugin.BitmapChecker;
import app.download.task.DownloadManagerBase;
import sdk.provider.common.HostConfig;

public class Analytics extends HostConfig {
    @Override
    public boolean isEnabled(Context ctx) {
        return enabled;
    }

    @Override
    public DownloadManagerBase createDownloadManager() {
        return new DownloadManagerImpl();
    }

    @Override
    public String getChannelName() {
        return app.config.remote2.ConfigStrings.getConfigName();
    }

    @Override
    public int getNotificationIcon() {
        return R.mipmap.a;
    }

    @Override
    public BitmapChecker getBitmapChecker() {
        return null;
    }

    public static boolean enabled = false;

    @Override
    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.a9d);
    }
}
