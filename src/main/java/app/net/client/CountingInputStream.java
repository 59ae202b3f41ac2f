package app.net.client;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {

    public InputStream input;
    public long       bytesRead = 0;

    public CountingInputStream(InputStream input) {
        super(input);
        this.input = input;
    }

    @Override
    public int read() throws IOException {
        int data = input.read();
        bytesRead++;
        return data;
    }

    @Override
    public long skip(long bytes) throws IOException {
        long skipValue = input.skip(bytes);
        bytesRead += skipValue;
        return skipValue;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount)
                                                                 throws IOException {
        int readValue = input.read(buffer, byteOffset, byteCount);
        bytesRead += readValue;
        return readValue;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        int readValue = input.read(buffer);
        bytesRead += readValue;
        return readValue;
    }

}
