package app.ad.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanbezo.camerahorcts.R;

import app.platform.content.sink.AppEventLogger;
import app.base.common.filter.model.data.bean.FilterItem;
import app.base.common.ui.list.holder.StatusBarHelper;
import app.shell.activity.BaseListAdapter;
import app.shell.activity.LoadMoreAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterAdapter extends LoadMoreAdapter<FilterItem> {

    public Function1<? super String, Unit> listener = null;
    public int selectedIndex = -1;

    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getListener() {
        return (Function1<String, Unit>) listener;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatusBarHelper(LayoutInflater.from(parent.getContext()).inflate(R.layout.uq, parent, false), (path) -> {
            Function1<? super String, Unit> listener = getListener();
            if (listener != null) {
                listener.invoke(path);
            }

            return Unit.INSTANCE;
        }, null);
    }

    public void setListener(final Function1<? super String, Unit> callback) {
        listener = callback;
    }


    @Override
    public void onBindViewHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        if (holder instanceof StatusBarHelper) {
            FilterItem item = getData(position);
            if (item != null) {
                ((StatusBarHelper) holder).bind(item);
            }
        }
        FilterItem item = getData(position);
        if (item != null) {
            AppEventLogger.logEvent(
                    app.base.common.StringDecoder.decode(""),
                    String.valueOf(selectedIndex),
                    item.getCategory(),
                    item.getType(),
                    String.valueOf(position),
                    null,
                    item.getName(),
                    String.valueOf(item.getId()),
                    item.getSource(),
                    app.base.common.StringDecoder.decode(""), null, null,
                    3104,
                    null
            );

        }
    }
}
