package cn.sybetro.account.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.account.login.impl.handler.LoginHandler;
import app.camera.PhoneLoginActivity2;

/**
 * The phone sign-in page under the name its callers use: the mine page opens it (MineFragment.startPhoneLogin),
 * and the code page (GetCodeActivity) takes the login handler this page keeps and comes back to it. Its page is
 * the tree's phone sign-in page of another version, app.camera's PhoneLoginActivity2. The flag the callers
 * hand (whether ads may show) is carried as an extra that nothing reads.
 */
public class PhoneLoginActivity extends PhoneLoginActivity2 {
    public static LoginHandler loginManager;

    public static void startActivity(Context context, Boolean adsAllowed) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra("ads_allowed", adsAllowed);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
