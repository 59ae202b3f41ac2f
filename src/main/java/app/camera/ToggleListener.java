package app.camera;

import android.widget.CompoundButton;

import app.camera.util.PrefsManager;

public class ToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity2 settingsActivity;

    public ToggleListener(SettingsActivity2 activity) {
        settingsActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefsManager.getInstance().setFlag(isChecked);
    }
}
