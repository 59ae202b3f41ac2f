package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.base.common.StringDecoder;
import app.base.common.lib.data.model.entity.template.TemplateItem;
import app.base.common.lib.network.ApiException;
import app.base.common.lib.network.ListResult;
import app.base.common.lib.ui.widget.template.adapter.TemplateAdapter;
import app.base.common.lib.ui.widget.template.listener.TemplateHandleListener;
import app.base.common.lib.util.DisplayPixels;

public final class TemplatePickerView extends FrameLayout implements ExceptionLayout.ReloadListener {
    public final String TAG;

    public final Lazy adapter;
    public boolean debugLogging;
    public ExceptionLayout exceptionLayout;
    public List<? extends TemplateItem> items;
    public RecyclerView recyclerView;

    public CoroutineScope scope;
    public long selectedId;
    public TemplateHandleListener templateHandleListener;
    public String templateId;

    public TemplatePickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // unused view cache
        new LinkedHashMap<>();
        this.TAG = StringDecoder.decode("");
        this.scope = CoroutineScopeKt.MainScope();
        this.adapter = LazyKt.lazy(new AdapterInitializer(context, this));
        initViews();
    }

    private final TemplateAdapter getMAdapter() {
        return (TemplateAdapter) this.adapter.getValue();
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.scope == null) {
            this.scope = CoroutineScopeKt.MainScope();
        }
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope != null) {
            CoroutineScopeKt.cancel$default(coroutineScope, null, 1, null);
        }
        this.scope = null;
    }

    public final void setOnTemplateHandleListener(TemplateHandleListener templateHandleListener) {
        this.templateHandleListener = templateHandleListener;
    }

    public final void setSelectTemplate(String templateId) {
        this.templateId = templateId;
        scrollToSelected();
    }

    @Override
    public void onReload() {
        long id = this.selectedId;
        this.selectedId = id + 1;
        updateSelectionDefault(this, id, null, 2, null);
    }

    public final void scrollToSelected() {
        String str = this.templateId;
        if (str == null) {
            return;
        }
        List<? extends TemplateItem> list = this.items;
        if (list == null) {
            return;
        }
        int i = 0;
        int i2 = -1;
        Iterator<? extends TemplateItem> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (Intrinsics.areEqual(str, it.next().getId())) {
                i2 = i;
                break;
            }
            i++;
        }
        if (this.debugLogging) {
            Log.d(this.TAG, StringDecoder.decode("") + i2);
        }
        if (i2 < 0) {
            return;
        }
        getMAdapter().setSelectedPosition(i2);
        final int computeScrollDistance = computeScrollDistance(i2);
        postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                scrollBy(TemplatePickerView.this, computeScrollDistance);
            }
        }, 200L);
    }

    public final int computeScrollDistance(int position) {
        float dp = DisplayPixels.dp(getContext(), 72.0f);
        int i = (int) (position * dp);
        RecyclerView recyclerView = this.recyclerView;
        int computeHorizontalScrollOffset = recyclerView != null ? recyclerView.computeHorizontalScrollOffset() : 0;
        if (this.debugLogging) {
            Log.d(this.TAG, StringDecoder.decode("") + dp + StringDecoder.decode("") + i + StringDecoder.decode("") + computeHorizontalScrollOffset);
        }
        return i - computeHorizontalScrollOffset;
    }

    public final void initViews() {
        View inflate = inflate(getContext(), com.lanbezo.camerahorcts.R.layout.x2, this);
        this.recyclerView = (RecyclerView) inflate.findViewById(com.lanbezo.camerahorcts.R.id.ank);
        this.exceptionLayout = (ExceptionLayout) inflate.findViewById(com.lanbezo.camerahorcts.R.id.o2);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            recyclerView.setAdapter(getMAdapter());
            recyclerView.addOnScrollListener(new TemplateScrollListener());
        }
        ExceptionLayout exceptionLayout = this.exceptionLayout;
        if (exceptionLayout != null) {
            exceptionLayout.setReloadOnclickListener(this);
        }
    }

    public static void updateSelectionDefault(TemplatePickerView templatePickerView, long j, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = null;
        }
        templatePickerView.updateSelection(j, str);
    }

    public final void updateSelection(long selectedId, String templateId) {
        if (this.debugLogging) {
            Log.d(this.TAG, StringDecoder.decode("") + selectedId + StringDecoder.decode("") + templateId);
        }
        if (this.selectedId == selectedId) {
            return;
        }
        this.templateId = templateId;
        this.selectedId = selectedId;
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope != null) {
            // Loads the templates in the background and shows those of type 4
            final class LoadTemplatesTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                public LoadTemplatesTask(Continuation<? super LoadTemplatesTask> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new LoadTemplatesTask((Continuation) continuation);
                }

                @Override
                public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                    return ((LoadTemplatesTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int i = this.label;
                    try {
                        if (i != 0) {
                            if (i != 1) {
                                throw new IllegalStateException(StringDecoder.decode(""));
                            }
                            ResultKt.throwOnFailure(obj);
                        } else {
                            ResultKt.throwOnFailure(obj);
                            ExceptionLayout exceptionLayout = TemplatePickerView.this.exceptionLayout;
                            if (exceptionLayout != null) {
                                exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.LOADING);
                            }
                            CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                            SelectTemplateJob selectTemplateJob = new SelectTemplateJob(TemplatePickerView.this, null);
                            this.label = 1;
                            obj = BuildersKt.withContext(coroutineDispatcher, selectTemplateJob, this);
                            if (obj == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        ListResult result = (ListResult) obj;
                        if (!result.isSuccess()) {
                            ExceptionLayout exceptionLayout = TemplatePickerView.this.exceptionLayout;
                            if (exceptionLayout != null) {
                                exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
                            }
                            return Unit.INSTANCE;
                        }
                        if (TemplatePickerView.this.debugLogging) {
                            Log.d(TemplatePickerView.this.TAG, StringDecoder.decode("") + result.getData());
                        }
                        ExceptionLayout exceptionLayout = TemplatePickerView.this.exceptionLayout;
                        if (exceptionLayout != null) {
                            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
                        }
                        Iterable iterable = result.getData();
                        ArrayList arrayList = new ArrayList();
                        for (Object obj2 : iterable) {
                            if (((TemplateItem) obj2).getType() == 4) {
                                arrayList.add(obj2);
                            }
                        }
                        String str = templateId;
                        if (TemplatePickerView.this.debugLogging) {
                            Log.d(TemplatePickerView.this.TAG, StringDecoder.decode("") + arrayList);
                        }
                        TemplatePickerView.this.items = arrayList;
                        if (TemplatePickerView.this.debugLogging) {
                            Log.d(TemplatePickerView.this.TAG, StringDecoder.decode("") + TemplatePickerView.this.items);
                        }
                        TemplatePickerView.this.getMAdapter().setData(arrayList);
                        if (str != null) {
                            TemplatePickerView.this.scrollToSelected();
                        }
                    } catch (Exception e) {
                        // ApiException comes from Kotlin code that declares no throws clause
                        if (!(e instanceof ApiException)) {
                            throw e;
                        }
                        ExceptionLayout exceptionLayout = TemplatePickerView.this.exceptionLayout;
                        if (exceptionLayout != null) {
                            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            BuildersKt.launch$default(coroutineScope, Dispatchers.getMain(), null, new LoadTemplatesTask(null), 2, null);
        }
    }

    public static final void scrollBy(TemplatePickerView templatePickerView, int distance) {
        RecyclerView recyclerView = templatePickerView.recyclerView;
        if (recyclerView != null) {
            recyclerView.smoothScrollBy(distance, 0);
        }
    }
}
