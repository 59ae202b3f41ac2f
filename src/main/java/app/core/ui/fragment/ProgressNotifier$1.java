package app.core.ui.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressNotifier$1 extends Lambda<ProgressNotifier> implements Function0<ProgressNotifier> {
    public static final ProgressNotifier$1 companion = new ProgressNotifier$1();

    public ProgressNotifier$1() {
        super(0);
    }

    @Override
    public final ProgressNotifier invoke() {
        return new ProgressNotifier(null);
    }
}
