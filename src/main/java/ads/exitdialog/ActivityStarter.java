package ads.exitdialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.base.common.StringDecoder;
import app.camera.PhoneLoginActivity2;

/**
 * 跳转到 {@link PhoneLoginActivity2} 的辅助类。
 */
public final class ActivityStarter {

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, PhoneLoginActivity2.class);
        intent.putExtra(StringDecoder.decode(""), phone);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // 默认参数入口：mask 第 2 位置位时 phone 取默认值 null
    public static void start$default(Context context, String phone, int mask, Object marker) {
        start(context, (mask & 2) != 0 ? null : phone);
    }
}
