/*
 * Builds an outgoing request body in place by chaining transforms on one shared byte array: each
 * method reads the current buffer, writes a new encoding into a fresh stream and replaces the
 * buffer, so the order of the calls sets the wire format. A 16-bit length prefix, a typed frame
 * holding an XOR-ed payload with a CRC32, and raw deflate can be stacked in this way. Every method
 * returns the encoder for chaining, and getData yields the final bytes.
 */
package app.report4;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import app.util.CrashReporterUtils;

public class BodyEncoder {
    public byte[] buffer;

    public BodyEncoder(byte[] bArr) {
        this.buffer = bArr;
    }

    public byte[] getData() {
        return this.buffer;
    }

    public BodyEncoder withShortLength() {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(os);
        try {
            // Only the low 16 bits of the length are kept, so a 70000-byte buffer gets the prefix
            // 70000 & 65535 = 4464.
            dos.writeShort(65535 & this.buffer.length);
            dos.write(this.buffer);
            dos.flush();
        } catch (Exception e) {
            ignore(e);
        } finally {
            CrashReporterUtils.closeQuietly(os);
            CrashReporterUtils.closeQuietly(dos);
        }

        // If writing failed, the buffer becomes whatever bytes had reached the stream, possibly
        // none.
        this.buffer = os.toByteArray();
        return this;
    }


    // Frame layout: type byte, payload length, CRC32 of the XOR-ed payload, XOR-ed payload.
    public BodyEncoder encryptAndFrame(int type, int key) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            int len = this.buffer.length;
            dos.write(type);
            // The length is the payload length only, not counting the header bytes.
            dos.writeInt(len);
            for (int i = 0; i < len; i++) {
                // The XOR changes the caller's array in place, and only the low 8 bits of the key
                // affect the result, so 94 acts as 0x5E.
                this.buffer[i] = (byte) (this.buffer[i] ^ key);
            }
            CRC32 crc = new CRC32();
            // The checksum covers the XOR-ed bytes, not the original payload.
            crc.update(this.buffer);
            dos.writeInt((int) crc.getValue());
            dos.write(this.buffer);
            dos.flush();
        } catch (Exception e) {
            ignore(e);
        } finally {
            CrashReporterUtils.closeQuietly(baos);
            CrashReporterUtils.closeQuietly(dos);
        }
        this.buffer = baos.toByteArray();
        return this;
    }


    public BodyEncoder deflate() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Passing true gives raw deflate output with no zlib header or trailing checksum.
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
        DeflaterOutputStream dos = new DeflaterOutputStream(baos, deflater);

        try {
            dos.write(buffer);
        } catch (Exception e) {
            ignore(e);
        }

        try {
            try {
                // finish must run before toByteArray, or the last compressed block stays in the
                // deflater and the output is cut short.
                dos.finish();
                dos.flush();
            } catch (IOException e) {
                ignore(e);
            }

            this.buffer = baos.toByteArray();
        } finally {
            CrashReporterUtils.closeQuietly(dos);
            CrashReporterUtils.closeQuietly(baos);
            // Closing a DeflaterOutputStream does not end a Deflater supplied by the caller, so
            // its native memory is released here.
            deflater.end();
        }

        return this;
    }

    public static void ignore(Throwable t) {
        // Errors are intentionally swallowed.
    }


}
