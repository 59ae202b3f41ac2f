package app.analytics.events;

/** A download stopped with a status of the download table (198: no room, 199: no storage). */
public class DownloadException extends Exception {
    public final int status;

    public DownloadException(int status, String message) {
        super(message);
        this.status = status;
    }
}
