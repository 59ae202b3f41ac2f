package app.json.batch;

import org.json.JSONArray;
import org.json.JSONObject;

import u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u906u906u906u93cu93e.u915u93eu92eu947u945u942u930_2;
import u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u92eu92eu915.u930u906u906u915u930u915u947u942_2;
import u92eu93eu93cu92eu947u942u906.u92eu93eu93cu92eu947u942u906_2;

import app.content.core.lib.StringDecoder2;
import app.content.core.lib.data.common.AppContextHolder2;

public final class BatchBody extends u915u93eu92eu947u945u942u930_2 implements u930u906u906u915u930u915u947u942_2 {
    public final long maxId;
    public final String timelineType;

    @Override
    public Object invoke(Object object) {
        writeTo((JSONObject)object);
        return u92eu93eu93cu92eu947u942u906_2.कआकरआआआआर;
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
