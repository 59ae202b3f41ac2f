package app.camera;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.widget.CustomLayoutManager;
import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import app.base.common.StringDecoder;
import app.base.core.common.data.download.frame.DownloadCallback;
import app.base.core.common.data.download.frame.FrameInfo;
import app.base.core.common.data.download.frame.FrameRepository;
import app.cache.download.PhotoAdapter;
import app.ad.splash.ResourceNotSupportDialog;
import app.camera.util.TrackerBridge;
import app.toast2.ToastUtils;
import app.graphics.bitmap.DialogUtils;
import app.shell.activity.BaseListAdapter;
import app.util.dimen.Dp;
import app.ext.view.Dimens;
import app.net.task.DownloadTask;

public final class FrameSelectorView extends LinearLayout implements View.OnClickListener {
    public CoroutineScope scope;

    public Function0<Unit> closeMenu;

    public LinearLayout groupLayout;
    public RecyclerView recyclerView;
    public HorizontalScrollView scrollView;

    public List<FrameInfo> frames;

    /**
     * 原始分组数据
     */
    public Map<String, ? extends List<FrameInfo>> groupedFrames;

    public boolean autoScroll;

    public int selectedIndex;

    public Integer pendingIndex;

    public PhotoAdapter adapter;

    public int pendingFrameId;

    public Function1<? super FrameInfo, Unit> onFrameClick;

    public FrameSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.autoScroll = true;
        new LinkedHashMap<>();
        initView();
    }

    public static final PhotoAdapter getAdapter(FrameSelectorView view) {
        return view.adapter;
    }

    public static final int getSelectedIndex(FrameSelectorView view) {
        return view.selectedIndex;
    }

    public static final boolean getAutoScroll(FrameSelectorView view) {
        return view.autoScroll;
    }

    public static final List getFrames(FrameSelectorView view) {
        return view.frames;
    }

    public static final void showMenuFor(FrameSelectorView view, Context context) {
        view.showMenu(context);
    }

    public static final void setSelectedIndex(FrameSelectorView view, int i) {
        view.selectedIndex = i;
    }

    public static final int findGroupIndexOf(FrameSelectorView view, Integer num) {
        return view.findGroupIndex(num);
    }

    public static final int getPendingFrameId(FrameSelectorView view) {
        return view.pendingFrameId;
    }

    public static final int[] parseIntArray(FrameSelectorView view, JSONArray array) {
        return view.toIntArray(array);
    }

    public static final void scrollToLabel(FrameSelectorView view, String str) {
        int offset = view.adjustScroll(view.indexOfLabel(str));
        RecyclerView list = view.recyclerView;
        if (list != null) {
            list.smoothScrollBy(offset, 0);
        }
    }

    public static final void selectFrame(FrameSelectorView view, FrameInfo frameInfo) {
        view.applyFrame(frameInfo);
    }

    public static final void applyGroups(FrameSelectorView view, Map map, int i) {
        view.setGroups(map, i);
    }

    public static final void setGroupScroll(FrameSelectorView view, int i) {
        view.setGroupScrollToPosition(i);
    }

    public static final void setPendingIndex(FrameSelectorView view, Integer num) {
        view.pendingIndex = num;
    }

    public static final void onMenuDismissed(FrameSelectorView view, DialogInterface dialog) {
        Function0<Unit> closeMenu = view.closeMenu;
        if (closeMenu != null) {
            closeMenu.invoke();
        }
    }

    public static final void setAutoScroll(FrameSelectorView view, boolean z) {
        view.autoScroll = z;
    }

    public final Function0<Unit> getCloseMenu() {
        return this.closeMenu;
    }

    public final Function1<FrameInfo, Unit> getOnFrameClick() {
        return (Function1<FrameInfo, Unit>) this.onFrameClick;
    }

    @Override
    public void onClick(View v) {
        this.autoScroll = false;
        Object tag = v.getTag();
        String str = (String) tag;
        highlightLabel(str);
        scrollToLabelDelayed(str);
    }

    public final void setCloseMenu(Function0<Unit> callback) {
        this.closeMenu = callback;
    }

    public final void setOnFrameClick(Function1<? super FrameInfo, Unit> callback) {
        this.onFrameClick = callback;
    }

    public final int adjustScroll(int i) {
        int dp = (int) (((float) i) * Dp.dp(getContext(), 64.0f));
        RecyclerView list = this.recyclerView;
        return dp - (list != null ? list.computeHorizontalScrollOffset() : 0);
    }

    public final void reset() {
        PhotoAdapter photoAdapter = this.adapter;
        if (photoAdapter != null) {
            photoAdapter.selectItem(1500000);
        }
        List<FrameInfo> list = this.frames;
        if (list != null) {
            list.clear();
        }
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope != null) {
            CoroutineScopeKt.cancel(coroutineScope, null);
        }
        this.scope = null;
    }

    public final int[] toIntArray(JSONArray array) {
        if (array == null) {
            return null;
        }
        int[] values = new int[array.length()];
        Iterator<Integer> it = RangesKt.until(0, array.length()).iterator();
        while (it.hasNext()) {
            int nextInt = ((IntIterator) it).nextInt();
            values[nextInt] = array.optInt(nextInt);
        }
        return values;
    }

    public final void scrollToLabelDelayed(String str) {
        postDelayed(() -> scrollToLabel(this, str), 100);
    }

    /**
     * Position of the first frame with the given name; 0 when there is none.
     */
    public final int indexOfLabel(String str) {
        int i = 0;
        Iterable iterable = this.frames;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i4 = i2 + 1;
                if (i2 >= 0) {
                    if (Intrinsics.areEqual(str, ((FrameInfo) next).getName())) {
                        return i2;
                    }
                    i2 = i4;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        return i;
    }

    public final void loadFrames(LoadingView loadingView, int i) {
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeKt.MainScope();
            this.scope = coroutineScope;
        }
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadFramesBlock(loadingView, this, i, null));
    }

    public final int findGroupIndex(Integer num) {
        Map<String, ? extends List<FrameInfo>> map = this.groupedFrames;
        if (map != null) {
            int i = 0;
            for (Map.Entry<String, ? extends List<FrameInfo>> entry : map.entrySet()) {
                List<FrameInfo> value = entry.getValue();
                if (!value.isEmpty()) {
                    Iterator<FrameInfo> it = value.iterator();
                    while (it.hasNext()) {
                        int intValue = it.next().getId();
                        if (num != null && intValue == num.intValue()) {
                            return i;
                        }
                    }
                }
                i++;
            }
            return 0;
        }
        return 0;
    }

    public final void highlightLabel(String str) {
        LinearLayout linearLayout = this.groupLayout;
        if (linearLayout == null) {
            return;
        }
        int childCount = linearLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            String tag = linearLayout.getChildAt(i).getTag().toString();
            View childAt = linearLayout.getChildAt(i);
            TextView textView = (TextView) childAt;
            if (Intrinsics.areEqual(tag, str)) {
                this.selectedIndex = i;
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.hh));
            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.hs));
            }
        }
    }

    public final void initView() {
        inflate(getContext(), R.layout.ou, this);
        this.groupLayout = (LinearLayout) findViewById(R.id.tn);
        this.scrollView = (HorizontalScrollView) findViewById(R.id.asq);
        RecyclerView frameList = (RecyclerView) findViewById(R.id.an4);
        RecyclerView.LayoutManager customLayoutManager = new CustomLayoutManager(frameList.getContext());
        customLayoutManager.setAutoMeasureEnabled(true);
        frameList.setLayoutManager(customLayoutManager);
        if (frameList.getItemDecorationCount() == 0) {
            frameList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                    super.getItemOffsets(rect, view, recyclerView, state);
                    int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                    if (childAdapterPosition == 0) {
                        rect.left = (int) Dp.dp(recyclerView.getContext(), 6.0f);
                    } else if (recyclerView.getAdapter() != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if ((adapter == null || childAdapterPosition + 1 != adapter.getItemCount()) ? false : true) {
                            rect.right = (int) Dp.dp(recyclerView.getContext(), 6.0f);
                        }
                    }
                }
            });
        }
        PhotoAdapter photoAdapter = new PhotoAdapter();
        photoAdapter.setBinder(new ItemBinder(photoAdapter, this));
        this.adapter = photoAdapter;
        frameList.setAdapter(photoAdapter);
        frameList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                if (i == 0 || i == 1) {
                    FrameSelectorView.setAutoScroll(FrameSelectorView.this, true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                FrameInfo frameInfo;
                Integer num;
                super.onScrolled(recyclerView, i, i2);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int findFirstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    FrameSelectorView frameSelectorView = FrameSelectorView.this;
                    List list = frames;
                    if (list == null || (frameInfo = (FrameInfo) CollectionsKt.getOrNull(list, findFirstVisibleItemPosition)) == null) {
                        num = null;
                    } else {
                        num = Integer.valueOf(frameInfo.getId());
                    }
                    int indexForFrame = frameSelectorView.findGroupIndex(num);
                    if (selectedIndex != indexForFrame && autoScroll) {
                        FrameSelectorView.setGroupScroll(FrameSelectorView.this, indexForFrame);
                        selectedIndex = indexForFrame;
                    }
                }
            }
        });
        this.recyclerView = frameList;
    }

    public final void setGroups(Map<String, ? extends List<FrameInfo>> map, int i) {
        this.frames = new ArrayList<>();
        LinearLayout linearLayout = this.groupLayout;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        this.groupedFrames = map;
        Iterable keys = FrameRepository.INSTANCE.keys();
        String selectedLabel = StringDecoder.decode("");
        FrameInfo selected = null;
        for (Object next : keys) {
            List<FrameInfo> groupFrames = map.get(next);
            if (groupFrames == null) {
                return;
            }
            List<FrameInfo> allFrames = this.frames;
            if (allFrames != null) {
                allFrames.addAll(groupFrames);
            }
            TextView textView = new TextView(getContext());
            textView.setText((String) next);
            textView.setClickable(true);
            textView.setOnClickListener(this);
            textView.setTag(next);
            textView.setTextSize(2, 12.0f);
            textView.setPadding(Dimens.dp(12), 0, Dimens.dp(12), 0);
            LinearLayout labels = this.groupLayout;
            if (labels != null) {
                labels.addView(textView);
            }
            if (i > 0 && !groupFrames.isEmpty() && i == groupFrames.get(0).getIndex()) {
                selectedLabel = (String) next;
                selected = groupFrames.get(0);
            }
        }
        BaseListAdapter baseListAdapter = this.adapter;
        if (baseListAdapter != null) {
            List<FrameInfo> items = this.frames;
            if (items == null) {
                items = CollectionsKt.emptyList();
            }
            baseListAdapter.setGroups(items);
        }

        if (!Intrinsics.areEqual(selectedLabel, StringDecoder.decode("")) && selected != null) {
            this.autoScroll = false;
            highlightLabel(selectedLabel);
            scrollToLabelDelayed(selectedLabel);
            applyFrame(selected);
            return;
        }
        highlightLabel(StringDecoder.decode(""));
        RecyclerView list = this.recyclerView;
        if (list != null) {
            list.scrollToPosition(0);
        }
    }

    private final void setGroupScrollToPosition(int i) {
        if (i >= 0) {
            LinearLayout linearLayout = this.groupLayout;
            if (linearLayout != null && (linearLayout != null ? linearLayout.getChildCount() : 0) > i) {
                LinearLayout labels = this.groupLayout;
                View childAt;
                highlightLabel(String.valueOf((labels == null || (childAt = labels.getChildAt(i)) == null) ? null : childAt.getTag()));
                int i2 = 0;
                for (int i3 = 0; i3 < i; i3++) {
                    LinearLayout labelRow = this.groupLayout;
                    View label;
                    i2 += (labelRow == null || (label = labelRow.getChildAt(i3)) == null) ? 0 : label.getWidth();
                }
                HorizontalScrollView horizontalScrollView = this.scrollView;
                if (horizontalScrollView != null) {
                    horizontalScrollView.scrollTo(i2, 0);
                }
            }
        }
    }

    public final void showMenu(Context context) {
        ResourceNotSupportDialog dialog = new ResourceNotSupportDialog(context);
        dialog.setListener(new ResourceNotSupportDialog.Listener() {
            @Override
            public void onConfirm() {
                TrackerBridge.initTracker(context, StringDecoder.decode(""));
                Function0<Unit> closeMenu = getCloseMenu();
                if (closeMenu != null) {
                    closeMenu.invoke();
                }
            }

            @Override
            public void onCancel() {
                Function0<Unit> closeMenu = getCloseMenu();
                if (closeMenu != null) {
                    closeMenu.invoke();
                }
            }
        });
        dialog.setOnDismissListener(dismissed -> onMenuDismissed(this, dismissed));

        DialogUtils.showSafely(dialog);
        dialog.setDescription(R.string.x4);
    }

    public final void applyFrame(final FrameInfo frameInfo) {
        this.pendingFrameId = frameInfo.getId();
        highlightLabel(frameInfo.getName());
        if (!frameInfo.isDownloaded()) {

            FrameRepository.INSTANCE.download(getContext(), frameInfo, new DownloadCallback() {

                @Override
                public void onProgress(int i) {
                    FrameInfo frame = getFrame();
                    if (frame != null) {
                        frame.setProgress(i);
                    }
                    RecyclerView.Adapter adapter = FrameSelectorView.getAdapter(FrameSelectorView.this);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onComplete(File file, File file2) {
                    FrameInfo frame = getFrame();
                    if (frame != null) {
                        FrameSelectorView selectorView = FrameSelectorView.this;
                        FrameInfo target = frameInfo;
                        frame.setProgress(-1);
                        if (file.exists()) {
                            try {
                                String read = FilesKt.readText(file, Charset.defaultCharset());
                                JSONObject json = new JSONObject(read);
                                int optInt = json.optInt(StringDecoder.decode(""));
                                if (json.optInt(StringDecoder.decode("")) <= 1 && FrameRepository.INSTANCE.isValid(optInt)) {
                                    target.setId(optInt);
                                    int[] ranges = FrameSelectorView.parseIntArray(selectorView, json.optJSONArray(StringDecoder.decode("")));
                                    if (ranges != null) {
                                        frame.setRanges(ranges);
                                    }
                                    int[] weights = FrameSelectorView.parseIntArray(selectorView, json.optJSONArray(StringDecoder.decode("")));
                                    if (weights != null) {
                                        frame.setWeights(weights);
                                    }
                                    int[] offsets = FrameSelectorView.parseIntArray(selectorView, json.optJSONArray(StringDecoder.decode("")));
                                    if (offsets != null) {
                                        frame.setOffsets(offsets);
                                    }
                                } else {
                                    FrameSelectorView.showMenuFor(selectorView, selectorView.getContext());
                                    file.delete();
                                    if (file2.exists()) {
                                        file2.delete();
                                    }
                                    return;
                                }
                            } catch (Exception ignored) {
                                file.delete();
                                if (file2.exists()) {
                                    file2.delete();
                                }
                                ToastUtils.show(selectorView.getContext(), R.string.amg);
                                return;
                            }
                        }
                        if (file2.exists() && frame.isAvailable()) {
                            frame.setLoaded(file2.exists());
                            if (frame.getId() == FrameSelectorView.getPendingFrameId(selectorView)) {
                                PhotoAdapter adapter = FrameSelectorView.getAdapter(selectorView);
                                if (adapter != null) {
                                    adapter.selectItem(frame.getId());
                                }
                                Function1<FrameInfo, Unit> clickCallback = selectorView.getOnFrameClick();
                                if (clickCallback != null) {
                                    clickCallback.invoke(frame);
                                }
                                FrameSelectorView.setPendingIndex(selectorView, frame.getId());
                            }
                        } else {
                            if (file2.exists()) {
                                file2.delete();
                            }
                            ToastUtils.show(selectorView.getContext(), R.string.amg);
                        }
                    }
                }

                @Override
                public void onFailed() {
                    FrameInfo frame = getFrame();
                    if (frame != null) {
                        frame.setProgress(-1);
                    }
                    RecyclerView.Adapter adapter = FrameSelectorView.getAdapter(FrameSelectorView.this);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ToastUtils.showMessage(FrameSelectorView.this.getContext(), FrameSelectorView.this.getContext().getString(R.string.amg));
                }

                @Override
                public void reportStart(DownloadTask task) {
                    setStartTime(System.currentTimeMillis());
                    setSource(StringDecoder.decode(""));
                    FrameInfo frame = getFrame();
                    if (frame != null) {
                        frame.setProgress(0);
                    }
                    RecyclerView.Adapter adapter = FrameSelectorView.getAdapter(FrameSelectorView.this);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void reportEnd(DownloadTask task) {
                    super.reportEnd(task);
                    FrameInfo frame = getFrame();
                    if (frame != null) {
                        frame.setProgress(-1);
                    }
                    RecyclerView.Adapter adapter = FrameSelectorView.getAdapter(FrameSelectorView.this);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    ToastUtils.showMessage(FrameSelectorView.this.getContext(), FrameSelectorView.this.getContext().getString(R.string.amg));
                }
            });
            return;
        }
        frameInfo.getId();
        PhotoAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.selectItem(frameInfo.getId());
        }
        String filePath = frameInfo.getFilePath();
        File file = new File(FrameRepository.INSTANCE.getPath(filePath != null ? filePath : ""), StringDecoder.decode(""));
        if (file.exists()) {
            try {
                String read = FilesKt.readText(file, Charset.defaultCharset());
                JSONObject json = new JSONObject(read);
                frameInfo.setId(json.optInt(StringDecoder.decode("")));
                int[] ranges = toIntArray(json.optJSONArray(StringDecoder.decode("")));
                if (ranges != null) {
                    frameInfo.setRanges(ranges);
                }
                int[] weights = toIntArray(json.optJSONArray(StringDecoder.decode("")));
                if (weights != null) {
                    frameInfo.setWeights(weights);
                }
                int[] offsets = toIntArray(json.optJSONArray(StringDecoder.decode("")));
                if (offsets != null) {
                    frameInfo.setOffsets(offsets);
                }
            } catch (Exception ignored) {
                ToastUtils.show(getContext(), R.string.amg);
                return;
            }
        }
        Function1<? super FrameInfo, Unit> resultCallback = this.onFrameClick;
        if (resultCallback != null) {
            resultCallback.invoke(frameInfo);
        }
    }

}
