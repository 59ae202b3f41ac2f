package app.age.list;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.net.client.PageResult;

public final class IdMapper extends Lambda<PageResult<AgeBracket>> implements Function1<Object, PageResult<AgeBracket>> {
    public static final IdMapper INSTANCE = new IdMapper();

    public IdMapper() {
        super(1);
    }

    @Override
    public final PageResult<AgeBracket> invoke(Object obj) {
        return PayloadFactory.fetchAgeBracket(PayloadFactory.INSTANCE, obj);
    }
}
