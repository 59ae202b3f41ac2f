package app.editor.sticker.panel.material.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import app.editor.sticker.panel.common.adapter.ContentAdapter;
import app.editor.sticker.panel.common.base.BaseStickerPageFragment;
import app.editor.sticker.panel.device.sticker.StickerIndicatorFlag;
import app.toast2.ToastUtils;
import app.device.CoreSdk;
import app.camera.ExceptionLayout;

/**
 * Sticker material panel: a five-column grid over a ContentAdapter whose load events drive a
 * ExceptionLayout.
 */
public class StickerMaterialPanel extends BaseStickerPageFragment {

    public ContentAdapter pagerAdapter;
    public ExceptionLayout loadingView;

    public boolean indicatorShown = false;
    public ExceptionLayout.State loadingState = ExceptionLayout.State.DEFAULT;

    public static StickerMaterialPanel newInstance() {
        StickerMaterialPanel fragment = new StickerMaterialPanel();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the indicator flag at creation so onShow can detect a later change to true.
        indicatorShown = StickerIndicatorFlag.INSTANCE.showIndicatorView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qj, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * The state is stored even without views, so initViews can apply it once the ExceptionLayout
     * exists.
     */
    public void setLoadingState(ExceptionLayout.State state) {
        this.loadingState = state;
        if (loadingView != null) {
            loadingView.setLayoutState(state);
        }
    }

    public final void initViews(View view) {
        RecyclerView mFragmentPager = view.findViewById(R.id.ann);
        loadingView = view.findViewById(R.id.ajp);

        mFragmentPager.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mFragmentPager.setAdapter(pagerAdapter);

        // The reload control calls reload(), which does nothing until an adapter has been set.
        loadingView.setReloadOnclickListener(this::reload);
        // Apply a state that was set before the views existed.
        if (loadingState != ExceptionLayout.State.DEFAULT) {
            setLoadingState(loadingState);
        }
    }

    @Override
    public void onShow() {
        if (pagerAdapter != null) {
            // Refreshes the grid only the first time the indicator flag turns on; once
            // indicatorShown is true the check is skipped.
            if (!indicatorShown && StickerIndicatorFlag.INSTANCE.showIndicatorView()) {
                pagerAdapter.notifyDataSetChanged();
                indicatorShown = StickerIndicatorFlag.INSTANCE.showIndicatorView();
            }
        }
    }

    /**
     * Must be called before the view is created, because initViews attaches whatever adapter is
     * set then; a null argument throws here.
     */
    public void setPagerAdapter(ContentAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
        this.pagerAdapter.setStateListener(new ContentAdapter.StateListener() {
            @Override
            public void onLoadingHint() {
                setLoadingState(ExceptionLayout.State.LOADING);
                // The toast needs a context, which a detached fragment lacks, so it is shown only
                // while added.
                if (isAdded()) {
                    ToastUtils.showToast(getContext(),
                            CoreSdk.getContext().getString(R.string.aml));
                }
            }

            @Override
            public void onLoading() {
                setLoadingState(ExceptionLayout.State.LOADING);
            }

            @Override
            public void onIdle() {
                setLoadingState(ExceptionLayout.State.DEFAULT);
            }

            @Override
            public void onRefresh() {
                setLoadingState(ExceptionLayout.State.LOADING);
            }

            @Override
            public void onContent() {
                setLoadingState(ExceptionLayout.State.CONTENT);
            }

            @Override
            public void onError() {
                setLoadingState(ExceptionLayout.State.ERROR);
            }

            @Override
            public void onEmpty() {
                // An empty result keeps the spinner in LOADING and shows a toast instead of an
                // empty state.
                setLoadingState(ExceptionLayout.State.LOADING);
                if (isAdded()) {
                    ToastUtils.showToastRes(getContext(),
                            R.string.a93);
                }
            }

            @Override
            public void onNoNetwork() {
                setLoadingState(ExceptionLayout.State.NO_NETWORK);
            }
        });
    }

    @Override
    public void onRetry() {
        reload();
    }

    public final void reload() {
        if (pagerAdapter == null) {
            return;
        }
        pagerAdapter.reloadCurrent();
    }
}
