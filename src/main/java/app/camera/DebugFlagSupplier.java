package app.camera;

import app.account.dialog.SafetyChecks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DebugFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DebugFlagSupplier INSTANCE = new DebugFlagSupplier();

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(SafetyChecks.isCompromised());
    }

    public DebugFlagSupplier() {
        super(0);
    }
}
