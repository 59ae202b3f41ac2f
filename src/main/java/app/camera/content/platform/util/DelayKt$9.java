/*
 * Single-argument function that captures a time, a name and a value, and writes them plus
 * DelayKt's current id into the JSON object it is given, returning Unit.
 */
package app.camera.content.platform.util;

import app.base.common.StringDecoder;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayKt$9 extends Lambda
    implements Function1 {
    public final long val$time;
    public final String val$name;
    public final String val$value;
    
    public DelayKt$9(long p1, String p2, String p3) {
        super(1);
        this.val$time = p1;
        this.val$name = p2;
        this.val$value = p3;
    }
    
    @Override
    public Object invoke(Object p1) {
        // The argument must be a JSONObject; anything else fails here with a ClassCastException.
        this.putFields((JSONObject) p1);
        return Unit.INSTANCE;
    }

    public final void putFields(JSONObject p1) {
        // JSONObject.put declares the checked JSONException, so any failure is rethrown unchecked
        // instead of being wrapped.
        try {
            p1.put(StringDecoder.decode("FQNUMB4VC1Ql"), this.val$time);
            p1.put(StringDecoder.decode("EgNeOwwVH0sw"), this.val$name);
            p1.put(StringDecoder.decode("ABpJHAk="), this.val$value);
            // The id is read when the function runs, not when it is built.
            p1.put(StringDecoder.decode("BBtMPBkYJFg4CA=="), DelayKt.getId(DelayKt.INSTANCE));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
