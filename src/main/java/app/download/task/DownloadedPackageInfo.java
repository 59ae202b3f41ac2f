package app.download.task;

/**
 * What the download cache keeps of a downloaded package (PackageDownloadCache): its version code (-1 when the
 * cache holds no update data), path and the texts shown for it.
 */
public class DownloadedPackageInfo {

    public int versionCode = -1;
    public String path;
    public String title;
    public String content;
}
