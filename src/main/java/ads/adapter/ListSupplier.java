package ads.adapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Factory that produces a fresh list of event callbacks when needed.
 */
public final class ListSupplier extends Lambda<List<Function1<? super AdDisplayPolicy.Event, ? extends Unit>>>
        implements Function0<List<Function1<? super AdDisplayPolicy.Event, ? extends Unit>>> {
    public static final ListSupplier instance = new ListSupplier();

    @Override
    public final List<Function1<? super AdDisplayPolicy.Event, ? extends Unit>> invoke() {
        return new ArrayList<>();
    }

    public ListSupplier() {
        super(0);
    }
}
