package app.preview.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import bolts.Task;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import sdk.ads.core.api.model.AdError;

import app.camera.ContainerActivity;
import app.camera.GiftActivity;

import app.preview.core.data.source.model.PictureOrientation;
import app.preview.core.data.source.model.LoadedPicture;
import app.preview.core.loader.PreviewPictureLoader;
import app.shell.activity.BaseLazyFragment;
import app.base.common.StringDecoder;
import app.shell.core.common.ads.PageAdLoader;
import app.shell.core.common.ads.ProgressWheelHelper;
import app.shell.core.common.ads.PreviewPageAdHelper;
import app.shell.core.common.ads.layout.AdLayoutLookup;
import app.shell.core.common.filter.PageTypeKeyResolver;
import app.shell.core.common.filter.MutableBitmapConverter;
import app.shell.core.common.image.blur.BlurUtils;
import app.graphics.bitmap.BitmapUtils;
import app.camera.util.ScreenUtils;
import app.account.login.PromoManager;

public abstract class BasePreviewFragment extends BaseLazyFragment {
    public String title = "";
    public String imageUrl = "";
    public String subtitle;
    public String path;
    public String filterKey = StringDecoder.decode("");
    public String cropSource;
    public String sourceUrl;
    public Bitmap bitmap;
    public Bitmap blurredBitmap;
    public boolean asset;
    public boolean fromGallery;
    public boolean useGlide;
    public boolean showOverlay;
    public boolean showBorder;
    public int cropType;
    public int ratio;
    public int resultCode;
    public long startTime;
    public long timestamp;
    public ContainerActivity host;
    public int style = 1;
    public Handler handler = new Handler(Looper.getMainLooper());

    public PreviewPageAdHelper adHelper;
    public ProgressWheelHelper progressHelper;
    public PageAdLoader adLoader;
    public AtomicBoolean loading = new AtomicBoolean(false);
    public boolean adReady;
    public boolean isPremium;

    public Map<Integer, View> views = new LinkedHashMap<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.host = context instanceof ContainerActivity
                ? (ContainerActivity) context
                : null;
        isPremium = PromoManager.isActive();
    }

    public final List<String> buildPathList(Bitmap blurredBitmap, Bitmap originalBitmap) {
        final ContainerActivity ctx = host;
        if (ctx == null) return new ArrayList<>();
        return ImageShareUtils.INSTANCE.buildShareList(ctx, blurredBitmap, originalBitmap);
    }

    // === inicialización común ===
    public void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            cropSource = arguments.getString(StringDecoder.decode(""));
            sourceUrl = arguments.getString(StringDecoder.decode(""));
            path = arguments.getString(StringDecoder.decode(""));
            fromGallery = arguments.getBoolean(StringDecoder.decode(""));
            asset = arguments.getBoolean(StringDecoder.decode(""));
            String titleArg = arguments.getString(StringDecoder.decode(""));
            title = titleArg != null ? titleArg : "";
            String urlDefault = arguments.getString(StringDecoder.decode(""));
            imageUrl = urlDefault != null ? urlDefault : "";
            useGlide = arguments.getBoolean(StringDecoder.decode(""));
            showOverlay = arguments.getBoolean(StringDecoder.decode(""));
            showBorder = arguments.getBoolean(StringDecoder.decode(""));
            style = Intrinsics.areEqual(StringDecoder.decode(""), path)
                    ? arguments.getInt(StringDecoder.decode(""))
                    : 1;
        }
    }

    public final void resolveValues() {
        PageTypeKeyResolver filterKind = PageTypeKeyResolver.INSTANCE;

        filterKey = filterKind.resolveFilter(path, false);

        cropType = GiftActivity.Companion.getColorFor(path);
        ratio = GiftActivity.Companion.getAltSize(path);
    }

    public final String getArgString(String key) {
        Bundle arguments = getArguments();
        String value = arguments != null ? arguments.getString(key) : null;
        return value != null ? value : "";
    }

    public final String pathOrDefault(String defaultUrl) {
        return path != null ? path : defaultUrl;
    }

    public final void setupAdHelper() {
        final ContainerActivity ctx = host;

        if (ctx == null) return;

        PreviewPageAdHelper helper = adHelper;
        if (helper == null) helper = new PreviewPageAdHelper();
        adHelper = helper;

        helper.showAd(ctx, new PreviewPageAdHelper.AdImpressionCallback() {
            @Override
            public void onAdImpression() {
                BasePreviewFragment.this.onLoadingDismiss();
            }

            @Override
            public void onAdClick() {
                BasePreviewFragment.this.onAdClosed();
            }

            @Override
            public void onAdReady() {
                BasePreviewFragment.this.onAdLoaded();
            }

            @Override
            public void onAdError(AdError error) {
                BasePreviewFragment.this.onCameraPermissionDenied();
            }
        });

        helper.setFilterKey(filterKey);
    }

    public abstract void onAdLoaded();

    public abstract void onAdClosed();

    public abstract void onLoadingDismiss();

    public abstract void onCameraPermissionDenied();

    // === carga del PageAdLoader (ads) ===
    public final void initAd(FrameLayout adContainer) {
        if (!isActive()) return;

        final ContainerActivity ctx = host;
        if (ctx == null) return;

        if (adLoader == null) {
            adLoader = new PageAdLoader(ctx, cropType, AdLayoutLookup.getLayoutFor(cropType), PageAdLoader.BackPressHandler.PREVIEW_TYPE, adContainer);
            adLoader.setOnLoaded(() -> markAdLoaded(BasePreviewFragment.this));
        }

        adContainer.setVisibility(View.VISIBLE);
    }

    public static final void markAdLoaded(BasePreviewFragment basePreviewFragment) {
        basePreviewFragment.adReady = true;
    }

    // === bitmap loading (AsyncTask-like) ===
    public final void loadPreview() {
        final ContainerActivity ctx = host;
        if (ctx == null) return;
        Task task = Task.callInBackground(() -> BasePreviewFragment.loadBitmap(BasePreviewFragment.this, ctx));
        task.continueWith(task2 -> onTaskDone(BasePreviewFragment.this, ctx, task2), Task.UI_THREAD_EXECUTOR);
    }

    // === Estas funciones abstractas deben ser implementadas por las subclases ===
    public abstract void onBitmapReady(Bitmap blurred);

    public abstract void onStickerClick();

    // === utilidades diversas ===
    public final void showProgress(int recycler) {
        final ContainerActivity ctx = host;
        if (ctx == null) return;

        ProgressWheelHelper helper = progressHelper;
        if (helper == null) helper = new ProgressWheelHelper();
        progressHelper = helper;
        if (helper != null) helper.attach(ctx, recycler, false);
    }

    public final void showProgressOverlay(int root) {
        if (!isActive()) return;
        final ContainerActivity ctx = host;
        if (ctx == null) return;
        ProgressWheelHelper.show(ctx, root);
    }

    public final boolean isActive() {
        return !isHostGone() && isAttached();
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        if (adLoader != null) adLoader.release();
        if (progressHelper != null) progressHelper.detach(null);
        progressHelper = null;
        handler.removeCallbacksAndMessages(null);
        loading.set(false);
    }

    public final boolean isHostGone() {
        Activity activity = host;
        return activity == null || (activity.isFinishing() || activity.isDestroyed());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public void clearViews() {
        views.clear();
    }

    public static final Boolean loadBitmap(BasePreviewFragment basePreviewFragment, ContainerActivity containerActivity) {
        boolean result = false;
        try {
            if (basePreviewFragment.useGlide) {
                Bitmap bitmap = Glide.with(basePreviewFragment)
                        .asBitmap()
                        .load(basePreviewFragment.imageUrl)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();

                basePreviewFragment.bitmap = MutableBitmapConverter.INSTANCE.process(bitmap);
            } else {
                Future<LoadedPicture> future = PreviewPictureLoader.getInstance().loadAsync(basePreviewFragment.sourceUrl);
                LoadedPicture util = future != null ? future.get() : null;
                byte[] sourceUrlBytes = util != null ? util.getBytes() : null;
                PictureOrientation analytics = util != null ? util.getAnalytics() : null;
                boolean shouldUseGiftSanitized = analytics != null && analytics.isValid();
                if (shouldUseGiftSanitized) {
                    basePreviewFragment.bitmap = analytics.decodeBytes(sourceUrlBytes);
                } else if (sourceUrlBytes != null) {
                    basePreviewFragment.bitmap = BitmapUtils.decodeBytesScaled(sourceUrlBytes, ScreenUtils.getScreenWidth(containerActivity), ScreenUtils.getScreenHeight(containerActivity), true);
                }
            }
            Bitmap bitmapBlur = BlurUtils.blur(containerActivity, basePreviewFragment.bitmap, 25);
            basePreviewFragment.blurredBitmap = bitmapBlur;
            result = basePreviewFragment.bitmap != null && bitmapBlur != null;
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    public static final Unit onTaskDone(BasePreviewFragment basePreviewFragment, ContainerActivity containerActivity, Task task) {
        if (basePreviewFragment.isActive()) {
            if ((Boolean) task.getResult()) {
                Bitmap bl = basePreviewFragment.blurredBitmap;
                if (bl != null) basePreviewFragment.onBitmapReady(bl);
                basePreviewFragment.onStickerClick();
            } else {
                basePreviewFragment.resultCode = -1;
                containerActivity.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
