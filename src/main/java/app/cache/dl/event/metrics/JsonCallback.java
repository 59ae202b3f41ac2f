package app.cache.dl.event.metrics;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JsonCallback extends Lambda implements Function1 {

    public static final JsonCallback INSTANCE = new JsonCallback();

    public JsonCallback() { super(1); }

    @Override
    public Object invoke(Object json) {
        handle((JSONObject) json);
        return Unit.INSTANCE;
    }

    public final void handle(JSONObject json) {
        // The result is ignored
    }
}
