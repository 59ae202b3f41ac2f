package app.cache.download;

import java.io.File;

import app.net.base.ProtocolHelper;
import app.main.base.common.download.app.AppContextHolder2;
import app.platform.content.sink.AppEventLogger;
import app.base.common.StringDecoder;

public abstract class StatsReporter implements AppContextHolder2 {
    public PhotoItem item;
    public long startTime;
    public String source;

    public abstract void onClear();

    public abstract void onFilesUpdated(File downloadedFile, File tempFile);

    public final PhotoItem getItem() {
        return this.item;
    }

    public final void setItem(PhotoItem item) {
        this.item = item;
    }

    public final void setStartTime(long j) {
        this.startTime = j;
    }

    public final void setSource(String str) {
        this.source = str;
    }

    @Override
    public void reportStart(ProtocolHelper helper) {
        PhotoItem current = this.item;
        if (current == null) {
            return;
        }
        long elapsedSeconds = (System.currentTimeMillis() - this.startTime) / 1000;
        AppEventLogger.reportEvent(StringDecoder.decode(""),
                String.valueOf(current.getId()),
                (long) helper.getSmallFileTotalBytes(), elapsedSeconds, this.source,
                StringDecoder.decode(""),
                StringDecoder.decode(""), null, null, null, null, null, null,
                8064, null);
    }

    @Override
    public void reportEnd(ProtocolHelper helper) {
        PhotoItem current = this.item;
        if (current == null) {
            return;
        }
        long elapsedSeconds = (System.currentTimeMillis() - this.startTime) / 1000;
        AppEventLogger.reportEvent(StringDecoder.decode(""),
                String.valueOf(current.getId()),
                (long) helper.getSmallFileTotalBytes(), elapsedSeconds, this.source,
                StringDecoder.decode(""), null, null, null, null, null,
                null, null, 8128, null);
    }
}
