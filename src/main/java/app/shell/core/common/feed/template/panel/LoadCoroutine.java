package app.shell.core.common.feed.template.panel;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;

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

import app.base.common.StringDecoder;
import app.shell.core.common.data.ApiException;
import app.net.client.PageResult;
import app.shell.core.common.feed.template.view.BitmapChecker;
import app.shell.core.common.feed.template.view.FeedContainer;
import app.shell.core.common.model.entity.bean.item.FeedItem;
import app.shell.core.common.tip.Tips;
import app.shell.base.activity.BaseCallback.LifecycleHost;
import app.shell.core.util.android.ContextKt;

public final class LoadCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final Boolean refresh;
    public final BasePanel panel;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        done:
        {
            ApiException error;
            failed:
            {
                Object fetched;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    try {
                        // declares the exception the suspending call may throw
                        if (false) {
                            throw (ApiException) null;
                        }
                        ResultKt.throwOnFailure(result);
                        fetched = result;
                    } catch (ApiException e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    if (this.refresh == null) {
                        LifecycleHost host = this.panel.getHost();
                        if (host != null) {
                            host.dismiss();
                        }
                    }

                    long fromId = !Intrinsics.areEqual(this.refresh, Boxing.boxBoolean(true))
                            ? 0L : BasePanel.access$getLastMaxId$p(this.panel);

                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        FetchCoroutine fetch = new FetchCoroutine(fromId, null);
                        this.label = 1;
                        fetched = BuildersKt.withContext(dispatcher, fetch, this);
                        if (fetched == suspended) {
                            return suspended;
                        }
                    } catch (ApiException e) {
                        error = e;
                        break failed;
                    }
                }

                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    PageResult page = (PageResult) fetched;
                    LifecycleHost host = this.panel.getHost();
                    FeedContainer container;
                    if (host instanceof FeedContainer) {
                        container = (FeedContainer) host;
                    } else {
                        container = null;
                    }

                    if (container == null) {
                        return Unit.INSTANCE;
                    }

                    if (this.refresh == null) {
                        container.showLoading();
                    }

                    if (page.moreAvailable()) {
                        BasePanel.access$setLastMaxId$p(this.panel, page.getMaxId());
                        if (this.refresh == null || Intrinsics.areEqual(this.refresh, Boxing.boxBoolean(false))) {
                            BasePanel.access$getItems$p(this.panel).clear();
                        }

                        BasePanel.access$getItems$p(this.panel).addAll(page.getItems());
                        Iterable iterable = BasePanel.access$getItems$p(this.panel);
                        HashSet seen = new HashSet<>();
                        ArrayList unique = new ArrayList<>();
                        for (Object element : iterable) {
                            if (seen.add(((FeedItem) element).getId())) {
                                unique.add(element);
                            }
                        }

                        BasePanel target = this.panel;
                        BasePanel.access$getItems$p(target).clear();
                        BasePanel.access$getItems$p(target).addAll(unique);
                        Boolean mode = this.refresh;
                        if (mode == null) {
                            container.showLoading();
                        } else if (Intrinsics.areEqual(mode, Boxing.boxBoolean(false))) {
                            BitmapChecker.Companion.finishRefresh$default(container, Boxing.boxBoolean(true), null, 2, null);
                        }

                        BitmapChecker.Companion.finishLoadMore$default(container, Boxing.boxBoolean(!page.isLastPage()), null, 2, null);
                        container.showItems(BasePanel.access$getItems$p(this.panel),
                                Intrinsics.areEqual(this.refresh, Boxing.boxBoolean(true)));
                        break done;
                    }

                    Boolean mode = this.refresh;
                    if (mode == null) {
                        Tips.create$default(StringDecoder.decode(""), null, StringDecoder.decode(""), null,
                                null, null, null, null, null, null, null, null, null, null, null, null, 65530, null);
                        container.showEmpty();
                        break done;
                    }

                    if (Intrinsics.areEqual(mode, Boxing.boxBoolean(true))) {
                        BitmapChecker.Companion.finishLoadMore$default(container, Boxing.boxBoolean(false), null, 2, null);
                        break done;
                    }

                    if (Intrinsics.areEqual(mode, Boxing.boxBoolean(false))) {
                        BitmapChecker.Companion.finishRefresh$default(container, Boxing.boxBoolean(false), null, 2, null);
                    }
                    break done;
                } catch (ApiException e) {
                    error = e;
                }
            }

            LifecycleHost host = this.panel.getHost();
            FeedContainer container;
            if (host instanceof FeedContainer) {
                container = (FeedContainer) host;
            } else {
                container = null;
            }

            if (container == null) {
                return Unit.INSTANCE;
            }

            Boolean mode = this.refresh;
            if (mode == null) {
                Context context = container.getContext();
                if (context != null) {
                    Tips.create$default(StringDecoder.decode(""), null,
                            StringDecoder.decode(ContextKt.isAvailable(context) ? "" : ""), null, null, null, null, null,
                            null, null, null, null, null, null, null, null, 65530, null);
                }

                if (BasePanel.access$getItems$p(this.panel).isEmpty()) {
                    container.showError();
                } else {
                    BitmapChecker.Companion.finishRefresh$default(container, null, error.getErrorMessage(), 1, null);
                }
            } else if (Intrinsics.areEqual(mode, Boxing.boxBoolean(false))) {
                BitmapChecker.Companion.finishRefresh$default(container, null, error.getErrorMessage(), 1, null);
            } else if (Intrinsics.areEqual(mode, Boxing.boxBoolean(true))) {
                BitmapChecker.Companion.finishLoadMore$default(container, null, error.getErrorMessage(), 1, null);
            }
        }

        return Unit.INSTANCE;
    }

    public LoadCoroutine(Boolean refresh, BasePanel panel, Continuation<? super LoadCoroutine> completion) {
        super(2, (Continuation) completion);
        this.refresh = refresh;
        this.panel = panel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new LoadCoroutine(this.refresh, this.panel, (Continuation) completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((LoadCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
