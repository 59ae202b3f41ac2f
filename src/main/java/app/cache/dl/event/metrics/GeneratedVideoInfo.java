package app.cache.dl.event.metrics;

import java.io.Serializable;

/** A generated video the preview page shows and saves (VideoPreviewLauncher hands it to VideoPreviewActivity): its file, cover and width/height ratio. */
public final class GeneratedVideoInfo implements Serializable {
    public final String path;
    public final String coverPath;
    public final double ratio;

    public GeneratedVideoInfo(String path, String coverPath, double ratio) {
        this.path = path;
        this.coverPath = coverPath;
        this.ratio = ratio;
    }

    public String getPath() {
        return path;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public double getRatio() {
        return ratio;
    }
}
