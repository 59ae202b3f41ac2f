package org.n.share.sms.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.share.invite.ShareLauncher;

/**
 * The page that hosts a Facebook share of the invite (ShareLauncher.openFacebookShare): it keeps
 * the share that opened it and hands it the share dialog's result.
 */
public class FBShareActivity extends Activity {
    public static ShareLauncher currentShare;

    public static void setCurrentShare(ShareLauncher share) {
        currentShare = share;
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, FBShareActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentShare != null) {
            currentShare.handleActivityResult(requestCode, resultCode, data);
        }
        finish();
    }
}
