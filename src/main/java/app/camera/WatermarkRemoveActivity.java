package app.camera;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import c.x.r.raiv;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.filter.camera.lite.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.startup2.ActivityNavigator;
import app.cache.model2.PageInfo2;
import app.album.picker.MediaFileUtil;
import album.model.MediaItem3;
import app.base.common.ui.BaseActivity;
import app.shell.activity.LoadMoreAdapter;
import app.shell.activity.LoadState;
import app.toast2.ToastUtils;
import app.base.common.module.WatermarkPageSwitch;
import app.base.common.ConfigRegistry;
import app.base.common.StringDecoder;
import app.base.common.ThrottleManager;
import app.config.flags.Flags;
import app.base.common.module.item.helper.MediaTypeHelper;
import app.base.common.module.item.model.ListItem;
import app.platform.content.sink.AppEventLogger;
import app.base.common.module.result.ResultExitInterstitialAd;
import app.adapter.list.MultiTypeListAdapter;
import app.base.common.module.result.dialog.ShareConfirmDialog;
import app.base.common.module.result.presenter.WatermarkEditorContract;
import app.base.common.module.result.presenter.impl.WatermarkEditor;
import app.base.common.module.result.view.ResultView;
import app.reward.ad.dialog.RewardAdDialog;
import app.ui.core.module.home.nav.HomeNavigator;
import app.share.adapter.AppShareAdapter;
import app.camera.util.AsyncHelper;
import app.camera.util.FileUtil;

/**
 * 处理结果页：展示处理后的图片，提供去水印入口与分享列表，
 * 并附带广告展示与日志上报（AppEventLogger）。
 */
public final class WatermarkRemoveActivity extends BaseActivity implements ResultView {
    public MultiTypeListAdapter adapter;
    public WatermarkEditor editor;
    public AppShareAdapter shareAdapter;
    public boolean tipShown;
    public ResultExitInterstitialAd adLoader;
    public PageInfo2 sheetInfo;
    public int mode;
    public String filePath = "";
    public String fileName = "";
    public String titleText = StringDecoder.decode("");
    public int[] visibleRange = new int[2];
    public HashSet<Long> reportedIds = new HashSet<>();
    public final int spanCount = 3;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public ArrayList<String> pathList = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    private ValueAnimator bounceAnimator;

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.aa;
    }

    @Override
    public void onCreate(Bundle bundle) {
        overridePendingTransition(com.lanbezo.camerahorcts.R.anim.bc, com.lanbezo.camerahorcts.R.anim.bd);
        super.onCreate(bundle);
        WatermarkEditor editor = new WatermarkEditor();
        attachPresenter(editor);
        this.editor = editor;
        readIntent();
        startBounceAnimation();
        initViews();

        if (this.sheetInfo != null) {
            String eventName = StringDecoder.decode("");
            PageInfo2 touchToneListener = this.sheetInfo;
            String type = (touchToneListener != null) ? touchToneListener.typeId : null;
            String fileName = (touchToneListener != null) ? touchToneListener.source : null;
            Integer mode = (touchToneListener != null) ? touchToneListener.mode : null;
            AppEventLogger.report(eventName, type, fileName, null, mode, null, null, null,
                    touchToneListener != null ? touchToneListener.resultId : null, null, null, null, 3816, null);
        }

        if (ThrottleManager.INSTANCE.shouldShow(this) && Intrinsics.areEqual(WatermarkPageSwitch.INSTANCE.getFlag(), Boolean.FALSE)) {
            RewardAdDialog rewardAdDialog = RewardAdDialog.Companion.newInstance();
            rewardAdDialog.setCallback(new ExitAction());
            rewardAdDialog.show(getSupportFragmentManager(), StringDecoder.decode(""));
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, com.lanbezo.camerahorcts.R.anim.p);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WatermarkEditor watermarkEditor = this.editor;
        if (watermarkEditor != null) {
            watermarkEditor.release();
        }
        if (!TextUtils.equals(this.fileName, this.filePath) && !StringsKt.isBlank(this.fileName)) {
            MediaFileUtil.delete(this, this.fileName);
        }
        Iterator<String> it = this.pathList.iterator();
        while (it.hasNext()) {
            MediaFileUtil.delete(this, it.next());
        }
        AppShareAdapter shareAdapter = this.shareAdapter;
        if (shareAdapter != null) {
            shareAdapter.stopAnimation();
        }
        this.adapter = null;
        this.adLoader = null;
        if (this.bounceAnimator != null) {
            this.bounceAnimator.removeAllUpdateListeners();
            this.bounceAnimator.cancel();
            this.bounceAnimator = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        WatermarkEditor watermarkEditor = this.editor;
        if (watermarkEditor != null) {
            watermarkEditor.onPause();
        }
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Intrinsics.areEqual(WatermarkPageSwitch.INSTANCE.getFlag(), Boolean.TRUE)) {
            AppEventLogger.report(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        }

        WatermarkEditor watermarkEditor = this.editor;
        if (watermarkEditor != null) {
            watermarkEditor.onResume();
        }
        this.handler.postDelayed(() -> showTipOnce(this), 500L);
    }

    @Override
    public void onStop() {
        super.onStop();
        WatermarkEditor watermarkEditor = this.editor;
        if (watermarkEditor != null) {
            watermarkEditor.onStop();
        }
    }

    @Override
    public void onRetry() {
        ResultView.DefaultImpls.onRetry(this);
    }

    @Override
    public String getCurrentPath() {
        if (this.pathList.size() > 0) {
            ArrayList<String> list = this.pathList;
            return list.get(list.size() - 1);
        }
        return ResultView.DefaultImpls.getCurrentPath(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        String reason = StringDecoder.decode("");
        throw new NotImplementedError(StringDecoder.decode("") + reason);
    }

    @Override
    public void setShareList(List<ListItem> shareList, boolean isRefresh) {
        if (isRefresh) {
            MultiTypeListAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.setData(shareList);
            }
            ViewGroup recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rv_content);
            if (recyclerView != null) {
                recyclerView.post(() -> onContentPosted(this));
            }
        } else {
            MultiTypeListAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                // 第二个参数使用默认值
                adapter2.appendItems(shareList);
            }
        }
    }

    @Override
    public void onItemChanged(ListItem shareItem, int position, int action) {
        if (this.adapter == null) {
            return;
        }
        int itemCount = this.adapter.getItemCount() - 1;
        if (position >= 0 && position <= itemCount) {
            if (action == 1) {
                this.adapter.updateItem(shareItem, position);
            } else {
                this.adapter.removeItem(shareItem, position);
            }
        }
    }

    @Override
    public void showProgress() {
        ((LoadingView) _$_findCachedViewById(R.id.circle_co_progress_bar)).show();
    }

    @Override
    public void hideProgress() {
        ((LoadingView) _$_findCachedViewById(R.id.circle_co_progress_bar)).hide();
    }

    public static final void showTipOnce(WatermarkRemoveActivity watermarkRemoveActivity) {
        if (!watermarkRemoveActivity.tipShown) {
            watermarkRemoveActivity.tipShown = true;
            watermarkRemoveActivity.showToast(watermarkRemoveActivity.getString(com.lanbezo.camerahorcts.R.string.aia), false);
        }
    }

    @Override
    public void showToast(String message, boolean isSuccess) {
        int resId;
        if (isSuccess) {
            resId = com.lanbezo.camerahorcts.R.drawable.ao3;
            ((TextView) _$_findCachedViewById(R.id.tv_co_toast)).setTextColor(ContextCompat.getColor(this, com.lanbezo.camerahorcts.R.color.ec));
        } else {
            resId = com.lanbezo.camerahorcts.R.drawable.ao4;
            ((TextView) _$_findCachedViewById(R.id.tv_co_toast)).setTextColor(ContextCompat.getColor(this, com.lanbezo.camerahorcts.R.color.ce));
        }
        ImageView image = (ImageView) _$_findCachedViewById(R.id.iv_co_toast);
        if (image != null) {
            image.setImageResource(resId);
        }
        ((TextView) _$_findCachedViewById(R.id.tv_co_toast)).setText(message);
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.ll_co_toast_container);
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(linearLayout, StringDecoder.decode(""), 0.0f, 1.0f);
            ofFloat.setDuration(800L);
            ofFloat.start();
            linearLayout.postDelayed(() -> hideToast(this), 3000L);
        }
    }

    @Override
    public void showConfirmDialog() {
        ShareConfirmDialog shareConfirmDialog = new ShareConfirmDialog();
        shareConfirmDialog.setOnSave(new SaveAction());
        shareConfirmDialog.setOnCancel(new CancelAction());
        shareConfirmDialog.show(getSupportFragmentManager(), StringDecoder.decode(""));
    }

    @Override
    public void onImageReady(boolean isReady) {
        if (isReady) {
            WatermarkEditor watermarkEditor = this.editor;
            String path = watermarkEditor != null ? WatermarkEditorContract.DefaultImpls.getPath$default(watermarkEditor, false, 1, null) : null;
            ((RequestBuilder) Glide.with(this).load(path).diskCacheStrategy(DiskCacheStrategy.NONE)).into((raiv) _$_findCachedViewById(R.id.co_iv_image));
            showToast(getString(com.lanbezo.camerahorcts.R.string.agx), false);
            ((LinearLayout) _$_findCachedViewById(R.id.ll_co_remove_water_mark)).setVisibility(View.GONE);
        } else {
            showToast(getString(com.lanbezo.camerahorcts.R.string.agv), true);
        }
    }

    public final void exitToHome() {
        if (!isTaskRoot()) {
            overridePendingTransition(com.lanbezo.camerahorcts.R.anim.o, com.lanbezo.camerahorcts.R.anim.p);
        }
        HomeNavigator.backToHome(this, false);
        finish();
    }

    @Override
    public void onResult(Boolean success, String message) {
        if (success == null) {
            if (message != null && !StringsKt.isBlank(message)) {
                LoadMoreAdapter listAdapter = this.adapter;
                if (listAdapter != null) {
                    listAdapter.setLoadState(LoadState.NETWORK_ERROR);
                }
                ToastUtils.show(this, message);
            }
        } else if (Intrinsics.areEqual(success, Boolean.TRUE)) {
            LoadMoreAdapter listAdapter2 = this.adapter;
            if (listAdapter2 != null) {
                listAdapter2.setLoadState(LoadState.COMPLETE);
            }
        } else if (Intrinsics.areEqual(success, Boolean.FALSE)) {
            LoadMoreAdapter listAdapter3 = this.adapter;
            if (listAdapter3 != null) {
                listAdapter3.setLoadState(LoadState.FAILED);
            }
        }
    }

    public final void readIntent() {
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(""));
        this.filePath = stringExtra == null ? "" : stringExtra;
        String stringExtra2 = getIntent().getStringExtra(StringDecoder.decode(""));
        this.fileName = stringExtra2 != null ? stringExtra2 : "";
        this.sheetInfo = (PageInfo2) getIntent().getSerializableExtra(StringDecoder.decode(""));
        // 以下参数读取后未使用
        getIntent().getStringExtra(StringDecoder.decode(""));
        getIntent().getIntExtra(StringDecoder.decode(""), 0);
        Intent intent = getIntent();
        this.mode = intent != null ? intent.getIntExtra(StringDecoder.decode(""), 0) : 0;
        this.titleText = getDefaultTitle();
        Intent intent2 = getIntent();
        if (intent2 != null) {
            intent2.getIntExtra(StringDecoder.decode(""), 0);
        }
        WatermarkEditor watermarkEditor = this.editor;
        if (watermarkEditor != null) {
            watermarkEditor.setInfo(this.sheetInfo);
        }
        WatermarkEditor watermarkEditor2 = this.editor;
        if (watermarkEditor2 != null) {
            watermarkEditor2.load(this.filePath, this.fileName);
        }
    }

    public final String getDefaultTitle() {
        return this.mode == 1 ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    public final void initViews() {
        if (this.editor == null) {
            return;
        }
        this.adLoader = new ResultExitInterstitialAd(this);
        String targetType = StringDecoder.decode("");
        PageInfo2 touchToneListener = this.sheetInfo;
        if (Intrinsics.areEqual(targetType, touchToneListener != null ? touchToneListener.typeId : null) && Flags.isEnabled()) {
            ((TextView) _$_findCachedViewById(R.id.co_save_tip)).setText(com.lanbezo.camerahorcts.R.string.ai4);
        }
        ((ImageView) _$_findCachedViewById(R.id.co_back_btn)).setOnClickListener(v -> onBackClicked(this, v));
        ((TextView) _$_findCachedViewById(R.id.co_done_btn)).setOnClickListener(v -> onDoneClicked(this, v));
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.ll_co_remove_water_mark);
        if (linearLayout != null) {
            boolean visible;
            if (ActivityNavigator.INSTANCE.isAvailable(linearLayout.getContext())) {
                PageInfo2 info = this.sheetInfo;
                visible = info != null && info.blurred && !ConfigRegistry.getFlag(ConfigRegistry.Keys.KEY_PERMISSION);
            } else {
                visible = false;
            }
            linearLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            linearLayout.setOnClickListener(v -> onRemoveWatermarkClicked(this, v));
        }
        LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(R.id.ll_co_share_to);
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(ActivityNavigator.INSTANCE.isAvailable(linearLayout2.getContext()) ? View.VISIBLE : View.GONE);
        }
        PageInfo2 touchToneListener2 = this.sheetInfo;
        if (touchToneListener2 != null) {
            boolean z2 = touchToneListener2.blurred;
        }
        WatermarkEditor watermarkEditor = this.editor;
        String path = watermarkEditor != null ? WatermarkEditorContract.DefaultImpls.getPath$default(watermarkEditor, false, 1, null) : null;
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(path).dontAnimate()).diskCacheStrategy(DiskCacheStrategy.NONE)).into((raiv) _$_findCachedViewById(R.id.co_iv_image));
        WatermarkEditor watermarkEditor2 = this.editor;
        AppShareAdapter appShareAdapter = new AppShareAdapter(this, watermarkEditor2 != null ? watermarkEditor2.getPaths() : null, this.editor, 1, false);
        appShareAdapter.setMaxCount(this.spanCount);
        this.shareAdapter = appShareAdapter;
        ((RecyclerView) _$_findCachedViewById(R.id.rv_co_share)).setLayoutManager(new StaggeredGridLayoutManager(this.spanCount, 1));
        ((RecyclerView) _$_findCachedViewById(R.id.rv_co_share)).setAdapter(this.shareAdapter);
        this.adapter = new MultiTypeListAdapter(this.editor, null);
        ((RecyclerView) _$_findCachedViewById(R.id.rv_content)).setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        ((RecyclerView) _$_findCachedViewById(R.id.rv_content)).setAdapter(this.adapter);
    }

    public final void startBounceAnimation() {
        ValueAnimator ofInt = ValueAnimator.ofInt(0, -20, 0);
        ofInt.addUpdateListener(animation -> applyBounce(this, animation));
        ofInt.setRepeatMode(1);
        ofInt.setRepeatCount(-1);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        ofInt.setDuration(1000L);
        ofInt.start();
        this.bounceAnimator = ofInt;
    }

    public static final void applyBounce(WatermarkRemoveActivity watermarkRemoveActivity, ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        int num = (Integer) animatedValue;
        System.out.println(num);
        ((LinearLayout) watermarkRemoveActivity._$_findCachedViewById(R.id.ll_co_remove_water_mark)).setTranslationY(num);
        ((LinearLayout) watermarkRemoveActivity._$_findCachedViewById(R.id.ll_co_remove_water_mark)).requestLayout();
    }

    public static final void onRemoveWatermarkClicked(WatermarkRemoveActivity watermarkRemoveActivity, View view) {
        WatermarkEditor watermarkEditor = watermarkRemoveActivity.editor;
        if (watermarkEditor != null) {
            watermarkEditor.removeWatermark(true, watermarkRemoveActivity.titleText);
        }
        WatermarkEditor watermarkEditor2 = watermarkRemoveActivity.editor;
        if (watermarkEditor2 != null) {
            WatermarkEditorContract.DefaultImpls.trackClick$default(watermarkEditor2, StringDecoder.decode(""), null, 2, null);
        }
    }

    public static final void onDoneClicked(WatermarkRemoveActivity watermarkRemoveActivity, View view) {
        if (Intrinsics.areEqual(WatermarkPageSwitch.INSTANCE.getFlag(), Boolean.TRUE)) {
            AppEventLogger.track(StringDecoder.decode(""), null, null, StringDecoder.decode(""),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
        }
        WatermarkEditor watermarkEditor = watermarkRemoveActivity.editor;
        if (watermarkEditor != null) {
            WatermarkEditorContract.DefaultImpls.trackClick$default(watermarkEditor, StringDecoder.decode(""), null, 2, null);
        }
        ResultExitInterstitialAd adLoader = watermarkRemoveActivity.adLoader;
        if (adLoader != null && adLoader.isReady()) {
            ResultExitInterstitialAd adLoader2 = watermarkRemoveActivity.adLoader;
            adLoader2.show(watermarkRemoveActivity, "");
        } else {
            watermarkRemoveActivity.exitToHome();
            AsyncHelper.postResult(new AsyncHelper.Event<>(7));
        }
    }

    public static final void onBackClicked(WatermarkRemoveActivity watermarkRemoveActivity, View view) {
        if (Intrinsics.areEqual(WatermarkPageSwitch.INSTANCE.getFlag(), Boolean.TRUE)) {
            AppEventLogger.track(StringDecoder.decode(""), null, null, StringDecoder.decode(""),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
        }
        WatermarkEditor watermarkEditor = watermarkRemoveActivity.editor;
        if (watermarkEditor != null) {
            WatermarkEditorContract.DefaultImpls.trackClick$default(watermarkEditor, StringDecoder.decode(""), null, 2, null);
        }
        watermarkRemoveActivity.onBackPressed();
    }

    public static final void onContentPosted(WatermarkRemoveActivity watermarkRemoveActivity) {
        watermarkRemoveActivity.checkVisibleItems();
    }

    public final void checkVisibleItems() {
        StaggeredGridLayoutManager staggeredGridLayoutManager;
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) _$_findCachedViewById(R.id.rv_content)).getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        } else {
            staggeredGridLayoutManager = null;
        }
        if (staggeredGridLayoutManager == null) {
            return;
        }
        int i = staggeredGridLayoutManager.findFirstVisibleItemPositions(this.visibleRange)[0];
        int i2 = staggeredGridLayoutManager.findLastVisibleItemPositions(this.visibleRange)[1];
        MultiTypeListAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount() - 1;
        if (i < 0 || i2 > itemCount || i > i2) {
            return;
        }
        Iterator it = new IntRange(i, i2).iterator();
        while (it.hasNext()) {
            int nextInt = ((IntIterator) it).nextInt();
            ListItem data = adapter.getData(nextInt);
            if (data != null) {
                Object it2 = data.getData();
                if (it2 == null || !(it2 instanceof MediaItem3)) {
                    continue;
                }
                MediaItem3 mediaItem = (MediaItem3) it2;
                // 每个条目只上报一次
                if (!this.reportedIds.contains(mediaItem.id)) {
                    String valueOf2 = String.valueOf(mediaItem.getWidth());
                    String valueOf = String.valueOf(mediaItem.getHeight());
                    String category = StringDecoder.decode("");
                    String mediaType = MediaTypeHelper.INSTANCE.getType(mediaItem);
                    nextInt--;
                    AppEventLogger.logEvent(valueOf2, valueOf, category, mediaType, String.valueOf(nextInt),
                            mediaItem.getPath(), StringDecoder.decode(""), mediaItem.getName());
                    this.reportedIds.add(mediaItem.id);
                }
            }
        }
    }

    private final class CancelAction extends Lambda implements Function0 {
        public CancelAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            WatermarkEditor editor = getEditor(WatermarkRemoveActivity.this);
            if (editor != null) {
                editor.cancel();
            }
        }
    }

    private final class ExitAction extends Lambda implements Function0 {
        public ExitAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            HomeNavigator.open(WatermarkRemoveActivity.this,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            WatermarkRemoveActivity.this.finish();
        }
    }

    private final class SaveAction extends Lambda implements Function0 {
        public SaveAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            WatermarkEditor editor = getEditor(WatermarkRemoveActivity.this);
            if (editor != null) {
                editor.save(getTitleText(WatermarkRemoveActivity.this));
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (((LoadingView) _$_findCachedViewById(R.id.circle_co_progress_bar)).isLoading()) {
            ((LoadingView) _$_findCachedViewById(R.id.circle_co_progress_bar)).hide();
            WatermarkEditor watermarkEditor = this.editor;
            if (watermarkEditor != null) {
                watermarkEditor.cancelProcessing(this.titleText);
            }
            return;
        }
        if (!isTaskRoot()) {
            overridePendingTransition(com.lanbezo.camerahorcts.R.anim.o, com.lanbezo.camerahorcts.R.anim.p);
        }
        MediaFileUtil.delete(this, FileUtil.getAppDataDir(this) + File.separator + StringDecoder.decode(""));
        ResultExitInterstitialAd adLoader = this.adLoader;
        if (adLoader != null && adLoader.isReady()) {
            ResultExitInterstitialAd adLoader2 = this.adLoader;
            adLoader2.show(this, "");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1021 && resultCode == -1) {
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(0, StringDecoder.decode(""));
            }
        }
    }

    public static final void hideToast(WatermarkRemoveActivity watermarkRemoveActivity) {
        LinearLayout linearLayout = (LinearLayout) watermarkRemoveActivity._$_findCachedViewById(R.id.ll_co_toast_container);
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
    }

    public View _$_findCachedViewById(int i) {
        View view = this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                this.viewCache.put(Integer.valueOf(i), findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }

    public static final WatermarkEditor getEditor(WatermarkRemoveActivity $this) {
        return $this.editor;
    }

    public static final String getTitleText(WatermarkRemoveActivity $this) {
        return $this.titleText;
    }
}
