/*
 * Horizontal watermark picker with a row of group-name tabs above a horizontal RecyclerView of
 * items, keeping the two in step. loadGroups fetches the group map on the IO dispatcher through
 * GroupFetcher. Back in the main scope, applyGroups rebuilds the tabs and flattens every group
 * into items, which becomes the adapter's data. Tapping a tab calls selectLabel, which scrolls the
 * list to that group's first item; dragging the list calls scrollTabIntoView to highlight the tab
 * of the first visible item. The userScrolling flag keeps programmatic scrolls from moving the
 * tabs, and cancelLoad tears down the coroutine scope.
 */
package app.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import DefaultSource.collections.ColorArrays;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import DefaultSource.text.StringUtils;
import kotlin.ResultKt;

import app.base.core.common.feature.watermark.model.EventBus2;
import app.base.core.common.feature.watermark.model.GroupSource;
import app.base.core.common.feature.watermark.model.WatermarkItem;
import app.base.core.common.widget.adapter.WatermarkAdapter;
import app.shell.activity.BaseListAdapter;
import app.base.core.ui.StatusBarHelper;
import app.base.common.StringDecoder;

/**
 * 水印分类 tab bar
 * <p>
 * 点击分类时，列表滚动到该分类对应的水印
 * <p>
 * 列表滚动时，同步切换选中的分类
 */
public final class WatermarkBar extends LinearLayout implements View.OnClickListener {
/**
 * Invoked by onItemClicked for each tap whose label differs from the adapter's selected one,
 * before the selection rules run.
 */
public Function1<? super WatermarkItem, Unit> onWatermarkClick;

public LinearLayout tabContainer;

public HorizontalScrollView scrollView;

public RecyclerView recyclerView;

public WatermarkAdapter adapter;

/**
 * The map last passed to applyGroups; its key iteration order fixes both the tab order and the
 * order of items.
 */
public Map<String, ? extends List<WatermarkItem>> groups;

/**
 * All group lists concatenated in key order and handed as-is to the adapter, so an index here is
 * also an adapter position.
 */
public List<WatermarkItem> items;

/**
 * Created lazily by loadGroups, then cancelled and set to null by cancelLoad, so a load after
 * cancelLoad gets a new MainScope.
 */
public CoroutineScope scope;

/**
 * Tag of the highlighted tab, written by updateTagColors; scrollTabIntoView returns early when the
 * target item's tag equals it.
 */
public String selectedLabel;

/**
 * Cleared by selectLabel before it scrolls the list. Set back to true when the scroll state
 * reaches idle (0) or dragging (1); onScrolled moves the tabs only while it is true.
 */
public boolean userScrolling = true;

/**
 * 14dp edge inset, used for the first and last item offsets and as the starting distance in
 * scrollRecyclerTo.
 */
public final float leftPadding = StatusBarHelper.dp(getContext(), 14f);

public WatermarkBar(Context context, AttributeSet attributeSet){
    super(context, attributeSet);
    this.initView();
}

public final Function1<WatermarkItem, Unit> getOnWatermarkClick(){
    return (Function1<WatermarkItem, Unit>) this.onWatermarkClick;
}

@Override
public void onClick(View v){
    Object o=v.getTag();
    String label=o instanceof String ? (String)o : null;
    if (label==null) return;
    Map<String, ? extends List<WatermarkItem>> map=this.groups;
    String first=null;
    if (map!=null) {
        List<WatermarkItem> list=(List) map.get(label);
        if (list!=null) {
            WatermarkItem watermarkItem=(WatermarkItem) CollectionsKt.firstOrNull(list);
            if (watermarkItem!=null) {
                first=watermarkItem.getLabel();
            }
        }
    }
    selectLabel(first);
}

public final void setOnWatermarkClick(Function1<? super WatermarkItem, Unit> callback){
    this.onWatermarkClick=callback;
}

/**
 * Each key gets one TextView tab whose text and tag are the key, and its items are appended to
 * items. For example, {A:[a1,a2], B:[b1]} gives tabs A, B and items a1, a2, b1.
 */
public final void applyGroups(Map<String, ? extends List<WatermarkItem>> map, String label){
    this.groups=map;
    this.items=new ArrayList();
    LinearLayout tabContainer=this.tabContainer;
    if (tabContainer!=null) tabContainer.removeAllViews();

    int i=(int) StatusBarHelper.dp(getContext(), 14f);
    int i2=(int) StatusBarHelper.dp(getContext(), 10f);
    Map<String, ? extends List<WatermarkItem>> map2=this.groups;
    Iterator iterator=null;
    if (map2!=null) {
        Set<String> set=map2.keySet();
        if (set!=null) iterator=set.iterator();
    }
    if (iterator!=null) while (iterator.hasNext()) {
        String str=(String) iterator.next();
        List<WatermarkItem> list2=(List) map.get(str);
        // A key mapping to null ends the method here, so later tabs are not added and the adapter
        // keeps its old data.
        if (list2==null) return;
        List<WatermarkItem> list3=this.items;
        if (list3!=null) list3.addAll(list2);

        TextView textView=new TextView(getContext());
        textView.setText(str);
        textView.setClickable(true);
        textView.setOnClickListener(this);
        textView.setTag(str);
        textView.setTextSize(2, 14f);
        textView.setPadding(i, 0, i2, 0);
        LinearLayout linearLayout2=this.tabContainer;
        if (linearLayout2!=null) {
            linearLayout2.addView(textView);
        }
    }
    // z is true when label is null or empty; then the adapter selection is cleared before the new
    // data goes in.
    boolean z=true;
    if (label!=null) {
        boolean z2=true;
        if (!StringUtils.isEmpty(label)) z2=false;
        if (!z2) z=false;
    }
    if (z) {
        WatermarkAdapter adapter=this.adapter;
        if (adapter!=null) adapter.setSelectedLabel(null);
    }
    BaseListAdapter baseListAdapter=this.adapter;
    if (baseListAdapter!=null) {
        List<WatermarkItem> list4=this.items;
        if (list4==null) {
            list4=ColorArrays.getDefaultItems();
        }
        baseListAdapter.setData(list4);
    }
    WatermarkAdapter adapter2=this.adapter;
    if (adapter2!=null) adapter2.setSelectedLabel(label);
    // Clearing selectedLabel disables scrollTabIntoView's unchanged-tag shortcut so the rebuilt
    // tabs get recolored. A null previous value is replaced so the first item's tab is chosen.
    String str2=this.selectedLabel;
    this.selectedLabel=null;
    scrollTabIntoView(str2==null ? "" : str2);
    // Deferred by 100 ms; it reads the adapter's selected label at that moment, which
    // onItemClicked or cancelLoad may have changed meanwhile.
    postDelayed(() -> {
        WatermarkAdapter adapter=WatermarkBar.this.adapter;
        selectLabel(adapter!=null ? (String) adapter.getSelectedLabel() : null);
    }, 100L);
}

/**
 * Disables tab syncing before the programmatic scroll, so the onScrolled calls it causes do not
 * pull the tabs to other groups. A null or empty label scrolls straight to position 0.
 */
public final void selectLabel(String str){
    this.userScrolling=false;
    scrollTabIntoView(str);
    boolean z=true;
    if (str!=null) {
        z=true;
        if (!StringUtils.isEmpty(str)) z=false;
    }
    if (z) {
        RecyclerView recyclerView=this.recyclerView;
        if (recyclerView!=null) recyclerView.scrollToPosition(0);
        return;
    }
    List<WatermarkItem> list2=this.items;
    // i stays 0 when items is null and becomes -1 when no label matches, which also falls back to
    // position 0.
    int i=0;
    if (list2!=null) {
        i=-1;
        ListIterator<WatermarkItem> listIterator2=list2.listIterator(list2.size());
        // Walking backwards finds the last match; after previous() returns an element, nextIndex()
        // is that element's index. For example, labels [a,b,b] with str b give 2.
        while (listIterator2.hasPrevious()) if (Intrinsics.areEqual((String) listIterator2.previous().getLabel(), str)) {
            i=listIterator2.nextIndex();
            break;
        }
    }
    scrollRecyclerTo(i!=-1 ? i : 0);
}

/**
 * Called once from the constructor, before any data exists. It inflates the layout into this view
 * and wires the tab row, the scroll view, the list and a new adapter.
 */
public final void initView(){
    inflate(getContext(), com.lanbezo.camerahorcts.R.layout.dc, this);
    this.tabContainer=(LinearLayout) findViewById(com.lanbezo.camerahorcts.R.id.tn);
    ViewGroup.LayoutParams layoutParams=null;
    LinearLayout linearLayout=this.tabContainer;
    if (linearLayout!=null) layoutParams=linearLayout.getLayoutParams();

    // The outer margins of the tab row and the list are zeroed; the list's edge spacing comes from
    // the item decoration instead.
    FrameLayout.LayoutParams frameParams=layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
    if (frameParams!=null) {
        frameParams.leftMargin=0;
        frameParams.rightMargin=0;
    }
    findViewById(com.bytedance.sdk.openadsdk.R.id.line).setVisibility(View.GONE);
    this.scrollView=(HorizontalScrollView) findViewById(com.lanbezo.camerahorcts.R.id.asq);
    RecyclerView recyclerView=(RecyclerView) findViewById(com.lanbezo.camerahorcts.R.id.anm);
    ViewGroup.LayoutParams layoutParams2=recyclerView.getLayoutParams();
    LinearLayout.LayoutParams layoutParams3=layoutParams2 instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams2 : null;
    if (layoutParams3!=null) {
        layoutParams3.leftMargin=0;
        layoutParams3.rightMargin=0;
    }
    // Orientation 0 is horizontal, not reversed.
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
    if (recyclerView.getItemDecorationCount()==0) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state){
                super.getItemOffsets(rect, view, parent, state);
                int position=parent.getChildAdapterPosition(view);
                // The first item gets a left inset of leftPadding, and the last item a right inset
                // of the same size. A single-item list takes the position-0 branch, so it gets
                // only the left inset.
                if (position==0) {
                    rect.left=(int) leftPadding;
                } else {
                    RecyclerView.Adapter adapter=parent.getAdapter();
                    boolean z=true;
                    if ((adapter==null) || (position+1!=adapter.getItemCount())) z=false;
                    if (z) rect.right=(int) leftPadding;
                }
            }
        });
    }
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int i){
            super.onScrollStateChanged(recyclerView, i);
            // Idle (0) or dragging (1) returns control to the user; settling (2) during a smooth
            // scroll leaves the flag as selectLabel set it.
            if ((i==0) || (i==1)) userScrolling=true;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int i, int i2){
            super.onScrolled(recyclerView, i, i2);
            if (!userScrolling) return;
            RecyclerView.LayoutManager layoutManager=recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager=null;
            if (layoutManager instanceof LinearLayoutManager) linearLayoutManager=(LinearLayoutManager) layoutManager;

            if (linearLayoutManager==null) return;
            int firstVisibleItemPosition=linearLayoutManager.findFirstVisibleItemPosition();
            List<WatermarkItem> mList=items;
            if (mList!=null) {
                // The first visible position can be -1 or out of range; the lookup then yields
                // null and no tab changes.
                WatermarkItem item=(WatermarkItem) ColorArrays.get(mList, firstVisibleItemPosition);
                if (item!=null) {
                    String s=item.getLabel();
                    if (s!=null) {
                        scrollTabIntoView(s);
                    }
                }
            }
        }
    });
    WatermarkAdapter watermarkAdapter=new WatermarkAdapter();
    watermarkAdapter.setOnItemClickListener(new ItemClickHandler(watermarkAdapter, this));

    this.adapter=watermarkAdapter;
    recyclerView.setAdapter(watermarkAdapter);
    this.recyclerView=recyclerView;
}

/**
 * Colors every tab. The one whose tag string equals str gets the highlight color and is recorded
 * in selectedLabel; the rest get the other color. Each child is cast to TextView and its tag read
 * with toString, which holds for tabs built by applyGroups.
 */
public final void updateTagColors(String str){
    LinearLayout linearLayout=this.tabContainer;
    if (linearLayout==null) return;
    int count=linearLayout.getChildCount();
    int i;
    for (i=0; i<count; ++i) {
        String string=linearLayout.getChildAt(i).getTag().toString();
        View child=linearLayout.getChildAt(i);

        TextView textView=(TextView) child;
        if (Intrinsics.areEqual(string, str)) {
            this.selectedLabel=string;
            textView.setTextColor(ContextCompat.getColor(getContext(), com.lanbezo.camerahorcts.R.color.hh));
        } else textView.setTextColor(ContextCompat.getColor(getContext(), com.lanbezo.camerahorcts.R.color.hs));
    }
}

/**
 * Resolves str to an item and returns when no item matches. A null or empty str gives the first
 * item; otherwise the first item with an equal label is used. The tab at the item's type ordinal
 * is then highlighted and scrolled into view.
 */
public final void scrollTabIntoView(String str){
    Iterator iterator;
    LinearLayout linearLayout=this.tabContainer;
    if (linearLayout==null) return;
    int count=linearLayout.getChildCount();
    boolean z=true;
    Object object=null;
    if (str==null) z=true;
    else if (StringUtils.isEmpty(str)) z=true;
    else z=false;
    if (z) {
        if (this.items!=null) object=(WatermarkItem) CollectionsKt.firstOrNull((List) this.items);
    } else {
        Iterable iterable=this.items;
        if (iterable!=null) iterator=iterable.iterator();
        else iterator=null;
        object=null;
        if (iterator!=null) while (true) {
            if (!iterator.hasNext()) return;
            if (Intrinsics.areEqual((String) ((WatermarkItem) (object=iterator.next())).getLabel(), str)) break;
        }
    }
    if (object==null) return;
    if (Intrinsics.areEqual(this.selectedLabel, (String) ((WatermarkItem) object).getTag())) return;
    // 分类 tab 的下标与水印类型的序号一一对应
    int ordinal=((WatermarkItem) object).getType().ordinal();
    // Ordinals outside the current tab count leave both highlight and scroll untouched.
    if ((ordinal>=0) && (ordinal<count)) z=true;
    else z=false;
    if (z) {
        LinearLayout linearLayout2=this.tabContainer;
        Object tag=null;
        if (linearLayout2!=null) {
            View child=linearLayout2.getChildAt(ordinal);
            if (child!=null) tag=child.getTag();
        }
        updateTagColors(String.valueOf(tag));
        int i3=0;
        // The offset is the summed width of the tabs before the target. For example, tabs 80, 96
        // and 70 px wide with ordinal 2 give scrollTo(176, 0); widths read 0 until the tabs have
        // been laid out.
        for (int i2=0; i2<ordinal; ++i2) {
            LinearLayout linearLayout3=this.tabContainer;
            if ((linearLayout3!=null) && ((View) (tag=linearLayout3.getChildAt(i2))!=null)) i3+=((View) tag).getWidth();
            else i3+=0;
        }
        HorizontalScrollView horizontalScrollView=this.scrollView;
        if (horizontalScrollView!=null) horizontalScrollView.scrollTo(i3, 0);
    }
}

/**
 * Launched in this view's main scope; str is the label handed to applyGroups once the groups
 * arrive.
 */
public final void loadGroups(String str){
    CoroutineScope coroutineScope=this.scope;
    if (coroutineScope==null) {
        coroutineScope=CoroutineScopeKt.MainScope();
        this.scope=coroutineScope;
    }
    // 读取水印分组后刷新 tab 和列表
    final class LoadGroupsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public LoadGroupsTask(Continuation<? super LoadGroupsTask> bl){
            super(2, (Continuation) bl);
        }
        @Override
        public final Continuation<Unit> create(Object l, Continuation<?> bl){
            return (Continuation<Unit>) (Continuation) new LoadGroupsTask((Continuation) bl);
        }
        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> l){
            return ((LoadGroupsTask) (Object) create(coroutineScope, l)).invokeSuspend(Unit.INSTANCE);
        }
        @Override
        public final Object invokeSuspend(Object l){
            Object object=IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i=label;
            // State 1 means the coroutine resumed after withContext, with the fetched map in l.
            if (i!=0) {
                if (i!=1) {
                    throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                }
                ResultKt.throwOnFailure(l);
            } else {
                ResultKt.throwOnFailure(l);
                CoroutineContext ioContext=Dispatchers.getIO();
                GroupFetcher fetcher=new GroupFetcher(null);
                // label is set before calling withContext, so a resumption after suspension lands
                // in the state-1 branch.
                label=1;
                l=BuildersKt.withContext(ioContext, fetcher, this);
                // withContext returned the suspension marker, so control goes back to the
                // dispatcher until the map is ready.
                if (l==object) {
                    return object;
                }
            }
            // This runs in the scope's main dispatcher after withContext returns, so touching
            // views here stays on the UI thread.
            Map<String, List<WatermarkItem>> map=(Map) l;
            applyGroups(map, str);
            return Unit.INSTANCE;
        }
    }
    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadGroupsTask(null));
}

/**
 * Cancelling the scope makes a load still in withContext end with cancellation instead of reaching
 * applyGroups. Dropping the reference makes the next loadGroups build a new scope.
 */
public final void cancelLoad(){
    WatermarkAdapter adapter=this.adapter;
    if (adapter!=null) adapter.setSelectedLabel(null);

    CoroutineScope coroutineScope=this.scope;
    if (coroutineScope!=null) {
        CoroutineScopeKt.cancel(coroutineScope, null);
    }
    this.scope=null;
}

/**
 * Moves item i toward the start of the list. When i is at or before the first visible position,
 * smoothScrollToPosition is used; otherwise a pixel distance is estimated and passed to
 * smoothScrollBy.
 */
public final void scrollRecyclerTo(int i){
    int i2;
    RecyclerView recyclerView=this.recyclerView;
    LinearLayoutManager linearLayoutManager=null;
    RecyclerView.LayoutManager layoutManager=recyclerView!=null ? recyclerView.getLayoutManager() : null;
    if (layoutManager instanceof LinearLayoutManager) linearLayoutManager=(LinearLayoutManager) layoutManager;
    if (linearLayoutManager!=null) i2=linearLayoutManager.findFirstVisibleItemPosition();
    else i2=0;
    if (i<=i2) {
        RecyclerView recyclerView2=this.recyclerView;
        if (recyclerView2!=null) recyclerView2.smoothScrollToPosition(i);
        return;
    }
    // Width estimates per item: 72dp for IMAGE items and 148dp for every other type.
    float dp=StatusBarHelper.dp(getContext(), 72f);
    float dp2=StatusBarHelper.dp(getContext(), 148f);
    float f=0f;
    // 没有 LayoutManager 时以 Float 占位，总是按首项未完全可见处理
    Number f2;
    if (linearLayoutManager!=null) f2=linearLayoutManager.findFirstCompletelyVisibleItemPosition();
    else f2=0f;
    // When the first visible item is cut off, the distance starts at its right edge and adds the
    // estimates of the items after it up to i. Otherwise it adds estimates starting from that item
    // itself.
    if (!((f2 instanceof Integer) && (i2==f2.intValue()))) {
        if (linearLayoutManager!=null) {
            View findViewByPosition=linearLayoutManager.findViewByPosition(i2);
            if (findViewByPosition!=null) f=findViewByPosition.getRight();
        }
        Iterator it=ColorArrays.range(i2+1, i).iterator();
        while (it.hasNext()) {
            int index=((IntIterator) it).nextInt();
            List<WatermarkItem> list=this.items;
            if (list!=null) {
                WatermarkItem watermarkItem=(WatermarkItem) ColorArrays.get(list, index);
                if (watermarkItem!=null) {
                    f+=watermarkItem.getType()==EventBus2.IMAGE ? dp : dp2;
                }
            }
        }
    } else {
        // A fully visible item 0 also carries the leading inset, so leftPadding is added to the
        // distance.
        if (i2==0) f=leftPadding;
        Iterator it2=ColorArrays.range(i2, i).iterator();
        while (it2.hasNext()) {
            int index2=((IntIterator) it2).nextInt();
            List<WatermarkItem> list2=this.items;
            if (list2!=null) {
                WatermarkItem watermarkItem2=(WatermarkItem) ColorArrays.get(list2, index2);
                if (watermarkItem2!=null) {
                    f+=watermarkItem2.getType()==EventBus2.IMAGE ? dp : dp2;
                }
            }
        }
    }
    RecyclerView recyclerView3=this.recyclerView;
    if (recyclerView3!=null) recyclerView3.smoothScrollBy((int) f, 0);
}

/**
 * Repeat taps on the label the adapter already has selected are ignored. Otherwise the tab is
 * synced and onWatermarkClick is notified, then the item is marked selected unless one of the
 * checks below returns first.
 */
public final void onItemClicked(WatermarkItem watermarkItem){
    String label=(String) watermarkItem.getLabel();
    if (Intrinsics.areEqual(label, this.adapter!=null ? (String) this.adapter.getSelectedLabel() : null)) return;
    scrollTabIntoView(label);
    Function1<? super WatermarkItem, Unit> callback=this.onWatermarkClick;
    if (callback!=null) callback.invoke(watermarkItem);
    // These two labels are never marked selected, although the callback has already run for them.
    if (Intrinsics.areEqual((String) watermarkItem.getLabel(), StringDecoder.decode("AA5d")) || Intrinsics.areEqual((String) watermarkItem.getLabel(), StringDecoder.decode("UQ=="))) return;
    if (GroupSource.INSTANCE.isBlocked(watermarkItem)) return;
    // TEXT and STICKER items are marked selected only when GroupSource.isBlockedLabel returns a
    // non-empty string for the label.
    if (((watermarkItem.getType()==EventBus2.TEXT) || (watermarkItem.getType()==EventBus2.STICKER)) && StringUtils.isEmpty(GroupSource.INSTANCE.isBlockedLabel(label))) {
        return;
    }
    WatermarkAdapter adapter=this.adapter;
    if (adapter!=null) adapter.setSelectedLabel(label);
}
}
