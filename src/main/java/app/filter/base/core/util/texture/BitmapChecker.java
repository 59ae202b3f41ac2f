/*
 * Starts a download of a URL to a local path and relays the downloader's callbacks to an
 * AppContextHolder2 listener, reduced to started, progress percent, success and failure. download
 * builds an anonymous DownloadListener, attaches it and the path to the task from TaskBuilder, and
 * returns the int that start() yields. The Context is only stored and exposed through the getter.
 */
package app.filter.base.core.util.texture;

import android.content.Context;

import app.core.ui.download.task.callback.AppContextHolder2;
import app.downloader.base.Companion;
import app.downloader.base.DownloadListener;
import app.downloader.base.TaskBuilder;

public final class BitmapChecker {
  public final Context context;

  public BitmapChecker(final Context context) {
    this.context = context;
  }

  public final Context getContext() {
    return context;
  }

  public final int download(final String url, final String path, final AppContextHolder2 listener) {

    final DownloadListener downloadListener = new DownloadListener() {
      @Override
      public void completed(final Companion task) {
        // A finished task without a filename is reported as a failure; any named result counts as
        // success.
        if (task.getFilename() == null) {
          listener.onFailed(task);
        } else {
          listener.onSucceeded(task);
        }
     }

      @Override
      public void started(final Companion task) {
        final long time = System.currentTimeMillis();
        listener.onStarted(task);
      }

      @Override
      public void progress(final Companion task, final int currentOffset, final int total) {
        // A zero total means no percentage can be formed; for example, 50 of 200 bytes gives 5000
        // / 200 = 25.
        if (total == 0) {
          return;
        }
        if (total != 0) {
          // long arithmetic keeps large downloads from overflowing
          listener.onProgress((int) ((currentOffset * 100L) / total));
        }
      }

      // Pending updates are not forwarded to the listener.
      @Override
      public void pending(final Companion task, final int currentOffset, final int total) {

      }

      // Pause, error and warn all end in onFailed, so the listener cannot tell them apart.
      @Override
      public void paused(final Companion task, final int currentOffset, final int total) {
        listener.onFailed(task);
      }

      @Override
      public void error(final Companion task, final Throwable e) {
        listener.onFailed(task);
      }

      @Override
      public void warn(final Companion task) {
        listener.onFailed(task);
      }
    };

    // URL, path and listener are all set on the same task object before start() runs it.
    Companion builder = TaskBuilder.getInstance().setUrl(url);
    builder.setPath(path);
    builder.setListener(downloadListener);
    return builder.start();
  }
}
