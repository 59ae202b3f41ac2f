package app.age.list;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.age.base.common.StringDecoder;

public final class PairPayloadTask extends Lambda implements Function1 {
    public final String $value;
    public final int $type;

    public PairPayloadTask(int i, String str) {
        super(1);
        this.$type = i;
        this.$value = str;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JSONObject json) {
        try {
            json.put(StringDecoder.decode(""), this.$type);
            json.put(StringDecoder.decode(""), this.$value);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
