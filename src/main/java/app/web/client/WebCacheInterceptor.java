package app.web.client;

/**
 * The VIP page's request context: the page mode and the key of the source that opened it, which the
 * page's requests are tagged with. VipBuyActivity clears and sets it as it opens a page.
 */
public final class WebCacheInterceptor {
    public static final WebCacheInterceptor INSTANCE = new WebCacheInterceptor();

    private int mode = -1;
    private String key = "";

    /** The post client's log flush (app/download/core/network/HttpApiClient): this context keeps no log. */
    public final void flush() {
    }

    public final void clear() {
        mode = -1;
        key = "";
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setKey(String key) {
        this.key = key;
    }
}
