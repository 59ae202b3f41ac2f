/*
 * Wraps a Sink in a GzipSink so that written bytes reach it gzip-compressed.
 */
package okio;

import kotlin.jvm.internal.Intrinsics;

public final class _GzipSinkExtensions {
    public static final GzipSink gzip(Sink $this$gzip) {
        Intrinsics.checkNotNullParameter($this$gzip, "$this$gzip");
        return new GzipSink($this$gzip);
    }
}
