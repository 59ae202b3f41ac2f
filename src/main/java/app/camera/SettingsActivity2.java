package app.camera;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import image.loader.main.cache.ImageCacheCleaner;

import app.startup2.PersonalAdsHelper;
import app.ad.splash.AlertDialogFragment;
import app.ad.splash.ConfirmDialog;
import app.base.common.core.dialog.PersonalAdsConfirmListener;
import app.base.common.core.dialog.ToggleFalseListener;
import app.camera.util.ClickThrottle;
import app.shell.activity.BaseLayoutActivity;
import app.toast2.ToastUtils;

/** 设置页面 */
public class SettingsActivity2 extends BaseLayoutActivity {

    public SwitchPreferenceView firstItem, secondItem, fourthItem;
    public SwitchPreferenceView switchItem;

    private void startActivity(Class start) {
        Intent intent = new Intent(this, start);
        startActivity(intent);
    }

    public static void refreshSwitch(SettingsActivity2 activity) {
        activity.setupSwitch();
    }

    //获取布局id
    @Override
    public int getLayoutId() {
        return R.layout.bg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        setupSwitch();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void onResetClick() {
        if (ClickThrottle.allowShortClick()) {
            showAlertDialog(getResources().getString(R.string.oz),
                    getResources().getString(R.string.aup), new AlertDialogFragment.OnDialogActionListener() {

                        @Override
                        public void onPositiveClick(int requestCode) {
                            ImageCacheCleaner.getCache().clear();
                            ToastUtils.showToast(SettingsActivity2.this, getResources().getString(R.string.ad_));
                        }

                        @Override
                        public void onNegativeClick(int requestCode) {

                        }
                    });
        }
    }

    /*
     * 初始化控件
     */
    public final void setupViews() {
        firstItem = (SwitchPreferenceView) findViewById(R.id.ag1);
        secondItem = (SwitchPreferenceView) findViewById(R.id.aft);
        switchItem = (SwitchPreferenceView) findViewById(R.id.afs);
        fourthItem = (SwitchPreferenceView) findViewById(R.id.ag0);
        SwitchPreferenceView itemReset = (SwitchPreferenceView) findViewById(R.id.afi);
        itemReset.setLeftTextColor(Color.BLACK);
        itemReset.setOnClickListener(v -> onResetClick());
    }

    public final void setupSwitch() {
        switchItem.setOnCheckedChangeListener(null);// 避免出现多次set引起的事件调用
        switchItem.setChecked(PersonalAdsHelper.getPersonalAdsStatus());
        switchItem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                new ConfirmDialog(this, getResources().getString(R.string.aat), "", new PersonalAdsConfirmListener(this)).show();
            } else {
                showAlertDialog(getResources().getString(R.string.p0),
                        getResources().getString(R.string.agr),
                        new ToggleFalseListener(this));
            }
        });
        firstItem.setVisibility(View.GONE);
        secondItem.setVisibility(View.GONE);
        if (!PersonalAdsHelper.isRestricted()) {
            switchItem.setVisibility(View.GONE);
        }
        fourthItem.setVisibility(View.GONE);
    }

    public void showAlertDialog(String title, String content,
                                AlertDialogFragment.OnDialogActionListener callback) {
        String leftTxt = CameraApp.getGlobalContext().getResources().getString(R.string.ov);
        String rightTxt = CameraApp.getGlobalContext().getResources().getString(R.string.dw);
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(CameraApp.getGlobalContext(),
                title, content, -1, rightTxt, leftTxt, true, true);
        dialog.setListener(callback);
        dialog.show(getSupportFragmentManager(), content);
    }
}
