package app.preview.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.filter.camera.common.pref.CommonSharedPrefs;
import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.CameraActivity;
import app.camera.HostActivity;
import app.camera.LoopingLottieView;

import app.collage.merge.CollagePresenter;
import app.collage.merge.PhotoMergePresenter;
import album.model.AlbumPickerSettings;
import app.album.lib.core.adapter.DefaultListener;
import ads.banner.BannerAdLoader;
import ads.banner.CloudSwitchChecker;
import app.album.core.ads.text.TitleFontHelper;
import app.base.core.common.platform.base.activity.BackPressInterceptor;
import app.shell.activity.BaseLazyFragment;
import app.toast2.ToastUtils;
import app.base.common.GlideImageLoader;
import app.base.common.StringDecoder;

public final class OnboardingFragment extends BaseLazyFragment implements BackPressInterceptor, MediaEventCallback {

    public boolean firstRun = true;
    public HostActivity host;
    public PhotoMergePresenter presenter;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public View introView;
    public View confirmButton;
    public View closeButton;
    public View laterButton;
    public TextView titleText;
    public ImageView headerImage;
    public ImageView coverImage;
    public View headerPlaceholder;
    public View placeholderView;
    public View container;
    public LoopingLottieView lottieView;

    public final void findViews() {
        introView          = findViewById(R.id.ag9);
        confirmButton      = findViewById(R.id.ayw);
        closeButton        = findViewById(R.id.ayb);
        laterButton        = findViewById(R.id.r1);
        titleText          = (TextView) findViewById(R.id.az8);
        headerImage        = (ImageView) findViewById(R.id.a3s);
        coverImage         = (ImageView) findViewById(R.id.y1);
        headerPlaceholder  = findViewById(R.id.am2);
        placeholderView    = findViewById(R.id.akg);
        container          = findViewById(R.id.rz);
        lottieView         = (LoopingLottieView) findViewById(R.id.a9g);

        // Back button → host
        View backButton = findViewById(R.id.xt);
        if (backButton != null) {
            backButton.setOnClickListener(v -> {
                if (host != null) host.onBackPressed();
            });
        }

        // Label → presenter proceeds
        TextView moreLabel = (TextView) findViewById(R.id.b4a);
        if (moreLabel != null) {
            moreLabel.setOnClickListener(v -> {
                if (presenter != null) presenter.onMerge();
            });
        }

        // Opens the picker with request code 10010
        View imageThumb = findViewById(R.id.s7);
        if (imageThumb != null) {
            imageThumb.setOnClickListener(v -> launchPicker(10010));
        }

        // Opens the picker with request code 10020
        View videoThumb = findViewById(R.id.qw);
        if (videoThumb != null) {
            videoThumb.setOnClickListener(v -> launchPicker(10020));
        }

        // Block touches on the overlay container
        if (container != null) {
            container.setOnClickListener(v -> {});
        }

        // Permission check for the host
        if (host != null) {
            CloudSwitchChecker.INSTANCE.showDialog(host, 1);
        }
    }

    public final void launchPicker(int requestCode) {
        if (host == null) return;
        startActivityForResult(CameraActivity.Companion.createIntent(host,
                new AlbumPickerSettings.Companion()
                        .setType(requestCode)
                        .setFlag(true)
                        .setEnabled(true)
                        .setVisible(false)
                        .setPath(StringDecoder.decode(""))
                        .setListener(new DefaultListener())
                        .setAdapter(new BannerAdLoader())
                        .setCount(1)
                        .build()), requestCode);
    }

    @Override
    public void showHint() {
        if (introView != null) {
            introView.setOnClickListener(v -> {});
            introView.setVisibility(View.VISIBLE);
        }

        TitleFontHelper.applyFont(getContext(), titleText);

        if (confirmButton != null) {
            confirmButton.setOnClickListener(v -> {
                if (introView != null) introView.setVisibility(View.GONE);
                CommonSharedPrefs.putBoolean(
                        StringDecoder.decode(""),
                        getContext(),
                        StringDecoder.decode(""),
                        true);
                if (presenter != null) presenter.onMerge();
            });
        }

        if (closeButton != null) {
            closeButton.setOnClickListener(v -> {
                if (introView != null) introView.setVisibility(View.GONE);
            });
        }

        if (laterButton != null) {
            laterButton.setOnClickListener(v -> {
                if (introView != null) introView.setVisibility(View.GONE);
            });
        }
    }

    @Override public void onFirstImageSet(String url) {
        if (headerImage != null) GlideImageLoader.loadImage$default(headerImage, url, 0, 0, null, false, false, 62, null);
        if (headerPlaceholder != null) headerPlaceholder.setVisibility(View.GONE);
    }

    @Override public void onSecondImageSet(String url) {
        if (coverImage != null) GlideImageLoader.loadImage$default(coverImage, url, 0, 0, null, false, false, 62, null);
        if (placeholderView != null) placeholderView.setVisibility(View.GONE);
    }

    @Override public void showLoading() {
        if (container != null) container.setVisibility(View.VISIBLE);

        if (firstRun) {
            LottieAnimationView view = lottieView;
            if (view != null) {
                view.setImageAssetsFolder(StringDecoder.decode(""));
                view.setAnimation(R.raw.p);
            }
            firstRun = false;
        } else {
            LoopingLottieView view2 = lottieView;
            if (view2 != null) view2.playLoop();
        }
    }

    @Override public void hideLoading() {
        if (container != null) container.setVisibility(View.GONE);
        if (lottieView != null) lottieView.stopLoop();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        host = context instanceof HostActivity ? (HostActivity) context : null;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CollagePresenter p = new CollagePresenter();
        p.attachView(this);
        presenter = p;
    }

    @Override public void onResult(String event, Map<String, String> params) {
        if (host != null) host.onEvent(event, params);
    }

    @Override public void showError(String message) {
        ToastUtils.showToast(host, message);
    }

    @Override public void showErrorCode(int position) {}

    @Override public boolean shouldInterceptBack() { return false; }


    @Override public void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentView(R.layout.qp);
        findViews();
    }

    public final boolean handleBackIfShowing(boolean outside) {
        // A visible overlay container consumes back without changing anything
        if (container != null && container.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (introView != null && introView.getVisibility() == View.VISIBLE) {
            View intro = introView;
            if (intro != null) intro.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);
        String uri = null;
        switch (reqCode) {
            case 10010:
                PhotoMergePresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onFirstImage(data != null ? data.getDataString() : uri);
                }
                break;
            case 10020:
                PhotoMergePresenter presenter2 = this.presenter;
                if (presenter2 != null) {
                    presenter2.onSecondImage(data != null ? data.getDataString() : uri);
                }
                break;
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }
}
