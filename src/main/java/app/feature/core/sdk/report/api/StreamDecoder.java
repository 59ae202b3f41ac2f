package app.feature.core.sdk.report.api;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.io.util.stream.IoUtils;

import app.base.common.StringDecoder;

public class StreamDecoder {
    public static byte[] gunzip(InputStream inputStream) {
        GZIPInputStream gis = null;
        ByteArrayOutputStream os = null;

        try {
            gis = new GZIPInputStream(inputStream);
            os = new ByteArrayOutputStream(gis.available());

            byte[] buf = new byte[1024];
            int readLen;
            while ((readLen = gis.read(buf, 0, buf.length)) != -1) {
                os.write(buf, 0, readLen);
            }
            os.flush();

            return os.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils.closeInput(gis);
            IoUtils.closeOutput(os);
        }
    }

    public static byte[] inflate(InputStream inputStream) {
        InflaterInputStream iis = null;
        BufferedReader br = null;
        Inflater inflater = new Inflater(true);

        try {
            iis = new InflaterInputStream(inputStream, inflater);

            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int readLen;
            while ((readLen = iis.read(buf, 0, buf.length)) != -1) {
                os.write(buf, 0, readLen);
            }

            return os.toByteArray();

        } catch (Exception e) {
            return null;

        } finally {
            IoUtils.closeQuietly(null);
            IoUtils.closeInput(iis);
            IoUtils.closeQuietly(br);
            inflater.end();
        }
    }

    public static byte[] readAll(InputStream inputStream) {
        ByteArrayOutputStream output = null;

        try {
            output = new ByteArrayOutputStream(inputStream.available());
            byte[] buffer = new byte[8000];
            int n;
            while (0 < (n = inputStream.read(buffer))) {
                output.write(buffer, 0, n);
            }
            output.flush();
            return output.toByteArray();

        } catch (Exception e) {
            return null;

        } finally {
            IoUtils.closeQuietly(null);
            IoUtils.closeQuietly(null);
            IoUtils.closeOutput(output);
        }
    }
}
