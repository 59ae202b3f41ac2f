package app.json.batch;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.content.core.lib.data.entry.Companion;
import app.net.client.PageResult;

public final class ParseFunction
        extends Lambda<PageResult<Companion>>
        implements Function1<Object, PageResult<Companion>> {
    public static final ParseFunction INSTANCE = new ParseFunction();

    @Override
    public final PageResult<Companion> invoke(Object obj) {
        return BatchClient.parse(BatchClient.INSTANCE, obj);
    }

    public ParseFunction() {
        super(1);
    }
}
