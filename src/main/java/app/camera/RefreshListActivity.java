package app.camera;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.common.core.base.BaseActivity;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.camera.util.ClickThrottle;
import app.common.core.support.contract.core.core.ResultListView;
import app.common.core.support.ui.support.ListScreenPresenter;
import app.common.core.support.ui.support.EntryNameListAdapter;
import app.data.core.core.core.model.PictureListEntry;
import app.album.lib.core.adapter.DefaultListener;
import ads.banner.BannerAdLoader;
import ads.banner.MessageRequest;
import app.net.core.request.support.PickerRequestBuilder;

public final class RefreshListActivity extends BaseActivity implements ResultListView {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    public final String tag = StringDecoder.decode("");
    public boolean isDebug;
    public boolean isRefreshing;
    public ListScreenPresenter loader;
    public final Lazy adapterLazy = LazyKt.lazy(this::createAdapter);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ListScreenPresenter loader = new ListScreenPresenter();
        this.setLoaderView(loader);
        this.loader = loader;
        this.initViews();
        this.setLoading(false);
        AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.ai;
    }

    public final void loadPage(String key) {
        if (this.isDebug) {
            Log.d(this.tag, StringDecoder.decode("") + key);
        }

        AlbumPickerLauncher.Instance helper = AlbumPickerLauncher.INSTANCE;
        PickerRequestBuilder.Builder builder = new PickerRequestBuilder.Builder();
        builder.addParam(new MessageRequest(StringDecoder.decode(""), StringDecoder.decode(""), 0, key));
        builder.setCancelable(true);
        builder.setShowDialog(true);
        builder.setRequestCode(10004);
        builder.setTag(StringDecoder.decode(""));
        builder.setCallback(new DefaultListener());
        builder.setErrorCallback(new BannerAdLoader());
        helper.request(this, builder.build());
    }

    @Override
    public void showList(List<PictureListEntry> items) {
        if (this.isDebug) {
            Log.d(this.tag, StringDecoder.decode("") + items.size());
        }

        if (this.isRefreshing) {
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this._$_findCachedViewById(R.id.refreshLayout);
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        } else {
            LoadingView progressBar = (LoadingView)this._$_findCachedViewById(R.id.circleProgressBar);
            if (progressBar != null) {
                progressBar.hide();
            }
        }

        this.isRefreshing = false;
        if (!items.isEmpty()) {
            LinearLayout refreshPanel = (LinearLayout)this._$_findCachedViewById(R.id.llRefresh);
            if (refreshPanel != null) {
                refreshPanel.setVisibility(View.GONE);
            }

            ViewGroup refreshLayout = (SwipeRefreshLayout)this._$_findCachedViewById(R.id.refreshLayout);
            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.VISIBLE);
            }

            ImageView goButton = (ImageView)this._$_findCachedViewById(R.id.ivGo);
            if (goButton != null) {
                goButton.setVisibility(View.VISIBLE);
            }

            this.getAdapter().addAll(items);
        } else if (this.getAdapter().getItemCount() == 0) {
            LinearLayout refreshPanel = (LinearLayout)this._$_findCachedViewById(R.id.llRefresh);
            if (refreshPanel != null) {
                refreshPanel.setVisibility(View.VISIBLE);
            }

            ViewGroup refreshLayout = (SwipeRefreshLayout)this._$_findCachedViewById(R.id.refreshLayout);
            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.GONE);
            }

            ImageView goButton = (ImageView)this._$_findCachedViewById(R.id.ivGo);
            if (goButton != null) {
                goButton.setVisibility(View.GONE);
            }
        }

    }

    public final void initViews() {
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this._$_findCachedViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(() -> {
                onRefreshInternal(this);
            });
            refreshLayout.setColorSchemeResources(com.lanbezo.camerahorcts.R.color.fx);
        }

        TextView refreshButton = (TextView)this._$_findCachedViewById(R.id.tvRefresh);
        if (refreshButton != null) {
            refreshButton.setOnClickListener(view -> onTvRefreshClick(this, view));
        }

        ImageView goButton = (ImageView)this._$_findCachedViewById(R.id.ivGo);
        if (goButton != null) {
            goButton.setOnClickListener(view -> onGoClick(this, view));
        }

        RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(this.getAdapter());
        }

    }

    public final EntryNameListAdapter getAdapter() {
        return (EntryNameListAdapter)this.adapterLazy.getValue();
    }

    public final void setLoading(boolean refresh) {
        ListScreenPresenter loader = this.loader;
        if (loader != null) {
            // the pull-to-refresh spinner is shown instead of the progress bar while refreshing
            if (!this.isRefreshing) {
                LoadingView progressBar = (LoadingView)this._$_findCachedViewById(R.id.circleProgressBar);
                if (progressBar != null) {
                    progressBar.show();
                }
            }

            loader.setVisible(refresh);
        }

    }

    static void onRefreshInternal(RefreshListActivity activity) {
        activity.isRefreshing = true;
        activity.setLoading(true);
        // the second to last argument marks which optional arguments are given
        AppEventLogger.logEvent(StringDecoder.decode(""), null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
    }

    static void onTvRefreshClick(RefreshListActivity activity, View view) {
        if (ClickThrottle.allowShortClick()) {
            activity.setLoading(true);
            AppEventLogger.logEvent(StringDecoder.decode(""), null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
        }

    }

    static void onGoClick(RefreshListActivity activity, View view) {
        PictureListEntry firstItem = activity.getAdapter().getItem(0);
        activity.loadPage(firstItem != null ? firstItem.getKey() : null);
        String page = StringDecoder.decode("");
        String action = StringDecoder.decode("");
        PictureListEntry item = activity.getAdapter().getItem(0);
        AppEventLogger.logEvent(page, null, null, action, null, null, null, null, item != null ? item.getKey() : null, null, null, null, null, null, null, null, null, 130806, null);
    }

    private EntryNameListAdapter createAdapter() {
        return new EntryNameListAdapter(new Function1<PictureListEntry, Unit>() {
            @Override
            public Unit invoke(PictureListEntry item) {
                if (RefreshListActivity.this.isDebug) {
                    Log.d(RefreshListActivity.this.tag, StringDecoder.decode(""));
                }

                RefreshListActivity.this.loadPage(item != null ? item.getKey() : null);
                String page = StringDecoder.decode("");
                String action = StringDecoder.decode("");
                AppEventLogger.logEvent(page, null, null, action, null, null, null, null, item != null ? item.getKey() : null, null, null, null, null, null, null, null, null, 130806, null);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppEventLogger.logEvent(StringDecoder.decode(""), null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
    }

    // looks views up once and keeps them by id
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }

        return view;
    }
}
