package app.camera.core.editor.page;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.age.list.CacheKey;
import app.base.common.core.net.entity.error.ApiException;
import app.lib.core.feature.data.AiEffectApiClient;

/**
 * The AI effect session of the page: the effects offered (their ids and items), the one chosen,
 * the picture they apply to; it asks the AI effect server (AiEffectApiClient) for a job and reads the
 * job's result pictures. The intro shows once a run; a refresh is pending until refreshAll.
 */
public final class AiEffectSession {
    public static final Companion Companion = new Companion();
    public static final AiEffectSession instance = new AiEffectSession();

    public static final class Companion {
        public final AiEffectSession get() {
            return instance;
        }

        public final AiEffectSession getInstance() {
            return instance;
        }
    }

    public final List<String> pageList = new ArrayList<>();
    public final List<AiEffectItem> items = new ArrayList<>();
    public int pageIndex;
    public String source = "";
    public boolean introShown;
    public boolean pending;

    public final AiEffectItem getCurrent() {
        return pageIndex >= 0 && pageIndex < items.size() ? items.get(pageIndex) : null;
    }

    public final boolean shouldShowIntro() {
        boolean show = !introShown;
        introShown = true;
        return show;
    }

    /** The intro was read (its "got it"). */
    public final void track() {
        introShown = true;
    }

    public final boolean isPending() {
        return pending;
    }

    public final void refreshAll() {
        pending = false;
    }

    public final List<String> getPageList() {
        return pageList;
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    /** Asks the server for a job of the effect (pageId) with the item over the source picture. */
    public final Object requestTask(String pageId, String itemId, Continuation<? super TaskResponse> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> {
            try {
                return new TaskResponse(AiEffectApiClient.INSTANCE.loadBitmap(
                        Collections.singletonList(Integer.valueOf(itemId)), source, pageId, 0, false));
            } catch (ApiException e) {
                throw AiEffectSession.<RuntimeException>rethrow(e);
            }
        }, continuation);
    }

    /** The job's result pictures, null while it has none. */
    public final Object fetchPage(String taskId, Continuation<? super AiEffectResultPages> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> {
            try {
                AiEffectResultPages result = new AiEffectResultPages();
                for (CacheKey key : AiEffectApiClient.INSTANCE.queryResult(taskId, 0).getItems()) {
                    result.pages.put(key.getUrl());
                }
                return result.pages.length() > 0 ? result : null;
            } catch (ApiException e) {
                throw AiEffectSession.<RuntimeException>rethrow(e);
            }
        }, continuation);
    }

    /** Passes the server's error on to the caller, as the suspending calls throw it. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
