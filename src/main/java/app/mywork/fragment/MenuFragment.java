package app.mywork.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.ItemListFragment;

import app.ui.binding.AnimationType;
import app.privacy.ui.AutoSizeBindingActivity;
import app.mywork.binding.FragmentMainAppBinding;
import app.privacy.ui.ActivityLifecycleCallbacks;

import app.mywork.AppNavigatorAccess;

import app.base.common.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 菜单页面
 * 按钮把宿主Activity的生命周期事件分发给生命周期回调
 */

public final class MenuFragment extends AutoSizeBindingActivity<FragmentMainAppBinding> {

    public static final MenuFragment.Companion Companion = new MenuFragment.Companion(null);

    @Override
    public void initViews(@NotNull FragmentMainAppBinding binding, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        super.initViews(binding, savedInstanceState);

        binding.ivAdjust.setOnClickListener(view ->  onDestroyClick(MenuFragment.this, view));
        binding.ivCope.setOnClickListener(view -> onPauseClick(this,view));

        binding.ivFilter.setOnClickListener(view -> onCreateClick(this,view));

        binding.ivFrame.setOnClickListener(
                (view) -> onStopClick(MenuFragment.this, view)
        );

        binding.ivText.setOnClickListener(view -> onResumeClick(this,view));


        binding.ivWorks.setOnClickListener((view) -> onItemListClick(MenuFragment.this, view));

    }
    public static final void onResumeClick(MenuFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));

        FragmentActivity act = $this.getActivity();
        if (act != null) {
            AppNavigatorAccess.Companion.getServiceProvider().getLifecycleCallbacks($this.requireContext()).onActivityResumed(act);

        }

    }

    public static final void onPauseClick(MenuFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        FragmentActivity act = $this.getActivity();
        if (act != null) {
            AppNavigatorAccess.Companion.getServiceProvider().getLifecycleCallbacks($this.requireContext()).onActivityPaused(act);
        }


    }

    public static final void onDestroyClick(MenuFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        FragmentActivity act = $this.getActivity();
        if (act != null) {
            AppNavigatorAccess.Companion.getServiceProvider().getLifecycleCallbacks($this.requireContext()).onActivityDestroyed(act);
        }


    }

    public static final void onStopClick(MenuFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));

        FragmentActivity act = $this.getActivity();
        if (act != null) {
            AppNavigatorAccess.Companion.getServiceProvider().getLifecycleCallbacks($this.requireContext()).onActivityStopped(act);

        }

    }

    public static final void onCreateClick(MenuFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));

        FragmentActivity act = $this.getActivity();
        if (act != null) {
            AppNavigatorAccess.Companion.getServiceProvider().getLifecycleCallbacks($this.requireContext()).onActivityCreated(act);

        }

    }

    public static final void onItemListClick(MenuFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));

        FragmentActivity act = $this.getActivity();
        if (act != null) {
            Intent intent = new Intent(act, ItemListFragment.class);
            $this.startActivity(intent);

        }

    }


    @NotNull
    @Override
    public AnimationType getAnimationType() {
        return AnimationType.DEFAULT;
    }

    @NotNull
    @Override
    public FragmentMainAppBinding inflateBinding(@NotNull LayoutInflater inflater,
            @NotNull ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        FragmentMainAppBinding binding = FragmentMainAppBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @NotNull
    public Map<Integer, View> viewCache;

    @Override
    public boolean isInsetEnabled() {
        return false;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public static final class Companion {
        @NotNull
        public final MenuFragment newInstance() {
            return new MenuFragment();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public MenuFragment() {
        this.viewCache = (Map) (new LinkedHashMap());
    }

}
