package app.download.common;

/**
 * A file download: what is fetched and where it is written (written: the tree names it, holds none;
 * only the members its callers use).
 */
public class FileDownloadTask {
    public final String url;
    public final String targetFilePath;

    public FileDownloadTask(String url, String targetFilePath) {
        this.url = url;
        this.targetFilePath = targetFilePath;
    }

    public String getTargetFilePath() {
        return targetFilePath;
    }
}
