package app.json.batch;

import u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u906u906u906u93cu93e.u915u93eu92eu947u945u942u930_2;
import u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u92eu92eu915.u930u906u906u915u930u915u947u942_2;

import app.content.core.lib.data.entry.Companion;
import app.net.client.PageResult;

public final class ParseFunction
        extends u915u93eu92eu947u945u942u930_2<PageResult<Companion>>
        implements u930u906u906u915u930u915u947u942_2<Object, PageResult<Companion>> {
    public static final ParseFunction INSTANCE = new ParseFunction();

    @Override
    public final PageResult<Companion> invoke(Object obj) {
        return BatchClient.parse(BatchClient.INSTANCE, obj);
    }

    public ParseFunction() {
        super(1);
    }
}
