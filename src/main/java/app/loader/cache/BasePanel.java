package app.loader.cache;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.util.Map;

import app.ad.db.AdStrategyDbRepository;
import app.ads.model.AdItem;
import app.base.common.StringDecoder;
import app.net.exec.TaskRunner;
import app.tracker.cache.Tracker;

@SuppressLint("LongLogTag")
public class BasePanel {
    static {
        StringDecoder.decode("");
    }

    @NonNull
    public LoadResult createLoadResult(FetchRequest request) {
        LoadResult loadResult = new LoadResult();
        loadResult.pages = fetchPages(request, loadResult);
        return loadResult;
    }

    // 异步添加
    public final void addToPendingList(final Map<String, AdItem> pages) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                AdStrategyDbRepository.getInstance().add(pages);
            }
        });
    }

    @NonNull
    public Map<String, AdItem> resolvePages(FetchRequest request, LoadResult loadResult, Map<String, AdItem> pages) {
        Map<String, AdItem> loadedPages = new PageFetcher().load(request);
        if (request.isFailed() && loadedPages != null && loadedPages.size() > 0) {
            AdItem adItem = loadedPages.get(request.getCurrentPage());
            if (pages != null && (adItem.error == null || adItem.error.message.equals(StringDecoder.decode("")))) {
                request.needsReload = true;
                fetchPages(request, new LoadResult());
            }
        }

        persist(loadedPages);

        if (loadedPages != null && loadedPages.size() > 0) {
            loadResult.source = StringDecoder.decode("");
            return loadedPages;
        }
        return pages;
    }

    @NonNull
    public Map<String, AdItem> fetchPages(@NonNull FetchRequest request, @NonNull LoadResult loadResult) {
        Map<String, AdItem> pages = new PageCacheReader().readPages(request);

        if (pages.isEmpty() || pages.size() != request.getPages().size()) {
            pages = new RecordLoader().loadRecords(request);
            loadResult.source = StringDecoder.decode("");
            saveToDb(pages);
        }
        return pages;
    }

    public final void persist(Map<String, AdItem> loadedPages) {
        saveToDb(loadedPages);
        addToPendingList(loadedPages);
    }

    // 异步保存
    public final void saveToDb(final Map<String, AdItem> loadedPages) {
        TaskRunner.submit(new Runnable() {
            @Override
            public void run() {
                Tracker.getInstance().writePages(loadedPages);
            }
        });
    }

    public class LoadResult {

        public Map<String, AdItem> pages;
        public String source = StringDecoder.decode("");
    }
}
