package app.framework.base.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.common.core.base.list.item.RecordListRow;
import app.lib.base.common.history.view.IListView;
import app.lib.base.mvp.contract.impl.BasePresenter;

/**
 * A list page of the home tabs: it sets its layout in onInitLayout, is the view of its presenter
 * (observeViewModel), and hears the presenter's list as page hooks: the rows (onDataLoaded), the end
 * of a load (onStatusChanged: null and a message on failure) and a refresh asked (onRefresh).
 */
public abstract class BaseListPageFragment extends Fragment implements IListView {
    public int contentLayout;
    public boolean loadingEnabled;

    public void onInitLayout(Bundle savedInstanceState) {
    }

    public final void setContentLayout(int layoutId) {
        this.contentLayout = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onInitLayout(savedInstanceState);
        return contentLayout != 0 ? inflater.inflate(contentLayout, container, false) : null;
    }

    public final View findView(int id) {
        View root = getView();
        return root != null ? root.findViewById(id) : null;
    }

    public final void observeViewModel(BasePresenter presenter) {
        presenter.attachView(this);
    }

    public final void setLoadingEnabled(boolean enabled) {
        this.loadingEnabled = enabled;
    }

    public abstract void showToast(String message, boolean error);

    public abstract void onDataChanged(boolean changed);

    public abstract void onRetry();

    public abstract void onStatusChanged(Boolean noMore, String error);

    public abstract void onDataLoaded(List<RecordListRow> list, boolean append);

    public abstract void onItemChanged(RecordListRow item, int position, int mode);

    public abstract RecyclerView getRecyclerView();

    public abstract void onRefresh();

    public abstract void _$_clearFindViewByIdCache();

    @Override
    public void autoRefresh() {
        onRefresh();
    }

    @Override
    public void setData(List data, boolean replace) {
        onDataLoaded(data, !replace);
    }

    @Override
    public void finishLoad(Boolean noMore, String error) {
        onStatusChanged(noMore, error);
    }
}
