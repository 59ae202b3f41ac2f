package app.net.client;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.base.common.StringDecoder;
import app.util.CrashReporterUtils;

public class StreamUtils {

    public static byte[] readBytes(InputStream inputStream) {
        ByteArrayOutputStream outputStream = null;
        try {
            outputStream = new ByteArrayOutputStream(inputStream.available());
            byte[] buffer = new byte[8000];
            while (true) {
                int read = inputStream.read(buffer);
                if (read > 0) {
                    outputStream.write(buffer, 0, read);
                } else {
                    outputStream.flush();
                    return outputStream.toByteArray();
                }
            }
        } catch (Exception e) {
            return null;
        } finally {
            CrashReporterUtils.closeQuietly(null);
            CrashReporterUtils.closeQuietly(null);
            CrashReporterUtils.closeQuietly(outputStream);
        }
    }

    public static byte[] gunzip(InputStream inputStream) {
        GZIPInputStream zipInputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            zipInputStream = new GZIPInputStream(inputStream);
            outputStream = new ByteArrayOutputStream(zipInputStream.available());
            byte[] buffer = new byte[1024];
            while (true) {
                int read = zipInputStream.read(buffer, 0, 1024);
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                } else {
                    outputStream.flush();
                    return outputStream.toByteArray();
                }
            }
        } catch (Exception e) {
            return null;
        } finally {
            CrashReporterUtils.closeQuietly(zipInputStream);
            CrashReporterUtils.closeQuietly(outputStream);
        }
    }

    public static byte[] inflate(InputStream inputStream) {
        BufferedReader bufferedReader = null;
        InflaterInputStream inflaterInputStream = null;
        Inflater inflater = null;
        try {
            inflater = new Inflater(true);
            inflaterInputStream = new InflaterInputStream(inputStream, inflater);
            bufferedReader = new BufferedReader(new InputStreamReader(inflaterInputStream));
            StringBuilder stringBuilder = new StringBuilder();
            char[] buffer = new char[1024];
            while (true) {
                int read = bufferedReader.read(buffer);
                if (read != -1) {
                    stringBuilder.append(buffer, 0, read);
                } else {
                    return stringBuilder.toString().getBytes(StringDecoder.decode(""));
                }
            }
        } catch (Exception e) {
            return null;
        } finally {
            CrashReporterUtils.closeQuietly(null);
            CrashReporterUtils.closeQuietly(inflaterInputStream);
            CrashReporterUtils.closeQuietly(bufferedReader);
            if (inflater != null) {
                inflater.end();
            }
        }
    }
}
