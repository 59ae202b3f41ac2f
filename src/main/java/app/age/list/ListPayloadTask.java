package app.age.list;

import java.util.List;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.age.base.common.StringDecoder;

public final class ListPayloadTask extends Lambda implements Function1 {
    public final List<Integer> $ids;
    public final String $label;
    public final boolean $showAll;
    public final int $type;

    public ListPayloadTask(int i, List<Integer> list, boolean z, String str) {
        super(1);
        this.$type = i;
        this.$ids = list;
        this.$showAll = z;
        this.$label = str;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JSONObject json) {
        try {
            json.put(StringDecoder.decode(""), this.$type);
            json.put(StringDecoder.decode(""), CollectionsKt.joinToString(this.$ids, StringDecoder.decode(""), "", "", -1, "...", null));
            if (!this.$showAll) {
                json.put(StringDecoder.decode(""), this.$label);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
