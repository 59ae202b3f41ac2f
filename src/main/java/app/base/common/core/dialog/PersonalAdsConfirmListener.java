package app.base.common.core.dialog;

import app.camera.SettingsActivity2;

import app.startup2.PersonalAdsHelper;
import app.ad.splash.ConfirmDialog;

public class PersonalAdsConfirmListener implements ConfirmDialog.ConfirmListener {
    public final SettingsActivity2 activity;

    public PersonalAdsConfirmListener(SettingsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        PersonalAdsHelper.setPersonalAdsStatus(true);
    }

    @Override
    public void onCancel() {
        SettingsActivity2.refreshSwitch(activity);
    }
}
