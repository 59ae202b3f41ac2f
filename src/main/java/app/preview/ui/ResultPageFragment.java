package app.preview.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.abc.camera.view.ExtConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.filter.camera.common.pref.CommonSharedPrefs;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;

import app.camera.ContainerActivity;
import app.camera.GiftActivity;
import app.camera.LoadingView;
import app.camera.LoopingLottieView;
import app.camera.SettingsActivity2;

import org.greenrobot.eventbus.Subscribe;
import app.base.common.ConfigRegistry;

import app.editor.core.common.app.FirstUseGuideHint;
import app.cache.model2.PageInfo2;
import app.account.dialog.SafetyChecks;
import app.toast2.ToastUtils;
import app.base.common.StringDecoder;
import app.shell.core.common.ads.PageAdLoader;
import app.shell.core.common.ads.PreviewPageAdHelper;
import app.lib.core.feature.ads.hints.HintProvider;
import app.base.common.core.flags.CameraPageFlags;
import app.age.list.CacheKey;
import app.lib.core.feature.data.AiEffectApiClient;
import app.age.list.PageLayout;
import app.age.list.ReaderStateHolder;
import app.age.list.SettingsKeys;
import app.age.list.ShareContent;
import app.lib.core.feature.dialog.DialogItemCallbacks;
import app.camera.util.AsyncHelper;
import app.camera.util.ClickThrottle;
import app.lib.core.feature.events.ResultTrialPrefs;
import app.lib.core.feature.events.ResultPageEvents;
import app.lib.core.feature.image.core.BitmapChecker;
import app.lib.core.feature.io.util.BitmapFileSaver;
import app.base.common.core.net.entity.error.ApiException;
import app.lib.core.feature.network.EffectItemsResult;
import app.account.login.PromoManager;
import app.photo.wallpaper.task.set.PhotoPreviewLauncher;
import app.platform.content.sink.AppEventLogger;
import app.platform.content.sink.EventLog;
import app.graphics.bitmap.BitmapUtils;
import app.lib.core.graphics.util.ShareGate;
import app.graphics.bitmap.ViewFader;

public class ResultPageFragment extends BasePreviewFragment
        implements DialogItemCallbacks.Companion, BackPressHandler, View.OnClickListener,
        ResultPageEvents.BackPressCallback {
    public static final String TAG = StringDecoder.decode("");
    public static final String PREFS_NAME = StringDecoder.decode("");
    public static final String KEY_GUIDE_SHOWN = StringDecoder.decode("");
    public List<PageLayout> pendingKey;
    public ExtConstraintLayout bottomBar;
    public View loadingOverlay;
    public View btnExtra;
    public TextView labelText;
    public MaterialAdapter adapter;
    public ImageView star2;
    public Bitmap maskedBitmap;
    public View loadingPanel;
    public TextView tvCount;
    public ImageView ivPreview;
    public ImageView ivMasked;
    public FrameLayout flOverlay;
    public View guideClose;
    public View fallbackView;
    public TextView tvTitle;
    public LoadingView loadingView;
    public TextView tvHint;
    public View btnRetry;
    public TextView tvStatus;
    public ImageView star1;
    public ImageView ivClose;
    public RecyclerView rvOptions;
    public ImageView star5;
    public List<CacheKey> optionList;
    public ProgressBar pbItem3;
    public View guideView;
    public LoopingLottieView loadingLottie;
    public TextView tvItemExtra;
    public ImageView star3;
    public TextView tvHintView;
    public TextView remainingCount;
    public View emptyView;
    public View guideCancel;
    public LottieAnimationView lottieView;
    public boolean shareTriggered;
    public ImageView star4;
    public TextView tvItem1;
    public TextView tvDesc;
    public ProgressBar pbItem4;
    public ProgressBar pbItem1;
    public ImageView ivAnim;
    public View guideConfirm;
    public View maskContainer;
    public ImageView ivCapture;
    public TextView tvItem2;
    public TextView tvItem3;
    public View noResultView;
    public TextView tvItem4;
    public TextView tvEmptyHint;
    public ProgressBar pbItem2;
    public LoopingLottieView tipLottie;
    public TextView tvSubtitle;
    public final Map<Integer, Boolean> errorMap = new HashMap<>();
    public boolean isCompromised = SafetyChecks.isCompromised();
    public final boolean featureEnabled = CameraPageFlags.isLocalEnabled();
    public boolean trialActive;
    public boolean trialLocked = (trialActive = ResultTrialPrefs.INSTANCE.isEnabled())
            && featureEnabled;
    public int currentIndex = -1;
    public Handler handler = new Handler(Looper.getMainLooper());
    public String resultUrl = "";
    public String currentImageUrl = null;
    public boolean imageLoaded = false;
    public final View.OnClickListener onImageClick = view -> loadImage(currentImageUrl);
    public boolean hasShownLoading = false;
    public long lastShowTime = 0L;
    public String resultId = null;
    public boolean cameraChecked = false;
    public int flowState = 0;
    public int action = 0;
    public boolean isDataReady = true;
    public String errorMessage;
    public boolean needsRefresh;
    public long loadDelay;
    public final Handler delayHandler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean pendingReload = new AtomicBoolean(false);

    static {
        StringDecoder.decode("");
    }

    public boolean onBackPressed() {
        boolean z = isActive();
        int i = 0;
        if (!z) {
            return false;
        }
        View view = guideView;
        if (view != null && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        View view1 = loadingPanel;
        if (view1 != null && view1.getVisibility() == View.VISIBLE) {
            return true;
        }
        View view2 = loadingOverlay;
        if (view2 != null && view2.getVisibility() == View.VISIBLE) {
            return true;
        }
        int i1 = resultCode;
        if (i1 != 0) {
            if (i1 > 1 && !TextUtils.isEmpty(errorMessage)) {
                ToastUtils.showMessage(getContext(), errorMessage);
            } else if (resultCode <= -1) {
                ToastUtils.showMessage(getContext(), getString(R.string.a8z));
            }
            return false;
        }
        ImageView view3 = ivClose;
        if (view3 != null && view3.getVisibility() != View.VISIBLE) {
            return true;
        }
        LoadingView loading = loadingView;
        if (loading != null && loading.isLoading()) {
            loadingView.hide();
            PreviewPageAdHelper helper = adHelper;
            if (helper != null) {
                helper.onAdFinished(filterKey);
            }
            return true;
        }
        MaterialAdapter materialAdapter = adapter;
        if (materialAdapter != null) {
            i = materialAdapter.getSelectedPosition();
        } else if (!StringDecoder.decode("").equals(path)) {
            i = 1;
        }
        AppEventLogger.emit(StringDecoder.decode(""),
                title, StringDecoder.decode(""),
                null, null, GiftActivity.Companion.lookupTitle(getCurrentType()),
                SettingsKeys.getEntryAt(getCurrentType(), i));
        return closeDialog();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.yf:
                {
                    ContainerActivity containerActivity = host;
                    if (containerActivity != null) {
                        containerActivity.onBackPressed();
                    }
                    AppEventLogger.emit(StringDecoder.decode(""),
                            title,
                            StringDecoder.decode(""), null, null,
                            GiftActivity.Companion.lookupTitle(getCurrentType()),
                            SettingsKeys.getEntryAt(getCurrentType(), adapter.getSelectedPosition()));
                    break;
                }
            case R.id.a97:
                AppEventLogger.emit(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        GiftActivity.Companion.lookupTitle(getCurrentType()));
                reloadAfterLoading();
                AppEventLogger.emit(StringDecoder.decode(""),
                        title,
                        StringDecoder.decode(""), null, null,
                        GiftActivity.Companion.lookupTitle(getCurrentType()),
                        SettingsKeys.getEntryAt(getCurrentType(), adapter.getSelectedPosition()));
                break;
            case R.id.a9y:
                lottieView.cancelAnimation();
                lottieView.setVisibility(View.GONE);
                break;
            case R.id.ao2:
            case R.id.b0a:
            case R.id.b3g:
                onShareClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AsyncHelper.unregister(this);
        Handler handler2 = handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
            handler = null;
        }
        ImageView imageView = ivAnim;
        if (imageView != null) {
            imageView.setAnimation(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AsyncHelper.Companion<?> companion) {
        if (companion.getCode() == 6) {
            isCompromised = SafetyChecks.isCompromised();
            onAdLoaded();
        }
    }

    public final void applyIndexState() {
        isDataReady = false;
        runAfterLoading(() -> {
            if (getCurrentType()
                    .equals(StringDecoder.decode(""))) {
                ivPreview.setImageBitmap(blurredBitmap);
                setControlsVisible(true);
                setEmptyVisible(false);
                setRecyclerVisible(false);
                setEmptyVisible(false);
            } else {
                int i = currentIndex;
                if (i < 0) {
                    i = 1;
                }
                if (isIndexActive(i)) {
                    ivPreview.setImageBitmap(bitmap);
                    setControlsVisible(false);
                    setEmptyVisible(true);
                } else {
                    ivPreview.setImageBitmap(blurredBitmap);
                    setControlsVisible(true);
                    setEmptyVisible(false);
                }
                setRecyclerVisible(true);
                adapter.setSelectedPosition(i);
            }
            setCloseVisible(true);
            setHintVisible(false);
            View view = noResultView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            if (ivAnim != null
                    && ReaderStateHolder.INSTANCE.isPrevAvailable()) {
                ReaderStateHolder.INSTANCE.nextPage();
                ViewFader.instance.showThenFadeOut(ivAnim);
            }
            TextView view1 = tvHint;
            if (view1 != null) {
                view1.setVisibility(View.VISIBLE);
                tvHint.setText(HintProvider.INSTANCE.getHint());
            }
        });
    }

    public final void reloadAfterLoading() {
        loadingView.showLoading();
        setupAdHelper();
    }

    @Override
    public void onAdLoaded() {
        if (!isActive()) {
            return;
        }
        isDataReady = true;
        loadingView.hide();
        String currentType = getCurrentType();
        int i = -1;
        switch (currentType.hashCode()) {
            case -2087169054:
                if (currentType.equals(StringDecoder.decode(""))) {
                    i = 2;
                }
                break;
            case -1184737744:
                if (currentType.equals(StringDecoder.decode(""))) {
                    i = 3;
                }
                break;
            case -991937339:
                if (currentType.equals(StringDecoder.decode(""))) {
                    i = 4;
                }
                break;
            case -847676046:
                if (currentType.equals(StringDecoder.decode(""))) {
                    i = 5;
                }
                break;
            case 396829838:
                if (currentType.equals(StringDecoder.decode(""))) {
                    i = 1;
                }
                break;
            case 507717627:
                if (currentType.equals(StringDecoder.decode(""))) {
                    i = 0;
                }
                break;
            default:
                break;
        }
        if (i != 0 && i != 1 && i != 2 && i != 3 && i != 4) {
            if (i != 5) {
                if (featureEnabled) {
                    trialLocked = true;
                    adapter.checkAll();
                } else {
                    adapter.setSelectedChecked(true);
                }
                setLoadingMode(true);
                if (adapter.getSelectedItem() != null) {
                    showItemImage(adapter.getSelectedItem());
                }
            } else {
                setAction(2);
            }
        } else {
            ResultTrialPrefs.INSTANCE.setEnabled(true);
            setAction(2);
        }
    }

    public final boolean isGuideNeeded() {
        if (!CameraPageFlags.isGuideRequired()) {
            return true;
        }
        if (CommonSharedPrefs.getBoolean(PREFS_NAME, getContext(), KEY_GUIDE_SHOWN, false)) {
            guideView.setVisibility(View.GONE);
            return true;
        }
        FirstUseGuideHint.show(getContext(), tvHintView);
        guideView.setVisibility(View.VISIBLE);
        guideConfirm.setOnClickListener(view -> {
            guideView.setVisibility(View.GONE);
            showGuideFinish();
            CommonSharedPrefs.putBoolean(PREFS_NAME, getContext(), KEY_GUIDE_SHOWN, true);
        });
        guideClose.setOnClickListener(view -> closeHost());
        guideCancel.setOnClickListener(view -> closeHost());
        return false;
    }

    public final void runAfterLoading(Runnable runnable) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long delayMs = loadDelay + startTime - elapsedRealtime;
        delayHandler.removeCallbacksAndMessages(null);
        delayHandler.postDelayed(() -> {
            if (!isActive()) {
                Log.d(TAG,
                        StringDecoder.decode(""));
                return;
            }
            loadingOverlay.setVisibility(View.GONE);
            loadingLottie.cancelAnimation();
            needsRefresh = true;
            flOverlay.removeAllViews();
            flOverlay.setVisibility(View.INVISIBLE);
            ivClose.setVisibility(View.VISIBLE);
            if (runnable != null) {
                runnable.run();
            }
            if (pendingReload.getAndSet(false)) {
                closeHost();
            }
        }, delayMs);
    }

    public final void showGuideFinish() {
        hideLoadingAnim();
        String currentType = getCurrentType();
        int i = -1;
        switch (currentType.hashCode()) {
            case -2087169054:
                if (currentType.equals(StringDecoder.decode(""))) {
                    i = 3;
                }
                break;
            case -1184737744:
                if (currentType.equals(StringDecoder.decode(""))) {
                    i = 4;
                }
                break;
            case -991937339:
                if (currentType.equals(StringDecoder.decode(""))) {
                    i = 1;
                }
                break;
            case -847676046:
                if (currentType.equals(StringDecoder.decode(""))) {
                    i = 5;
                }
                break;
            case 396829838:
                if (currentType.equals(StringDecoder.decode(""))) {
                    i = 2;
                }
                break;
            case 507717627:
                if (currentType.equals(StringDecoder.decode(""))) {
                    i = 0;
                }
                break;
            default:
                break;
        }
        if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4 || i == 5) {
            Task.callInBackground(() -> {
                if (!BitmapChecker.isValid(bitmap)) {
                    resultCode = -10000;
                    errorMessage = getString(R.string.a8z);
                    AppEventLogger.emit(StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    return Boolean.FALSE;
                }
                AppEventLogger.emit(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""));
                String saveBitmap = BitmapFileSaver.saveBitmap(host, bitmap, false);
                try {
                    String currentType2 = getCurrentType();
                    int c2 = -1;
                    switch (currentType2.hashCode()) {
                        case -2087169054:
                            if (currentType2.equals(StringDecoder.decode(""))) {
                                c2 = 3;
                            }
                            break;
                        case -1184737744:
                            if (currentType2.equals(StringDecoder.decode(""))) {
                                c2 = 4;
                            }
                            break;
                        case -991937339:
                            if (currentType2.equals(StringDecoder.decode(""))) {
                                c2 = 1;
                            }
                            break;
                        case -847676046:
                            if (currentType2.equals(StringDecoder.decode(""))) {
                                c2 = 5;
                            }
                            break;
                        case 396829838:
                            if (currentType2.equals(StringDecoder.decode(""))) {
                                c2 = 2;
                            }
                            break;
                        case 507717627:
                            if (currentType2.equals(StringDecoder.decode(""))) {
                                c2 = 0;
                            }
                            break;
                        default:
                            break;
                    }
                    if (c2 != 0) {
                        if (c2 != 1) {
                            if (c2 != 2) {
                                if (c2 != 3) {
                                    if (c2 != 4) {
                                        if (c2 == 5) {
                                            pendingKey = AiEffectApiClient.INSTANCE.loadLayouts(saveBitmap,
                                                    null, false, GiftActivity.Companion.getIndexOf(path))
                                                    .getItems();
                                        }
                                    } else {
                                        resultUrl = AiEffectApiClient.INSTANCE.loadUrl(SettingsKeys.getPairBounds(),
                                                saveBitmap, null, GiftActivity.Companion.getIndexOf(path), true);
                                    }
                                } else {
                                    resultUrl = AiEffectApiClient.INSTANCE.loadPhoto(saveBitmap,
                                            null, GiftActivity.Companion.getIndexOf(path), true, true);
                                }
                            } else {
                                resultUrl = AiEffectApiClient.INSTANCE.loadPhoto(saveBitmap,
                                        null, GiftActivity.Companion.getIndexOf(path), false, true);
                            }
                        } else {
                            resultUrl = AiEffectApiClient.INSTANCE.loadBitmap(SettingsKeys.getIdsA(),
                                    saveBitmap, null, GiftActivity.Companion.getIndexOf(path), true);
                        }
                    } else {
                        resultUrl = AiEffectApiClient.INSTANCE.loadBitmap(SettingsKeys.getIdsB(),
                                saveBitmap, null, GiftActivity.Companion.getIndexOf(path), true);
                    }
                    AppEventLogger.emit(StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));
                    return Boolean.TRUE;
                } catch (ApiException e) {
                    resultCode = e.getCode();
                    errorMessage = e.getErrorMessage();
                    if (resultCode == 0) {
                        resultCode = -1;
                    }
                    AppEventLogger.emit(StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            "" + resultCode);
                    return Boolean.FALSE;
                }
            }).continueWith(task -> {
                if (!isActive()) {
                    return null;
                }
                boolean booleanValue = task.getResult();
                boolean z = true;
                if (!booleanValue) {
                    int code = resultCode;
                    if (code != 407 && code != 409 && code != 412 && code != 413 && code != 414 && code != 0) {
                        if (code == -10000) {
                            runAfterLoading(null);
                        }
                        ContainerActivity containerActivity = host;
                        if (containerActivity != null) {
                            containerActivity.updatePendingReload(true);
                        }
                    }
                }
                String currentType3 = getCurrentType();
                int c3 = -1;
                switch (currentType3.hashCode()) {
                    case -2087169054:
                        if (currentType3.equals(StringDecoder.decode(""))) {
                            c3 = 3;
                        }
                        break;
                    case -1184737744:
                        if (currentType3.equals(StringDecoder.decode(""))) {
                            c3 = 4;
                        }
                        break;
                    case -991937339:
                        if (currentType3.equals(StringDecoder.decode(""))) {
                            c3 = 1;
                        }
                        break;
                    case -847676046:
                        if (currentType3.equals(StringDecoder.decode(""))) {
                            c3 = 5;
                        }
                        break;
                    case 396829838:
                        if (currentType3.equals(StringDecoder.decode(""))) {
                            c3 = 2;
                        }
                        break;
                    case 507717627:
                        if (currentType3.equals(StringDecoder.decode(""))) {
                            c3 = 0;
                        }
                        break;
                    default:
                        break;
                }
                if (c3 != 0 && c3 != 1 && c3 != 2 && c3 != 3 && c3 != 4) {
                    if (c3 == 5) {
                        List<PageLayout> list = pendingKey;
                        if (list != null && list.size() != 0 && task.getResult()) {
                            z = false;
                        }
                        if (task.getResult() && z) {
                            resultCode = -2;
                        }
                        advanceState(z);
                    }
                } else {
                    if (task.getResult()) {
                        scheduleRefresh();
                    }
                    advanceState(!task.getResult());
                }
                return null;
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    public final void fillOptionList(List<CacheKey> list) {
        if (optionList == null) {
            optionList = new ArrayList<>();
        }
        optionList.clear();
        List<Integer> list2 = null;
        String currentType = getCurrentType();
        int c = -1;
        int hashCode = currentType.hashCode();
        if (hashCode != -1184737744) {
            if (hashCode != -991937339) {
                if (hashCode == 507717627
                        && currentType.equals(StringDecoder.decode(""))) {
                    c = 0;
                }
            } else if (currentType.equals(StringDecoder.decode(""))) {
                c = 1;
            }
        } else if (currentType.equals(StringDecoder.decode(""))) {
            c = 2;
        }
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    optionList.addAll(list);
                } else {
                    list2 = SettingsKeys.getPairBounds();
                }
            } else {
                list2 = SettingsKeys.getIdsA();
            }
        } else {
            list2 = SettingsKeys.getIdsB();
        }
        if (list2 == null) {
            optionList.addAll(list);
            return;
        }
        for (Integer next : list2) {
            int intValue = next;
            boolean found = false;
            for (CacheKey key : list) {
                if (intValue == key.getIndex()) {
                    optionList.add(key);
                    found = true;
                }
            }
            if (!found) {
                optionList.add(new CacheKey("", intValue, list.get(0).getTitle()));
            }
        }
    }

    public final void showLoadingPanel() {
        loadingPanel.setVisibility(View.VISIBLE);
        tipLottie.resumeAnimation();
    }

    public final void setupAdapter() {
        (adapter = new MaterialAdapter())
                .setOnItemSelectedListener((materialItem, z, i1) -> {
            needsRefresh = currentIndex != i1;
            currentIndex = i1;
            if (ResultTrialPrefs.INSTANCE.isEnabled()
                    && StringDecoder.decode("")
                    .equals(path) && !adapter.getSelectedItem().isLocked()) {
                trialActive = false;
                ResultTrialPrefs.INSTANCE.setEnabled(false);
                adapter.setSelectedChecked(true);
                setLoadingMode(materialItem.isLocked());
                showItemImage(materialItem);
            } else if (z && !materialItem.isLocked()) {
                reloadAfterLoading();
            } else {
                setLoadingMode(materialItem.isLocked());
                showItemImage(materialItem);
            }
            AppEventLogger.emit(StringDecoder.decode(""),
                    title, StringDecoder.decode(""),
                    null, null, GiftActivity.Companion.lookupTitle(getCurrentType()),
                    SettingsKeys.getEntryAt(getCurrentType(), adapter.getSelectedPosition()));
        });
        List<MaterialItem> arrayList = new ArrayList<>();
        String currentType = getCurrentType();
        int c = -1;
        switch (currentType.hashCode()) {
            case -2087169054:
                if (currentType.equals(StringDecoder.decode(""))) {
                    c = 2;
                }
                break;
            case -1184737744:
                if (currentType.equals(StringDecoder.decode(""))) {
                    c = 3;
                }
                break;
            case -991937339:
                if (currentType.equals(StringDecoder.decode(""))) {
                    c = 0;
                }
                break;
            case 396829838:
                if (currentType.equals(StringDecoder.decode(""))) {
                    c = 1;
                }
                break;
            case 507717627:
                if (currentType.equals(StringDecoder.decode(""))) {
                    c = 4;
                }
                break;
            default:
                break;
        }
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c == 4) {
                            arrayList.add(new MaterialItem(0, R.drawable.ak0,
                                    rvOptions.getContext().getString(R.string.a_a),
                                    true));
                            arrayList.add(new MaterialItem(101, R.drawable.ajw,
                                    rvOptions.getContext().getString(R.string.apv),
                                    isCompromised || trialActive || isPremium));
                            arrayList.add(new MaterialItem(102, R.drawable.ajx,
                                    rvOptions.getContext().getString(R.string.aoj),
                                    isCompromised || trialLocked || isPremium));
                            arrayList.add(new MaterialItem(103, R.drawable.ajy,
                                    rvOptions.getContext().getString(R.string.x1),
                                    isCompromised || trialLocked || isPremium));
                        }
                    } else {
                        arrayList.add(new MaterialItem(301, R.drawable.ahy,
                                rvOptions.getContext().getString(R.string.ak4),
                                isCompromised || trialLocked || isPremium));
                        arrayList.add(new MaterialItem(0, R.drawable.ak0,
                                rvOptions.getContext().getString(R.string.a_a),
                                true));
                        arrayList.add(new MaterialItem(302, R.drawable.ahz,
                                rvOptions.getContext().getString(R.string.ak5),
                                isCompromised || trialLocked || isPremium));
                    }
                } else {
                    arrayList.add(new MaterialItem(0, R.drawable.ahv,
                            rvOptions.getContext().getString(R.string.a_a), true));
                    arrayList.add(new MaterialItem(201, R.drawable.ahr,
                            rvOptions.getContext().getString(R.string.ea),
                            isCompromised || trialActive || isPremium));
                }
            } else {
                arrayList.add(new MaterialItem(0, R.drawable.ahv,
                        rvOptions.getContext().getString(R.string.a_a), true));
                arrayList.add(new MaterialItem(201, R.drawable.ahq,
                        rvOptions.getContext().getString(R.string.e_),
                        isCompromised || trialActive || isPremium));
            }
        } else {
            arrayList.add(new MaterialItem(0, R.drawable.aq2,
                    rvOptions.getContext().getString(R.string.a_a), true));
            arrayList.add(new MaterialItem(111, R.drawable.apg,
                    rvOptions.getContext().getString(R.string.aoa),
                    isCompromised || trialActive || isPremium));
            arrayList.add(new MaterialItem(112, R.drawable.aph,
                    rvOptions.getContext().getString(R.string.apu),
                    isCompromised || trialLocked || isPremium));
            arrayList.add(new MaterialItem(113, R.drawable.api,
                    rvOptions.getContext().getString(R.string.aow),
                    isCompromised || trialLocked || isPremium));
        }
        adapter.setItems(arrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext(), 0, false);
        rvOptions.setLayoutManager(linearLayoutManager);
        rvOptions.setAdapter(adapter);
        setLoadingMode(true);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onAdClosed() {
        setAction(1);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ImageView imageView = ivPreview;
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public final boolean isIndexActive(int i) {
        boolean z = false;
        if (getCurrentType().equals(StringDecoder.decode(""))) {
            if (i == 1) {
                z = true;
            }
            return z;
        }
        if (i == 0) {
            z = true;
        }
        return z;
    }

    public final void checkCamera() {
        shareResult();
    }

    @Override
    public void onInit() {
        super.onInit();
        loadDelay = TimeUnit.SECONDS.toMillis(SettingsKeys.getDelaySeconds());
        setupAdHelper();
    }

    public final void runCutout(boolean z) {
        lastShowTime = System.currentTimeMillis();
        showProgress(86);
        if (hasShownLoading) {
            showLoadingPanel();
        } else {
            hasShownLoading = true;
            showLoadingOverlay();
        }
        Task.callInBackground(() -> {
            List<String> arrayList = new ArrayList<>();
            Bitmap placeholderBitmap2 = bitmap;
            int id2;
            if (getCurrentType().equals(StringDecoder.decode(""))) {
                placeholderBitmap2 = maskedBitmap;
                id2 = 401;
            } else {
                id2 = adapter.getSelectedItem().getId();
            }
            switch (id2) {
                case 101:
                case 111:
                    try {
                        placeholderBitmap2 = Glide.with(this).asBitmap().load(optionList.get(0).getUrl()).submit(-2147483648, -2147483648).get();
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return arrayList;
                    }
                case 102:
                case 112:
                    try {
                        placeholderBitmap2 = Glide.with(this).asBitmap().load(optionList.get(1).getUrl()).submit(-2147483648, -2147483648).get();
                        break;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return arrayList;
                    }
                case 103:
                case 113:
                    try {
                        placeholderBitmap2 = Glide.with(this).asBitmap().load(optionList.get(2).getUrl()).submit(-2147483648, -2147483648).get();
                        break;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return arrayList;
                    }
                case 201:
                case 301:
                    try {
                        placeholderBitmap2 = Glide.with(this).asBitmap().load(optionList.get(0).getUrl()).submit(-2147483648, -2147483648).get();
                        break;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        return arrayList;
                    }
                case 302:
                    try {
                        placeholderBitmap2 = Glide.with(this).asBitmap().load(optionList.get(1).getUrl()).submit(-2147483648, -2147483648).get();
                        break;
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        return arrayList;
                    }
                default:
                    break;
            }
            if (placeholderBitmap2 == null) {
                return arrayList;
            }
            Bitmap copy = placeholderBitmap2.copy(Bitmap.Config.ARGB_8888, true);
            if (copy == null) {
                return arrayList;
            }
            if (z) {
                BitmapUtils.blur(copy, copy.getWidth(), copy.getHeight(), 0, 25);
            }
            return buildPathList(placeholderBitmap2, copy);
        }).continueWith(task -> {
            List<String> list = task.getResult();
            if (!isActive()) {
                AppEventLogger.emit(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""), null, 0,
                        GiftActivity.Companion.lookupTitle(path),
                        StringDecoder.decode(""));
                closeHost();
                return null;
            }
            showResultAfterDelay(z, list);
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void showResultAfterDelay(boolean z, List<String> list) {
        loadingPanel.postDelayed(() -> {
            hideLoadingPanel();
            if (list != null && list.size() == 2 && host != null) {
                AppEventLogger.emit(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""), null, 0,
                        GiftActivity.Companion.lookupTitle(path), "");
                PageInfo2 shareParams = new PageInfo2();
                shareParams.typeId = GiftActivity.Companion.lookupTitle(getCurrentType());
                shareParams.source = StringDecoder.decode("");
                shareParams.path = path;
                shareParams.resultId = resultId;
                shareParams.blurred = z;
                shareParams.mode = 1;
                PhotoPreviewLauncher.start(host, list.get(1),
                        list.get(0), shareParams, null, 1, 1,
                        StringDecoder.decode("").equals(path)
                        ? 1 : 0);
            } else {
                String s = StringDecoder.decode(list != null && list.size() > 1
                        ? "" : "");
                AppEventLogger.emit(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""), null, 0,
                        GiftActivity.Companion.lookupTitle(path), s);
            }
            showProgressOverlay(86);
        }, SettingsKeys.getResultDelaySeconds() * 1000 - System.currentTimeMillis() + lastShowTime);
    }

    public final void updateStars(int i) {
        if (i < 20) {
            star1.setImageResource(R.drawable.adp);
            star2.setImageResource(R.drawable.adn);
            star3.setImageResource(R.drawable.adn);
            star4.setImageResource(R.drawable.adn);
            star5.setImageResource(R.drawable.adn);
        } else if (i < 40) {
            star1.setImageResource(R.drawable.ado);
            star2.setImageResource(R.drawable.adp);
            star3.setImageResource(R.drawable.adn);
            star4.setImageResource(R.drawable.adn);
            star5.setImageResource(R.drawable.adn);
        } else if (i < 60) {
            star1.setImageResource(R.drawable.ado);
            star2.setImageResource(R.drawable.ado);
            star3.setImageResource(R.drawable.adp);
            star4.setImageResource(R.drawable.adn);
            star5.setImageResource(R.drawable.adn);
        } else if (i < 80) {
            star1.setImageResource(R.drawable.ado);
            star2.setImageResource(R.drawable.ado);
            star3.setImageResource(R.drawable.ado);
            star4.setImageResource(R.drawable.adp);
            star5.setImageResource(R.drawable.adn);
        } else if (i < 100) {
            star1.setImageResource(R.drawable.ado);
            star2.setImageResource(R.drawable.ado);
            star3.setImageResource(R.drawable.ado);
            star4.setImageResource(R.drawable.ado);
            star5.setImageResource(R.drawable.adp);
        } else {
            star1.setImageResource(R.drawable.ado);
            star2.setImageResource(R.drawable.ado);
            star3.setImageResource(R.drawable.ado);
            star4.setImageResource(R.drawable.ado);
            star5.setImageResource(R.drawable.ado);
        }
    }

    public final void resetPendingState() {
        Handler handler2 = handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        resultCode = 0;
        runAfterLoading(() -> {
            if (getCurrentType().equals(StringDecoder.decode(""))) {
                ResultTrialPrefs.INSTANCE.setEnabled(false);
                ivPreview.setImageBitmap(bitmap);
                setRecyclerVisible(false);
                setEmptyVisible(false);
                setControlsVisible(false);
                setHintVisible(false);
                setCloseVisible(true);
                List<PageLayout> layouts = pendingKey;
                if (layouts != null && layouts.size() > 0) {
                    PageLayout pageLayout = pendingKey.get(0);
                    maskedBitmap = BitmapMaskRenderer.renderMask(bitmap,
                            pageLayout);
                    ivPreview.setVisibility(View.GONE);
                    maskContainer.setVisibility(View.VISIBLE);
                    ivMasked.setImageBitmap(maskedBitmap);
                    tvCount.setText(String.valueOf(pageLayout.getPageNumber()));
                    String s;
                    if (pageLayout.isFree()) {
                        List<String> subtitles = ResultSubtitleTexts.Companion.getInstance().getHintsA();
                        s = subtitles.get((int) (Math.random() * subtitles.size()));
                    } else {
                        List<String> subtitles2 = ResultSubtitleTexts.Companion.getInstance().getHintsB();
                        s = subtitles2.get((int) (Math.random() * subtitles2.size()));
                    }
                    tvSubtitle.setText(s);
                    String v = pageLayout.getPageNumber() + getString(R.string.abv);
                    tvTitle.setText(v);
                    tvDesc.setText(pageLayout.getTitle());
                    ShareContent shareContent = pageLayout.getContent();
                    if (shareContent != null && !shareContent.isDisabled() && SettingsKeys.isEnabledAd()) {
                        btnExtra.setVisibility(View.VISIBLE);
                        updateStars(parseProgress(shareContent.getStars()));
                        tvItem1.setText(shareContent.getLabel1());
                        int progress1 = parseProgress(shareContent.getLabel1());
                        pbItem1.setProgress(progress1);
                        tvItem2.setText(shareContent.getLabel2());
                        int progress2 = parseProgress(shareContent.getLabel2());
                        pbItem2.setProgress(progress2);
                        tvItem3.setText(shareContent.getLabel3());
                        int progress3 = parseProgress(shareContent.getLabel3());
                        pbItem3.setProgress(progress3);
                        tvItem4.setText(shareContent.getLabel4());
                        int progress4 = parseProgress(shareContent.getLabel4());
                        pbItem4.setProgress(progress4);
                        labelText.setText(shareContent.getLabel5());
                        tvItemExtra.setText(shareContent.getExtra());
                        remainingCount.setText(shareContent.getDesc());
                    } else {
                        btnExtra.setVisibility(View.GONE);
                    }
                }
            } else {
                int i = currentIndex;
                if (i < 0) {
                    i = 1;
                }
                if (!getCurrentType().equals(StringDecoder.decode(""))
                        && !getCurrentType().equals(StringDecoder.decode(""))) {
                    if (!getCurrentType().equals(StringDecoder.decode(""))) {
                        if (i > 0) {
                            if (adapter.getSelectedItem() != null) {
                                Log.e(TAG, StringDecoder.decode("") + i);
                                errorMap.put(i, Boolean.TRUE);
                            }
                            List<CacheKey> list = optionList;
                            if (list != null) {
                                int size = list.size();
                                int i1 = i - 1;
                                if (size > i1) {
                                    loadImage(optionList.get(i1).getUrl());
                                } else {
                                    loadImage("");
                                }
                            } else {
                                loadImage("");
                            }
                            trialActive = false;
                        } else {
                            ivPreview.setImageBitmap(bitmap);
                        }
                    } else {
                        if (adapter.getSelectedItem() != null && i != 1) {
                            Log.e(TAG, StringDecoder.decode("") + i);
                            errorMap.put(i, Boolean.TRUE);
                        }
                        trialActive = i == 1;
                    }
                } else if (i > 0) {
                    if (adapter.getSelectedItem() != null) {
                        Log.e(TAG, StringDecoder.decode("") + i);
                        errorMap.put(i, Boolean.TRUE);
                    }
                    List<CacheKey> list = optionList;
                    if (list != null && list.size() > 0) {
                        loadImage(optionList.get(0).getUrl());
                    } else {
                        loadImage("");
                    }
                    trialActive = false;
                } else {
                    ivPreview.setImageBitmap(bitmap);
                }
                setControlsVisible(false);
                setEmptyVisible(true);
                setCloseVisible(true);
                setHintVisible(false);
                setRecyclerVisible(true);
                adapter.setSelectedPosition(i);
                if (featureEnabled) {
                    trialLocked = true;
                    adapter.checkAll();
                } else {
                    adapter.setSelectedChecked(true);
                }
                if (adapter.getSelectedItem() != null) {
                    showItemImage(adapter.getSelectedItem());
                }
            }
        });
    }

    public final void shareResult() {
        if (StringDecoder.decode("")
                .equals(getCurrentType())) {
            captureAndShare(true);
        } else {
            runCutout(true);
        }
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        if (isPremium) {
            isCompromised = true;
        } else if ((isCompromised = SafetyChecks.isCompromised())
                && !TextUtils.isEmpty(resultUrl)) {
            onAdLoaded();
        }
    }

    public final void hideLoadingPanel() {
        loadingPanel.setVisibility(View.GONE);
        tipLottie.cancelAnimation();
    }

    @Override
    public void onDialogItem(int n) {
        if (n != -1) {
            if (n == 3) {
                startActivity(new Intent(host, SettingsActivity2.class));
            }
        } else {
            closeHost();
        }
    }

    public final void fetchResult() {
        Task.callInBackground(() -> {
            List<CacheKey> items = null;
            try {
                EffectItemsResult<CacheKey> apiResult = AiEffectApiClient.INSTANCE.queryResult(resultUrl,
                        GiftActivity.Companion.getIndexOf(path));
                if (apiResult.getItems().size() > 0) {
                    items = apiResult.getItems();
                }
                AppEventLogger.emit(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""));
            } catch (ApiException e) {
                resultCode = e.getCode();
                errorMessage = e.getErrorMessage();
                if (resultCode == 0) {
                    resultCode = -1;
                }
                AppEventLogger.emit(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        "" + resultCode);
            }
            return items;
        }).continueWith(task -> {
            List<CacheKey> items = task.getResult();
            if (items != null) {
                fillOptionList(items);
            }
            if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing() && isAdded()) {
                List<CacheKey> list = optionList;
                advanceState(list == null || list.size() <= 0);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void closeHost() {
        ContainerActivity containerActivity = host;
        if (containerActivity != null) {
            containerActivity.onBackPressed();
        }
    }

    public final void setHintVisible(boolean z) {
        TextView textView = tvEmptyHint;
        if (textView == null) {
            return;
        }
        textView.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadingDismiss() {
        if (!isActive()) {
            return;
        }
        loadingView.hide();
    }

    public final void hideLoadingAnim() {
        PageAdLoader controller = adLoader;
        if (controller != null) {
            controller.loadAd();
        }
        flOverlay.setVisibility(View.VISIBLE);
        loadingOverlay.setVisibility(View.VISIBLE);
        loadingLottie.setImageAssetsFolder(StringDecoder.decode(""));
        loadingLottie.setAnimation(R.raw.f);
        startTime = SystemClock.elapsedRealtime();
    }

    public final void hideLoadingOverlayNow() {
        int id;
        if (getCurrentType()
                .equals(StringDecoder.decode(""))) {
            id = 401;
            List<PageLayout> list = pendingKey;
            if (list != null && list.size() > 0) {
                resultId = pendingKey.get(0).getId();
            }
        } else {
            id = adapter.getSelectedItem().getId();
        }
        switch (id) {
            case 101:
            case 111:
            case 201:
            case 301:
                try {
                    resultId = optionList.get(0).getTitle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 102:
            case 112:
            case 302:
                try {
                    resultId = optionList.get(1).getTitle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 103:
            case 113:
                try {
                    resultId = optionList.get(2).getTitle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    public final void captureAndShare(boolean z) {
        try {
            lastShowTime = System.currentTimeMillis();
            showProgress(86);
            if (hasShownLoading) {
                showLoadingPanel();
            } else {
                hasShownLoading = true;
                showLoadingOverlay();
            }
            Bitmap bitmap = bottomBar.getBitmap();
            if (bitmap == null) {
                return;
            }
            if (z) {
                ivCapture.setVisibility(View.VISIBLE);
            }
            ivCapture.post(() -> {
                Bitmap bitmap2 = bottomBar.getBitmap();
                ivCapture.setVisibility(View.INVISIBLE);
                if (bitmap2 == null) {
                    return;
                }
                Task.callInBackground(() -> buildPathList(bitmap, bitmap2)).continueWith(task -> {
                    List<String> result = task.getResult();
                    Activity activity = host;
                    if (activity != null && !activity.isDestroyed() && !host.isFinishing()
                            && isAdded()) {
                        showResultAfterDelay(z, result);
                    }
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
            });
        } catch (Exception e) {
        }
    }

    public final void onShareClick() {
        shareTriggered = true;
        if (!cameraChecked) {
            try {
                if (!ShareGate.isEnabled(ConfigRegistry.getContext())) {
                    shareResult();
                    return;
                }
            } catch (Exception e) {
                shareResult();
                return;
            }
            cameraChecked = true;
            checkCamera();
        } else {
            shareResult();
        }
        hideLoadingOverlayNow();
        AppEventLogger.trackEvent(StringDecoder.decode(""),
                title, StringDecoder.decode(""),
                null, null, null, null, null,
                SettingsKeys.getEntryAt(getCurrentType(), adapter.getSelectedPosition()),
                resultId, GiftActivity.Companion.lookupTitle(path));
    }

    public final void showBitmap(Bitmap bitmap) {
        if (!isActive()) {
            return;
        }
        if (tvStatus.getVisibility() == View.VISIBLE) {
            tvStatus.setVisibility(View.GONE);
        }
        if (fallbackView.getVisibility() == View.VISIBLE) {
            fallbackView.setVisibility(View.GONE);
        }
        Glide.with(this).clear(ivPreview);
        ivPreview.setImageBitmap(bitmap);
    }

    public final void loadImage(String s) {
        if (isActive() && s != null) {
            currentImageUrl = s;
            tvStatus.setVisibility(View.VISIBLE);
            fallbackView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            imageLoaded = false;
            Glide.with(this).load(s).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean z) {
                    imageLoaded = false;
                    if (!isActive()) {
                        return false;
                    }
                    tvStatus.setVisibility(View.GONE);
                    fallbackView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource,
                        boolean z) {
                    if (!isActive()) {
                        return true;
                    }
                    if (adapter != null
                            && adapter.getSelectedItem() != null
                            && errorMap.containsKey(adapter.getSelectedPosition())) {
                        errorMap.remove(Integer.valueOf(adapter.getSelectedPosition()));
                        ResultTrialPrefs.INSTANCE.setEnabled(false);
                    }
                    tvStatus.setVisibility(View.GONE);
                    ivPreview.setImageDrawable(drawable);
                    emptyView.setVisibility(View.VISIBLE);
                    imageLoaded = true;
                    return true;
                }
            }).into(ivPreview);
        }
    }

    public final void retryPending() {
        if (resultCode == 0) {
            resultCode = -1;
        }
        pendingReload.set(true);
        runAfterLoading(null);
    }

    public final void showEmptyState() {
        restartLoading();
        ivPreview.setImageBitmap(blurredBitmap);
        setControlsVisible(false);
        setEmptyVisible(false);
        setCloseVisible(false);
        setHintVisible(true);
        setRecyclerVisible(false);
    }

    @Override
    public void onStickerClick() {
        if (isGuideNeeded()) {
            showGuideFinish();
        }
    }

    public final void setCloseVisible(boolean z) {
        ImageView imageView = ivClose;
        if (imageView == null) {
            return;
        }
        imageView.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public final void setEmptyVisible(boolean z) {
        View view = emptyView;
        if (view == null) {
            return;
        }
        view.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public final void bindViews() {
        guideView = findViewById(R.id.ag9);
        guideConfirm = findViewById(R.id.ayw);
        guideCancel = findViewById(R.id.r1);
        guideClose = findViewById(R.id.ayb);
        tvHintView = (TextView) findViewById(R.id.az8);
        ivClose = (ImageView) findViewById(R.id.yf);
        ivPreview = (ImageView) findViewById(R.id.a1r);
        tvStatus = (TextView) findViewById(R.id.b17);
        rvOptions = (RecyclerView) findViewById(R.id.ajd);
        fallbackView = findViewById(R.id.a7d);
        TextView textView = (TextView) findViewById(R.id.b5i);
        if (textView != null) {
            textView.setOnClickListener(onImageClick);
        }
        btnRetry = findViewById(R.id.ii);
        View view = findViewById(R.id.a97);
        lottieView = (LottieAnimationView) findViewById(R.id.a9y);
        emptyView = findViewById(R.id.es);
        TextView textView2 = (TextView) findViewById(R.id.ao2);
        tvEmptyHint = (TextView) findViewById(R.id.b3l);
        loadingView = (LoadingView) findViewById(R.id.i3);
        loadingLottie = (LoopingLottieView) findViewById(R.id.a9z);
        flOverlay = (FrameLayout) findViewById(R.id.qr);
        loadingOverlay = findViewById(R.id.ic);
        if (view != null) {
            view.setOnClickListener(this);
        }
        if (textView2 != null) {
            textView2.setOnClickListener(this);
        }
        lottieView.setImageAssetsFolder(StringDecoder.decode(""));
        lottieView.setAnimation(R.raw.n);
        lottieView.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivClose.setVisibility(View.INVISIBLE);
        rvOptions.setVisibility(View.INVISIBLE);
        tvEmptyHint.setVisibility(View.GONE);
        maskContainer = findViewById(R.id.pn);
        bottomBar = (ExtConstraintLayout) findViewById(R.id.io);
        ivMasked = (ImageView) findViewById(R.id.zg);
        tvCount = (TextView) findViewById(R.id.azq);
        tvSubtitle = (TextView) findViewById(R.id.azr);
        tvTitle = (TextView) findViewById(R.id.azu);
        tvDesc = (TextView) findViewById(R.id.azt);
        ivCapture = (ImageView) findViewById(R.id.a4a);
        star1 = (ImageView) findViewById(R.id.yr);
        star2 = (ImageView) findViewById(R.id.ys);
        star3 = (ImageView) findViewById(R.id.yt);
        star4 = (ImageView) findViewById(R.id.yu);
        star5 = (ImageView) findViewById(R.id.yv);
        tvItem1 = (TextView) findViewById(R.id.b1c);
        pbItem1 = (ProgressBar) findViewById(R.id.aeg);
        tvItem2 = (TextView) findViewById(R.id.b0x);
        pbItem2 = (ProgressBar) findViewById(R.id.aee);
        tvItem3 = (TextView) findViewById(R.id.b63);
        pbItem3 = (ProgressBar) findViewById(R.id.aeh);
        tvItem4 = (TextView) findViewById(R.id.b0q);
        pbItem4 = (ProgressBar) findViewById(R.id.aed);
        labelText = (TextView) findViewById(R.id.b1g);
        tvItemExtra = (TextView) findViewById(R.id.b1e);
        remainingCount = (TextView) findViewById(R.id.b0_);
        TextView tvRetry = (TextView) findViewById(R.id.b0a);
        if (tvRetry != null) {
            tvRetry.setOnClickListener(this);
        }
        btnExtra = findViewById(R.id.i_);
        loadingPanel = findViewById(R.id.ru);
        tipLottie = (LoopingLottieView) findViewById(R.id.ao7);
        loadingPanel.setOnClickListener(this);
        loadingOverlay.post(() -> {
            ImageShareUtils screenUtils = ImageShareUtils.INSTANCE;
            Context context = loadingOverlay.getContext();
            PageAdLoader controller;
            boolean z;
            if (!isCompromised && (controller = adLoader) != null
                    && controller.hasAd()) {
                z = false;
            } else {
                z = true;
            }
            int height = screenUtils.getPanelWidth(context, z);
            View overlay = loadingOverlay;
            if (overlay != null && overlay.getContext() != null) {
                loadingOverlay.getLayoutParams().height = height;
            }
        });
        View view2 = findViewById(R.id.a93);
        noResultView = view2;
        if (view2 != null) {
            view2.setOnClickListener(view3 -> {
                ContainerActivity containerActivity = host;
                if (containerActivity != null) {
                    PromoManager.showFreeReceiveDialog(containerActivity,
                            GiftActivity.Companion.lookupTitle(getCurrentType()));
                }
                hideLoadingOverlayNow();
                AppEventLogger.trackEvent(StringDecoder.decode(""),
                        title,
                        StringDecoder.decode(""), null, null, null, null,
                        null, SettingsKeys.getEntryAt(getCurrentType(), adapter.getSelectedPosition()),
                        resultId, GiftActivity.Companion.lookupTitle(path));
            });
        }
        ivAnim = (ImageView) findViewById(R.id.a46);
        tvHint = (TextView) findViewById(R.id.b4x);
    }

    public final void initAdapter() {
        setupAdapter();
    }

    public final String getCurrentType() {
        return getArgString(StringDecoder.decode(""));
    }

    public final void dispatchState() {
        isDataReady = true;
        switch (flowState) {
            case 1:
                retryPending();
                break;
            case 2:
                if (!trialActive && !isCompromised && !isPremium) {
                    int i = action;
                    if (i == 1) {
                        break;
                    }
                    if (i == 2) {
                        if (path.equals(StringDecoder.decode(""))) {
                            resetPendingState();
                            break;
                        }
                        showEmptyState();
                        break;
                    }
                    applyIndexState();
                    break;
                }
                if (getCurrentType()
                        .equals(StringDecoder.decode(""))) {
                    resetPendingState();
                }
                break;
            case 3:
                if (!trialActive && !isCompromised && !isPremium) {
                    int i = action;
                    if (i == 1) {
                        break;
                    }
                    if (i == 2) {
                        retryPending();
                        break;
                    }
                    applyIndexState();
                    break;
                }
                retryPending();
                break;
            case 4:
                if (!trialActive && !isCompromised && !isPremium) {
                    int i = action;
                    if (i == 1) {
                        break;
                    }
                    if (i == 2) {
                        showEmptyState();
                        fetchResult();
                        break;
                    }
                    applyIndexState();
                    break;
                }
                retryPending();
                break;
            case 5:
                if (!trialActive && !isCompromised && !isPremium) {
                    int i = action;
                    if (i == 1) {
                        break;
                    }
                    if (i == 2) {
                        resetPendingState();
                        break;
                    }
                    applyIndexState();
                    break;
                }
                resetPendingState();
                break;
            case 6:
                retryPending();
                break;
            case 7:
                resetPendingState();
                break;
            default:
                applyIndexState();
                break;
        }
    }

    public final void scheduleRefresh() {
        String currentType = getCurrentType();
        long delay = 0;
        int c = -1;
        switch (currentType.hashCode()) {
            case -2087169054:
                if (currentType.equals(StringDecoder.decode(""))) {
                    c = 3;
                }
                break;
            case -1184737744:
                if (currentType.equals(StringDecoder.decode(""))) {
                    c = 4;
                }
                break;
            case -991937339:
                if (currentType.equals(StringDecoder.decode(""))) {
                    c = 1;
                }
                break;
            case 396829838:
                if (currentType.equals(StringDecoder.decode(""))) {
                    c = 2;
                }
                break;
            case 507717627:
                if (currentType.equals(StringDecoder.decode(""))) {
                    c = 0;
                }
                break;
            default:
                break;
        }
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c == 4) {
                            delay = SettingsKeys.getPairRefreshDelay();
                        }
                    } else {
                        delay = SettingsKeys.getVariantAltRefreshDelay();
                    }
                } else {
                    delay = SettingsKeys.getVariantRefreshDelay();
                }
            } else {
                delay = SettingsKeys.getRefreshDelayA();
            }
        } else {
            delay = SettingsKeys.getRefreshDelayB();
        }
        handler.postDelayed(this::fetchResult, delay * 1000L);
    }

    public final int parseProgress(String s) {
        int i = 0;
        try {
            i = Integer.parseInt(s != null
                    ? s.split(StringDecoder.decode(""))[0]
                    : StringDecoder.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    public final void showLoadingOverlay() {
        loadingPanel.setVisibility(View.VISIBLE);
        tipLottie.setImageAssetsFolder(StringDecoder.decode(""));
        tipLottie.setAnimation(R.raw.p);
    }

    @Override
    public void onInitView(Bundle bundle) {
        super.onInitView(bundle);
        AsyncHelper.subscribe(this);
        setLayoutRes(R.layout.qb);
        onInit();
        if (isPremium) {
            isCompromised = true;
        }
        bindViews();
        initAdapter();
        initAd(flOverlay);
        String type = path;
        if (type == null || type.isEmpty()) {
            closeHost();
        }
        loadPreview();
        EventLog.logShow(StringDecoder.decode(""),
                title, null, null, 0, GiftActivity.Companion.lookupTitle(path));
    }

    public final void showItemImage(MaterialItem materialItem) {
        fallbackView.setVisibility(View.GONE);
        int id = materialItem.getId();
        if (id != 0) {
            switch (id) {
                case 101:
                case 111:
                case 201:
                case 301: {
                    List<CacheKey> list = optionList;
                    if (list == null || list.size() <= 0) {
                        showBitmap(blurredBitmap);
                        return;
                    }
                    if (materialItem.isLocked()) {
                        List<CacheKey> list1 = optionList;
                        if (list1 != null && list1.size() > 0) {
                            loadImage(optionList.get(0).getUrl());
                        } else {
                            loadImage("");
                        }
                    } else {
                        showBitmap(blurredBitmap);
                    }
                    return;
                }
                case 102:
                case 112:
                case 302: {
                    List<CacheKey> list = optionList;
                    if (list != null && list.size() > 0) {
                        if (materialItem.isLocked()) {
                            List<CacheKey> list1 = optionList;
                            if (list1 != null && list1.size() > 1) {
                                loadImage(optionList.get(1).getUrl());
                                return;
                            }
                            loadImage("");
                            return;
                        }
                        showBitmap(blurredBitmap);
                        return;
                    }
                    showBitmap(blurredBitmap);
                    return;
                }
                case 103:
                case 113: {
                    List<CacheKey> list = optionList;
                    if (list != null && list.size() > 0) {
                        if (materialItem.isLocked()) {
                            List<CacheKey> list1 = optionList;
                            if (list1 != null && list1.size() > 2) {
                                loadImage(optionList.get(2).getUrl());
                                return;
                            }
                            loadImage("");
                            return;
                        }
                        showBitmap(blurredBitmap);
                        return;
                    }
                    showBitmap(blurredBitmap);
                    return;
                }
                default:
                    return;
            }
        } else {
            showBitmap(bitmap);
        }
    }

    public final void restartLoading() {
        if (needsRefresh) {
            PageAdLoader controller = adLoader;
            if (controller != null) {
                controller.loadAd();
            }
        }
        needsRefresh = false;
        flOverlay.setVisibility(View.VISIBLE);
        loadingOverlay.setVisibility(View.VISIBLE);
        loadingLottie.resumeAnimation();
        startTime = SystemClock.elapsedRealtime();
    }

    public final boolean closeDialog() {
        if (!isDataReady || resultCode != 0 || !imageLoaded) {
            shareTriggered = true;
        }
        return ImageShareUtils.INSTANCE.checkAndShow(host,
                getChildFragmentManager(), isPremium, shareTriggered, () -> {
            if (host != null) {
                ViewGroup group = rvOptions;
                if (group != null) {
                    group.postDelayed(() -> host.finish(), 1000L);
                }
            }
        }, view -> onShareClick());
    }

    public final void setRecyclerVisible(boolean z) {
        ViewGroup group = rvOptions;
        if (group == null) {
            return;
        }
        group.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public final void setLoadingMode(boolean z) {
        if (z) {
            lottieView.cancelAnimation();
            btnRetry.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            btnRetry.setVisibility(View.VISIBLE);
            lottieView.setVisibility(View.VISIBLE);
            lottieView.playAnimation();
            emptyView.setVisibility(View.GONE);
        }
    }

    // moves the result flow to its next state, then applies it
    public final void advanceState(boolean z) {
        int state = flowState;
        if (state != 0) {
            if (state != 2) {
                if (state == 4) {
                    if (z) {
                        flowState = 6;
                    } else {
                        flowState = 7;
                    }
                }
            } else if (z && resultCode == 411) {
                flowState = 4;
            } else if (z) {
                flowState = 3;
            } else {
                flowState = 5;
            }
        } else if (z) {
            flowState = 1;
        } else {
            flowState = 2;
        }
        dispatchState();
    }

    public final void setControlsVisible(boolean z) {
        View view = btnRetry;
        if (view == null) {
            return;
        }
        view.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public final void setAction(int i) {
        action = i;
        dispatchState();
    }

    @Override
    public void onCameraPermissionDenied() {
        if (!isActive()) {
            return;
        }
        loadingView.hide();
        ToastUtils.showToast(requireContext(), R.string.abr);
        setAction(3);
    }

    public void onProgressChanged(int i) {}

    @Override
    public boolean allowsBack() {
        return false;
    }
}
