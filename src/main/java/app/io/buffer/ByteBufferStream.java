/*
 * Collects written bytes in a growing list of byte arrays instead of one array that is recopied as
 * it grows. count holds the total bytes written and filledSize the bytes held by arrays before
 * buf. The write methods fill buf and call addBuffer once it is full, and toByteArray joins the
 * arrays back into one array of exactly count bytes. Writes and reads take the object's lock, and
 * addBuffer relies on its callers already holding it.
 */
package app.io.buffer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class ByteBufferStream extends OutputStream {

    public static final byte[] EMPTY = new byte[0];
    public final List<byte[]> buffers;
    public byte[] buf;
    public int count;
    public int currentIndex;
    public int filledSize;

    public ByteBufferStream() {
        this(1024);
    }

    public ByteBufferStream(int size) {
        this.buffers = new ArrayList<>();
        if (size < 0) {
            throw new IllegalArgumentException("Negative initial size: "
                    + size);
        }
        synchronized (this) {
            addBuffer(size);
        }
    }

    @Override
    public synchronized void write(int b) {
        // The position inside buf is the total count minus the bytes in earlier buffers, so
        // reaching buf.length means the current buffer is full.
        int inBufferPosition = count - filledSize;
        if (inBufferPosition == buf.length) {
            // Passing count + 1 leaves the size to doubling: with a full first buffer of 1024
            // bytes, the new one gets max(2048, 1025 - 0) = 2048 bytes.
            addBuffer(count + 1);
            inBufferPosition = 0;
        }
        buf[inBufferPosition] = (byte) b;
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // The last test catches int overflow of off + len.
        if ((off < 0) || (off > b.length) || (len < 0) ||
                ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return;
        }
        synchronized (this) {
            int newcount = count + len;
            int inBufferPosition = count - filledSize;
            int remaining = len;
            int inputOffset = off;
            while (remaining > 0) {
                int part = Math.min(remaining, buf.length - inBufferPosition);
                System.arraycopy(b, inputOffset, buf, inBufferPosition, part);
                remaining -= part;
                inputOffset += part;
                if (remaining > 0) {
                    // Passing newcount makes a freshly allocated buffer big enough for the rest of
                    // the input: writing 1500 bytes into an empty 1024-byte buffer copies 1024,
                    // then allocates max(2048, 1500) = 2048 and copies the other 476.
                    addBuffer(newcount);
                    inBufferPosition = 0;
                }
            }
            count = newcount;
        }
    }

    // Switches to the next buffer, allocating a new one when no spare buffer is left.
    public final void addBuffer(int minimumSize) {
        if (currentIndex < buffers.size() - 1) {
            filledSize += buf.length;
            currentIndex++;
            buf = buffers.get(currentIndex);
        } else {
            int newBufferSize;
            if (buf == null) {
                filledSize = 0;
                newBufferSize = minimumSize;
            } else {
                // A zero-size first buffer still grows here, because minimumSize - filledSize is
                // then at least 1.
                newBufferSize = Math.max(buf.length << 1, minimumSize - filledSize);
                filledSize += buf.length;
            }
            currentIndex++;
            buf = new byte[newBufferSize];
            buffers.add(buf);
        }
    }

    /**
     * Copies whole buffers in list order and only the used prefix of the last one; an empty stream
     * returns the shared EMPTY array.
     */
    public synchronized byte[] toByteArray() {
        if (count == 0) {
            return EMPTY;
        }

        byte[] newBuf = new byte[count];
        int totalRead = 0;
        int remaining = count;
        for (byte[] buf : buffers) {
            int readSize = Math.min(buf.length, remaining);
            System.arraycopy(buf, 0, newBuf, totalRead, readSize);
            totalRead += readSize;
            remaining -= readSize;
            if (remaining == 0) {
                break;
            }
        }
        return newBuf;
    }

    @Override
    @Deprecated
    public String toString() {
        return new String(toByteArray(), Charset.defaultCharset());
    }

    @Override
    public void close() throws IOException {
    }

}
