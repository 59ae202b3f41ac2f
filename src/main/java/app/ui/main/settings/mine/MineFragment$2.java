package app.ui.main.settings.mine;

import app.ad.splash.LogoutDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MineFragment$2
extends Lambda<LogoutDialog>
implements Function0<LogoutDialog> {
    public static final MineFragment$2 INSTANCE = new MineFragment$2();

    public MineFragment$2() {
        super(0);
    }

    @Override
    public final LogoutDialog invoke() {
        return LogoutDialog.Companion.newInstance();
    }
}
