package app.age.list;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.age.base.common.StringDecoder;

public final class ReportPayloadTask extends Lambda implements Function1 {
    public final String $author;
    public final String $content;
    public final JSONArray $photos;
    public final String $summary;
    public final String $title;
    public final int $type;

    public ReportPayloadTask(int i, String str, String str2, String str3, String str4, JSONArray jSONArray) {
        super(1);
        this.$type = i;
        this.$title = str;
        this.$content = str2;
        this.$author = str3;
        this.$summary = str4;
        this.$photos = jSONArray;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JSONObject json) {
        try {
            json.put(StringDecoder.decode(""), this.$type);
            json.put(StringDecoder.decode(""), this.$title);
            json.put(StringDecoder.decode(""), this.$content);
            json.put(StringDecoder.decode(""), this.$author);
            json.put(StringDecoder.decode(""), this.$summary);
            json.put(StringDecoder.decode(""), System.currentTimeMillis() / ((long) 1000));
            json.put(StringDecoder.decode(""), UUID.randomUUID().toString());
            json.put(StringDecoder.decode(""), this.$photos);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
