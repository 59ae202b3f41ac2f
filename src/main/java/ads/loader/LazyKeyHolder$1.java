package ads.loader;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LazyKeyHolder$1 extends Lambda<AtomicReference<String>> implements Function0<AtomicReference<String>> {

    public static final LazyKeyHolder$1 INSTANCE = new LazyKeyHolder$1();

    public LazyKeyHolder$1() {
        super(0);
    }

    @Override
    public final AtomicReference<String> invoke() {
        return new AtomicReference<>();
    }

}
