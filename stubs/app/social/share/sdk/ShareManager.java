/*
 * Stand-in for the social share SDK's manager (app.social.share.sdk), which can't be had here: the app it
 * shares to is never installed on this machine, so a share sends nothing.
 */
package app.social.share.sdk;

import android.app.Activity;

import app.social.share.ShareContent;

public class ShareManager {
    public static final Companion Companion = new Companion();
    private static final ShareManager INSTANCE = new ShareManager();

    public static final class Companion {
        public ShareManager getInstance() {
            return INSTANCE;
        }
    }

    public void share(Activity activity, ShareContent content) {
    }
}
