package app.net.client;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import app.io.util.stream.IoUtils;

public class PayloadEncoder {

    public static final int DEFAULT_LEVEL = 5;
    public static final int MAGIC = 94;

    public byte[]          data;

    public PayloadEncoder(byte[] data) {
        this.data = data;
    }

    public byte[] getBytes() {
        return data;
    }

    public PayloadEncoder encrypt(final int level, final int magic) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            dos.write(level);
            int length = data.length;
            dos.writeInt(length);
            int value = 0;
            for (int i = 0; i < length; i++) {
                value = data[i] ^ magic;
                data[i] = (byte) value;
            }
            CRC32 check = new CRC32();
            check.update(data);
            dos.writeInt((int) check.getValue());
            dos.write(data);
            dos.flush();
        } catch (Exception excp) {
            logError(excp);
        } finally {
            IoUtils.closeQuietly(bos);
            IoUtils.closeQuietly(dos);
        }
        data = bos.toByteArray();
        return this;
    }

    public PayloadEncoder prefixLength() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            dos.writeShort(data.length & 0xffff);
            dos.write(data);
            dos.flush();
        } catch (Exception excp) {
            logError(excp);
        } finally {
            IoUtils.closeQuietly(bos);
            IoUtils.closeQuietly(dos);
        }
        data = bos.toByteArray();
        return this;
    }

    public PayloadEncoder compress() {
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DeflaterOutputStream dos = new DeflaterOutputStream(bos, deflater);
        try {
            dos.write(data);
        } catch (Exception excp) {
            logError(excp);
        }
        try {
            dos.finish();
            dos.flush();
        } catch (IOException excp) {
            logError(excp);
        } finally {
            IoUtils.closeQuietly(dos);
            IoUtils.closeQuietly(bos);
            deflater.end();
        }
        data = bos.toByteArray();
        return this;
    }

    public static void logError(Throwable ex) {
    }

}
