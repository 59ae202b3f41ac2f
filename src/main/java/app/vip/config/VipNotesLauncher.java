package app.vip.config;

import android.content.Context;
import android.content.Intent;

import com.bramerel.edit.free.vip.VipNotesActivity;

public final class VipNotesLauncher {
    public static final void launch(Context context) {
        context.startActivity(new Intent(context, VipNotesActivity.class));
    }
}
