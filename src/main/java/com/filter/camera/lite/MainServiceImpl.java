package com.filter.camera.lite;

import android.os.Bundle;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.edit.free.widget.ZzHorizontalProgressBar;

import ads.adapter.SplashFragment;
import ads.adapter.SplashFragment2;

import app.base.common.StringDecoder;
import ads.adapter.MainTabFragment;

public final class MainServiceImpl implements MainService {

    @Override
    public SplashFragment createMainFragment(Bundle args) {
        MainTabFragment fragment = new MainTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSplashViewCreated(SplashFragment2 fragment, LottieAnimationView splashView,
                                    TextView skip, ZzHorizontalProgressBar progressBar) {
        // Load the splash animation from assets and play it once.
        splashView.setImageAssetsFolder(StringDecoder.decode(""));
        splashView.setAnimation(StringDecoder.decode(""));
        splashView.setRepeatCount(0);
    }

    @Override
    public void onPrivacyAgreementAgreed(SplashFragment2 fragment, LottieAnimationView splashView, TextView skip, ZzHorizontalProgressBar progressBar) {
        splashView.playAnimation();
    }

}
