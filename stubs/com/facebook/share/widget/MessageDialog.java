/*
 * Stand-in for the Facebook SDK (com.facebook), which can't be had here: the Messenger share dialog. Without the SDK
 * (and the Facebook app) it can show nothing: canShow answers false.
 */
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class MessageDialog {
    public final Activity activity;

    public MessageDialog(Activity activity) {
        this.activity = activity;
    }

    public boolean canShow(ShareLinkContent content) {
        return false;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback, int requestCode) {
    }

    public void show(ShareLinkContent content) {
    }
}
