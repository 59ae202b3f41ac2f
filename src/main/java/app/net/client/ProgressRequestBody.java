package app.net.client;

import java.io.IOException;

import kotlin.jvm.functions.Function2;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/** An upload's body that tells, as it is written, how many of its bytes went out of how many. */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final Function2<Object, Object, ?> progress;

    public ProgressRequestBody(RequestBody body, Function2 progress) {
        this.body = body;
        this.progress = progress;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                progress.invoke(written, total);
            }
        });
        body.writeTo(counting);
        counting.flush();
    }
}
