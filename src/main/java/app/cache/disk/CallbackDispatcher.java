package app.cache.disk;

import java.util.List;
import java.util.Map;

import app.base.common.album.data.core.common.AnimAlbum;
import app.base.common.album.data.core.kit.bean.AlbumEntry;
import app.base.common.album.data.fragment.AlbumPage;
import app.download.common.FileDownloadTask;

/**
 * Hands the answers of the album's loads and downloads to the page they were made for, by page id.
 */
public class CallbackDispatcher {
    public final Map<Integer, AlbumPage> pages;

    public CallbackDispatcher(Map<Integer, AlbumPage> pages) {
        this.pages = pages;
    }

    public void notifyNoNetwork(int pageId) {
        AlbumPage page = pages.get(pageId);
        if (page != null) page.showState(AnimAlbum.NETWORK_ERROR);
    }

    public void notifyLoadError(int pageId) {
        AlbumPage page = pages.get(pageId);
        if (page != null) page.showState(AnimAlbum.REQUEST_FAILED);
    }

    public void notifyEmpty(int pageId) {
        AlbumPage page = pages.get(pageId);
        if (page != null) page.showState(AnimAlbum.NO_DATA);
    }

    public void notifyComplete(int pageId, List<AlbumEntry> entries, boolean more, boolean replace) {
        AlbumPage page = pages.get(pageId);
        if (page != null) page.addEntries(entries, more, replace);
    }

    public void notifyProgress(int pageId, String key, int progress) {
        AlbumPage page = pages.get(pageId);
        if (page != null) page.onDownloadProgress(key, progress);
    }

    public void notifyFinish(int pageId, String key, String path) {
        AlbumPage page = pages.get(pageId);
        if (page != null) page.onDownloadFinish(key, path);
    }

    public void notifyError(int pageId, String key, FileDownloadTask task) {
        AlbumPage page = pages.get(pageId);
        if (page != null) page.onDownloadError(key, task);
    }
}
