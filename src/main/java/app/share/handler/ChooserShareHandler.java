package app.share.handler;

import android.content.Intent;
import android.text.TextUtils;

import org.n.share.R;

import app.base.common.StringDecoder;
import app.share.invite.ShareLauncher;

public class ChooserShareHandler implements ShareHandler {

    public ShareLauncher.Builder params;

    public ChooserShareHandler(ShareLauncher.Builder params) {
        this.params = params;
    }

    @Override
    public void share() throws Exception {
        try {
            String p = params.build();

            if (TextUtils.isEmpty(p)) {
                return;
            }
            Intent intent = new Intent(StringDecoder.decode(""));

            if (TextUtils.isEmpty(params.mimeType)) {
                intent.setType(StringDecoder.decode(""));
            } else {
                intent.setType(params.mimeType);
            }

            intent.putExtra(StringDecoder.decode(""), params.title);
            intent.putExtra(StringDecoder.decode(""), p);
            if (params.uri != null) {
                intent.putExtra(StringDecoder.decode(""), params.uri);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (TextUtils.isEmpty(params.type)) {
                String title = params.context.getString(R.string.share);
                params.context.startActivity(Intent.createChooser(intent, title));
            } else {
                intent.setPackage(params.type);
                params.context.startActivity(intent);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
