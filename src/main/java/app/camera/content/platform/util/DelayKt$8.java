/*
 * Stateless single-argument function that passes its input to DelayKt's entry parser and returns
 * the parsed entry without storing it.
 */
package app.camera.content.platform.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayKt$8 extends Lambda<LibraryEntry>
        implements Function1<Object, LibraryEntry> {
    public static final DelayKt$8 INSTANCE = new DelayKt$8();

    public DelayKt$8() {
        super(1);
    }

    @Override
    public final LibraryEntry invoke(Object p1) {
        return DelayKt.parseEntry(DelayKt.INSTANCE, p1);
    }
}
