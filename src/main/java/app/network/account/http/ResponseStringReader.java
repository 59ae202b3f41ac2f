/*
 * Reads a whole response body as a string and hands it to a subclass hook. It then returns the
 * same response, so the chain continues. The value that onBody returns is ignored.
 */
package app.network.account.http;

import java.nio.charset.Charset;

import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import app.base.common.StringDecoder;
import app.network.account.http.intercept.ResponseInterceptor;

public abstract class ResponseStringReader implements ResponseInterceptor<Request, Response> {
    @Override
    public Response map(Response response) throws Exception {
        // A null response still calls onBody, passing null, so subclasses must accept a null body.
        if (response == null) {
            onBody(null);
            return null;
        }

        Buffer buffer = null;
        BufferedSource source = response.body().source();
        try {
            // Asks for the full body so the buffer holds all of it before the copy is read.
            source.request(Long.MAX_VALUE);
            buffer = source.buffer();
            // Read from a copy so the response body itself stays readable.
            String body = buffer.clone().readString(Charset.forName(StringDecoder.decode("ND5/eFU=")));
            onBody(body);
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }

        return response;
    }

    public abstract String onBody(String body) throws Exception;
}
