package app.main.core.feature.feed.list.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lanbezo.camerahorcts.R;

import app.extra.core.ui.common.holder.GroupHolder;
import app.extra.core.ui.common.holder.GroupItem;
import app.base.common.StringDecoder;
import app.main.core.feature.data.remote.bean.list.ContentItem;
import app.main.core.feature.delegate.action.RowDelegate;
import app.main.core.feature.delegate.info.ItemInfo;
import app.main.core.feature.feed.list.holder.CardViewHolder;
import app.main.core.feature.feed.list.holder.ContentViewHolder;
import app.main.core.feature.feed.list.holder.ItemRowHolder;
import app.main.core.feature.feed.list.holder.ListHolder;
import app.main.core.feature.feed.list.holder.NestedListHolder;
import app.main.core.feature.feed.list.holder.ResultAdapter;
import app.main.core.feature.model.card.PostAdapter;
import app.main.core.feature.model.list.MediaItem;
import app.shell.activity.BaseListAdapter.BaseViewHolder;
import app.shell.activity.LoadMoreAdapter;

public final class ApiException extends LoadMoreAdapter<MediaItem> {

    public final RowDelegate holder;
    public final String tag;
    public Function1<? super String, Unit> textCallback;
    public Function1<? super Integer, Unit> positionCallback;

    public boolean debug = false;

    public ApiException(RowDelegate holder) {
        this.holder = holder;
        this.tag = StringDecoder.decode("");

        this.startPosition = -1;
        this.endPosition = -1;
    }

    @Override
    public int getItemViewType(int i) {
        MediaItem mediaItem = this.getData(i);
        return mediaItem != null ? mediaItem.getType() : super.getItemViewType(i);
    }

    public final Function1<Integer, Unit> getPositionCallback() {
        return (Function1<Integer, Unit>) this.positionCallback;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = this.getInflater(parent.getContext());
        if (this.debug) {
            Log.i(this.tag, StringDecoder.decode("") + viewType);
        }
        BaseViewHolder holder;
        switch (viewType) {
            case 1 -> {
                PostAdapter listCard = new PostAdapter(parent.getContext());
                listCard.setFromSource(StringDecoder.decode(""));
                listCard.setContainer(StringDecoder.decode(""));
                // Click listener handing back the adapter's position callback
                final class PositionClickHandler extends Lambda<Object> implements Function1<Object, Object> {
                    PositionClickHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object data) {
                        return ApiException.this.getPositionCallback();
                    }
                }

                listCard.setPositionClickListener(new PositionClickHandler());
                holder = new CardViewHolder(listCard);
            }
            case 5 -> {
                if (this.debug) {
                    Log.d(this.tag, StringDecoder.decode(""));
                }
                holder = new ContentViewHolder(inflater.inflate(R.layout.um, parent, false), this.textCallback, this.positionCallback);
            }
            case 768 -> {
                holder = new ItemRowHolder(inflater.inflate(R.layout.pn, parent, false), this.holder);
            }
            case 1536 -> {
                holder = new GroupHolder(inflater.inflate(R.layout.pp, parent, false), this.positionCallback);
            }
            case 2048 -> {
                holder = new ListHolder(inflater.inflate(R.layout.ur, parent, false), this.positionCallback);
            }
            case 2304 -> {
                holder = new NestedListHolder(inflater.inflate(R.layout.v1, parent, false), this.positionCallback);
            }
            default -> {
                holder = new ResultAdapter(inflater.inflate(R.layout.uq, parent, false), this.textCallback, this.positionCallback);
            }
        }
        return holder;
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int i) {
        MediaItem mediaItem = this.getData(i);
        if (mediaItem == null) {
            return;
        }
        if (this.debug) {
            Log.i(this.tag, StringDecoder.decode("") + i + " " + holder.getClass().getSimpleName());
        }
        if (holder instanceof NestedListHolder) {
            NestedListHolder adapter = (NestedListHolder) holder;
            Object data$iv = mediaItem.getValue();
            Intrinsics.checkNotNull(data$iv, StringDecoder.decode(""));
            adapter.setItems((ArrayList) data$iv);
        } else if (holder instanceof ListHolder) {
            ListHolder adapter2 = (ListHolder) holder;
            Object data$iv2 = mediaItem.getValue();
            Intrinsics.checkNotNull(data$iv2, StringDecoder.decode(""));
            adapter2.setList((List) data$iv2);
        } else if (holder instanceof GroupHolder) {
            GroupHolder adapter3 = (GroupHolder) holder;
            Object data$iv3 = mediaItem.getValue();
            Intrinsics.checkNotNull(data$iv3, StringDecoder.decode(""));
            adapter3.setItem((GroupItem) data$iv3);
        } else if (holder instanceof ContentViewHolder) {
            Object data$iv4 = mediaItem.getValue();
            Intrinsics.checkNotNull(data$iv4, StringDecoder.decode(""));
            ContentViewHolder adapter4 = (ContentViewHolder) holder;
            adapter4.setData((ContentItem) data$iv4);
            if (i >= this.startPosition && i <= this.endPosition) {
                adapter4.refresh();
            }
        } else if (holder instanceof ResultAdapter) {
            ResultAdapter adapter5 = (ResultAdapter) holder;
            Object data$iv5 = mediaItem.getValue();
            Intrinsics.checkNotNull(data$iv5, StringDecoder.decode(""));
            adapter5.setData((ContentItem) data$iv5);
        } else if (holder instanceof ItemRowHolder) {
            ItemRowHolder adapter6 = (ItemRowHolder) holder;
            Object data$iv6 = mediaItem.getValue();
            Intrinsics.checkNotNull(data$iv6, StringDecoder.decode(""));
            adapter6.bind((ItemInfo) data$iv6, i);
        } else if (holder instanceof CardViewHolder) {
            CardViewHolder adapter7 = (CardViewHolder) holder;
            Object data$iv7 = mediaItem.getValue();
            Intrinsics.checkNotNull(data$iv7, StringDecoder.decode(""));
            adapter7.bind((CardData) data$iv7, i);
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder adapter = (ContentViewHolder) holder;
            adapter.release();
        }
        super.onViewRecycled(holder);
    }

    public final void noop() {
    }

    public int notifyCount = 0;
    public int startPosition;
    public int endPosition;

    // Refreshes at most two items of view type 5 inside the given range.
    public final void setRange(int start, int endPosition) {
        this.noop();
        this.notifyCount = 0;
        this.startPosition = start;
        this.endPosition = endPosition;
        if (start >= 0) {
            int i = start;
            if (0 <= i && i <= endPosition) {
                if (this.startPosition <= this.endPosition) {
                    final int end = this.endPosition;
                    int index = this.startPosition;
                    while (true) {
                        if (this.getItemViewType(index) == 5 && this.notifyCount < 2) {
                            this.notifyItemChanged(index, index);
                            this.notifyCount++;
                        }
                        if (index == end) return;
                        ++index;
                    }
                }
            }
        }
    }

    public final void setTextCallback(Function1<? super String, Unit> textCallback) {
        this.textCallback = textCallback;
    }

    public final void setPositionCallback(Function1<? super Integer, Unit> positionCallback) {
        this.positionCallback = positionCallback;
    }
}
