package app.net;

/**
 * The outcome of a network task: code 0 with the parsed data, -1 for a network error (with the
 * error), -2 for an HTTP error status; httpCode is the HTTP status the server answered.
 */
public class LoadResult<T> {
    public int code;
    public int httpCode;
    public T data;
    public Throwable error;

    public LoadResult() {
    }

    public LoadResult(T data) {
        this.data = data;
    }

    public LoadResult(int code, int httpCode) {
        this.code = code;
        this.httpCode = httpCode;
    }

    public LoadResult(int code, int httpCode, Throwable error) {
        this(code, httpCode);
        this.error = error;
    }
}
