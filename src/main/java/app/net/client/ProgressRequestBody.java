package app.net.client;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Wraps an existing [Request Body][okhttp3.RequestBody] and calls [listener] when writing occurs.
 */
public final class ProgressRequestBody extends RequestBody {
   public final MultipartBody body;
   public final Function2<? super Long, ? super Long, Unit> listener;

   public ProgressRequestBody(MultipartBody body, Function2<? super Long, ? super Long, Unit> listener) {
      this.body = body;
      this.listener = listener;
   }

   public long bytesWritten = 0;

   @Override
   public long contentLength() throws IOException {
      return body.contentLength();
   }

   @Override
   public MediaType contentType() {
      return body.contentType();
   }

   @Override
   public void writeTo(BufferedSink sink) throws IOException {
      long totalLength = contentLength();
      bytesWritten = 0;
      BufferedSink mark = Okio.buffer(new ForwardingSink(sink) {
         @Override
         public void write(Buffer source, long byteCount) throws IOException {
            bytesWritten += byteCount;
            Function2<? super Long, ? super Long, Unit> callback = listener;
            if (callback != null) {
               callback.invoke(bytesWritten, totalLength);
            }
            super.write(source, byteCount);
         }
      });
      body.writeTo(mark);
      mark.flush();
   }
}
