package app.base.common.core.dialog;

import app.camera.SettingsActivity2;

import app.base.common.core.util.app.Engines;
import app.base.common.core.prefs.CommonPrefs;
import app.base.common.StringDecoder;

public class CheckboxListener implements Engines.Listener2 {

    public final SettingsActivity2 activity;
    public CheckboxListener(SettingsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {activity.switchItem.setChecked(false);
    }

    @Override
    public void onConfirm() {
        CommonPrefs.setFlag(StringDecoder.decode(""), true);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onCancel() {activity.switchItem.setChecked(false);

    }
}
