package app.mywork.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.AboutActivity;
import app.camera.WebActivity2;

import app.ui.binding.BaseBindingFragment;
import app.privacy.ui.AppNavigator;

import app.mywork.binding.FragmentAppMineBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class MyWorksFragment extends BaseBindingFragment<FragmentAppMineBinding> {
    
    public static final Companion Companion = new Companion(null);
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    
    @Override
    public FragmentAppMineBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNull(inflater, StringDecoder.decode(""));
        FragmentAppMineBinding binding = FragmentAppMineBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }
    
    @Override
    public void initViews(FragmentAppMineBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNull(binding, StringDecoder.decode(""));
        binding.preferenceTermsOfService.setOnClickListener(v -> onSecondaryClick());
        binding.preferenceThirdPartyInformation.setOnClickListener(v -> onTertiaryClick());
        binding.preferenceAbout.setOnClickListener(v -> onAboutClick());
        binding.preferencePrivacy.setOnClickListener(v -> onPrimaryClick());
        binding.preferenceFeedback.setOnClickListener(v -> onQuaternaryClick());
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }
    
    public void clearCache() {
        viewCache.clear();
    }
    
    private void onSecondaryClick() {
        Context context = getContext();
        if (context != null) {
            WebActivity2.Companion.start(context, AppNavigator.navigator.getNavigator().secondaryIntent(context));
        }
    }
    
    private void onTertiaryClick() {
        Context context = getContext();
        if (context != null) {
            WebActivity2.Companion.start(context, AppNavigator.navigator.getNavigator().tertiaryIntent(context));
        }
    }
    
    private void onAboutClick() {
        Context context = getContext();
        if (context != null) {
            AboutActivity.Companion.start(context);
        }
    }
    
    private void onPrimaryClick() {
        Context context = getContext();
        if (context != null) {
            WebActivity2.Companion.start(context, AppNavigator.navigator.getNavigator().primaryIntent(context));
        }
    }
    
    private void onQuaternaryClick() {
        Context context = getContext();
        if (context != null) {
            WebActivity2.Companion.start(context, AppNavigator.navigator.getNavigator().quaternaryIntent(context));
        }
    }
    
    public static final class Companion {
        
        public Companion() {
        }
        
        public MyWorksFragment newInstance() {
            return new MyWorksFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
