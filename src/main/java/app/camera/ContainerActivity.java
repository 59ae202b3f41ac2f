package app.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.lanbezo.camerahorcts.R;

import app.CameraPageContainer;
import app.base.core.activity.BaseActivity;
import app.base.common.StringDecoder;
import app.base.common.TabHelper;
import app.callback2.ReadyCheck;
import app.category.fragment.ActivityLauncher;
import app.base.core.common.collections.CollectionManager;
import app.base.core.common.collections.dialog.CollectionGuideDialog;
import app.config.flags.Flags;
import app.age.list.BlurFragment;
import app.base.core.common.image.bitmap.mode.BitmapMode;
import app.permission.check.PermissionHelper;
import app.platform.content.sink.SinkForwarder;
import app.base.core.common.ui.preview.blur.BackHandler;
import app.base.core.common.ui.preview.blur.TouchTarget;
import app.camera.base.common.util.PageFragmentBuilder;
import app.camera.util.AsyncHelper;
import app.base.core.common.util.PermissionRequestHelper;
import app.camera.util.ScreenUtils;
import app.camera.ui.widget.PreviewLauncher;
import app.toast2.ImeLeakFixer;
import app.preview.core.PreviewBackHandler;
import app.preview.ui.CameraFragment;
import app.preview.core.ui.ExitHandlingFragment;
import app.preview.ui.ResultPageFragment;
import app.statusbar.core.StatusBarHelper;
import com.gyf.immersionbar.BarHide;

/**
 * 主容器 — 承载相机碎片及由其打开的页面
 */
public class ContainerActivity extends BaseActivity implements PreviewBackHandler, ReadyCheck, CameraPageContainer {
    public static final String PREFS_NAME = StringDecoder.decode("");
    public static final String SOURCE_GALLERY = StringDecoder.decode("");
    public static final String KEY_PICKED_IMAGE = StringDecoder.decode("");
    public static final String EXTRA_TAG = StringDecoder.decode("");
    public static final String EXTRA_FLAG;
    public static boolean canReplace;
    public static boolean isMultiCameraShowing;
    public boolean fromPreview;
    public PermissionHelper statusHelper;
    public CameraFragment resultFragment;
    public int startIndex;
    public String pageType;
    public String sessionId;
    public String entryType;
    public String tag;
    public String sourceName;
    public boolean animateEnter = true;
    public boolean acceptsScroll = true;
    public Fragment currentFragment;
    public boolean isCameraPage = true;
    public boolean flagSearch = false;
    public boolean flagHideTop = false;
    public boolean pendingInit = false;
    public boolean flagNoAds = false;
    public boolean flagDirect = false;
    public int pageStyle = 1;
    public String extraData = StringDecoder.decode("");
    public String titleText = "";
    public String extraInfo = StringDecoder.decode("");
    public boolean isBackPressed = false;
    public boolean hasPendingResult = false;
    public boolean isFromCamera = false;

    public final String KEY_GUIDE_SHOWN = StringDecoder.decode("");
    public final String PREFS_GUIDE = StringDecoder.decode("");

    public boolean pendingReload = false;
    public boolean reloadDone = false;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        EXTRA_FLAG = StringDecoder.decode("");
        canReplace = true;
    }

    public static void start(Context context, String type, boolean fromPreview, boolean isBackPressed) {
        Intent home;
        if (!Flags.isLegacyMode()) {
            home = new Intent(context, HostActivity2.class);
            home.putExtra(StringDecoder.decode(""), type);
            context.startActivity(home);
        } else {
            home = new Intent(context, ContainerActivity.class);
            home.putExtra(StringDecoder.decode(""), type);
            home.putExtra(StringDecoder.decode(""), fromPreview);
            home.putExtra(EXTRA_FLAG, isBackPressed);
            context.startActivity(home);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (currentFragment != null && currentFragment instanceof TouchTarget) {
            // 底部 160dp 区域的触摸不转发给碎片
            if (ev.getY() > ScreenUtils.getScreenHeight(this) - dpToPx(160)) {
                return super.dispatchTouchEvent(ev);
            }
            ((TouchTarget) currentFragment).dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1100) {
            AsyncHelper.postResult(new AsyncHelper.Result<>(1));
        }
        if (hasPendingResult && 50000 == requestCode) {
            if (data != null) {
                String uri = data.getDataString();
                if (uri != null && !uri.isEmpty()) {
                    CommonSharedPrefs.putString(KEY_PICKED_IMAGE, this, PREFS_NAME, uri);
                    onPageOpen(uri, SOURCE_GALLERY, "", 0);
                    return;
                }
            }
            reloadPage();
        } else {
            if (currentFragment != null) {
                currentFragment.onActivityResult(requestCode, resultCode, data);
            }
            if (resultFragment != null) {
                resultFragment.onActivityResult(9000, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isCameraPage) {
            if (isFromCamera) {
                SinkForwarder.sendExtra(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null, null, GiftActivity.Companion.lookupTitle(entryType));
            }

            overridePendingTransition(R.anim.o, R.anim.p);
            super.onBackPressed();
            return;
        }

        if (currentFragment != null && currentFragment instanceof BackHandler && ((BackHandler) currentFragment).onBackIntercept()) {
            isBackPressed = false;
            return;
        }

        if (currentFragment != null && currentFragment instanceof ResultPageFragment) {
            if (((ResultPageFragment) currentFragment).onBackPressed()) {
                isBackPressed = false;
                return;
            }
        }

        if (currentFragment != null && currentFragment instanceof ExitHandlingFragment) {
            if (((ExitHandlingFragment) currentFragment).handleExit(isBackPressed)) {
                isBackPressed = false;
                return;
            }
        }

        if (currentFragment != null && currentFragment instanceof BlurFragment) {
            if (((BlurFragment) currentFragment).handleResult(isBackPressed)) {
                isBackPressed = false;
                return;
            }
        }

        isBackPressed = false;
        reloadPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromPreview = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        startIndex = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        pageType = getIntent().getStringExtra(StringDecoder.decode(""));
        sessionId = getIntent().getStringExtra(StringDecoder.decode(""));
        flagDirect = getIntent().getBooleanExtra(EXTRA_FLAG, false);
        entryType = getIntent().getStringExtra(StringDecoder.decode(""));
        sourceName = getIntent().getStringExtra(StringDecoder.decode(""));
        pendingInit = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        flagNoAds = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        flagSearch = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        flagHideTop = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        pageStyle = getIntent().getIntExtra(StringDecoder.decode(""), 1);
        extraData = getIntent().getStringExtra(StringDecoder.decode(""));
        titleText = getIntent().getStringExtra(StringDecoder.decode(""));
        tag = getIntent().getStringExtra(EXTRA_TAG);
        extraInfo = getIntent().getStringExtra(StringDecoder.decode(""));
        if (tag == null) {
            tag = "";
        }

        if (StringDecoder.decode("").equals(pageType)) {
            isFromCamera = true;
        } else {
            isFromCamera = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        }

        setupFragment();

        boolean guideBooster = CommonSharedPrefs.getBoolean(StringDecoder.decode(""), this, StringDecoder.decode(""), true);
        if (StringDecoder.decode("").equals(entryType) && guideBooster) {
            CommonSharedPrefs.putBoolean(StringDecoder.decode(""), this, StringDecoder.decode(""), false);
            CollectionGuideDialog.createDialog().show(getSupportFragmentManager(), StringDecoder.decode(""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PermissionRequestHelper.INSTANCE.setPosition(0);
        ImeLeakFixer.fixLeak(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (isCameraPage && resultFragment != null && resultFragment instanceof CameraFragment) {
                resultFragment.onVolumeKey();
            }
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isBackPressed = true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (statusHelper == null) {
            statusHelper = new PermissionHelper();
        }
        boolean tracked = statusHelper.isGranted(this, StringDecoder.decode(""));
        boolean pending = CommonSharedPrefs.getBoolean(KEY_GUIDE_SHOWN, this, PREFS_GUIDE, true);
        if (!tracked && pending && isFromCamera) {
            CommonSharedPrefs.putBoolean(KEY_GUIDE_SHOWN, this, PREFS_GUIDE, false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Boolean.TRUE.equals(TabHelper.INSTANCE.isEnabled())) {
            TabHelper.INSTANCE.setEnabled(false);
        }
    }

    @Override
    public boolean isFromPreview() {
        return fromPreview;
    }

    /** Ready while the camera page is the one shown. */
    @Override
    public boolean isReady() {
        return isCameraPage;
    }

    public final void setupFragment() {
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        if (animateEnter) {
            tx.setCustomAnimations(R.anim.o, 0);
            animateEnter = false;
        }
        if (resultFragment == null) {
            resultFragment = new CameraFragment();
        }
        if (entryType != null) {
            hasPendingResult = true;
        }

        boolean fromDeepClear = (StringDecoder.decode("").equals(entryType) && canReplace);
        Bundle extra = new Bundle();
        extra.putBoolean(StringDecoder.decode(""), false);
        extra.putString(StringDecoder.decode(""), pageType);
        extra.putBoolean(StringDecoder.decode(""), this.isFromCamera);
        extra.putString(StringDecoder.decode(""), this.entryType);
        extra.putBoolean(StringDecoder.decode(""), this.hasPendingResult);
        extra.putBoolean(StringDecoder.decode(""), fromDeepClear);
        extra.putString(EXTRA_TAG, this.tag);
        extra.putString(StringDecoder.decode(""), this.extraData);
        resultFragment.setArguments(extra);

        tx.replace(org.lorvaria.mediation.kwad.R.id.container, resultFragment);
        tx.commitAllowingStateLoss();
        this.isCameraPage = true;
        this.acceptsScroll = true;
        this.currentFragment = null;
    }

    @Override
    public void onPageScroll(String scroll, int currentSlot, int totalSteps) {
        if (acceptsScroll && resultFragment != null && resultFragment instanceof CameraFragment) {
            resultFragment.onTouchResult(scroll, currentSlot, totalSteps);
        }
    }

    @Override
    public void onPageOpen(String sourcePath, String tag, String previewUri, int fromPosition) {
        if (StringDecoder.decode("").equals(pageType)) {
            String route = entryType;
            int target = -1;
            switch (route.hashCode()) {
                case -2073084800:
                    if (route.equals(StringDecoder.decode(""))) {
                        target = 1;
                    }
                    break;
                case -1956274138:
                    if (route.equals(StringDecoder.decode(""))) {
                        target = 2;
                    }
                    break;
                case -1654836463:
                    if (route.equals(StringDecoder.decode(""))) {
                        target = 4;
                    }
                    break;
                case -1618067662:
                    if (route.equals(StringDecoder.decode(""))) {
                        target = 6;
                    }
                    break;
                case -350370272:
                    if (route.equals(StringDecoder.decode(""))) {
                        target = 3;
                    }
                    break;
                case 112202875:
                    if (route.equals(StringDecoder.decode(""))) {
                        target = 5;
                    }
                    break;
                case 203070878:
                    if (route.equals(StringDecoder.decode(""))) {
                        target = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (target) {
                case 0:
                    if (sourcePath != null && !sourcePath.isEmpty()) {
                        PreviewLauncher.open(this, sourcePath, BitmapMode.PICK_IMAGE);
                    } else {
                        PreviewLauncher.openFallback(this, previewUri, fromPosition, BitmapMode.PICK_IMAGE);
                    }
                    break;
                case 1:
                    if (sourcePath != null && !sourcePath.isEmpty()) {
                        PreviewLauncher.open(this, sourcePath, BitmapMode.PICK_VIDEO);
                    } else {
                        PreviewLauncher.openFallback(this, previewUri, fromPosition, BitmapMode.PICK_VIDEO);
                    }
                    break;
                case 2:
                    if (sourcePath != null && !sourcePath.isEmpty()) {
                        PreviewLauncher.open(this, sourcePath, BitmapMode.CROP_IMAGE);
                    } else {
                        PreviewLauncher.openFallback(this, previewUri, fromPosition, BitmapMode.CROP_IMAGE);
                    }
                    break;
                case 3:
                    if (sourcePath != null && !sourcePath.isEmpty()) {
                        PreviewLauncher.open(this, sourcePath, BitmapMode.BLUR_IMAGE);
                    } else {
                        PreviewLauncher.openFallback(this, previewUri, fromPosition, BitmapMode.BLUR_IMAGE);
                    }
                    break;
                case 4:
                    if (sourcePath != null && !sourcePath.isEmpty()) {
                        ActivityLauncher.launch(this, sourcePath, BitmapMode.PREVIEW_IMAGE);
                    } else {
                        ActivityLauncher.launchWithIndex(this, previewUri, fromPosition, BitmapMode.PREVIEW_IMAGE);
                    }
                    break;
                case 5:
                    if (sourcePath != null && !sourcePath.isEmpty()) {
                        CollectionManager.addItem(this, StringDecoder.decode(""), sourcePath);
                    } else {
                        CollectionManager.addItemAt(this, StringDecoder.decode(""), previewUri, fromPosition);
                    }
                    break;
                case 6:
                    SinkForwarder.sendExtra(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""), GiftActivity.Companion.lookupTitle(entryType));
                    if (sourcePath != null && !sourcePath.isEmpty()) {
                        PhotoViewActivity.loadImage(this, StringDecoder.decode(""), sourcePath);
                    } else {
                        PhotoViewActivity.loadImageAt(this, StringDecoder.decode(""), previewUri, fromPosition);
                    }
                    break;
                default:
                    break;
            }
            finish();
        } else {
            FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
            PageFragmentBuilder builder = new PageFragmentBuilder();
            builder.setPageIndex(startIndex);
            builder.setTitle(titleText);
            builder.setPosition(fromPosition);
            builder.setType(pageStyle);
            builder.setMode(pageType);
            builder.setShowIndicator(sourcePath);
            builder.setShowPreview(fromPreview);
            builder.setPath(entryType);
            builder.setBeta(flagDirect);
            builder.setTemplate(pendingInit);
            builder.setUseSimpleFlow(isFromCamera);
            builder.setCaption(previewUri);
            builder.setSelected(flagNoAds);
            builder.setHint(sessionId);
            builder.setSubtitle(sourceName);
            builder.setShowHint(flagSearch);
            builder.setExtra(tag);
            builder.setCropEnabled(flagHideTop);
            builder.setDescription(extraInfo);
            builder.setCallback(result -> {
                updatePendingReload(result);
                return null;
            });
            currentFragment = builder.getFragment();
            if (isFromCamera) {
                SinkForwarder.sendExtra(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null, null, GiftActivity.Companion.lookupTitle(entryType));
                pendingInit = false;
            }

            tx.replace(org.lorvaria.mediation.kwad.R.id.container, currentFragment).commitAllowingStateLoss();
        }
        isCameraPage = false;
        resultFragment = null;
    }

    public void setMode(int mode) {
        if (resultFragment != null && resultFragment instanceof CameraFragment) {
            resultFragment.setModeIndex(mode);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a1_;
    }

    @Override
    public void setupStatusBar() {
        StatusBarHelper helper = StatusBarHelper.with(this);
        helper.setStatusBarColor(R.color.t8);
        helper.setLightStatusBar(false);
        helper.setSystemUiVisibility(BarHide.FLAG_HIDE_BAR);
        helper.setNavigationBarColor(org.lorvaria.mediation.kwad.R.color.colorAccent);
        helper.setTransparent(true);
        helper.apply();
    }

    public int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void updatePendingReload(boolean state) {
        pendingReload = state && !reloadDone;
    }

    public void refreshFragment() {
        if (resultFragment != null && resultFragment instanceof CameraFragment) {
            resultFragment.refreshState();
        }
    }

    public void reloadPage() {
        animateEnter = true;
        setupFragment();
        if (isFromCamera && pendingReload) {
            pendingReload = false;
            reloadDone = true;
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        if (resultFragment != null && resultFragment instanceof CameraFragment) {
            resultFragment.onPreviewSizeChanged(width, height);
        }
    }
}
