package app.base.common.core.dialog;

import app.camera.SettingsActivity2;

import app.startup2.PersonalAdsHelper;
import app.ad.splash.AlertDialogFragment;

public class ToggleFalseListener implements AlertDialogFragment.DialogCallback {
    public final SettingsActivity2 activity;

    public ToggleFalseListener(SettingsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(int requestCode) {
        PersonalAdsHelper.setPersonalAdsStatus(false);
    }

    @Override
    public void onNegative(int requestCode) {
        SettingsActivity2.restart(activity);
    }
}
