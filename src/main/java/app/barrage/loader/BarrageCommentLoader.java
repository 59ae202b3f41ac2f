package app.barrage.loader;

import android.content.Context;

import com.brilaria.norvavio.bean.BarrageAndComment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.shell.util.AppContextHolder;

import app.base.common.StringDecoder;
import app.barrage.core.BusinessContract;
import app.barrage.core.IndustryAuth;
import app.barrage.core.ReadState;
import app.analytics.events2.SyncManager;
import app.page.lifecycle.BasePageLoader;
import app.page.lifecycle.EquityBundleResolver;
import app.page.lifecycle.ContextProvider;
import app.goods.bind.BindingGoodsResolver;
import app.goods.bind.BindingResolver;
import app.config.AppRegionState;
import app.config.EndpointConfig;
import app.barrage.cache.BarrageRepository;
import app.barrage.cache.BarrageSource;
import app.base.common.core.net.entity.error.ApiException;
import app.analytics.events3.LogUtil;
import app.cache.model4.EquityBundle;
import app.cache.model4.EquityEntry;
import app.cache.model4.EquityEntry2;
import app.cache.model4.UserEquityRecord;
import app.cache.model4.EquityRecord;
import app.sign.ErrorReporter;
import app.sign.RequestUtils;
import app.json.bridge.ResponseSource;
import app.json.bridge.SignedRequest;
import app.dialog.PayFlowLogger;
import app.barrage.core.util.VipPayEventTracker;
import app.barrage.core.util.device.DeviceSupport;

/**
 * 弹幕评论数据加载器
 */
public final class BarrageCommentLoader extends BasePageLoader {

    public static final String TAG = StringDecoder.decode("");

    // 弹幕数据源仓库
    public BarrageSource barrageSource = BarrageRepository.INSTANCE;
    
    // 资源绑定解析器
    public BindingResolver resolver = new BindingResolver();
    
    // 服务端数据源
    public ResponseSource responseSource = new SignedRequest(
        resolver,
        EndpointConfig.Companion.getSettingsPath(),
        EndpointConfig.Companion.getPath(),
        EndpointConfig.Companion.getCdnPath(),
        null,
        16,
        null
    );
    
    public boolean finished;
    
    // 产品命名提供者
    public EquityBundleResolver nameProvider = new BindingGoodsResolver();

    public static final BarrageSource getBarrageSource(BarrageCommentLoader loader) {
        return loader.barrageSource;
    }

    public static final Object callCheckUpdates(BarrageCommentLoader loader, Continuation continuation) {
        return loader.checkUpdates(continuation);
    }

    public static final ResponseSource getResponseSource(BarrageCommentLoader loader) {
        return loader.responseSource;
    }

    public static final void setFinished(BarrageCommentLoader loader, boolean finished) {
        loader.finished = finished;
    }

    @Nullable
    public String getConfigPath() {
        return EndpointConfig.Companion.getBaseUrl();
    }

    @NotNull
    public List<BarrageAndComment> comments() {
        List<BarrageAndComment> barrageAndComments = barrageSource.fetchComments();
        LogUtil.d(StringDecoder.decode("") + barrageAndComments.size(), TAG);
        return barrageAndComments;
    }

    @NotNull
    public List<BarrageAndComment> extra() {
        List<BarrageAndComment> barrages = barrageSource.fetchBarrages();
        LogUtil.d(StringDecoder.decode("") + barrages.size(), TAG);
        return barrages;
    }

    public void onQuery(@NotNull final Function2<? super Integer, ? super String, Unit> fetchCallback, @NotNull final Function1<? super String, Unit> pollCallback) {
        final Ref.IntRef maxPages = new Ref.IntRef();
        maxPages.element = 1;
        if (finished) {
            pollCallback.invoke(null);
            return;
        }
        ContextProvider resultLauncher = getProvider();
        if (resultLauncher != null) {
            Context context = resultLauncher.getContext();
            if (context != null) {
                runInScope(new CommentPageTask(context, pollCallback, this, maxPages, fetchCallback, null));
            }
        }
    }

    // 在 IO 线程拉取数据，并根据已读记录判断是否有更新
    public final Object checkUpdates(Continuation<? super Boolean> continuation) {
        // 挂起函数的续体，保存恢复执行时所需的状态
        final class CheckUpdatesContinuation extends ContinuationImpl {
            public Object loader;
            public Object result;
            public int label;
            public Object hasUpdate;
            public long startTime;

            public CheckUpdatesContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= 0x80000000;
                return BarrageCommentLoader.callCheckUpdates(BarrageCommentLoader.this, this);
            }
        }
        CheckUpdatesContinuation state;
        resume: {
            if ((Object) continuation instanceof CheckUpdatesContinuation) {
                state = (CheckUpdatesContinuation) (Object) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new CheckUpdatesContinuation(continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = state.label;
        Ref.BooleanRef hasUpdate;
        boolean z;
        done: {
            StringBuilder builder;
            String message;
            appendMessage: {
                long startTime;
                ApiException apiException;
                apiError: {
                    Exception exception;
                    otherError: {
                        BarrageCommentLoader loader;
                        if (label != 0) {
                            if (label != 1) {
                                throw new IllegalStateException(StringDecoder.decode(""));
                            }
                            startTime = state.startTime;
                            hasUpdate = (Ref.BooleanRef) state.hasUpdate;
                            loader = (BarrageCommentLoader) state.loader;
                            try {
                                if (false) {
                                    throw (ApiException) null;
                                }
                                ResultKt.throwOnFailure(result);
                            } catch (ApiException e) {
                                apiException = e;
                                break apiError;
                            } catch (Exception e) {
                                exception = e;
                                break otherError;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            hasUpdate = new Ref.BooleanRef();
                            LogUtil.d(StringDecoder.decode(""), TAG);
                            RequestUtils requestUtils = RequestUtils.INSTANCE;
                            Context context = AppContextHolder.getContext();
                            if (!requestUtils.isNetworkAvailable(context)) {
                                z = false;
                                return Boxing.boxBoolean(z);
                            }
                            startTime = 0L;
                            try {
                                if (false) {
                                    throw (ApiException) null;
                                }
                                startTime = System.currentTimeMillis();
                                CoroutineDispatcher io = Dispatchers.getIO();
                                // 在 IO 线程中读取服务端数据
                                final class LoadEntriesTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<UserEquityRecord>>, Object> {
                                    public int label;

                                    public LoadEntriesTask(Continuation<? super LoadEntriesTask> completion) {
                                        super(2, (Continuation) completion);
                                    }

                                    @Override
                                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                                        return (Continuation<Unit>) (Continuation) new LoadEntriesTask((Continuation) completion);
                                    }

                                    @Override
                                    public final Object invoke(CoroutineScope scope, Continuation<? super List<UserEquityRecord>> completion) {
                                        return ((LoadEntriesTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                                    }

                                    @Override
                                    public final Object invokeSuspend(Object o) {
                                        IntrinsicsKt.getCOROUTINE_SUSPENDED();
                                        if (label != 0) {
                                            throw new IllegalStateException(StringDecoder.decode(""));
                                        }
                                        ResultKt.throwOnFailure(o);
                                        return BarrageCommentLoader.getResponseSource(BarrageCommentLoader.this).loadEntries();
                                    }
                                }
                                LoadEntriesTask task = new LoadEntriesTask(null);
                                state.loader = this;
                                state.hasUpdate = hasUpdate;
                                state.startTime = startTime;
                                state.label = 1;
                                result = BuildersKt.withContext(io, task, state);
                                if (result == suspended) {
                                    return suspended;
                                }
                                loader = this;
                            } catch (ApiException e) {
                                apiException = e;
                                break apiError;
                            } catch (Exception e) {
                                exception = e;
                                break otherError;
                            }
                        }
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            List list = (List) result;
                            ErrorReporter.report2$default(System.currentTimeMillis() - startTime, StringDecoder.decode(""),
                                    null, null, 12, null);
                            if (list != null && !list.isEmpty()) {
                                EquityBundle bundle = loader.nameProvider.resolve(list);
                                ReadState readState = IndustryAuth.Companion.getSettings().getEquity().getReadState();
                                EquityEntry2 record = bundle.getFrequencyBasedEquity();
                                if (record != null) {
                                    String summary = StringDecoder.decode("")
                                            + readState.getAccount()
                                            + StringDecoder.decode("")
                                            + record.equityId;
                                    if (Intrinsics.areEqual(readState.getLastId(), record.equityId)
                                            ? record.getTimes() > readState.getLastCount()
                                            : record.getTimes() > 0) {
                                        hasUpdate.element = true;
                                    }
                                }
                                EquityEntry entry = bundle.getTimeBasedEquity();
                                if (entry != null) {
                                    String summary = StringDecoder.decode("")
                                            + readState.getAccount()
                                            + StringDecoder.decode("")
                                            + entry.equityId;
                                    if (Intrinsics.areEqual(readState.getLastId(), entry.equityId)
                                            ? entry.getEndTime() > readState.getLastTime()
                                            : entry.getEndTime() > System.currentTimeMillis()) {
                                        hasUpdate.element = true;
                                    }
                                }
                                SyncManager.instance.update(bundle);
                            }
                            break done;
                        } catch (ApiException e) {
                            apiException = e;
                            break apiError;
                        } catch (Exception e) {
                            exception = e;
                        }
                    }
                    exception.printStackTrace();
                    long elapsed = System.currentTimeMillis() - startTime;
                    String errorMessage = exception.getMessage();
                    ErrorReporter.report2(elapsed, StringDecoder.decode(""),
                            StringDecoder.decode(""), errorMessage);
                    builder = new StringBuilder();
                    builder.append(StringDecoder.decode(""));
                    message = exception.getMessage();
                    break appendMessage;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                String code = String.valueOf(apiException.getCode());
                String errorMessage = apiException.getErrorMessage();
                ErrorReporter.report2(elapsed, StringDecoder.decode(""), code, errorMessage);
                builder = new StringBuilder();
                builder.append(StringDecoder.decode(""));
                builder.append(apiException.getCode());
                builder.append(StringDecoder.decode(""));
                message = apiException.getErrorMessage();
            }
            builder.append(message).toString();
        }
        LogUtil.d(StringDecoder.decode(""), TAG);
        z = hasUpdate.element;
        return Boxing.boxBoolean(z);
    }

    public void onPay(@NotNull Context context, int type, @NotNull String id, @NotNull Function1<? super String, Unit> extractResult,
                            @NotNull Function3<? super String, ? super Boolean, ? super String, Unit> onSuccess,
                            @NotNull Function1<? super String, Unit> onLoading,
                            @NotNull Function3<? super String, ? super String, ? super String, Unit> onFailure,
                            @NotNull Function0<Unit> onComplete) {
        if (AppRegionState.Companion.getRegionCode() == 1 && !IndustryAuth.Companion.getInstance().isExpired()) {
            BusinessContract.DefaultImpls.contactExpert$default(IndustryAuth.Companion.getInstance(), context, StringDecoder.decode(""), null, 4, null);
            return;
        }
        String itemType = StringDecoder.decode(type == 43 ? "" : "");
        EquityRecord resource = resolver.resolveGoods(id);
        if ((resource.getTimes() == 3 || resource.getTimes() == 4) && barrageSource.isReady(id)) {
            onFailure.invoke(itemType, StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        if (resource.getTimes() == 4) {
            if (!DeviceSupport.INSTANCE.isSupported(context)) {
                onFailure.invoke(itemType, StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
        } else {
            PayFlowLogger.INSTANCE.send();
            VipPayEventTracker.INSTANCE.send();
        }
        runInScope(new LoadTask(onFailure, itemType, type, resource, extractResult, onSuccess, onComplete, context, BarrageCommentLoader.this, onLoading, id, null));
    }

    public void refresh(@NotNull Function1<? super Boolean, Unit> callback) {
        LogUtil.d(StringDecoder.decode(""), TAG);
        runInScope(new PollStarter(callback, BarrageCommentLoader.this, null));
    }
}
