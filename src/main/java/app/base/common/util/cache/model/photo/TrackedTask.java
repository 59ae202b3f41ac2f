/*
 * Base listener that records how long an upload task took. A caller sets the entry, source and
 * start time, and onFinish logs one event with the entry key, the item's small-file byte total,
 * the elapsed seconds and the source. Subclasses handle the other callbacks.
 */
package app.base.common.util.cache.model.photo;

import java.io.File;

import app.base.common.StringDecoder;
import app.base.common.util.download.listener.Listener;
import app.platform.content.sink.AppEventLogger;
import app.upload.model.UploadItem;

public abstract class TrackedTask implements Listener {
        public PhotoEntry entry;
        public String source;
        public long startTime;

        public final PhotoEntry getPhoto() { return entry; }
        public final void setPhoto(PhotoEntry photo) { this.entry = photo; }
        public final void setStartTime(long time) { this.startTime = time; }
        public final void setSource(String src) { this.source = src; }

        @Override
        public void onFinish(UploadItem item) {
            // If no entry was set, nothing is logged. Elapsed seconds are truncated, so a task
            // started at 1,000 ms and finished at 4,500 ms gives 3.
            PhotoEntry e = entry;
            if (e == null) return;

            // elapsed time in seconds
            long costSec = (System.currentTimeMillis() - startTime) / 1000;

            AppEventLogger.logEvent(StringDecoder.decode("EhpQJwwNNV06Gg8GVjQJ"),e.getKey(),
                ((long) item.getSmallFileTotalBytes()),costSec, source,
                StringDecoder.decode("BBhLOh8="), null, null, null, null, null, null, null, 8128,null);
        }

        @Override public abstract void onUploaded(UploadItem item);
        public abstract void onFilesReady(File file1, File file2, File file3);
        public abstract void onCancelled();
    }
