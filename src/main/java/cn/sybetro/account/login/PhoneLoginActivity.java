package cn.sybetro.account.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The phone sign-in page the mine page opens (MineFragment.startPhoneLogin), which the tree names but
 * does not hold (its version, camera-screens' PhoneLoginActivity2, is out): written with the member the
 * callers use, startActivity; it shows nothing. The flag the callers hand (whether ads may show) is
 * carried as an extra that nothing reads.
 */
public class PhoneLoginActivity extends AppCompatActivity {

    public static void startActivity(Context context, Boolean adsAllowed) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra("ads_allowed", adsAllowed);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
