/*
 * Adapts Android logging to java.io.Writer, so text written through any Writer API reaches logcat.
 * A partial line is held until a newline, flush or close.
 */
package app.gl.filter.util;

import android.util.Log;

import java.io.Writer;

/**
 * Writer that sends each completed line to Log.v under the given tag.
 */
public final class LogWriter extends Writer {
    public final StringBuilder mBuilder = new StringBuilder();
    public final String mTag;

    public LogWriter(final String tag) {
        mTag = tag;
    }

    @Override
    public void close() {
        flushBuilder();
    }

    @Override
    public void flush() {
        flushBuilder();
    }

    /**
     * The newline itself is never stored, but every other character, including '\r', is. An offset
     * or count beyond the array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void write(char[] buffer, int offset, int count) {
        for (int i = 0; i < count; i++) {
            final char c = buffer[offset + i];
            if (c == '\n') {
                flushBuilder();
            } else {
                mBuilder.append(c);
            }
        }
    }


    /**
     * An empty buffer logs nothing, so blank lines and repeated flushes produce no log entries.
     */
    public final void flushBuilder() {
        if (mBuilder.length() > 0) {
            Log.v(mTag, mBuilder.toString());
            mBuilder.delete(0, mBuilder.length());
        }
    }

}
