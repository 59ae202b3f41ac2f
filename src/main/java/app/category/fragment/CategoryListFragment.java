package app.category.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.camera.ExceptionLayout;
import app.camera.PhotoEditActivity;

import app.device.CoreSdk;
import app.graphics.bitmap.ScreenUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import env.core.DebugConfig;

import app.base.common.StringDecoder;
import app.account.login.PromoManager;
import app.platform.content.sink.AppEventLogger;
import app.camera.core.edit.module.base.BaseEditTabFragment;
import app.camera.core.edit.module.category.error.ErrorCode;
import app.camera.core.edit.module.category.remote.callback.CategoryCallback;
import app.camera.core.edit.module.category.remote.model.CategoryApi;
import app.camera.core.edit.module.category.remote.model.CategoryBannerGroup;
import app.ui.core.module.remote.loader.api.request.BannerItem;
import app.toast2.ToastUtils;

public final class CategoryListFragment extends BaseEditTabFragment
        implements ExceptionLayout.ReloadListener {
    public static final String TAG = StringDecoder.decode("");
    public static final String ARG_POSITION = StringDecoder.decode("");
    public static final String ARG_NAME = StringDecoder.decode("");
    public static final Companion Companion = new Companion();
    public static final boolean DEBUG = DebugConfig.Flags.DEBUG;
    public int position;
    public ImageListAdapter adapter;
    public String categoryName;
    public Map<Integer, View> views;
    public int statePending = 4;

    // 记录已通过缓存状态检查的位置
    public final Lazy<List<Integer>> categoryIds = LazyKt.lazy(CategoryIdsFactory.INSTANCE);

    public CategoryListFragment() {
        views = new LinkedHashMap<>();
    }

    /**
     * 初始化Fragment
     * @param savedInstanceState 保存的状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        position = arguments != null ? arguments.getInt(ARG_POSITION) : 0;
        Bundle nameArguments = getArguments();
        String name;
        if (nameArguments == null || (name = nameArguments.getString(ARG_NAME)) == null) {
            name = "";
        }
        categoryName = name;
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode("") + position);
        }
    }

    /**
     * 创建Fragment视图
     * @param inflater 布局填充器
     * @param container 父容器
     * @param savedInstanceState 保存的状态
     * @return Fragment根视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.lanbezo.camerahorcts.R.layout.qd, container, false);
    }

    public final boolean isFragmentGone() {
        if (getActivity() == null) {
            return true;
        }
        Activity activity = getActivity();
        if (activity == null || !activity.isFinishing()) {
            Activity currentActivity = getActivity();
            if (currentActivity == null || !currentActivity.isDestroyed()) {
                return !isAdded();
            }
        }
        return true;
    }

    /**
     * 显示Toast提示
     * @param text 提示文本
     */
    public final void showToast(CharSequence text) {
        ToastUtils.show(CoreSdk.getContext(), String.valueOf(text), 0);
    }

    @Override
    public void onVisible() {
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode("") + categoryName);
        }
        if (getActivity() instanceof PhotoEditActivity) {
            FragmentActivity activity = getActivity();
            // 当前激活的标签不是此分类时刷新列表
            if (((PhotoEditActivity) activity).tabAdapter.getSelected() != position) {
                adapter.clearSelection();
            }
        }
    }

    @Override
    public void onReload() {
        // 重新加载
        loadCategories();
    }

    public final void onCategoryClick(int position) {
        if (!getCategoryIds().contains(position)) {
            if (CommonSharedPrefs.getBoolean(StringDecoder.decode(""),
                    CoreSdk.getContext(),
                    StringDecoder.decode(""),
                    false)) {
                if (DEBUG) {
                    Log.e(TAG, StringDecoder.decode(""));
                }
                CommonSharedPrefs.putBoolean(StringDecoder.decode(""),
                        CoreSdk.getContext(),
                        StringDecoder.decode(""),
                        false);
                if (!getCategoryIds().contains(position)) {
                    getCategoryIds().add(Integer.valueOf(position));
                }
            } else {
                if (DEBUG) {
                    Log.e(TAG, StringDecoder.decode(""));
                }
                if (!PromoManager.isFreeReceiveAllowed()) {
                    PromoManager.openFreeReceiveDefault(CoreSdk.getContext(),
                            StringDecoder.decode(""),
                            null, 0.0F, null, null, 60, null);
                    return;
                }
            }
        }
        adapter.setSelected(position);

        // 在PhotoEditActivity中调用onBannerClick
        if (getActivity() instanceof PhotoEditActivity) {
            FragmentActivity activity = getActivity();
            PhotoEditActivity editActivity = (PhotoEditActivity) activity;
            editActivity.onBannerClick(adapter.getData(position));
        }
    }

    /**
     * 加载分类数据
     */
    public final void loadCategories() {
        // 首先检查网络可用性
        if (!isNetworkAvailable()) {
            // 如果没有网络，显示无网络布局
            ((ExceptionLayout) findViewCached(R.id.exception_layout)).setLayoutState(ExceptionLayout.State.NO_NETWORK);
            return;
        }
        ((ExceptionLayout) findViewCached(R.id.exception_layout)).setLayoutState(ExceptionLayout.State.LOADING);
        CategoryApi.INSTANCE.call(CoreSdk.getContext(),
                statePending, position, 99, 0,
                new CategoryCallback() {
            /**
             * 加载错误处理
             *
             * @param errorCode 错误代码
             */
            @Override
            public void onError(ErrorCode errorCode) {
                if (isFragmentGone()) {
                    return;
                }
                switch (errorCode) {
                    case NO_NETWORK:
                        // 网络不可用，显示专门的无网络布局
                        ((ExceptionLayout) findViewCached(R.id.exception_layout))
                                .setLayoutState(ExceptionLayout.State.NO_NETWORK);
                        break;
                    case TIMEOUT:
                    case SERVER:
                    case EMPTY_RESULT:
                    case PARSE:
                    case LOADING_FAILED:
                        ((ExceptionLayout) findViewCached(R.id.exception_layout))
                                .setLayoutState(ExceptionLayout.State.ERROR);
                        break;
                    case NOT_FOUND:
                        ((ExceptionLayout) findViewCached(R.id.exception_layout))
                                .setLayoutState(ExceptionLayout.State.NETWORK_ERROR);
                        break;
                    case UNAUTHORIZED:
                        if (DEBUG) {
                            Log.e(TAG, StringDecoder.decode(""));
                        }
                        ((ExceptionLayout) findViewCached(R.id.exception_layout))
                                .setLayoutState(ExceptionLayout.State.ERROR);
                        break;
                    default:
                        // 对于其他未处理的错误类型，显示通用错误界面
                        ((ExceptionLayout) findViewCached(R.id.exception_layout))
                                .setLayoutState(ExceptionLayout.State.ERROR);
                        break;
                }
            }

            public void onSuccess(List<CategoryBannerGroup> items, boolean hasMore) {
                if (isFragmentGone()) {
                    return;
                }
                // 刷新列表
                showCategories(items, hasMore);
            }

            @Override
            public void onSuccess(Object items, boolean hasMore) {
                onSuccess((List) items, hasMore);
            }
        });
    }

    public final void bindReloadListener() {
        ((ExceptionLayout) findViewCached(R.id.exception_layout)).setReloadOnclickListener(this);
    }

    public final List<Integer> getCategoryIds() {
        return categoryIds.getValue();
    }

    /**
     * 显示分类列表
     * @param categories 分类列表
     * @param hasMore 是否有更多数据
     */
    public final void showCategories(List<CategoryBannerGroup> categories, boolean hasMore) {
        ((ExceptionLayout) findViewCached(R.id.exception_layout))
                .setLayoutState(ExceptionLayout.State.CONTENT);
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode("")
                    + categories
                    + StringDecoder.decode("")
                    + hasMore);
        }
        if (!categories.isEmpty()) {
            // 仅处理第一个类别组
            List<BannerItem> data = categories.get(0).getData();
            if (data != null) {
                adapter.setItems(data);
            }
        }
    }

    /**
     * 初始化RecyclerView适配器和数据
     */
    public final void setupRecyclerView() {
        ImageListAdapter listAdapter = new ImageListAdapter();
        adapter = listAdapter;
        listAdapter.setItemClickListener((view, clickedPosition) -> {
            int index = ((Number) clickedPosition).intValue();
            try {
                ImageListAdapter currentAdapter = adapter;
                if (currentAdapter != null) {
                    BannerItem data = currentAdapter.getData(index);
                    if (data != null) {
                        AppEventLogger.logEvent(data.getTitle(),
                                StringDecoder.decode(""),
                                null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, 131068, null);
                    }
                }
            } catch (Exception e) {
                // 统计失败不影响点击处理
            }
            onCategoryClick(index);
            return Unit.INSTANCE;
        });
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rv_solid_category_list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 检查网络可用性
     * @return 网络是否可用
     */
    public final boolean isNetworkAvailable() {
        boolean available;
        if (ScreenUtils.isNetworkAvailable(CoreSdk.getContext())) {
            available = true;
        } else {
            showToast(StringDecoder.decode(""));
            available = false;
        }
        return available;
    }

    @Override
    public void onInitView() {
        setupRecyclerView();
        // 绑定重新加载监听器
        bindReloadListener();
        // 加载分类数据
        loadCategories();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 清理缓存的视图引用
        clearViews();
    }

    @Override
    public void clearViews() {
        views.clear();
    }

    /**
     * 查找并缓存 View（用于消除重复 findViewById）
     */
    public View findViewCached(int id) {
        Map<Integer, View> map = views;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public static final class Companion {
        public Companion() {}

        public final CategoryListFragment newInstance(int position, String categoryName) {
            Bundle args = new Bundle();
            args.putInt(ARG_POSITION, position);
            args.putString(ARG_NAME, categoryName);
            CategoryListFragment fragment = new CategoryListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
