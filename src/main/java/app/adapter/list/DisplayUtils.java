package app.adapter.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.shell.activity.BaseListAdapter;
import app.shell.activity.LoadMoreAdapter;
import app.base.common.StringDecoder;
import app.main.common.ui.adapter.callback.click.ClickListener;
import app.main.common.ui.adapter.holder.BaseActivity;
import app.main.common.ui.feed.holder.Analytics;
import app.main.common.ui.feed.holder.AppContextHolder2;
import app.main.common.ui.feed.model.ListItem;
import app.main.common.ui.header.listener.Listener;
import app.main.common.ui.header.model.HeaderItem;
import app.media.common.ui.model.MediaItem2;

public final class DisplayUtils extends LoadMoreAdapter<ListItem> implements Listener {
    public final ClickListener listener;
    public final Function1<Integer, Unit> callback;
    public boolean footerShown;

    @Override
    public int getItemViewType(int itemViewType) {
        int viewType = super.getItemViewType(itemViewType);
        if (viewType == 1) {
            viewType = 1;
            ListItem item = getData(itemViewType);
            if (item != null) {
                viewType = item.getType();
            }
        }
        return viewType;
    }

    @Override
    public void bindItemViewHolder(BaseListAdapter.BaseViewHolder holder, int itemViewType) {
        ListItem item = getData(itemViewType);
        if (item == null) {
            return;
        }
        if (holder instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity)holder;
            baseActivity.setChecked(getItemList().size() > 1);
            return;
        }
        if (holder instanceof Analytics) {
            Analytics analytics = (Analytics)holder;
            analytics.index = itemViewType - 1;
            analytics.setTitle(StringDecoder.decode(""), StringDecoder.decode(""));
            Object object = item.getValue();
            Intrinsics.checkNotNull(object, StringDecoder.decode(""));
            analytics.bind((MediaItem2)object);
            return;
        }
        if (holder instanceof AppContextHolder2) {
            Object value = item.getValue();
            HeaderItem headerItem = value instanceof HeaderItem ? (HeaderItem)value : null;
            if (headerItem == null) {
                return;
            }
            AppContextHolder2 appContextHolder2 = (AppContextHolder2)holder;
            appContextHolder2.setTitle(headerItem.getValue());
            appContextHolder2.setSubtitle(headerItem.getSubtitle());
            appContextHolder2.bind(itemViewType);
        }
    }

    @Override
    public void removeItem(int n) {
        ArrayList<ListItem> arrayList = getItemList();
        boolean inRange = n >= 0 && n < arrayList.size();
        if (inRange) {
            ListItem listItem = arrayList.get(n);
            // Only header entries (type 768) are removable
            if (listItem.getType() == 768 && listItem.getValue() instanceof HeaderItem) {
                Object headerItem = listItem.getValue();
                Intrinsics.checkNotNull(headerItem, StringDecoder.decode(""));
                this.callback.invoke(((HeaderItem)headerItem).getValue());
                this.notifyItemRemoved(n);
                arrayList.remove(n);
            }
        }
    }

    @Override
    public BaseListAdapter.BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int n) {
        LayoutInflater layoutInflater = this.getInflater(viewGroup.getContext());
        if (n == 1) {
            return Analytics.create(viewGroup.getContext());
        }
        if (n != 768) {
            if (n != 1792) {
                if (n == 4096) {
                    return new BaseActivity(layoutInflater.inflate(R.layout.s1, viewGroup, false), this.listener);
                }
            } else {
                return new BaseActivity(layoutInflater.inflate(R.layout.s1, viewGroup, false), this.listener);
            }
        }
        return AppContextHolder2.create(viewGroup, this);
    }

    @Override
    public void onBindViewHolder(BaseListAdapter.BaseViewHolder holder, int itemViewType, List<Object> list) {
        super.onBindViewHolder(holder, itemViewType, list);
        if (itemViewType == 0 && holder instanceof BaseActivity && !list.isEmpty()) {
            if (Intrinsics.areEqual(list.get(0), StringDecoder.decode(""))) {
                ((BaseActivity)holder).enable();
                return;
            }
            ((BaseActivity)holder).disable();
        }
    }

    public final void addItem(ListItem listItem, int n) {
        this.getItemList().add(n, listItem);
        this.notifyItemInserted(n);
    }

    public final void replaceItem(ListItem listItem, int n) {
        ListItem current = this.getData(n);
        if (current != null && current.getType() == 768) {
            this.getItemList().set(n, listItem);
            this.notifyItemRangeChanged(n, 1);
        } else {
            this.getItemList().add(n, listItem);
            this.notifyItemInserted(n);
        }
    }

    public final void addItems(List<ListItem> list) {
        List<ListItem> sublist = list;
        int n = this.getItemCount() - 1;
        this.getItemList().addAll(sublist);
        this.notifyItemRangeInserted(n, list.size());
        if (!this.footerShown) {
            this.notifyItemChanged(0);
            this.footerShown = true;
        }
    }

    public DisplayUtils(ClickListener clickListener, Function1<? super Integer, Unit> resultCallback) {
        this.listener = clickListener;
        this.callback = (Function1<Integer, Unit>) resultCallback;
        StringDecoder.decode("");
    }
}
