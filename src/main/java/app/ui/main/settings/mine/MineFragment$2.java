package app.ui.main.settings.mine;

import app.common.core.util.dialog.IdRequestArgs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MineFragment$2
extends Lambda<IdRequestArgs>
implements Function0<IdRequestArgs> {
    public static final MineFragment$2 INSTANCE = new MineFragment$2();

    public MineFragment$2() {
        super(0);
    }

    @Override
    public final IdRequestArgs invoke() {
        return IdRequestArgs.INSTANCE.get();
    }
}
