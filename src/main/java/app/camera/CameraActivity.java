package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;

import androidx.core.os.BundleKt;

import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.device.CoreSdk;
import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import app.camera.core.common.StringDecoder2;
import app.base.common.TabHelper;
import app.camera.core.common.ads.CancellableAdRequest;
import app.camera.core.common.ads.AlbumInterstitialKeys;
import app.camera.core.common.ads.StickerHost;
import app.camera.core.common.album.core.AlbumPickerPanel;
import app.shell.activity.BaseLayoutActivity;
import app.camera.core.common.audio.loader.AudioLoader;
import app.ad.splash.AlertDialogFragment;
import app.platform.content.sink.AppEventLogger;
import app.account.login.PromoManager;
import app.camera.util.DeviceFeatures;
import app.camera.util.FileUtil;
import app.camera.util.NotchScreenFlag;
import app.camera.util.MediaException;
import app.camera.util.PortraitFaceHelper;
import app.camera.util.PrefsManager;
import app.camera.util.StorageVolumes;
import app.account.dialog.SafetyChecks;
import app.camera.core.shell.BaseActivity;
import app.toast2.ToastUtils;
import app.picker.core.gallery.base.PickerHostPanel;
import app.camera.SharePresenter;
import app.camera.core.shell.TextLayer;
import album.model.AlbumPickerSettings;
import album.model.ItemLoader;
import app.picker.core.gallery.common.PreviewState;
import app.album.picker.AlbumPicker;
import app.album.picker.SelectionState;
import kotlin.collections.CollectionsKt;
import album.data.AlbumPickerFragment;
import ads.banner.BannerAdLoader;
import app.album.lib.core.adapter.DefaultListener;
import com.gyf.immersionbar.BarHide;
import app.statusbar.core.StatusBarHelper;
import app.module.core.dialog.protocol.ProtocolDialogOptions;

public final class CameraActivity extends BaseActivity implements TextLayer, AlertDialogFragment.OnDialogActionListener {
    public static final boolean DEBUG = false;
    public static final String TAG = StringDecoder2.decode("");
    public static final Companion Companion = new Companion(null);
    public AlbumPicker picker;
    public AlbumPickerFragment fragment;
    public StickerHost stickerHost;
    public CancellableAdRequest adLoader;
    public Map<Integer, View> cachedViews;
    // A picture handed to the picker as a bitmap, once checked and saved (ProcessBitmapCoroutine).
    public String imagePath = "";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, AlbumPickerSettings displayUtils) {
            SelectionState.INSTANCE.getEntries().add(new AlbumPicker(displayUtils));
            return new Intent(context, CameraActivity.class);
        }

        public final void start(Activity activity, AlbumPickerSettings settings) {
            Intent intent = new Intent(activity, CameraActivity.class);
            int type = settings.getType();
            if (type == -1) {
                type = 3000;
            }
            SelectionState.INSTANCE.getEntries().add(new AlbumPicker(settings));
            activity.startActivityForResult(intent, type);
        }

        /**
         * Opens the picker with the settings the home page builds (as SplashActivity's start): the
         * tag is the picker's source, the loader its ad, the tracker what opens the picked picture,
         * the last number the settings' span count (read as isSpanCountFour; one picture is picked),
         * the view holder the guide over the grid's first picture.
         */
        public final void show(Activity activity, ProtocolDialogOptions settings) {
            AlbumPickerSettings.Companion builder = new AlbumPickerSettings.Companion();
            builder.setPath(settings.tag);
            builder.setListener(new DefaultListener());
            builder.setAdapter(settings.loader);
            builder.setItemLoader(settings.tracker);
            builder.setSpanCount(settings.animation);
            builder.setCount(1);
            AlbumPickerSettings displayUtils = builder.build();
            displayUtils.checker = settings.viewHolder;
            start(activity, displayUtils);
        }
    }

    public CameraActivity() {
        cachedViews = new LinkedHashMap<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TabHelper.INSTANCE.isReady()) {
            TabHelper.INSTANCE.setReady(false);
            if (SafetyChecks.isSafe()) {
                showLoadingDialog();
            }
        }
        if (Intrinsics.areEqual(TabHelper.INSTANCE.getResult(), Boolean.TRUE)) {
            AppEventLogger.logEvent(StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = null;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000) {
            if (resultCode == -1) {
                if (data != null) {
                    uri = data.getData();
                }
                if (DeviceFeatures.hasApi21) {
                    if (!FileUtil.isTreeUri(uri) || uri == null) {
                        showFailToast();
                        return;
                    }
                    handleResult(uri);
                    return;
                }
                return;
            }
            showFailToast();
            return;
        }
        AlbumPickerFragment actionCallback = this.fragment;
        if (actionCallback != null) {
            actionCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        if (DEBUG) {
            Log.e(TAG, StringDecoder2.decode("") + SelectionState.INSTANCE.getEntries().size());
        }
        // Drop the picker entry that belongs to this screen
        if (SelectionState.INSTANCE.getEntries().size() > 0) {
            SelectionState.INSTANCE.getEntries().remove(SelectionState.INSTANCE.getEntries().size() - 1);
        }
        if (DEBUG) {
            Log.e(TAG, StringDecoder2.decode("") + SelectionState.INSTANCE.getEntries().size());
        }
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public int getLayoutMode() {
        return PortraitFaceHelper.getMode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.at;
    }

    @Override
    public void onBackPressed() {
        if (Intrinsics.areEqual(Boolean.valueOf(this.fragment != null ? this.fragment.isAdded() : false), Boolean.valueOf(true))) {
            AlbumPickerFragment actionCallback = this.fragment;
            if (actionCallback != null) {
                actionCallback.onBackPressed();
                return;
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (DEBUG) {
            Log.e(TAG, StringDecoder2.decode(""));
        }
        AlbumPicker albumPicker = this.picker;
        if (albumPicker != null) {
            albumPicker.setListener(null);
        }
        albumPicker = this.picker;
        if (albumPicker != null) {
            albumPicker.destroy();
        }
        CancellableAdRequest adLoader = this.adLoader;
        if (adLoader != null) {
            adLoader.cancel();
        }
        this.adLoader = null;
        StickerHost stickerHost = this.stickerHost;
        if (stickerHost != null) {
            stickerHost.setListener(null);
        }
        this.stickerHost = null;
        super.onDestroy();
    }

    @Override
    public void openEditor() {
        Bundle bundle = BundleKt.bundleOf(new Pair<>(StringDecoder2.decode(""), Boolean.TRUE), new Pair<>(StringDecoder2.decode(""), Boolean.TRUE), new Pair<>(StringDecoder2.decode(""), Integer.valueOf(20)), new Pair<>(StringDecoder2.decode(""), StringDecoder2.decode("")));
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 2000);
    }

    @Override
    public PickerHostPanel createPanel() {
        return new AlbumPickerPanel();
    }

    @Override
    public SharePresenter createPresenter() {
        return new SharePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DEBUG) {
            Log.e(TAG, StringDecoder2.decode(""));
        }
        if (NotchScreenFlag.INSTANCE.getFlag()) {
            StatusBarHelper.setup(this, _$_findCachedViewById(com.filter.camera.lite.R.id.statusBar));
        }
        if (savedInstanceState != null) {
            // Rebuild the picker settings written by saveState
            int type = savedInstanceState.getInt(StringDecoder2.decode(""));
            boolean showGrid = savedInstanceState.getBoolean(StringDecoder2.decode(""));
            boolean mirror = savedInstanceState.getBoolean(StringDecoder2.decode(""));
            boolean flagC = savedInstanceState.getBoolean(StringDecoder2.decode(""));
            boolean enabled = savedInstanceState.getBoolean(StringDecoder2.decode(""));
            int index = savedInstanceState.getInt(StringDecoder2.decode(""));
            int size = savedInstanceState.getInt(StringDecoder2.decode(""));
            String path = savedInstanceState.getString(StringDecoder2.decode(""));
            Parcelable parcelable = savedInstanceState.getParcelable(StringDecoder2.decode(""));
            PreviewState previewState = parcelable instanceof PreviewState ? (PreviewState) parcelable : null;
            Parcelable parcelable2 = savedInstanceState.getParcelable(StringDecoder2.decode(""));
            ItemLoader itemLoader = parcelable2 instanceof ItemLoader ? (ItemLoader) parcelable2 : null;
            AlbumPickerSettings.Companion builder = new AlbumPickerSettings.Companion();
            builder.setSelectedIndex(index);
            builder.setType(type);
            builder.setShowGrid(showGrid);
            builder.setPath(path);
            builder.setMirror(mirror);
            builder.setMaxSize(size);
            builder.setEnabled(enabled);
            builder.setFlag(flagC);
            builder.setPreview(previewState);
            builder.setItemLoader(itemLoader);
            builder.setPath(path != null ? path : StringDecoder2.decode(""));
            builder.setListener(new DefaultListener());
            builder.setAdapter(new BannerAdLoader());
            AlbumPickerSettings displayUtils = builder.build();
            SelectionState.INSTANCE.getEntries().add(new AlbumPicker(displayUtils));
            AlbumPicker albumPicker = CollectionsKt.lastOrNull(SelectionState.INSTANCE.getEntries());
            if (albumPicker != null) {
                albumPicker.setListener(this);
            }
            this.picker = albumPicker;
        } else {
            Intent intent = getIntent();
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, StringDecoder2.decode(""))) {
                AlbumPickerSettings.Companion builder = new AlbumPickerSettings.Companion();
                builder.setSelectedIndex(1);
                builder.setType(-2);
                builder.setPath(StringDecoder2.decode(""));
                builder.setListener(new DefaultListener());
                builder.setAdapter(new BannerAdLoader());
                AlbumPickerSettings displayUtils = builder.build();
                SelectionState.INSTANCE.getEntries().add(new AlbumPicker(displayUtils));
                AlbumPicker albumPicker = CollectionsKt.lastOrNull(SelectionState.INSTANCE.getEntries());
                if (albumPicker != null) {
                    albumPicker.setListener(this);
                }
                this.picker = albumPicker;
            } else {
                AlbumPicker albumPicker = CollectionsKt.lastOrNull(SelectionState.INSTANCE.getEntries());
                if (albumPicker != null) {
                    albumPicker.setListener(this);
                }
                this.picker = albumPicker;
            }
            if (this.picker == null) {
                AlbumPickerSettings.Companion builder = new AlbumPickerSettings.Companion();
                builder.setSelectedIndex(1);
                builder.setType(-2);
                builder.setPath(StringDecoder2.decode(""));
                builder.setListener(new DefaultListener());
                builder.setAdapter(new BannerAdLoader());
                AlbumPickerSettings displayUtils = builder.build();
                SelectionState.INSTANCE.getEntries().add(new AlbumPicker(displayUtils));
                AlbumPicker albumPicker2 = CollectionsKt.lastOrNull(SelectionState.INSTANCE.getEntries());
                if (albumPicker2 != null) {
                    albumPicker2.setListener(this);
                }
                this.picker = albumPicker2;
            }
        }
        AlbumPickerFragment defaultFragment = this.fragment;
        if (defaultFragment == null) {
            defaultFragment = AlbumPickerFragment.Companion.newInstance();
            this.fragment = defaultFragment;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.a_d, defaultFragment, AlbumPickerFragment.class.getSimpleName()).commitAllowingStateLoss();
        prepareStorage();
        if (SafetyChecks.isSafe() && !PromoManager.isFreeReceiveAllowed()) {
            AlbumPicker albumPicker4 = CollectionsKt.lastOrNull(SelectionState.INSTANCE.getEntries());
            if (albumPicker4 != null) {
                AlbumPickerSettings settings = albumPicker4.getSettings();
                if (settings != null && !Intrinsics.areEqual(settings.getPath(), StringDecoder2.decode(""))) {
                    adkit.sdk.ads.loader.AdLoader adLoader = adkit.sdk.ads.loader.AdLoader.INSTANCE;
                    String name = AlbumInterstitialKeys.Keys.getName();
                    Intrinsics.checkNotNull(name);
                    adLoader.loadAd(name, AlbumInterstitialKeys.Keys.getPrefix() + StringDecoder2.decode(""), null, new AdEventListener() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdDismissed() {
                        }

                        @Override
                        public void onAdImpression() {
                        }

                        @Override
                        public void onError(AdIdentity adIdentity) {
                        }
                    });
                    if (Intrinsics.areEqual(settings.getPath(), StringDecoder2.decode(""))) {
                        adkit.sdk.ads.loader.AdLoader eventLoader = adkit.sdk.ads.loader.AdLoader.INSTANCE;
                        String eventName = AlbumInterstitialKeys.Events.getName();
                        Intrinsics.checkNotNull(eventName);
                        String logEvent = AlbumInterstitialKeys.Events.getValue();
                        String onLog = AlbumInterstitialKeys.Events.getName();
                        Intrinsics.checkNotNull(onLog);
                        eventLoader.logEvent(eventName, logEvent, onLog, AlbumInterstitialKeys.Events.getPrefix() + StringDecoder2.decode(""), AlbumInterstitialKeys.Events.getSuffix());
                    }
                }
            }
        }
        isPendingReload = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (DEBUG) {
            Log.e(TAG, StringDecoder2.decode(""));
        }
        saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        saveState(outState);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    public final void saveState(Bundle outState) {
        AlbumPicker albumPicker = this.picker;
        AlbumPickerSettings settings = albumPicker != null ? albumPicker.getSettings() : null;
        if (settings != null) {
            outState.putInt(StringDecoder2.decode(""), settings.getType());
            outState.putBoolean(StringDecoder2.decode(""), settings.isGridEnabled());
            outState.putBoolean(StringDecoder2.decode(""), settings.isMirror());
            outState.putBoolean(StringDecoder2.decode(""), settings.isFlag());
            outState.putBoolean(StringDecoder2.decode(""), settings.isEnabled());
            outState.putInt(StringDecoder2.decode(""), settings.getSelectedIndex());
            outState.putInt(StringDecoder2.decode(""), settings.getMaxSize());
            outState.putString(StringDecoder2.decode(""), settings.getPath());
            PreviewState previewState = settings.getPreview();
            if (previewState != null) {
                if (DEBUG) {
                    Log.e(TAG, StringDecoder2.decode(""));
                }
                outState.putParcelable(StringDecoder2.decode(""), previewState);
            }
            ItemLoader itemLoader = settings.getItemLoader();
            if (itemLoader != null) {
                if (DEBUG) {
                    Log.e(TAG, StringDecoder2.decode(""));
                }
                String str = StringDecoder2.decode("");
                outState.putParcelable(str, itemLoader);
            }
            previewState = settings.getPreview();
            if (previewState != null) {
                outState.putParcelable(StringDecoder2.decode(""), previewState);
            }
        }
    }

    public static final String getImagePath(CameraActivity activity) {
        return activity.imagePath;
    }

    public static final void setImagePath(CameraActivity activity, String path) {
        activity.imagePath = path;
    }

    /** The picker page, which lists the saved picture once it reloads its albums. */
    public static final AlbumPickerFragment getContentFragment(CameraActivity activity) {
        return activity.fragment;
    }

    /** A picture that failed the check is not saved: the page says so. */
    public static final void onBitmapFailed(CameraActivity activity) {
        ToastUtils.show(activity, R.string.a8z);
    }

    public final void showFailToast() {
        PrefsManager.getInstance().setShowFailFlag(false);
        ToastUtils.show(getApplicationContext(), CoreSdk.getContext().getString(R.string.cf), 1);
    }

    public final void handleResult(Uri resultUri) {
        FileUtil.setStoragePath(String.valueOf(resultUri));
        getApplicationContext().getContentResolver().takePersistableUriPermission(Uri.parse(String.valueOf(resultUri)), 3);
        ToastUtils.show(getApplicationContext(), CoreSdk.getContext().getString(R.string.cg), 1);
    }

    public final void prepareStorage() {
        CharSequence charSequence = StorageVolumes.secondaryPath;
        boolean hasDcimDir = true;
        if (charSequence == null || charSequence.length() == 0) {
            hasDcimDir = false;
        }
        if (hasDcimDir && PrefsManager.getInstance().isCopyEnabled() && DeviceFeatures.hasApi21) {
            try {
                File file = new File(StorageVolumes.primaryPath, StringDecoder2.decode(""));
                if (!file.exists()) {
                    file.createNewFile();
                }
                File file2 = new File(StorageVolumes.secondaryPath, StringDecoder2.decode(""));
                FileUtil.copyPath(this, file.getAbsolutePath(), file2.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                if (e instanceof MediaException) {
                    showConfirmDialog();
                }
            }
        }
    }

    public final void showConfirmDialog() {
        AlertDialogFragment instance = AlertDialogFragment.newInstance(this, getString(R.string.aj3), getString(R.string.aj2), 2, getString(R.string.dw), getString(R.string.aph), true, true);
        instance.setListener(this);
        instance.show(getSupportFragmentManager(), StringDecoder2.decode(""));
    }

    public final void showLoadingDialog() {
        StickerHost stickerHost = this.stickerHost;
        if (stickerHost == null) {
            stickerHost = new StickerHost();
        }
        this.stickerHost = stickerHost;
        if (stickerHost != null) {
            stickerHost.showFor(StringDecoder2.decode(""), this, 110, false);
        }
    }

    @Override
    public void onPositiveClick(int action) {
        if (action == 2 && DeviceFeatures.hasApi21) {
            try {
                Intent intent = new Intent(StringDecoder2.decode(""));
                intent.putExtra(StringDecoder2.decode(""), true);
                startActivityForResult(intent, 10000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNegativeClick(int id) {
        if (id == 2) {
            PrefsManager.getInstance().setShowFailFlag(false);
        }
    }

    @Override
    public void onStickerClick() {
        AudioLoader.loadAd(this);
    }

    @Override
    public void applyStatusBarStyle() {
        StatusBarHelper builder = StatusBarHelper.with(this);
        builder.setStatusBarColor(R.color.co);
        builder.setTranslucent(false);
        builder.setFlags(BarHide.FLAG_HIDE_STATUS_BAR);
        builder.setNavigationBarColor(R.color.co);
        builder.setLightMode(true);
        builder.apply();
    }

    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.cachedViews;
        View view = map.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        if (view == null) {
            return null;
        }
        map.put(Integer.valueOf(i), view);
        return view;
    }
}
