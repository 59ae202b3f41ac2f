/*
 * Three helpers turn an input stream into a byte array: gunzip for gzip data, inflate for raw
 * deflate data, readFully for unmodified bytes. Each catches every exception and returns null
 * instead of throwing, and closes the wrapper streams it creates.
 */
package app.download.network;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.util.CrashReporterUtils;
import app.base.common.StringDecoder;

public class StreamUtils {

    public static byte[] gunzip(InputStream payload) {
        GZIPInputStream gInput = null;
        ByteArrayOutputStream output = null;
        try {
            gInput = new GZIPInputStream(payload);
            // available() only sizes the initial buffer; the output grows as needed.
            output = new ByteArrayOutputStream(gInput.available());
            byte[] buf = new byte[1024];
            int len = 0;
            // Copies in 1 KB chunks until read reports end of stream.
            while ((len = gInput.read(buf, 0, buf.length)) != -1) {
                output.write(buf, 0, len);
            }
            output.flush();
            return output.toByteArray();
        } catch (Exception e) {
        } finally {
            CrashReporterUtils.closeQuietly(gInput);
            CrashReporterUtils.closeQuietly(output);
        }
        return null;
    }

    public static byte[] inflate(InputStream input) {
        InflaterInputStream inflater = null;
        BufferedReader reader = null;
        byte[] responseBytes = null;
        // The true flag expects raw deflate without a zlib header or checksum; end() in finally
        // frees the inflater's native memory.
        Inflater nowrap = new Inflater(true);
        try {
            inflater = new InflaterInputStream(input, nowrap);
            // Inflated bytes are decoded to chars with the platform default charset and later
            // encoded again with a named charset, so the result is text re-encoded rather than the
            // raw inflated bytes.
            reader = new BufferedReader(new InputStreamReader(inflater));
            StringBuilder builder = new StringBuilder();
            char[] buf = new char[1024];
            int len;
            // Reads whole chunks, so line terminators are kept.
            while ((len = reader.read(buf)) != -1) {
                builder.append(buf, 0, len);
            }
            String backStr =builder.toString();
            responseBytes = backStr.getBytes(StringDecoder.decode("FB5feFU="));
        } catch (Exception e) {
        } finally {
            CrashReporterUtils.closeQuietly(null);
            CrashReporterUtils.closeQuietly(inflater);
            CrashReporterUtils.closeQuietly(reader);
            nowrap.end();
        }
        return responseBytes;
    }

    public static byte[] readFully(InputStream input) {
        ByteArrayOutputStream output = null;
        byte[] responseBytes = null;
        try {
            // A failure here, including a null input, is caught and yields null.
            output = new ByteArrayOutputStream(input.available());
            byte[] buffer = new byte[8000];
            int read = 0;
            // The loop ends when read returns -1 at end of stream; the caller's stream is not
            // closed here.
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            output.flush();
            responseBytes = output.toByteArray();
        } catch (Exception e) {

        } finally {
            CrashReporterUtils.closeQuietly(null);
            CrashReporterUtils.closeQuietly(null);
            CrashReporterUtils.closeQuietly(output);
        }
        return responseBytes;
    }
}
