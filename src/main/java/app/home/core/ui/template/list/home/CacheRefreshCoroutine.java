package app.home.core.ui.template.list.home;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.ui.frame.CoroutineOwner;
import app.home.core.ui.StatusBarHelper;
import app.base.common.StringDecoder;
import app.home.core.ui.cache.core.TemplateCache;
import app.home.core.ui.cache.list.TemplateItem;
import app.home.core.ui.data.ApiException;
import app.net.client.PageResult;
import app.base.common.ConfigRegistry;
import app.home.core.ui.template.list.view.RefreshableView;
import app.home.core.ui.template.list.widget.ListSource;
import app.home.core.ui.widget.SubmitCallback;
import app.util.core.core.core.display.ScreenUtils;

public final class CacheRefreshCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Event tag kept across the suspension point
    public Object savedTag;
    public int label;
    // null on the first load, false when the list is replaced, true when items are appended
    public final Boolean flag;
    public final BaseActivity host;
    public final ListSource owner;

    public CacheRefreshCoroutine(Boolean flag, BaseActivity host, ListSource owner, Continuation<? super CacheRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.flag = flag;
        this.host = host;
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CacheRefreshCoroutine(this.flag, this.host, this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CacheRefreshCoroutine) (Object) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        ApiException apiException;
        Object object = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int n = this.label;
        failed: {
            if (n != 0) {
                if (n != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                string = (String) this.savedTag;
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (ApiException e) {
                    apiException = e;
                    break failed;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                Boolean bl = this.flag;
                if (bl == null) {
                    string = StringDecoder.decode("");
                } else if (Intrinsics.areEqual(bl, Boxing.boxBoolean(false))) {
                    string = StringDecoder.decode("");
                } else {
                    if (!Intrinsics.areEqual(bl, Boxing.boxBoolean(true))) {
                        throw new NoWhenBranchMatchedException();
                    }
                    string = StringDecoder.decode("");
                }
                try {
                    if (this.flag == null) {
                        CoroutineOwner coroutineOwner = this.host.getOwner();
                        if (coroutineOwner != null) {
                            coroutineOwner.release();
                        }
                    }
                    CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
                    CacheLoadLambda cacheLoadLambda = new CacheLoadLambda(this.flag, this.host, this.owner, null);
                    this.savedTag = string;
                    this.label = 1;
                    Object object2 = BuildersKt.withContext(coroutineDispatcher, cacheLoadLambda, (Continuation) this);
                    if (object2 == object) {
                        return object;
                    }
                    obj = object2;
                } catch (ApiException e) {
                    apiException = e;
                    break failed;
                }
            }
            try {
                PageResult pageResult = (PageResult) obj;
                CoroutineOwner coroutineOwner = this.host.getOwner();
                ConfigRegistry configRegistry = coroutineOwner instanceof ConfigRegistry ? (ConfigRegistry) coroutineOwner : null;
                if (configRegistry == null) {
                    return Unit.INSTANCE;
                }
                configRegistry.clearContent();
                if (pageResult.isSuccess()) {
                    BaseActivity.setLoading(this.host, true);
                    BaseActivity.setMaxId(this.host, pageResult.getMaxId());
                    Context context = configRegistry.getContext();
                    if (context == null) {
                        context = CameraApp.Companion.getInstance();
                    }
                    if (!Intrinsics.areEqual(this.flag, Boxing.boxBoolean(true))) {
                        TemplateCache.showEmpty(context, ScreenUtils.INSTANCE.dp(5));
                        TemplateCache.valueOf(pageResult.getItems());
                    } else {
                        TemplateCache.appendItems(pageResult.getItems());
                    }
                    if (Intrinsics.areEqual(this.flag, Boxing.boxBoolean(false))) {
                        // Items of type 3 are kept after the new page
                        Iterable iterable = BaseActivity.getItems(this.host);
                        Collection collection = new ArrayList<>();
                        for (Object e : iterable) {
                            if (((TemplateItem) e).getType() != 3) continue;
                            collection.add(e);
                        }
                        BaseActivity.getItems(this.host).clear();
                        BaseActivity.getItems(this.host).addAll(pageResult.getItems());
                        BaseActivity.getItems(this.host).addAll(collection);
                    } else {
                        BaseActivity.getItems(this.host).addAll(pageResult.getItems());
                    }
                    if (!Intrinsics.areEqual(this.flag, Boxing.boxBoolean(true))) {
                        BaseActivity.notifyDataChanged(this.host);
                    }
                    if (Intrinsics.areEqual(this.flag, Boxing.boxBoolean(false))) {
                        RefreshableView.DefaultImpls.launch(configRegistry, Boxing.boxBoolean(!pageResult.hasMore()), null, 2, null);
                    } else {
                        RefreshableView.DefaultImpls.valueOf(configRegistry, Boxing.boxBoolean(!pageResult.hasMore()), null, 2, null);
                    }
                    configRegistry.setHasMore(BaseActivity.getItems(this.host), Intrinsics.areEqual(this.flag, Boxing.boxBoolean(true)));
                    if (!Intrinsics.areEqual(this.flag, Boxing.boxBoolean(true))) {
                        SubmitCallback submitCallback = BaseActivity.getRefresh(this.host);
                        if (submitCallback != null) {
                            submitCallback.stop();
                        }
                        if (!StatusBarHelper.isEnabled(StatusBarHelper.Feature.FLAG)) {
                            submitCallback = BaseActivity.getRefresh(this.host);
                            if (submitCallback != null) {
                                submitCallback.setState(0);
                            }
                        } else {
                            submitCallback = BaseActivity.getRefresh(this.host);
                            if (submitCallback != null) {
                                submitCallback.setState(1);
                            }
                        }
                        submitCallback = BaseActivity.getRefresh(this.host);
                        if (submitCallback != null) {
                            submitCallback.setMode(1);
                        }
                    }
                    BaseActivity.logEvent$default(this.host, string, StringDecoder.decode(""), null, 4, null);
                    if (this.flag == null) {
                        BaseActivity.finishLoading(this.host);
                    }
                } else {
                    Boolean bl = this.flag;
                    if (bl == null) {
                        configRegistry.showError();
                    } else if (Intrinsics.areEqual(bl, Boxing.boxBoolean(false))) {
                        RefreshableView.DefaultImpls.launch(configRegistry, Boxing.boxBoolean(BaseActivity.isRefreshing(this.host)), null, 2, null);
                    } else if (Intrinsics.areEqual(bl, Boxing.boxBoolean(true))) {
                        RefreshableView.DefaultImpls.valueOf(configRegistry, Boxing.boxBoolean(false), null, 2, null);
                    }
                    BaseActivity.logEvent$default(this.host, string, StringDecoder.decode(""), null, 4, null);
                }
                return Unit.INSTANCE;
            } catch (ApiException e) {
                apiException = e;
            }
        }
        CoroutineOwner coroutineOwner = this.host.getOwner();
        ConfigRegistry configRegistry = coroutineOwner instanceof ConfigRegistry ? (ConfigRegistry) coroutineOwner : null;
        if (configRegistry == null) {
            return Unit.INSTANCE;
        }
        Boolean bl = this.flag;
        if (bl == null) {
            String message = apiException.getErrorMessage();
            configRegistry.showErrorMessage(message != null ? message : "");
        } else if (Intrinsics.areEqual(bl, Boxing.boxBoolean(false))) {
            Boolean refreshing = Boxing.boxBoolean(BaseActivity.isRefreshing(this.host));
            String string3 = apiException.getErrorMessage();
            configRegistry.showRetry(refreshing, string3 != null ? string3 : "");
        } else if (Intrinsics.areEqual(bl, Boxing.boxBoolean(true))) {
            String string4 = apiException.getErrorMessage();
            RefreshableView.DefaultImpls.valueOf(configRegistry, null, string4 != null ? string4 : "", 1, null);
        }
        BaseActivity.logEvent(this.host, string, StringDecoder.decode(""), String.valueOf(apiException.getCode()));
        return Unit.INSTANCE;
    }
}
