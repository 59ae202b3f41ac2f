package com.bramerel.edit.free.helper;

import android.content.Intent;
import android.os.Bundle;

import com.lanbezo.camerahorcts.R;

import app.camera.ContainerActivity;
import app.camera.HostActivity2;

import app.base.core.ui.BaseActivity;
import app.base.common.StringDecoder;
import app.permission.check.PermissionHelper;

import kotlin.jvm.internal.Intrinsics;

import app.toast2.ToastUtils;

public final class LockTransitActivity extends BaseActivity {

  static {
    // Decoded on class load; the value is not kept.
    StringDecoder.decode("");
  }

  public static final String EXTRA_MODE = StringDecoder.decode("");
  public static final String MODE_PERMISSION = StringDecoder.decode("");
  public static final String MODE_LOCK = StringDecoder.decode("");

  public String mode = StringDecoder.decode("");
  public PermissionHelper permissionHelper;

  @Override
  public int getLayoutId() {
    return 0;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (permissionHelper == null) {
      permissionHelper = new PermissionHelper();
    }

    String extraMode = MODE_PERMISSION;
    Intent intent = this.getIntent();

    if (intent != null && (extraMode = intent.getStringExtra(EXTRA_MODE)) == null) {
      extraMode = MODE_PERMISSION;
    }
    mode = extraMode;

    if (Intrinsics.areEqual(mode, MODE_PERMISSION)) {
      PermissionHelper permissionHelper = this.permissionHelper;
      boolean check =
          permissionHelper == null
              || !permissionHelper.requestPermission(
                  this, StringDecoder.decode(""));

      if (!check) {
        ToastUtils.showToast(this, R.string.a9b);
        return;
      }

      ContainerActivity.start(this, StringDecoder.decode(""), true, false);

      finish();
    } else if (Intrinsics.areEqual(mode, MODE_LOCK)) {
      PermissionHelper permissionHelper = this.permissionHelper;
      boolean check =
          permissionHelper == null
              || !permissionHelper.requestPermissionAlternate(
                  this, StringDecoder.decode(""), true);
      if (!check) {
        ToastUtils.showToast(this, R.string.a9b);
        return;
      }

      handleLockMode();
      finish();
    } else {
      finish();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (resultCode) {
      case -1:
        if (Intrinsics.areEqual(this.mode, MODE_PERMISSION)) {
          HostActivity2.Launcher.startClearTopDefault(
              HostActivity2.companion, this, StringDecoder.decode(""), 0, 4, null);
        } else if (Intrinsics.areEqual(this.mode, MODE_LOCK)) {
          handleLockMode();
        }

        finish();
        break;
      case 9001:
        finish();
        break;
    }
  }

  public final void handleLockMode() {}
}
