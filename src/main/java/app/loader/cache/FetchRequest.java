package app.loader.cache;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.net.exec.PageJoiner;

public class FetchRequest {
    public List<String> pages = new ArrayList<>();
    public String source;
    public boolean failed;
    public String currentPage;
    public String joinedPages;
    public boolean fromCache = false;
    public boolean needsReload;

    public FetchRequest(@NonNull String currentPage, boolean fromCache) {
        addPage(currentPage);
        this.fromCache = fromCache;
    }

    public String getSource() {
        return source;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public boolean isFailed() {
        return failed;
    }

    public final void addPage(@NonNull String page) {
        pages.add(page);
        currentPage = page;
    }

    @NonNull
    public String getJoinedPages() {
        if (joinedPages == null) {
            joinedPages = PageJoiner.join(pages);
        }
        return joinedPages;
    }

    public List<String> getPages() {
        return pages;
    }
}
