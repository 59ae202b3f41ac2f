package app.net.core;

/**
 * One file download: the address it is fetched from and the file it is written to. The listeners
 * of the downloads get it back when the download ends.
 */
public class DownloadTask {
    private final String url;
    private final String targetFilePath;

    public DownloadTask(String url, String targetFilePath) {
        this.url = url;
        this.targetFilePath = targetFilePath;
    }

    public String getTargetFilePath() {
        return targetFilePath;
    }
}
