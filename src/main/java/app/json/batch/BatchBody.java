package app.json.batch;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.base.common.StringDecoder2;
import app.content.core.lib.data.common.AppContextHolder2;

public final class BatchBody extends Lambda implements Function1 {
    public final long maxId;
    public final String timelineType;

    @Override
    public Object invoke(Object object) {
        writeTo((JSONObject)object);
        return Unit.INSTANCE;
    }

    public final void writeTo(JSONObject obj) {
        try {
            obj.put(StringDecoder2.decode(""), maxId != 0 ? 0 : 1);
            obj.put(StringDecoder2.decode(""), maxId);
            obj.put(StringDecoder2.decode(""), AppContextHolder2.getAppContext());
            obj.put(StringDecoder2.decode(""), maxId != 0 ? BatchClient.getTimestamp() : 0L);
            String ids = timelineType;
            if (ids == null) ids = StringDecoder2.decode("");
            obj.put(StringDecoder2.decode(""), new JSONArray(ids));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public BatchBody(long maxId, String timelineType) {
        super(1);
        this.maxId = maxId;
        this.timelineType = timelineType;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
