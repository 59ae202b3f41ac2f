package app.age.list;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringMapperD extends Lambda<String> implements Function1<Object, String> {
    public static final StringMapperD INSTANCE = new StringMapperD();

    public StringMapperD() {
        super(1);
    }

    @Override
    public final String invoke(Object obj) {
        return PayloadFactory.fetchString(PayloadFactory.INSTANCE, obj);
    }
}
