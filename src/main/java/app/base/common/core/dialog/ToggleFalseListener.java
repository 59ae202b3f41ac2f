package app.base.common.core.dialog;

import app.camera.SettingsActivity2;

import app.startup2.PersonalAdsHelper;
import app.ad.splash.AlertDialogFragment;

public class ToggleFalseListener implements AlertDialogFragment.OnDialogActionListener {
    public final SettingsActivity2 activity;

    public ToggleFalseListener(SettingsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(int requestCode) {
        PersonalAdsHelper.setPersonalAdsStatus(false);
    }

    @Override
    public void onNegativeClick(int requestCode) {
        SettingsActivity2.refreshSwitch(activity);
    }
}
