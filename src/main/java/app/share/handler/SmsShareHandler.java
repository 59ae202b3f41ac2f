package app.share.handler;

import android.content.Intent;
import android.text.TextUtils;

import app.share.contact.ContactUtils;
import app.share.invite.ShareLauncher;

public class SmsShareHandler implements ShareHandler {

    public ShareLauncher.Builder params;

    public SmsShareHandler(ShareLauncher.Builder params) {
        this.params = params;
    }

    @Override
    public void share() throws Exception {
        final String p = this.params.build();

        if (TextUtils.isEmpty(p)) {
            return;
        }
        ContactUtils.sendSms(params.context, p, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
