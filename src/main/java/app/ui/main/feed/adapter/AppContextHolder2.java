package app.ui.main.feed.adapter;

import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.camera.ExceptionLayout;

import app.content.common.item.data.chapter.ChapterItem;
import app.content.common.item.data.chapter.ChapterRepo;
import app.core.base.display.size.RealSizeHelper;
import app.core.base.info.ListInfo;
import app.core.base.info.ListInfoStore;
import app.core.base.list.BaseHolders;
import app.shell.activity.LoadMoreAdapter;
import app.shell.activity.LoadState;
import app.core.base.util.BitmapChecker;
import app.core.base.util.ImageLoader;
import app.core.base.util.StringDecoder2;
import app.core.base.util.badge.BadgeSwitch;
import app.core.base.util.card.view.history.HistoryListAdapter;
import app.core.base.util.card.view.holder.CardHolder;
import app.core.base.util.card.view.holder.TextHolder;
import app.core.base.util.config.FeatureSwitch;
import app.core.base.util.content.model.card.data.FeedCard;
import app.core.base.util.entry.holder.FooterHolder;
import app.core.base.util.entry.holder.HeaderHolder;
import app.core.base.util.entry.model.ListEntry;
import app.core.base.util.media.image.ImageItem;
import app.core.base.util.media.list.ItemRemovable;
import app.core.base.util.track.Analytics;
import app.web.url.UrlHelpers;
import app.ui.main.common.header.HeaderInfo;
import app.camera.home.card.HomeCardViewHolder;
import app.ui.main.feed.history.model.HistoryEntry;
import app.ui.main.feed.launch.CameraLauncher;
import app.ui.main.feed.recent.list.base.RecentAdapter;

public final class AppContextHolder2 extends LoadMoreAdapter<ListEntry> implements ItemRemovable {
    public static final boolean DEBUG;
    public static final BackKeyCallback companion;
    public static final String TAG;
    public int totalCount;
    public Function0<Unit> loadMore;
    public Function1<? super String, Unit> clickCallback;
    public final CameraLauncher launcher;
    public final FragmentManager fragmentManager;
    public final Function1<Integer, Unit> onPositionChanged;
    public ArrayList<HistoryEntry> items;
    public int firstVisiblePos;
    public int lastVisiblePos;
    public boolean loadMoreEnabled;

    static {
        DEBUG = false;
        companion = new BackKeyCallback(null);
        TAG = StringDecoder2.decode("");
    }

    public AppContextHolder2(CameraLauncher launcher, FragmentManager fragmentManager, Function1<? super Integer, Unit> onPositionChanged) {
        this.launcher = launcher;
        this.fragmentManager = fragmentManager;
        this.onPositionChanged = (Function1<Integer, Unit>) onPositionChanged;
        this.items = new ArrayList<>();
        this.firstVisiblePos = -1;
        this.lastVisiblePos = -1;
        this.loadMoreEnabled = BitmapChecker.check(BitmapChecker.Keys.LOAD_MORE) ? FeatureSwitch.isEnabled() : true;
    }

    public static final boolean isDebugEnabled() {
        return DEBUG;
    }

    public static final String getLogTag() {
        return TAG;
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType = super.getItemViewType(position);
        if (itemViewType != 1) {
            return itemViewType;
        }
        ListEntry data = getData(position);
        return data != null ? data.getType() : 1;
    }

    public final void updateItem(ListEntry entry, int i) {
        ListEntry data = getData(i);
        // An entry of type 768 at this position is replaced, anything else gets the new entry inserted before it
        if ((data != null ? data.getType() : 1) != 768) {
            getDataList().add(i, entry);
            notifyItemInserted(i);
        } else {
            getDataList().set(i, entry);
            notifyItemRangeChanged(i, 1);
        }
    }

    @Override
    public void removeItem(int position) {
        ArrayList<ListEntry> entries = getDataList();
        if (position < 0 || position >= entries.size()) {
            return;
        }
        ListEntry entry = entries.get(position);
        if (entry.getType() != 768 || !(entry.getData() instanceof ImageItem)) {
            return;
        }
        Function1<Integer, Unit> callback = onPositionChanged;
        if (callback != null) {
            Object data = entry.getData();
            Intrinsics.checkNotNull(
                    data,
                    StringDecoder2.decode("")
            );
            ImageItem imageItem = (ImageItem) data;
            callback.invoke(imageItem.getPosition());
        }
        notifyItemRemoved(position);
        entries.remove(position);
    }

    public final void updateLoadState(LoadState loadState) {
        if (!this.loadMoreEnabled) {
            return;
        }
        super.setLoadState(loadState);
    }

    public final void setClickCallback(Function1<? super String, Unit> callback) {
        clickCallback = callback;
    }

    @Override
    public BaseHolders.Holder onCreateHolder(ViewGroup parent, int viewType) {
        BaseHolders.Holder holder;
        LayoutInflater layoutInflater = getInflater(parent.getContext());
        if (DEBUG) {
            Log.d(TAG, StringDecoder2.decode("") + viewType);
        }
        if (viewType != 1) {
            if (viewType != 5) {
                holder = viewType != 768 ? viewType != 4096 ? new TextHolder(layoutInflater.inflate(R.layout.uq, parent, false), clickCallback, null) : createFooter(parent) : FooterHolder.create(parent, this);
            } else {
                if (DEBUG) {
                    Log.d(TAG, StringDecoder2.decode(""));
                }
                holder = new CardHolder(layoutInflater.inflate(R.layout.um, parent, false), clickCallback, null);
            }
        } else {
            holder = HeaderHolder.create(parent.getContext());
        }
        return holder;
    }

    public final Function0<Unit> getLoadMore() {
        return loadMore;
    }

    public final BaseHolders.Holder createFooter(ViewGroup parent) {
        LayoutInflater layoutInflater = getInflater(parent.getContext());
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
        layoutParams.setFullSpan(true);
        View viewInflate = FeatureSwitch.isNewLayout() ? layoutInflater.inflate(R.layout.sq, parent, false) : layoutInflater.inflate(R.layout.sp, parent, false);
        viewInflate.setLayoutParams(layoutParams);
        return new HomeCardViewHolder(viewInflate, this.launcher, this.fragmentManager);
    }

    public final void setItems(List<HistoryEntry> list, int i) {
        this.totalCount = i;
        this.items.clear();
        this.items.addAll(list);
        // The history block is shown by the first row
        notifyItemChanged(0);
    }

    public final boolean isSingle() {
        return getDataList().size() < 2;
    }

    public final FeedCard findByKey(String str) {
        Object next;
        Iterator<ListEntry> it = getDataList().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            Object data = ((ListEntry) next).getData();
            FeedCard card = data instanceof FeedCard ? (FeedCard) data : null;
            if (Intrinsics.areEqual(str, card != null ? card.getKey() : null)) {
                break;
            }
        }
        ListEntry listEntry = (ListEntry) next;
        Object data2 = listEntry != null ? listEntry.getData() : null;
        if (data2 instanceof FeedCard) {
            return (FeedCard) data2;
        }
        return null;
    }

    @Override
    public void onBindHolder(BaseHolders.Holder holder, int i) {
        ListEntry data = getData(i);
        if (data == null) {
            return;
        }
        if (DEBUG) {
            Log.d(TAG, StringDecoder2.decode("") + holder.getClass().getCanonicalName());
        }
        if (holder instanceof Batch) {
            ((Batch) holder).bind(this.items, isSingle(), this.totalCount);
            return;
        }
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.firstPos = i - 1;
            headerHolder.setTitle(StringDecoder2.decode(""), StringDecoder2.decode(""));
            Object data2 = data.getData();
            Intrinsics.checkNotNull(data2, StringDecoder2.decode(""));
            headerHolder.bind((HeaderInfo) data2);
            return;
        }
        if (holder instanceof FooterHolder) {
            Object data3 = data.getData();
            ImageItem imageItem = data3 instanceof ImageItem ? (ImageItem) data3 : null;
            if (imageItem == null) {
                return;
            }
            FooterHolder footerHolder = (FooterHolder) holder;
            footerHolder.setItemPosition(imageItem.getPosition());
            footerHolder.setBody(imageItem.getBody());
            footerHolder.setPosition(i);
            return;
        }
        if (holder instanceof CardHolder) {
            Object data4 = data.getData();
            Intrinsics.checkNotNull(data4, StringDecoder2.decode(""));
            FeedCard card = (FeedCard) data4;
            CardHolder cardHolder = (CardHolder) holder;
            cardHolder.setEntry(card);
            // Only rows inside the currently visible range start showing right away
            if (i <= this.lastVisiblePos && this.firstVisiblePos <= i) {
                cardHolder.show();
                return;
            }
            return;
        }
        if (holder instanceof TextHolder) {
            TextHolder textHolder = (TextHolder) holder;
            Object data5 = data.getData();
            Intrinsics.checkNotNull(data5, StringDecoder2.decode(""));
            textHolder.setText((FeedCard) data5);
            return;
        }
        if (holder instanceof HomeCardViewHolder) {
            HomeCardViewHolder cardViewHolder = (HomeCardViewHolder) holder;
            cardViewHolder.bind(this.items, isSingle(), this.totalCount);
            // Forwards the footer's request to the adapter's load-more callback
            final class OnFooterClick extends Lambda<Unit> implements Function0<Unit> {
                @Override
                public Unit invoke() {
                    invokeLoadMore();
                    return Unit.INSTANCE;
                }

                public final void invokeLoadMore() {
                    Function0<Unit> callback = AppContextHolder2.this.getLoadMore();
                    if (callback != null) {
                        callback.invoke();
                    }
                }

                public OnFooterClick() {
                    super(0);
                }
            }
            cardViewHolder.setOnLoadMore(new OnFooterClick());
        }
    }

    public final void appendItems(List<ListEntry> list) {
        if (!this.loadMoreEnabled) {
            return;
        }
        getItemCount();
        getDataList().addAll(list);
        notifyDataSetChanged();
    }

    public final void setLoadMore(Function0<Unit> callback) {
        this.loadMore = callback;
    }

    public final void insertItem(ListEntry item, int i) {
        getDataList().add(i, item);
        notifyItemInserted(i);
    }

    @Override
    public void onViewRecycled(BaseHolders.Holder holder) {
        if (holder instanceof CardHolder) {
            ((CardHolder) holder).release();
        }
        super.onViewRecycled(holder);
    }

    public static final class BackKeyCallback {
        public BackKeyCallback() {
        }

        public final boolean isDebug() {
            return AppContextHolder2.isDebugEnabled();
        }

        public final String getTag() {
            return AppContextHolder2.getLogTag();
        }

        public BackKeyCallback(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Batch extends BaseHolders.Holder {
        public TextView titleView;
        public RecyclerView recyclerView;
        public TextView moreView;
        public ExceptionLayout loadingLayout;
        public HistoryListAdapter historyAdapter;
        public boolean bannerEnabled;
        public TextView countView;
        public ImageView imageView;
        public TextView subtitleView;
        public boolean expanded;
        public String boundKey;
        public ImageView previewView;
        public LinearLayout emptyView;
        public LinearLayoutCompat closeView;
        public boolean checked;
        public ImageView badgeView;
        public LinearLayoutCompat footerView;

        public static final void bindClick(ChapterItem item, String key, View view) {
            item.open(view.getContext(), "");
            String strDecode = UrlHelpers.Companion.isAllowed(key) ? UrlHelpers.Companion.getDecoder(key) : "";
            Analytics.logClick(StringDecoder2.decode(""), null, null, StringDecoder2.decode(""), strDecode, null, key, null, null, null, null, null, null, null, null, null, null, 130982, null);
        }

        public static final boolean isChecked(Batch batch) {
            return batch.checked;
        }

        public static final void setChecked(Batch batch, boolean z) {
            batch.checked = z;
        }

        public final void showContent(boolean z) {
            if (z) {
                ViewGroup viewGroup = this.recyclerView;
                if (viewGroup != null) {
                    viewGroup.setVisibility(View.VISIBLE);
                }
                LinearLayout linearLayout = this.emptyView;
                if (linearLayout == null) {
                    return;
                }
                linearLayout.setVisibility(View.GONE);
                return;
            }
            ViewGroup viewGroup2 = this.recyclerView;
            if (viewGroup2 != null) {
                viewGroup2.setVisibility(View.GONE);
            }
            LinearLayout linearLayout2 = this.emptyView;
            if (linearLayout2 == null) {
                return;
            }
            linearLayout2.setVisibility(View.VISIBLE);
        }

        public final ChapterItem getFirst(int i) {
            List<ChapterItem> list = ChapterRepo.Companion.getList(i);
            if (list.isEmpty()) {
                return null;
            }
            return list.get(0);
        }

        public final void bind(List<HistoryEntry> items, boolean single, int total) {
            RecentAdapter adapter = this.historyAdapter;
            if (adapter != null) {
                adapter.setItems(items);
            }
            if (AppContextHolder2.companion.isDebug()) {
                Log.d(AppContextHolder2.companion.getTag(), StringDecoder2.decode("") + items);
            }
            if (items == null || items.isEmpty()) {
                showContent(false);
            } else {
                showContent(true);
            }
            ListInfo info = ListInfoStore.Companion.getInfo();
            if (AppContextHolder2.companion.isDebug()) {
                Log.d(AppContextHolder2.companion.getTag(), StringDecoder2.decode("") + info);
            }
            if (info != null) {
                this.titleView.setText(info.getTitle());
                this.countView.setText(StringDecoder2.decode("") + info.getCount());
                ImageLoader.loadImage(this.imageView, info.getUrl(), R.drawable.aoj, R.drawable.aoj, null, false, false, 112, null);
                this.closeView.setClickable(false);
                this.closeView.setEnabled(false);
            } else {
                this.titleView.setText(this.titleView.getContext().getString(R.string.a3r));
                this.countView.setText(this.countView.getContext().getString(R.string.a21));
                this.closeView.setClickable(true);
                this.closeView.setEnabled(true);
                this.imageView.setImageResource(R.drawable.aoj);
            }
            View view = this.closeView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            View view1 = this.footerView;
            if (view1 != null) {
                view1.setVisibility(View.VISIBLE);
            }
            if (total <= 0) {
                TextView textView = this.subtitleView;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
            } else {
                TextView textView2 = this.subtitleView;
                if (textView2 != null) {
                    textView2.setVisibility(View.VISIBLE);
                }
                TextView textView3 = this.subtitleView;
                if (textView3 != null) {
                    textView3.setText(String.valueOf(total));
                }
            }
            if (total > 2) {
                TextView textView4 = this.moreView;
                if (textView4 != null) {
                    textView4.setVisibility(View.VISIBLE);
                }
            } else {
                TextView textView5 = this.moreView;
                if (textView5 != null) {
                    textView5.setVisibility(View.GONE);
                }
            }
            if (this.expanded && single) {
                FrameLayout frameLayout = this.loadingLayout;
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.VISIBLE);
                }
                ExceptionLayout exceptionLayout = this.loadingLayout;
                if (exceptionLayout != null) {
                    exceptionLayout.setLayoutState(ExceptionLayout.LoadState.LOADING);
                }
            } else {
                FrameLayout frameLayout2 = this.loadingLayout;
                if (frameLayout2 != null) {
                    frameLayout2.setVisibility(View.GONE);
                }
            }
            ImageView imageView = this.previewView;
            if (imageView != null) {
                if (!this.bannerEnabled) {
                    imageView.setVisibility(View.GONE);
                } else {
                    ChapterItem first = getFirst(9);
                    if (first != null) {
                        String str = first.getUrl();
                        if (str != null) {
                            Float ratio = first.getRatio();
                            if (ratio != null) {
                                float fFloatValue = ratio;
                                // Reload only when nothing was shown yet or the banner changed
                                if (!this.checked || !Intrinsics.areEqual(str, this.boundKey)) {
                                    if (AppContextHolder2.companion.isDebug()) {
                                        Log.d(AppContextHolder2.companion.getTag(), StringDecoder2.decode(""));
                                    }
                                    this.boundKey = str;
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setOnClickListener(v -> bindClick(first, str, v));
                                    if (fFloatValue > 0.0f) {
                                        int width = RealSizeHelper.getRealScreenSize(imageView.getContext()).x;
                                        imageView.getLayoutParams().width = width;
                                        imageView.getLayoutParams().height = (int) (width / fFloatValue);
                                    } else {
                                        imageView.setAdjustViewBounds(true);
                                    }
                                    Glide.with(imageView).load(ImageLoader.getUrl(str)).placeholder(R.drawable.a4r).error(R.drawable.a4r).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().dontAnimate().into(new ImageTarget(imageView, this, str));
                                }
                            }
                        }
                    }
                }
            }
            View view3 = this.badgeView;
            if (view3 != null) {
                view3.setVisibility(!BadgeSwitch.isEnabled() ? 8 : 0);
            }
        }

        protected Batch() {
            super(null);
        }
    }

    public static final class DefaultBatch extends RecyclerView.ItemDecoration {
        public final int spacing;

        public DefaultBatch(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int i = spacing;
            outRect.left = i;
            outRect.right = i;
            outRect.top = i;
            outRect.bottom = i;
        }
    }
}
