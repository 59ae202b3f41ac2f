/*
 * Opens RefundH5Activity from any context, adding a new-task flag when that context is not an
 * activity.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brilaria.norvavio.activity.RefundH5Activity;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class RefundH5Launcher {
    public static final void launch(Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intent intent = new Intent(context, RefundH5Activity.class);
        // The platform rejects startActivity from a non-activity context unless
        // FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
