package app.base.common.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.base.common.StringDecoder;
import app.camera.util.PrefsManager;
import app.camera.util.StorageVolumes;

public class StorageChangeReceiver extends BroadcastReceiver {
    static {
        // the decoded value is not kept
        StringDecoder.decode("");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PrefsManager.getInstance().setLastPrompt(null);
        StorageVolumes.refresh(context);
    }
}
