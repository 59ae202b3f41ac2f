package ads.loader;

import java.util.concurrent.atomic.AtomicReference;

import DefaultSource.internal.ContextProvider.Lambda;
import DefaultSource.internal.functions.Callback2;

public final class LazyKeyHolder$1 extends Lambda<AtomicReference<String>> implements Callback2<AtomicReference<String>> {

    public static final LazyKeyHolder$1 INSTANCE = new LazyKeyHolder$1();

    public LazyKeyHolder$1() {
        super(0);
    }

    @Override
    public final AtomicReference<String> invoke() {
        return new AtomicReference<>();
    }

}
