package app.age.list;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.net.client.PageResult;

public final class SelectorMapperB extends Lambda<PageResult<CacheKey>> implements Function1<Object, PageResult<CacheKey>> {
    public static final SelectorMapperB INSTANCE = new SelectorMapperB();

    public SelectorMapperB() {
        super(1);
    }

    @Override
    public final PageResult<CacheKey> invoke(Object obj) {
        return PayloadFactory.fetchCacheKey(PayloadFactory.INSTANCE, obj);
    }
}
