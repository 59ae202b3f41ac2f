package app.download.chapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import bolts.Task;

import com.bramerel.edit.free.template.TemplateHistoryActivity;
import com.bramerel.edit.gallery.ui.AlbumPreviewActivity;

import java.io.File;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.camera.TemplateEditorLauncher;

import app.download.core.error.bean.LoadError;
import app.download.core.template.bean.TemplateLaunchInfo;
import app.download.core.template.callback.HistoryPreviewCallback;
import app.download.core.template.data.local.HistoryEntry;
import app.download.core.ui.preview.PreviewRequest;
import app.helper.EntryMapper;
import app.helper.TemplateLauncher;
import app.common.base.util.StringCodec;
import app.lib.base.common.data.callback.HistoryCallback;
import app.lib.base.common.editor.config.model.params.TemplateParams;
import app.lib.base.common.history.view.IListView;
import app.lib.base.common.router.Router;
import app.lib.base.common.stat.TemplateStatTracker;
import app.lib.base.common.template.history.listener.OnHistoryItemListener;
import app.lib.base.common.template.history.repository.HistoryRepository;
import ads.util.NetworkUtils;
import app.device.CoreSdk;
import app.lib.base.common.utils.PathUtils;
import app.lib.base.mvp.contract.IView;
import app.lib.base.mvp.contract.impl.BasePresenter;

public final class TemplateHistoryViewModel extends BasePresenter implements OnHistoryItemListener {
    public static final Companion Companion = new Companion(null);
    public boolean isDebug;
    public long timestamp;
    public CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final String logTag = StringCodec.decode("");
    public HistoryCallback<HistoryEntry> callback;

    public static void sync$default(TemplateHistoryViewModel viewModel, boolean loadMore, int mask, Object unused) {
        viewModel.sync((mask & 1) != 0 ? false : loadMore);
    }

    public static final void access$setCallback$p(TemplateHistoryViewModel viewModel, HistoryCallback callback) {
        viewModel.callback = callback;
    }

    public static final Unit onDelete$lambda(String id) {
        HistoryRepository.INSTANCE.delete(id);
        return Unit.INSTANCE;
    }

    public static final boolean access$isDebug$p(TemplateHistoryViewModel viewModel) {
        return viewModel.isDebug;
    }

    public static final HistoryCallback access$getCallback$p(TemplateHistoryViewModel viewModel) {
        return viewModel.callback;
    }

    public static final String access$getLogTag$p(TemplateHistoryViewModel viewModel) {
        return viewModel.logTag;
    }

    public static final void access$setTimestamp$p(TemplateHistoryViewModel viewModel, long value) {
        viewModel.timestamp = value;
    }

    public static final long access$getTimestamp$p(TemplateHistoryViewModel viewModel) {
        return viewModel.timestamp;
    }

    public final void syncNow() {
        sync(true);
    }

    public final void openTemplateHistory() {
        IView holder;
        Context context;
        holder = getContextHolder();
        if (holder != null) {
            context = holder.getContext();
            if (context != null) {
                TemplateHistoryActivity.Companion.startActivity(context);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        this.callback = null;
        if (this.scope != null) {
            CoroutineScopeKt.cancel(this.scope, null);
        }
    }

    public void loadHistory(HistoryCallback<HistoryEntry> callback) {
        CoroutineScope coroutineScope;
        this.callback = callback;
        coroutineScope = this.scope;
        if (coroutineScope != null) {
            // Clears stale entries first, then loads the stored history and reports it to the callback.
            final class HistoryLoader extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                @Override
                public final Object invokeSuspend(Object result) {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int state = label;
                    loaded: {
                        Exception e;
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    throw new IllegalStateException(StringCodec.decode(""));
                                }
                                ResultKt.throwOnFailure(result);
                                break loaded;
                            }
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (Exception e1) {
                                e = e1;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            try {
                                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                ClearHistoryJob clearJob = new ClearHistoryJob(null);
                                label = 1;
                                if (BuildersKt.withContext(dispatcher, clearJob, this) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e1) {
                                e = e1;
                            }
                        }
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        LoadHistoryJob loadJob = new LoadHistoryJob(null);
                        label = 2;
                        result = BuildersKt.withContext(dispatcher, loadJob, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    List list = (List) result;
                    if (list == null) {
                        HistoryCallback historyCallback = TemplateHistoryViewModel.access$getCallback$p(TemplateHistoryViewModel.this);
                        if (historyCallback != null) {
                            historyCallback.onError(new LoadError(-998, ""));
                        }
                    } else if (list.isEmpty()) {
                        HistoryCallback historyCallback = TemplateHistoryViewModel.access$getCallback$p(TemplateHistoryViewModel.this);
                        if (historyCallback != null) {
                            historyCallback.onEmpty();
                        }
                    } else {
                        HistoryCallback historyCallback = TemplateHistoryViewModel.access$getCallback$p(TemplateHistoryViewModel.this);
                        if (historyCallback != null) {
                            historyCallback.onSuccess(list);
                        }
                    }
                    TemplateHistoryViewModel.access$setCallback$p(TemplateHistoryViewModel.this, null);
                    return Unit.INSTANCE;
                }

                public HistoryLoader(Continuation<? super HistoryLoader> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new HistoryLoader((Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                    return ((HistoryLoader) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            BuildersKt.launch(coroutineScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new HistoryLoader(null));
        }
    }

    @Override
    public void onItemClick(HistoryEntry entry, boolean edit) {
        IView holder;
        Context context;
        holder = this.getContextHolder();
        if (holder != null) {
            context = holder.getContext();
            if (context != null) {
                String id = entry.getId();
                String from = edit ? StringCodec.decode("")
                        : StringCodec.decode("");
                TemplateStatTracker.reportClick$default(StringCodec.decode(""),
                        null, null, from, id, null, null, null, null, null, null, null, null, null, null, null, null,
                        131046, null);
                if (edit) {
                    TemplateLaunchInfo info = new TemplateLaunchInfo();
                    info.id = entry.getId();
                    info.name = entry.getName();
                    info.from = edit
                            ? StringCodec.decode("")
                            : StringCodec.decode("");
                    try {
                        // Ids from 100000 up go through the template launcher instead of the editor.
                        if ((int) Float.parseFloat(info.id) >= 100000) {
                            TemplateLauncher.open$default(context,
                                    EntryMapper.convert(entry),
                                    StringCodec.decode(""),
                                    false, 8, null);
                            return;
                        }
                    } catch (Exception e) {}
                    TemplateParams params = entry.getTemplateParams();
                    StringBuilder builder = new StringBuilder();
                    PathUtils.Companion paths = PathUtils.Companion;
                    String entryId = entry.getId();
                    params.setSavePath(builder.append(paths.getTemplateDir(entryId
                            == null ? "" : entryId)).append(File.separator)
                            .append(StringCodec.decode(""))
                            .toString());
                    Unit unit = Unit.INSTANCE;
                    TemplateEditorLauncher.start(context, info, params);
                } else {
                    Activity activity;
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    } else {
                        activity = null;
                    }
                    if (activity == null) {
                        return;
                    }
                    String previewPath = entry.getPreviewPath();
                    if (previewPath == null) {
                        return;
                    }
                    PreviewRequest.Builder builder = new PreviewRequest.Builder();
                    builder.setMode(3);
                    builder.setActivity(activity);
                    builder.setPaths(CollectionsKt.listOf(previewPath));
                    builder.setShowDelete(false);
                    builder.setCallback(new HistoryPreviewCallback());
                    AlbumPreviewActivity.start(builder.build());
                }
            }
        }
    }

    public final void openTemplate(TemplateParams params) {
        if (!NetworkUtils.isNetworkConnected(CoreSdk.getContext())) {
            return;
        }
        if (params == null) {
            return;
        }
        String title = params.getTitle();
        String category = params.getCategory();
        String templateId = String.valueOf(params.getTemplateId());
        String tag = params.getTag();
        String source = params.getSource();
        TemplateStatTracker.report$default(StringCodec.decode(""),
                StringCodec.decode(""), title, source,
                StringCodec.decode(""), null, category, templateId, tag,
                StringCodec.decode(""),
                StringCodec.decode(""), null, null, 6176, null);
        String url = Router.INSTANCE.buildUri(StringCodec.decode(""))
                .buildUpon()
                .appendQueryParameter(StringCodec.decode(""),
                String.valueOf(params.getTemplateId()))
                .appendQueryParameter(StringCodec.decode(""),
                params.getType())
                .appendQueryParameter(StringCodec.decode(""),
                params.getTitle())
                .appendQueryParameter(StringCodec.decode(""),
                params.getTag()).build().toString();
        if (isDebug) {
            Log.d(logTag,
                    StringCodec.decode("")
                    + url);
        }
        IView holder = getContextHolder();
        if (holder != null) {
            Context context = holder.getContext();
            if (context != null) {
                Router.DefaultImpls.open$default(Router.INSTANCE, url, context, null, 4, null);
            }
        }
    }

    @Override
    public void onDelete(HistoryEntry item) {
        OnHistoryItemListener.DefaultImpls.onDelete(this, item);
        String id = item.getId();
        if (id == null) {
            return;
        }
        Task.callInBackground(() -> onDelete$lambda(id));
    }

    public final void refresh() {
        IView holder;
        IListView listView;
        holder = getContextHolder();
        if (holder instanceof IListView) {
            listView = (IListView) holder;
        } else {
            listView = null;
        }
        if (listView != null) {
            listView.autoRefresh();
        }
    }

    public final void sync(boolean loadMore) {
        launch(new SyncHistoryJob(loadMore, this, null));
    }

    public static final class Companion {
        public Companion() {
        }

        public final String labelText(int type) {
            String label;
            switch (type) {
                case 1:
                    label = StringCodec.decode("");
                    break;
                case 2:
                    label = StringCodec.decode("");
                    break;
                default:
                    label = StringCodec.decode("");
            }
            return label;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
