package app.account.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.account.core.common.FreeReceiveState;

public final class PromoManager$1 extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PromoManager$1 INSTANCE = new PromoManager$1();

    public PromoManager$1() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return FreeReceiveState.INSTANCE.isFreeReceive();
    }
}
