package cn.sybetro.account.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.account.login.impl.handler.LoginHandler;

/**
 * The phone sign-in page, as far as the tree uses it (its version, camera-screens' PhoneLoginActivity2,
 * is out): the mine page opens it (MineFragment.startPhoneLogin), and the code page (GetCodeActivity)
 * takes the login handler this page keeps and comes back to it. It shows nothing. The flag the callers
 * hand (whether ads may show) is carried as an extra that nothing reads.
 */
public class PhoneLoginActivity extends AppCompatActivity {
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
