package com.bramerel.edit.free.vip;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.R;
import com.brilaria.norvavio.bean.VipOrder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.camera.LoadingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.resource.callback.OrderListener;
import app.order.sync.OrderSyncHost;
import app.vip.config.order.VipOrderAdapter;
import app.base.common.StringDecoder;
import app.account.login.PromoManager;
import app.toast2.ToastUtils;
import app.shell.activity.BaseLayoutActivity;
import app.shell.activity.LoadMoreAdapter;
import app.shell.activity.LoadState;

public final class VipNotesActivity extends BaseLayoutActivity implements OrderListener {
    public final String TAG = StringDecoder.decode("");

    public boolean isDebug;

    public VipOrderAdapter adapter;
    public ClipboardManager clipboardManager;
    public String orderId;
    public OrderSyncHost orderSyncHost;

    @Override
    public void onSuccess(boolean success) {

        if (isDebug) {
            Log.d(TAG, StringDecoder.decode("") + success);
        }
        LoadingView circleProgressBar = (LoadingView) _$_findCachedViewById(R.id.circle_progress_bar);
        if (circleProgressBar != null) {
            circleProgressBar.hide();
        }

        if (!success) {
            LinearLayout llNoData = (LinearLayout) _$_findCachedViewById(R.id.llNoData);
            llNoData.setVisibility(View.GONE);
            LinearLayout refresh = (LinearLayout) _$_findCachedViewById(R.id.llRefresh);
            refresh.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            if (adapter != null) {
                // 加载成功
                adapter.setLoadState(LoadState.COMPLETE);
            }
        }

    }

    //订单加载成功
    @Override
    public void onOrdersLoaded(boolean isRefresh, boolean hasMore, List<VipOrder> inApps) {
        if (isDebug) {
            Log.d(TAG, StringDecoder.decode("") + isRefresh + StringDecoder.decode("") + hasMore);
        }
        LoadingView circleProgressBar = (LoadingView) _$_findCachedViewById(R.id.circle_progress_bar);
        if (circleProgressBar != null) {
            circleProgressBar.hide();
        }
        if (adapter != null) {
            LoadState state = hasMore ? LoadState.COMPLETE : LoadState.NO_MORE;
            this.adapter.setLoadState(state);
        }
        if (isRefresh) {
            if (adapter != null) {
                this.adapter.appendItems(inApps);
            }
        } else {
            if (adapter != null) {
                // second argument is left to its default value
                LoadMoreAdapter.replaceItems$default(this.adapter, inApps, false, 2, null);
            }
            if (inApps == null || inApps.isEmpty()) {
                if (adapter != null) {
                    adapter.setLoadState(LoadState.DONE);
                }
                LinearLayout llNoData = (LinearLayout) _$_findCachedViewById(R.id.llNoData);
                llNoData.setVisibility(View.VISIBLE);
                LinearLayout refresh = (LinearLayout) _$_findCachedViewById(R.id.llRefresh);
                refresh.setVisibility(View.GONE);
                RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }
                RelativeLayout rlContainer = (RelativeLayout) _$_findCachedViewById(R.id.rl_container);
                if (rlContainer != null) {
                    rlContainer.setBackgroundResource(org.lorvaria.mediation.kwad.R.color.white);
                }
            } else {
                LinearLayout llNoData = (LinearLayout) _$_findCachedViewById(R.id.llNoData);
                llNoData.setVisibility(View.GONE);
                LinearLayout refresh = (LinearLayout) _$_findCachedViewById(R.id.llRefresh);
                refresh.setVisibility(View.GONE);
                RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                RelativeLayout rlContainer = (RelativeLayout) _$_findCachedViewById(R.id.rl_container);
                if (rlContainer != null) {
                    rlContainer.setBackgroundResource(com.lanbezo.camerahorcts.R.color.fq);
                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderSyncHost host = new OrderSyncHost();
        this.bindHost(host);
        this.orderSyncHost = host;
        //init Adapter
        initViews();
        LoadingView circleProgressBar = (LoadingView) _$_findCachedViewById(R.id.circle_progress_bar);
        if (circleProgressBar != null) {
            circleProgressBar.show();
        }
        if (orderSyncHost != null) {
            orderSyncHost.loadOrders();
        }
    }

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.c5;
    }

    private void onRefreshClick(View view) {
        LoadingView circleProgressBar = (LoadingView) _$_findCachedViewById(R.id.circle_progress_bar);
        if (circleProgressBar != null) {
            circleProgressBar.show();
        }
        if (orderSyncHost != null) {
            orderSyncHost.loadOrders();
        }
    }

    private void onApplyRefundClick(View view) {
        PromoManager.INSTANCE.showFreeReceive(view.getContext());
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public final void initViews() {
        TextView tvRefresh = (TextView) _$_findCachedViewById(R.id.tvRefresh);
        if (tvRefresh != null) {
            tvRefresh.setOnClickListener(this::onRefreshClick);
        }

        ImageView ivBack = (ImageView) _$_findCachedViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(this::onBackClick);
        }
        TextView tvApplyRefund = (TextView) _$_findCachedViewById(R.id.apply_for_refund);
        if (tvApplyRefund != null) {
            tvApplyRefund.setOnClickListener(this::onApplyRefundClick);
        }

        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        if (recyclerView != null) {


            // clicking an item copies its order id to the clipboard
            this.adapter = new VipOrderAdapter(new Function1() {
                @Override
                public Object invoke(Object o) {
                    int position = ((Number) o).intValue();
                    ClipboardManager manager2 = clipboardManager;
                    if (manager2 == null) {
                        Object systemService = getSystemService(StringDecoder.decode(""));
                        manager2 = (ClipboardManager) systemService;
                    }
                    clipboardManager = manager2;
                    VipOrder orderInfo2 = null;
                    if (adapter != null) {

                        orderInfo2 = adapter.getData(position);

                    }
                    VipNotesActivity activity = VipNotesActivity.this;
                    String orderId = null;
                    if (orderInfo2 != null) {
                        orderId = orderInfo2.getOrderId();
                    }
                    activity.orderId = orderId;
                    String text = StringDecoder.decode("");

                    VipOrder orderInfo3 = null;
                    if (adapter != null) {

                        orderInfo3 = adapter.getData(position);

                    }
                    ClipData newPlainText = ClipData.newPlainText(text, orderInfo3 == null ? null : orderInfo3.getOrderId());
                    ClipboardManager manager3 = clipboardManager;
                    if (manager3 != null) {
                        manager3.setPrimaryClip(newPlainText);
                    }

                    ToastUtils.show((Activity) VipNotesActivity.this, VipNotesActivity.this.getString(com.lanbezo.camerahorcts.R.string.asn));

                    return Unit.INSTANCE;
                }
            });

            if (adapter != null) {
                adapter.setLoadMoreAction(new Function0() {
                    @Override
                    public Object invoke() {
                        if (orderSyncHost != null) {
                            orderSyncHost.retryLoad();
                        }
                        return Unit.INSTANCE;
                    }
                });

            }
            if (adapter != null) {
                adapter.setRetryAction(new Function0() {
                    @Override
                    public Object invoke() {
                        LoadingView circleProgressBar = (LoadingView) VipNotesActivity.this._$_findCachedViewById(R.id.circle_progress_bar);
                        if (circleProgressBar != null) {
                            circleProgressBar.show();
                        }
                        if (orderSyncHost != null) {
                            orderSyncHost.loadOrders();
                        }
                        return Unit.INSTANCE;
                    }
                });

            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clipboardManager = null;
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = viewCache;
        View view = map.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                map.put(i, findViewById);

            } else {
                findViewById = null;
            }
            view = findViewById;
        }
        return view;
    }
}
