/*
 * Singleton whose getters and setters read and write static fields, so every caller shares one
 * page info, context holder and index; it also measures text through the analytics helper.
 */
package app.camera.content.platform.util;

import app.cache.model2.PageInfo2;
import app.startup.content.state.holder.AppContextHolder2;
import app.camera.content.platform.analytics.AnalyticsListenerAdapterKt;

public final class BaseAdapter {
    public static int index;
    public static PageInfo2 pageInfo;
    public static AppContextHolder2 holder;
    public static final BaseAdapter INSTANCE = new BaseAdapter();

    public final PageInfo2 getPageInfo() {
        return pageInfo;
    }

    public final void setPageInfo(PageInfo2 info) {
        pageInfo = info;
    }

    public final AppContextHolder2 getHolder() {
        return holder;
    }

    public final void setHolder(AppContextHolder2 contextHolder) {
        holder = contextHolder;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int value) {
        index = value;
    }

    /**
     * A null string gives zero without calling the helper.
     */
    public final int measure(String text) {
        return text != null ? AnalyticsListenerAdapterKt.measure(text) : 0;
    }
}
