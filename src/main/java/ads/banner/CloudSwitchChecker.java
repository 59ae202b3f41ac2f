package ads.banner;

import android.app.Application;
import android.content.Context;

import app.account.dialog.SafetyChecks;
import app.base.common.StringDecoder;
import app.base.common.dialog.DialogHelper;
import app.cache.update.CloudStorage;

public final class CloudSwitchChecker {
  public static final CloudSwitchChecker INSTANCE;

  public final boolean checkPermission(int type) {
    if (SafetyChecks.isCompromised()) {
      return false;
    }
    boolean enabled;
    switch(type) {
      case 1:
        int value;
        boolean matches;
        check: {
          value = CloudStorage.INSTANCE.getIntValue(StringDecoder.decode(""), StringDecoder.decode(""), 0);
          if (value != 1) {
            enabled = false;
            break check;
          }
          enabled = true;
        }

        if (enabled) {
          return true;
        }
        return false;
      case 2:
        matches = CloudStorage.INSTANCE.getIntValue(StringDecoder.decode(""), StringDecoder.decode(""), 0) == 1;
        if (matches) {
          enabled = true;
        } else {
          enabled = false;
        }

        if (enabled) {
          return true;
        }
        return false;
      case 3:
        matches = CloudStorage.INSTANCE.getIntValue(StringDecoder.decode(""), StringDecoder.decode(""), 0) == 1;
        if (matches) {
          enabled = true;
        } else {
          enabled = false;
        }

        if (enabled) {
          return true;
        }
        return false;
      case 4:
        matches = CloudStorage.INSTANCE.getIntValue(StringDecoder.decode(""), StringDecoder.decode(""), 0) == 1;
        if (matches) {
          enabled = true;
        } else {
          enabled = false;
        }

        if (enabled) {
          return true;
        }
        return false;
      case 5:
        matches = CloudStorage.INSTANCE.getIntValue(StringDecoder.decode(""), StringDecoder.decode(""), 0) == 1;
        if (matches) {
          enabled = true;
        } else {
          enabled = false;
        }

        if (enabled) {
          return true;
        }
        return false;
      case 6:
        matches = CloudStorage.INSTANCE.getIntValue(StringDecoder.decode(""), StringDecoder.decode(""), 0) == 1;
        if (matches) {
          enabled = true;
        } else {
          enabled = false;
        }

        if (enabled) {
          return true;
        }
        return false;
      case 7:
        matches = CloudStorage.INSTANCE.getIntValue(StringDecoder.decode(""), StringDecoder.decode(""), 0) == 1;
        if (matches) {
          enabled = true;
        } else {
          enabled = false;
        }

        if (enabled) {
          return true;
        }
        return false;
      default:
        return false;
    }
  }

  public final void showDialog(Context context, int permissionType) {
    if (!this.checkPermission(permissionType)) {
      return;
    }
    if (context == null) {
      return;
    }

    Context ctx;
    ctx = !(context instanceof Application) ? context.getApplicationContext() : context;
    DialogHelper.show(ctx, 93);
  }

  static {
    CloudSwitchChecker instance = new CloudSwitchChecker();
    INSTANCE = instance;
  }
}
