package app.cache.dl.event.metrics.network;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Predicate;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.base.common.StringDecoder;

/**
 * A {@link HttpDataSource} that uses Square's {@link Call.Factory}.
 */
public class ApiException extends BaseDataSource implements HttpDataSource {

    static {
        ExoPlayerLibraryInfo.registerModule(StringDecoder.decode(""));
    }

    public final Call.Factory callFactory;
    public final RequestProperties requestProperties;
    @Nullable
    public final String userAgent;
    @Nullable
    public final CacheControl cacheControl;
    @Nullable
    public final RequestProperties defaultRequestProperties;
    @Nullable
    public Predicate<String> contentTypePredicate;

    @Nullable
    public DataSpec dataSpec;
    @Nullable
    public Response response;
    @Nullable
    public InputStream inputStream;
    public boolean opened;

    public long bytesToRead;
    public long bytesRead;

    @Deprecated
    public ApiException(
            Call.Factory callFactory,
            @Nullable String userAgent,
            @Nullable CacheControl cacheControl,
            @Nullable RequestProperties defaultRequestProperties) {
        this(callFactory, userAgent, cacheControl, defaultRequestProperties, /* contentTypePredicate= */ null);
    }

    /**
     * @param callFactory A {@link Call.Factory} for use by the source.
     * @param userAgent An optional User-Agent string.
     * @param cacheControl An optional {@link CacheControl} for setting the Cache-Control header.
     * @param defaultRequestProperties The default {@link RequestProperties}, which will be sent in
     *     conjunction with {@code requestProperties} and {@code dataSpec} as headers for the HTTP
     *     requests.
     * @param contentTypePredicate An optional {@link Predicate}. If a content type is rejected by
     *     the predicate then a {@link InvalidContentTypeException} is thrown from {@link
     *     #open(DataSpec)}.
     */
    public ApiException(
            Call.Factory callFactory,
            @Nullable String userAgent,
            @Nullable CacheControl cacheControl,
            @Nullable RequestProperties defaultRequestProperties,
            @Nullable Predicate<String> contentTypePredicate) {
        super(/* isNetwork= */ true);
        this.callFactory = Assertions.डकरमाामड(callFactory);
        this.userAgent = userAgent;
        this.cacheControl = cacheControl;
        this.defaultRequestProperties = defaultRequestProperties;
        this.contentTypePredicate = contentTypePredicate;
        this.requestProperties = new RequestProperties();
    }

    @Override
    @Nullable
    public Uri getUri() {
        return response == null ? null : Uri.parse(response.request().url().toString());
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return response == null ? Collections.emptyMap() : response.headers().toMultimap();
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        this.bytesRead = 0;
        this.bytesToRead = 0;
        रूडरररआूर(dataSpec);

        Request request = buildRequest(dataSpec);
        Response response;
        ResponseBody responseBody;
        InputStream responseByteStream;
        try {
            this.response = response = callFactory.newCall(request).execute();
            responseBody = Assertions.डकरमाामड(response.body());
            responseByteStream = responseBody.byteStream();
            this.inputStream = responseByteStream;
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }

        int responseCode = response.code();

        // Check for a valid response code.
        if (!response.isSuccessful()) {
            byte[] errorResponseBody;
            try {
                errorResponseBody = Util.toByteArray(Assertions.डकरमाामड(inputStream));
            } catch (IOException e) {
                errorResponseBody = Util.EMPTY_BYTE_ARRAY;
            }
            Map<String, List<String>> headers = response.headers().toMultimap();
            closeConnection();
            @Nullable IOException cause = null;
            if (responseCode == 416) {
                cause = new DataSourceException(PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
            }
            throw new InvalidResponseCodeException(
                    responseCode, response.message(), cause, headers, dataSpec, errorResponseBody);
        }

        // Check for a valid content type.
        @Nullable MediaType mediaType = responseBody.contentType();
        String contentType = mediaType != null ? mediaType.toString() : "";
        if (contentTypePredicate != null && !contentTypePredicate.apply(contentType)) {
            closeConnection();
            throw new InvalidContentTypeException(contentType, dataSpec);
        }

        // If we requested a range starting from a non-zero position and received a 200 rather than a
        // 206, then the server does not support partial requests. We'll need to manually skip to the
        // requested position.
        long bytesToSkip = responseCode == 200 && dataSpec.डका != 0 ? dataSpec.डका : 0;

        // Determine the length of the data to be read, after skipping.
        if (dataSpec.आआाड != C.LENGTH_UNSET) {
            bytesToRead = dataSpec.आआाड;
        } else {
            long contentLength = responseBody.contentLength();
            bytesToRead = contentLength != -1 ? (contentLength - bytesToSkip) : C.LENGTH_UNSET;
        }

        opened = true;
        ड़़ूॅरूका(dataSpec);

        try {
            skipFully(bytesToSkip, dataSpec);
        } catch (HttpDataSourceException e) {
            closeConnection();
            throw e;
        }

        return bytesToRead;
    }

    @Override
    public int read(byte[] buffers, int offset, int readLength) throws HttpDataSourceException {
        try {
            return readInternal(buffers, offset, readLength);
        } catch (IOException e) {
            throw new HttpDataSourceException(
                    e, Util.castNonNull(dataSpec), HttpDataSourceException.TYPE_READ);
        }
    }

    @Override
    public void close() {
        if (opened) {
            opened = false;
            transferEnded();
            closeConnection();
        }
    }

    // Internal methods.

    public final Request buildRequest(DataSpec dataSpec) throws HttpDataSourceException {
        long position = dataSpec.डका;
        long length = dataSpec.आआाड;

        HttpUrl url = HttpUrl.parse(dataSpec.uri.toString());
        if (url == null) {
            throw new HttpDataSourceException(
                    StringDecoder.decode(""), dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        Request.Builder builder = new Request.Builder().url(url);

        if (this.cacheControl != null) {
            builder.cacheControl(this.cacheControl);
        }

        Map<String, String> headers = new HashMap<>();
        if (this.defaultRequestProperties != null) {
            headers.putAll(this.defaultRequestProperties.getSnapshot());
        }
        headers.putAll(requestProperties.getSnapshot());
        headers.putAll(dataSpec.httpRequestHeaders);

        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }

        String rangeHeader = buildRangeHeader(position, length);
        if (rangeHeader != null) {
            builder.addHeader(StringDecoder.decode(""), rangeHeader);
        }
        if (userAgent != null) {
            builder.addHeader(StringDecoder.decode(""), userAgent);
        }
        if (!dataSpec.isFlagSet(DataSpec.FLAG_ALLOW_GZIP)) {
            builder.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        @Nullable RequestBody requestBody = null;
        if (dataSpec.httpBody != null) {
            requestBody = RequestBody.create(null, dataSpec.httpBody);
        } else if (dataSpec.ममक == DataSpec.HTTP_METHOD_POST) {
            requestBody = RequestBody.create(null, Util.EMPTY_BYTE_ARRAY);
        }
        builder.method(dataSpec.getHttpMethodString(), requestBody);
        return builder.build();
    }

    /**
     * Attempts to skip the specified number of bytes in full.
     *
     * @param bytesToSkip The number of bytes to skip.
     * @param dataSpec The {@link DataSpec}.
     * @throws HttpDataSourceException If the thread is interrupted during the operation, or an error
     *     occurs while reading from the source.
     */
    public final void skipFully(long bytesToSkip, DataSpec dataSpec) throws HttpDataSourceException {
        if (bytesToSkip == 0) {
            return;
        }
        byte[] skipBuffer = new byte[4096];
        while (bytesToSkip > 0) {
            try {
                int readLength = (int) Math.min(bytesToSkip, skipBuffer.length);
                int read = Util.castNonNull(inputStream).read(skipBuffer, 0, readLength);
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedIOException();
                }
                if (read == C.RESULT_END_OF_INPUT) {
                    throw new HttpDataSourceException(
                            dataSpec, HttpDataSourceException.TYPE_OPEN);
                }
                bytesToSkip -= read;
                bytesTransferred(read);
            } catch (IOException e) {
                if (e instanceof HttpDataSourceException) {
                    throw (HttpDataSourceException) e;
                }
                throw new HttpDataSourceException(dataSpec, HttpDataSourceException.TYPE_OPEN);
            }
        }
    }

    /**
     * Reads up to {@code length} bytes of data and stores them into {@code buffer}, starting at index
     * {@code offset}.
     *
     * <p>This method blocks until at least one byte of data can be read, the end of the opened range
     * is detected, or an exception is thrown.
     *
     * @param buffer The buffer into which the read data should be stored.
     * @param offset The start offset into {@code buffer} at which data should be written.
     * @param readLength The maximum number of bytes to read.
     * @return The number of bytes read, or {@link C#RESULT_END_OF_INPUT} if the end of the opened
     *     range is reached.
     * @throws IOException If an error occurs reading from the input stream.
     */
    public final int readInternal(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesToRead != C.LENGTH_UNSET) {
            long bytesRemaining = bytesToRead - bytesRead;
            if (bytesRemaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            readLength = (int) Math.min(readLength, bytesRemaining);
        }

        int read = Util.castNonNull(inputStream).read(buffer, offset, readLength);
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }

        bytesRead += read;
        bytesTransferred(read);
        return read;
    }

    /** Closes the current connection quietly, if there is one. */
    public final void closeConnection() {
        if (response != null) {
            Assertions.डकरमाामड(response.body()).close();
            response = null;
        }
        inputStream = null;
    }

    public static String buildRangeHeader(long position, long length) {
        if (position == 0 && length == C.LENGTH_UNSET) {
            return null;
        }
        StringBuilder rangeValue = new StringBuilder();
        rangeValue.append(StringDecoder.decode("")).append(position).append(StringDecoder.decode(""));
        if (length != C.LENGTH_UNSET) {
            rangeValue.append((position + length) - 1);
        }
        return rangeValue.toString();
    }
}
