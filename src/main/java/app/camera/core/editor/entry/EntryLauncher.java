package app.camera.core.editor.entry;

import android.content.Context;

import app.account.login.PromoManager;
import app.base.common.StringDecoder;

/**
 * Opens the page where the user gets more credits: the free-receive offer.
 */
public final class EntryLauncher {
    public static void open(Context context) {
        PromoManager.showFreeReceiveDialog(context, StringDecoder.decode(""));
    }
}
