package app.share.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import app.base.common.StringDecoder;
import app.share.invite.ShareLauncher;

public class FacebookShareHandler implements ShareHandler {

    public CallbackManager callbackManager;
    public ShareLauncher.Builder params;
    public FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException error) {

        }
    };
    public Activity activity;

    public FacebookShareHandler(Activity activity, ShareLauncher.Builder params) {
        this.params = params;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void share() throws Exception {
        if (activity == null) {
            throw new Exception(StringDecoder.decode(""));
        }

        callbackManager = CallbackManager.Factory.create();

        ShareLinkContent.Builder linkBuilder = new ShareLinkContent.Builder();
        linkBuilder.setContentTitle(params.title);
        linkBuilder.setContentDescription(params.prefix);
        linkBuilder.setContentUrl(Uri.parse(params.url));
        ShareDialog shareDialog = new ShareDialog(activity);

        ShareLinkContent content = linkBuilder.build();
        if (!shareDialog.canShow(content)) {
            throw new Exception(StringDecoder.decode(""));
        }
        shareDialog.registerCallback(callbackManager, callback, 101);
        shareDialog.show(content);
    }
}
