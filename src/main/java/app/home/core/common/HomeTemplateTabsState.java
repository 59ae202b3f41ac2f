package app.home.core.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.base.common.grid.model.TemplateSubjectItem;
import app.base.common.grid.net.ApiException;
import app.base.common.grid.template.ui.repository.Api;
import app.device.CoreSdk;
import app.net.client.PageResult;

/**
 * The home template tabs' state: the template categories (the template server's subjects, through
 * Api), how and when the home was entered (set by the tabs page on creation), and whether the
 * template guide has been shown (kept in preferences, so it shows once).
 */
public final class HomeTemplateTabsState {
    public static final Companion Companion = new Companion();
    public static final HomeTemplateTabsState INSTANCE = new HomeTemplateTabsState();
    public static final String PREFS = "home_template_tabs";
    public static final String KEY_GUIDE_SHOWN = "guide_shown";

    public String entryType;
    public long entryTime;

    public static final class Companion {
        public final HomeTemplateTabsState getInstance() {
            return INSTANCE;
        }
    }

    public final void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public final void setEntryTime(long entryTime) {
        this.entryTime = entryTime;
    }

    /** The categories fetched last, or none yet. */
    public final ArrayList<TemplateSubjectItem> getCachedTemplates() {
        ArrayList<TemplateSubjectItem> list = new ArrayList<>();
        PageResult<TemplateSubjectItem> page = Api.INSTANCE.getCachedTemplates();
        if (page != null && page.getItems() != null) {
            list.addAll(page.getItems());
        }
        return list;
    }

    /**
     * Fetches the categories on the IO dispatcher (refresh false: the cached ones when there are any);
     * a failed fetch gives the cached ones, maybe none.
     */
    public final Object loadTemplates(boolean refresh, Continuation<? super ArrayList<TemplateSubjectItem>> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchTemplates(refresh, null), continuation);
    }

    public final boolean shouldShowGuide() {
        SharedPreferences prefs = prefs();
        return prefs != null && !prefs.getBoolean(KEY_GUIDE_SHOWN, false);
    }

    public final void markGuideShown() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_GUIDE_SHOWN, true).apply();
        }
    }

    private static SharedPreferences prefs() {
        Context context = CoreSdk.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static final class FetchTemplates extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super ArrayList<TemplateSubjectItem>>, Object> {
        public final boolean refresh;
        public int label;

        FetchTemplates(boolean refresh, Continuation<? super FetchTemplates> continuation) {
            super(2, (Continuation) continuation);
            this.refresh = refresh;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new FetchTemplates(refresh, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super ArrayList<TemplateSubjectItem>> continuation) {
            return ((FetchTemplates) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label != 0) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(result);
            ArrayList<TemplateSubjectItem> cached = INSTANCE.getCachedTemplates();
            if (!refresh && !cached.isEmpty()) {
                return cached;
            }
            try {
                Api.INSTANCE.fetchTemplates();
            } catch (ApiException e) {
                return cached;
            }
            return INSTANCE.getCachedTemplates();
        }
    }
}
