package app.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.core.DownloadTask;
import app.editor.core.base.ScreenUtils;
import app.base.common.StringDecoder;
import app.editor.core.common.data.material.model.base.BitmapChecker;
import app.editor.core.common.dialog.DialogBuilder;
import app.editor.core.common.spiral.ui.resource.BaseAdapter;
import app.editor.core.common.spiral.ui.resource.MaterialCallback;
import app.editor.core.common.spiral.ui.resource.ResourceType;
import app.camera.StickerState;
import app.editor.core.common.spiral.ui.resource.StringDecoder2;
import app.toast2.ToastUtils;
import app.graphics.bitmap.DialogUtils;
import app.ext.core.Dimens;
import app.pay.sdk.api.core.listener.BaseActivity;
import app.pay.sdk.api.core.unlock.PurchaseChecker;

import com.bramerel.edit.free.widget.CustomLayoutManager;
import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

/**
 * Spiral selection strip with grouped materials.
 */
public final class SpiralSelectView extends LinearLayout implements View.OnClickListener {

    @Nullable
    public List<StickerState> items;
    public StringDecoder2 adapter;
    @Nullable
    public LinearLayout groupLayout;
    @Nullable
    public RecyclerView recyclerView;
    @Nullable
    public BaseActivity payAdvanceListener;
    @Nullable
    public View.OnClickListener maskClickListener;
    @Nullable
    public Function1<? super StickerState, Unit> onSpiralClick;
    @Nullable
    public View lineView;
    @Nullable
    public HorizontalScrollView groupScroll;
    @Nullable
    public Function0<Unit> closeMenu;
    public CoroutineScope scope;
    public int selectedHash;
    @Nullable
    public StickerState pendingMaterial;
    @Nullable
    public View pendingView;
    @Nullable
    public Map<String, ? extends List<StickerState>> groups;
    @Nullable
    public String selectedId;
    public int selectedIndex;
    public ResourceType resourceType = ResourceType.TYPE_A;
    public boolean shouldScroll = true;

    public SpiralSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final Function0<Unit> getCloseMenu() {
        return closeMenu;
    }

    public final ResourceType getMResourceType() {
        return resourceType;
    }

    public final Function1<StickerState, Unit> getOnSpiralClick() {
        return (Function1<StickerState, Unit>) onSpiralClick;
    }

    public final void setMaskGalleryClickListener(View.OnClickListener listener) {
        this.maskClickListener = listener;
    }

    public final void setPayAdvanceMaterialClickListener(BaseActivity callback) {
        this.payAdvanceListener = callback;
    }

    public final void setOnSpiralClick(Function1<? super StickerState, Unit> listener) {
        this.onSpiralClick = listener;
    }

    public final void setLineVisible(boolean visible) {
        if (lineView != null) {
            lineView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public final void setCloseMenu(Function0<Unit> listener) {
        this.closeMenu = listener;
    }

    public final void setMResourceType(
            ResourceType type
    ) {
        this.resourceType = type;
    }

    public final void initView() {
        inflate(getContext(), R.layout.ov, this);
        groupLayout = findViewById(R.id.tn);
        lineView = findViewById(com.bytedance.sdk.openadsdk.R.id.line);
        groupScroll = findViewById(R.id.asq);
        RecyclerView rvList = findViewById(R.id.anm);
        CustomLayoutManager layoutManager = new CustomLayoutManager(rvList.getContext());
        layoutManager.setAutoMeasureEnabled(true);
        rvList.setLayoutManager(layoutManager);
        if (rvList.getItemDecorationCount() == 0) {
            rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    final int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.left = (int) ScreenUtils.dp(parent.getContext(), 6.0F);
                    } else if (parent.getAdapter() != null && position + 1 == parent.getAdapter().getItemCount()) {
                        outRect.right = (int) ScreenUtils.dp(parent.getContext(), 6.0F);
                    }
                }
            });
        }
        StringDecoder2 adapter = new StringDecoder2();
        adapter.setItemBinder(new ItemBinder(adapter, this));
        this.adapter = adapter;
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    shouldScroll = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    int index = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                    final SpiralSelectView spiral = SpiralSelectView.this;
                    List<StickerState> copy = items;
                    String groupId;
                    if (copy != null) {
                        StickerState stickerMaterial = CollectionsKt.getOrNull(copy, index);
                        if (stickerMaterial != null) {
                            groupId = stickerMaterial.getId();
                        } else {
                            groupId = null;
                        }
                    } else {
                        groupId = null;
                    }
                    int index1 = spiral.findGroupIndex(groupId);
                    if (spiral.selectedIndex != index1 && spiral.shouldScroll) {
                        spiral.setGroupScrollToPosition(index1);
                        spiral.selectedIndex = index1;
                    }
                }
            }
        });
        this.recyclerView = rvList;
    }

    public final void setSpiralSelectId(@Nullable String id) {
        if (id == null || id.length() == 0) {
            if (adapter != null) {
                adapter.setSelected(StringDecoder.decode("").hashCode());
            }
            selectedId = null;
        } else {
            if (adapter != null) {
                adapter.setSelected(id.hashCode());
            }
            setSelectSpiral();
            selectedId = id;
        }
    }

    public final void setSelectSpiral() {
        postDelayed(new Runnable() {
            public final void run() {
                shouldScroll = false;
                int index = findGroupIndex(selectedId);
                setGroupScrollToPosition(index);
                selectedIndex = index;
                List<StickerState> copy = items;
                int anInt;
                if (copy != null) {
                    int index1 = 0;
                    anInt = 0;
                    for (StickerState stickerMaterial : copy) {
                        if (Intrinsics.areEqual(stickerMaterial.getId(), selectedId)) {
                            anInt = index1;
                        }

                        ++index1;
                    }
                } else {
                    anInt = 0;
                }

                int position = scrollOffsetFor(anInt);
                if (recyclerView != null) {
                    recyclerView.smoothScrollBy(position, 0);
                }

            }
        }, 100L);
    }

    public final int scrollOffsetFor(int index) {
        int offset = (int) (index * (resourceType == ResourceType.TYPE_A
                ? ScreenUtils.dp(getContext(), 64.0F)
                : ScreenUtils.dp(getContext(), 72.0F)));
        return offset - (recyclerView != null ? recyclerView.computeHorizontalScrollOffset() : 0);
    }

    public final void loadMaterials(LoadingView loadingView, final int typeValue) {
        CoroutineScope loadScope = scope;
        if (loadScope == null) {
            loadScope = CoroutineScopeKt.MainScope();
            scope = loadScope;
        }

        BuildersKt.launch(loadScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MaterialLoader(loadingView, this, typeValue, null));
    }

    public final void populateGroups(Map<String, ? extends List<StickerState>> data,
                                     int type) {
        this.groups = data;
        this.items = new ArrayList<>();
        if (groupLayout != null) {
            groupLayout.removeAllViews();
        }

        Iterable groupKeys = BaseAdapter.INSTANCE.groupKeys(resourceType,
                (LinkedHashMap) data);
        String firstGroup = StringDecoder.decode("");

        for (String groupName : (Iterable<String>) groupKeys) {
            List<StickerState> copy = data.get(groupName);
            if (copy == null) {
                return;
            }

            if (items != null) {
                items.addAll(copy);
            }

            TextView tv = new TextView(getContext());
            tv.setText(groupName);
            tv.setClickable(true);
            tv.setOnClickListener(this);
            tv.setTag(groupName);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
            tv.setPadding(Dimens.dp(12), 0, Dimens.dp(12), 0);
            if (groupLayout != null) {
                groupLayout.addView(tv);
            }

            if (type > 0) {
                if (!copy.isEmpty() && type == copy.get(0).getType()) {
                    firstGroup = groupName;
                }
            }
        }

        if (adapter != null) {
            adapter.setResourceType(resourceType);
        }

        if (adapter != null) {
            List<StickerState> currentItems = items;
            adapter.setItemList(currentItems == null ? CollectionsKt.<StickerState>emptyList() : currentItems);
        }

        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }

        if (Intrinsics.areEqual(firstGroup, StringDecoder.decode(""))) {
            highlightGroup(StringDecoder.decode(""));
            setSelectSpiral();
        } else {
            shouldScroll = false;
            highlightGroup(firstGroup);
            scheduleScroll(firstGroup);
        }
    }

    public final void highlightGroup(final String group) {
        LinearLayout layout = this.groupLayout;
        if (layout == null) {
            return;
        }

        int count = layout.getChildCount();
        for (int i = 0; i < count; ++i) {
            String tag = layout.getChildAt(i).getTag().toString();
            TextView text = (TextView) layout.getChildAt(i);
            if (Intrinsics.areEqual(tag, group)) {
                this.selectedIndex = i;
                text.setTextColor(ContextCompat.getColor(this.getContext(), R.color.hh));
            } else {
                text.setTextColor(ContextCompat.getColor(this.getContext(), R.color.hs));
            }
        }

    }

    @Override
    public void onClick(@NonNull View view) {
        this.shouldScroll = false;
        String group = (String) view.getTag();
        this.highlightGroup(group);
        this.scheduleScroll(group);
    }

    public final void scheduleScroll(final String group) {
        postDelayed(new Runnable() {
            public final void run() {
                scrollToItem(group);
            }
        }, 100L);
    }

    private void scrollToItem(final String groupName) {
        int offset = scrollOffsetFor(indexOfItem(groupName));
        if (recyclerView != null) {
            recyclerView.smoothScrollBy(offset, 0);
        }
    }

    public final void retryPending() {
        View view = pendingView;
        StickerState material = pendingMaterial;
        if (view != null && material != null) {
            handleItemClick(view, material);
        }
    }

    public final void handleItemClick(View view, StickerState material) {
        if (Intrinsics.areEqual(material.getKind(),
                StringDecoder.decode(""))) {
            if (maskClickListener != null) {
                maskClickListener.onClick(view);
            }
        } else {
            if (payAdvanceListener != null
                    && material.getPayType() == BitmapChecker.PAY
                    && !material.isDownloading()
                    && PurchaseChecker.INSTANCE.trackCheck(material.getId())) {
                pendingMaterial = material;
                pendingView = view;
                if (payAdvanceListener != null) {
                    payAdvanceListener.onPayAdvance(material.getId(), this);
                }

                return;
            }

            this.pendingMaterial = null;
            this.pendingView = null;
            final StickerState target = material;
            selectedHash = material.getId().hashCode();
            highlightGroup(target.getGroupName());
            if (target.isDownloaded()) {
                // mark opened
                target.markOpened();
            }

            if (!target.isDownloaded()) {
                BaseAdapter.INSTANCE.download(getContext(),
                        target, new MaterialCallback() {
                    @Override
                    public void onProgress(int value) {
                        StickerState data = getOnSpiralClickTarget();
                        if (data != null) {
                            data.setProgress(value);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull DownloadTask result) {
                        String path = result.getTargetFilePath();
                        StickerState state = getOnSpiralClickTarget();
                        if ((state != null ? state.getPayType() : null) != BitmapChecker.PAY) {
                            StickerState state1 = getOnSpiralClickTarget();
                            if ((state1 != null ? state1.getPayType() : null) != BitmapChecker.FREE) {
                                return;
                            }
                        }

                        File check = new File(path == null ? "" : path);
                        StickerState data = getOnSpiralClickTarget();
                        if (data == null) {
                            return;
                        }

                        data.setProgress(-1);
                        if (!data.isValid()) {
                            if (check.exists()) {
                                check.delete();
                            }

                            ToastUtils.showError(getContext(), R.string.amg);
                        } else {
                            data.setDownloaded(check.exists());
                            data.setLocalPath(path == null ? "" : path);
                            if (data.getId().hashCode() == selectedHash) {
                                if (adapter != null) {
                                    adapter.setSelected(data.getId().hashCode());
                                }
                                Function1<StickerState, Unit> onClick = getOnSpiralClick();

                                if (onClick != null) {
                                    onClick.invoke(data);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailed(@NonNull File configFile, @NonNull File firstFile, @NonNull File secondFile) {
                        StickerState data = getOnSpiralClickTarget();
                        if (data == null) {
                            return;
                        }

                        data.setProgress(-1);
                        if (configFile.exists()) {
                            try {
                                String str = FilesKt.readText(configFile, Charset.defaultCharset());
                                JSONObject json = new JSONObject(str);
                                data.setDone(json.optInt(StringDecoder.decode("")) == 1);
                                if (json.optInt(StringDecoder.decode("")) > 1) {
                                    showMenu(getContext());
                                    configFile.delete();
                                    if (firstFile.exists()) {
                                        firstFile.delete();
                                    }

                                    if (secondFile.exists()) {
                                        secondFile.delete();
                                    }

                                    return;
                                }
                            } catch (Exception e) {
                                // ignore parse failure
                            }
                        }

                        if (!data.isValid()) {
                            if (firstFile.exists()) {
                                firstFile.delete();
                            }

                            if (secondFile.exists()) {
                                secondFile.delete();
                            }

                            ToastUtils.showError(getContext(), R.string.amg);
                        } else {
                            data.setDownloaded(firstFile.exists() || secondFile.exists());
                            if (data.getId().hashCode() == selectedHash) {
                                if (adapter != null) {
                                    adapter.setSelected(data.getId().hashCode());
                                }
                                Function1<StickerState, Unit> onClick = getOnSpiralClick();

                                if (onClick != null) {
                                    onClick.invoke(data);
                                }

                                selectedId = target.getId();
                            }

                        }
                    }

                    @Override
                    public void onCancel() {
                        StickerState data = getOnSpiralClickTarget();
                        if (data != null) {
                            data.setProgress(-1);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        ToastUtils.showErrorMessage(SpiralSelectView.this.getContext(),
                                SpiralSelectView.this.getContext().getString(R.string.amg));
                    }

                    @Override
                    public void onError(@Nullable DownloadTask task) {
                        super.onError(task);
                        StickerState data = getOnSpiralClickTarget();
                        if (data != null) {
                            data.setProgress(-1);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        ToastUtils.showErrorMessage(SpiralSelectView.this.getContext(),
                                SpiralSelectView.this.getContext().getString(R.string.amg));
                    }

                    @Override
                    public void onStart(
                            @NonNull DownloadTask task
                    ) {
                        setStartTime(System.currentTimeMillis());
                        setSelectedIdInternal(StringDecoder.decode(""));
                        StickerState data = getOnSpiralClickTarget();
                        if (data != null) {
                            data.setProgress(0);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
            } else {
                // apply selection for downloaded payload
                if (adapter != null) {
                    adapter.setSelected(material.getId().hashCode());
                }
                selectedId = material.getId();
                File doneFile = new File(BaseAdapter.INSTANCE.getLocalDir(material.getDirName()),
                        StringDecoder.decode(""));
                if (doneFile.exists()) {
                    try {
                        String jsonStr = FilesKt.readText(doneFile, Charset.defaultCharset());
                        material.setDone(new JSONObject(jsonStr).optInt(StringDecoder.decode("")) == 1);
                    } catch (Exception e) {
                        // ignore
                    }
                }

                Function1<? super StickerState, Unit> onClick = onSpiralClick;

                if (onClick != null) {
                    onClick.invoke(material);
                }

            }

        }
    }

    public final int findGroupIndex(@Nullable String materialId) {
        if (materialId == null) {
            return 0;
        } else {
            Map<String, ? extends List<StickerState>> map = groups;
            if (map != null) {
                int result = 0;

                for (Map.Entry<String, ? extends List<StickerState>> entry : map.entrySet()) {
                    List<StickerState> materials = entry.getValue();
                    if (!materials.isEmpty()) {
                        Iterator<StickerState> materialIterator = materials.iterator();

                        while (materialIterator.hasNext()) {
                            if (Intrinsics.areEqual(materialIterator.next().getId(), materialId)) {
                                return result;
                            }
                        }
                    }

                    ++result;
                }
            }

            return 0;
        }

    }

    public final void release() {
        if (adapter != null) {
            adapter.setSelected(-1);
        }

        if (items != null) {
            items.clear();
        }

        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }

        BaseAdapter.INSTANCE.clearCache();
        scope = null;
    }

    private final void setGroupScrollToPosition(final int position) {
        if (position >= 0) {
            if (groupLayout != null && groupLayout.getChildCount() > position) {
                View child = groupLayout != null ? groupLayout.getChildAt(position) : null;
                Object tag = child != null ? child.getTag() : null;

                this.highlightGroup(String.valueOf(tag));
                int scrollX = 0;

                for (int i = 0; i < position; ++i) {
                    View previous = groupLayout != null ? groupLayout.getChildAt(i) : null;
                    scrollX += previous != null ? previous.getWidth() : 0;
                }

                HorizontalScrollView scroll = groupScroll;
                if (scroll != null) {
                    scroll.scrollTo(scrollX, 0);
                }
            }
        }

    }

    public final int indexOfItem(final String groupName) {
        List<StickerState> copy = items;
        if (copy != null) {
            int index = 0;

            for (StickerState item : copy) {
                if (Intrinsics.areEqual(groupName, item.getGroupName())) {
                    return index;
                }

                index++;
            }
        }

        return 0;
    }

    public final void showMenu(final Context context) {
        DialogBuilder dialog = new DialogBuilder(context);
        dialog.setCallback(new PopupCloseListener(context, this));
        dialog.setOnDismissListener(di -> {
            if (closeMenu != null) {
                closeMenu.invoke();
            }
        });
        DialogUtils.showSafely(dialog);
        dialog.setDescription(R.string.akz);
    }
}
