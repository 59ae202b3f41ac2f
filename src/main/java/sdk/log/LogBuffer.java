/*
 * Collects log strings in a lock-free queue with a running character count, then copies them
 * through one caller-supplied char array into up to two writers. Appends may come from several
 * threads. flushTo reads the queue in order without removing anything, so only clear empties it
 * and resets the count.
 */
package sdk.log;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class LogBuffer implements Iterable<String> {

    public ConcurrentLinkedQueue<String> queue = null;
    /**
     * Sum in chars of the lengths of all strings appended since construction or the last clear.
     */
    public AtomicInteger totalLength = null;

    public LogBuffer() {
        queue = new ConcurrentLinkedQueue<String>();
        totalLength = new AtomicInteger(0);
    }

    @Override
    public Iterator<String> iterator() {
        return queue.iterator();
    }

    public void clear() {
        queue.clear();
        totalLength.set(0);
    }

    /**
     * Returns the new total, so a caller can compare it against a size limit right after
     * appending; a null message throws before anything is queued.
     */
    public int append(String message) {
        int length = message.length();
        queue.add(message);
        return totalLength.addAndGet(length);
    }

    /**
     * Needs at least two entries in out and a non-empty buff, otherwise it returns silently.
     * Either writer may be null and is then skipped, and write or flush errors are swallowed.
     */
    public void flushTo(Writer[] out, char[] buff) throws IOException {
        if ((null == out) || (null == buff) || (0 == buff.length)
                || (out.length < 2)) {
            return;
        }

        Writer outRaw = out[0];
        Writer outEncrypted = out[1];
        int srcPos = 0;
        int remains = buff.length;
        int srcLength = 0;
        int offset = 0;
        for (String message : this) {
            srcLength = message.length();
            offset = 0;
            // Messages are split across buffer boundaries. With a 4-char buff and the messages
            // "abc" then "defgh", "abcd" is written when the buffer fills, then "efgh", which
            // leaves nothing for the tail write.
            while (srcLength > 0) {
                int copyAmount = (remains > srcLength) ? srcLength : remains;

                int sourceStart = offset;
                int sourceEnd = offset + copyAmount;
                message.getChars(sourceStart, sourceEnd, buff, srcPos);
                remains -= copyAmount;
                srcPos += copyAmount;
                srcLength -= copyAmount;
                offset = sourceEnd;
                if (remains == 0) {
                    if (null != outRaw) {
                        try {
                            // A full buffer is always written whole, since remains reaches zero
                            // only when srcPos equals buff.length.
                            outRaw.write(buff, 0, buff.length);
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                    if (null != outEncrypted) {
                        try {
                            outEncrypted.write(buff, 0, buff.length);
                        } catch (Exception e) {
                            // ignore
                        }
                    }

                    remains = buff.length;
                    srcPos = 0;
                }
            }
        }

        // Writes only the filled prefix of the last, partly filled chunk.
        if (srcPos > 0l) {
            if (null != outRaw) {
                try {
                    outRaw.write(buff, 0, srcPos);
                } catch (Exception e) {
                    // ignore
                }
            }
            if (null != outEncrypted) {
                try {
                    outEncrypted.write(buff, 0, srcPos);
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        if (null != outRaw) {
            try {
                outRaw.flush();
            } catch (Exception e) {
                // ignore
            }
        }
        if (null != outEncrypted) {
            try {
                outEncrypted.flush();
            } catch (Exception e) {
                // ignore
            }
        }
    }

    public int getTotalLength() {
        return totalLength.get();
    }
}
