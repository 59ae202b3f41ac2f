package app.preview.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.abc.camera.view.bottom.CameraBottomLayout;
import com.abc.camera.view.camera.CameraView;
import com.abc.camera.view.focus.FocusRingView;
import com.abc.camera.view.menu.CameraTopMenuLayout2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bramerel.edit.free.CameraApp;
import com.filter.camera.common.pref.CommonSharedPrefs;
import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.util.Objects;

import app.camera.CountdownView;
import app.camera.PreviewGesture;
import app.camera.ZoomView;
import app.camera.ContainerActivity;
import app.camera.CameraActivity;
import app.camera.GiftActivity;
import app.camera.SettingsActivity2;

import app.preview.lib.ui.guide.CameraPageContract;
import app.tips.guide.GuideTips;
import app.preview.lib.ui.menu.CropBar;
import camera.ui.MenuListener;
import camera.ui.MenuPresenter;
import app.preview.lib.state.CameraState;
import ads.banner.BannerAdLoader;
import app.album.lib.core.adapter.DefaultListener;
import app.album.lib.core.adapter.DefaultLoader;
import app.photo.album.callback.AlbumController;
import app.lib.core.core.core.filter.Filter;
import app.lib.core.core.core.filter.FilterRepository;
import app.common.lib.lib.lib.display.ShortScreenChecker;
import app.shell.activity.BaseLazyFragment;
import app.toast2.ToastUtils;
import app.graphics.bitmap.DialogUtils;
import app.base.lib.kit.EventSwitch;
import app.base.lib.kit.CameraPageSwitches;
import app.base.common.StringDecoder;
import app.base.common.ConfigRegistry;
import app.camera.core.base.device.callback.CropType;
import app.base.lib.kit.crop.widget.CropRenderer;
import app.base.lib.kit.data.store.SessionStore;
import app.base.lib.kit.dialog.SdCardAccessDialog;
import app.platform.content.sink.EventLog;
import app.base.lib.kit.event.EventIdReporter;
import app.base.lib.kit.host.CameraPageHost;
import app.base.lib.kit.host.SettingsHost;
import app.base.lib.kit.rotation.CameraDefaults;
import app.ui.orientation.OrientationListener;
import app.camera.util.ClickThrottle;
import app.camera.util.DeviceFeatures;
import app.base.lib.kit.helper.RotationIndexHelper;
import app.camera.util.FileUtil;
import app.camera.util.MediaException;
import app.camera.util.PrefsManager;
import app.base.lib.kit.helper.CaptureResultHelper;
import app.camera.util.ScreenUtils;
import app.base.lib.kit.helper.TranslucentStatusBarSupport;
import app.camera.util.StorageVolumes;
import app.camera.util.UriPathResolver;
import app.base.core.common.support.PositionAdShowHelper;
import com.gyf.immersionbar.ImmersionBar;
import platform.ui.lib.Status;
import platform.ui.lib.StatusChecker;

public class CameraFragment extends BaseLazyFragment implements CameraPageHost, SdCardAccessDialog.Listener, CameraBottomLayout.CameraBottomCallback,
        CameraPageContract.Companion, FocusRingView.FocusTapListener, CountdownView.OnFinishListener,
        CaptureResultHelper.Listener, CameraView.CameraListener, PreviewGesture.Callback {

    public static final String SHOW_TIP_KEY;
    public static final String TIP_SHOWN_KEY;
    public static int mOrientationDegree;
    public View mTipView;
    public CameraBottomLayout mBottomLayout;
    public View mCornerView;
    public MenuPresenter menuPresenter;
    public CameraView mCameraView;
    public FragmentActivity mActivity;
    public ImageView mBlurView;
    public CropBar cropBar;
    public CountdownView mCountdownView;
    public ImageView mCropIcon;
    public View mCropHint;
    public Releasable mReleasable;
    public CameraTopMenuLayout2 mTopMenuLayout;
    public ImageView mModeIcon;
    public View mBottomFrame;
    public ImageView mThumbnailView;
    public boolean isNoSetting;
    public FocusRingView mFocusRingView;
    public String containerKey;
    public ImageView mPreviewImage;
    public View mPreviewFrame;
    public String mBgImageUrl = null;
    public String TAG = StringDecoder.decode("");
    public OrientationListener mOrientationListener = null;
    public long mTimePressShutter = 0L;
    public final Uri mOutputUri = null;
    public CropRenderer mBitmapCallback = null;
    public int mShutterIconId = R.drawable.ax3;
    public CaptureResultHelper mResultProvider = null;
    public final Filter mDefaultRule = FilterRepository.INSTANCE.getDefault();
    public boolean isContainer = false;
    public boolean isPreviewMode = false;
    public String mMode = StringDecoder.decode("");
    public boolean isFront = false;
    public boolean mActiveCamera = false;
    public boolean isMultiCamera = false;
    public Filter mRule = FilterRepository.INSTANCE.getDefault();
    public boolean mCouldTakePic = true;


    static {
        StringDecoder.decode("");
        SHOW_TIP_KEY = StringDecoder.decode("");
        TIP_SHOWN_KEY = StringDecoder.decode("");
        SessionStore defaultStore = SessionStore.DEFAULT;
        mOrientationDegree = 0;
    }

    @Override
    public int getCameraState() {
        return mCameraView.getCameraState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof SettingsHost) {
            isNoSetting = ((SettingsHost) activity).getNoSetting();
        }
    }

    @Override
    public void onDestroy() {
        if (mReleasable != null) {
            mReleasable.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mCameraView.saveState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mActivity != null) {
            final Status status = StatusChecker.with(mActivity).check(StringDecoder.decode(""));
            if (Status.READY == status) {
                readArguments();
            }
        }
        if ((1640 == requestCode)) {
            if (Activity.RESULT_OK == resultCode) {
                Uri uri = data.getData();
                if (DeviceFeatures.hasApi24) {
                    if (FileUtil.isTreeUri(uri)) {
                        FileUtil.setStoragePath(data.getData().toString());
                        requireHostContext().getContentResolver().takePersistableUriPermission(Uri.parse(data.getData().toString()), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        ToastUtils.showToast(mActivity, CameraApp.getGlobalContext().getString(R.string.cg), 1);
                    } else {
                        PrefsManager.getInstance().setFlag(false);
                        ToastUtils.showToast(mActivity, CameraApp.getGlobalContext().getString(R.string.cf), 1);
                    }
                }
            } else {
                PrefsManager.getInstance().setFlag(false);
                ToastUtils.showToast(mActivity, CameraApp.getGlobalContext().getString(R.string.cf), 1);
            }
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                ToastUtils.showMessage(mActivity, getString(R.string.a96));
            }
        } else if (requestCode == 9000) {
            if (!isContainer) {
                GuideTips.showTip(mActivity, 1);
            }
            if ((!isContainer) && !FilterRepository.INSTANCE.getFilters(1).isEmpty() && ConfigRegistry.isEnabled(TIP_SHOWN_KEY, true)) {
                mCameraView.setCameraGuideEnable2(true);
            }
        }
    }

    public int dp(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void loadBlur() {
        final String storagePath = AlbumController.getStoragePath(mActivity);
        if (mThumbnailView != null && isPreviewMode) {
            mThumbnailView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mActivity.isDestroyed()) {
                                return;
                            }
                            if (mActivity.isFinishing()) {
                                return;
                            }
                            Glide.with(mActivity)
                                    .load(storagePath)
                                    .centerCrop()
                                    .into(mThumbnailView);
                        }
                    });
                }
            }, 300);
        }
    }

    // Maps a 0..100 progress value to a brightness offset in -0.5..0.5
    public final float toBrightness(int pro) {
        return pro * 1.0F / 100.0F + -0.5F;
    }

    @Override
    public void onSlide(float x, float y) {
        if (mCountdownView.isCounting() || !mCouldTakePic) {
            return;
        }

        if (mFocusRingView.isLocked() && mOrientationDegree == 0) {
            int tempBrightness = (int) (mFocusRingView.getBrightness() - 50 * (y / dp(200)));
            mFocusRingView.setBrightness(tempBrightness);
            float brightness = toBrightness(mFocusRingView.getBrightness());
            if (!mCameraView.isBrightnessSet()) {
                mCameraView.resetBrightness();
            }
            mCameraView.setBrightness(brightness);
            CameraState.brightness = brightness;
        } else if (mFocusRingView.isLocked() && mOrientationDegree == 90) {
            int tempBrightness = (int) (mFocusRingView.getBrightness() + 50 * (x / dp(180)));
            mFocusRingView.setBrightness(tempBrightness);
            float brightness = toBrightness(mFocusRingView.getBrightness());
            if (!mCameraView.isBrightnessSet()) {
                mCameraView.resetBrightness();
            }
            mCameraView.setBrightness(brightness);
            CameraState.brightness = brightness;
        } else if (mFocusRingView.isLocked() && mOrientationDegree == -90) {
            int tempBrightness = (int) (mFocusRingView.getBrightness() - 50 * (x / dp(180)));
            mFocusRingView.setBrightness(tempBrightness);
            float brightness = toBrightness(mFocusRingView.getBrightness());
            if (!mCameraView.isBrightnessSet()) {
                mCameraView.resetBrightness();
            }
            mCameraView.setBrightness(brightness);
            CameraState.brightness = brightness;
        }
    }

    public final void readArguments() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            String mode = arguments.getString(StringDecoder.decode(""));
            containerKey = arguments.getString(StringDecoder.decode(""));
            isPreviewMode = arguments.getBoolean(StringDecoder.decode(""));
            isMultiCamera = arguments.getBoolean(StringDecoder.decode(""));
            if (CameraPageSwitches.isOn(CameraPageSwitches.Flag.ALTERNATE)) {
                isMultiCamera = false;
            }
            String cameraId = arguments.getString(StringDecoder.decode(""), "");
            isFront = (StringDecoder.decode("").equals(cameraId));
            mShutterIconId = isFront ? R.drawable.ax2 : R.drawable.ax3;
            mMode = arguments.getString(StringDecoder.decode(""));
            String uriString = CommonSharedPrefs.getString(StringDecoder.decode(""), mActivity, StringDecoder.decode(""), "");
            updateModeIcon();
            String lastPhotoPath = UriPathResolver.getPathFromUri(mActivity, Uri.parse(uriString));
            boolean existLastPhoto = !uriString.isEmpty() && FileUtil.pathExists(lastPhotoPath);
            String storagePath = AlbumController.getStoragePath(mActivity);
            boolean existLastTask = null != storagePath && !storagePath.isEmpty() && FileUtil.pathExists(storagePath);
            if (StringDecoder.decode("").equals(mode)) {
                mActiveCamera = true;
                isContainer = true;
                mBottomLayout.setMultiCameraIndicateShow(isMultiCamera);
                mBottomLayout.setGrowOldUI(true);
                mBottomLayout.setGuideListener(isPreviewMode && existLastTask, new CameraBottomLayout.OnGuideClickListener() {
                    @Override
                    public void onGuideClick() {
                        updateLayoutIfNeeded();
                        EventLog.logClick(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null, null, isContainer ? GiftActivity.Companion.lookupTitle(containerKey) : null);
                    }
                });
                mBottomLayout.setTipVisible(existLastPhoto && isPreviewMode && existLastTask, new CameraBottomLayout.OnTipClickListener() {
                    @Override
                    public void onTipClick() {
                        openEditor(uriString);
                        EventLog.logClick(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null, null, isContainer ? GiftActivity.Companion.lookupTitle(containerKey) : null);
                    }
                });
                if (existLastPhoto) {
                    showPreview(uriString);
                }
                mCameraView.setActiveCropType(CropType.RECT);
            } else {
                isContainer = arguments.getBoolean(StringDecoder.decode(""));
                if (isContainer) {
                    mActiveCamera = true;
                    mBottomLayout.setGrowOldUI(true);
                    mBottomLayout.setGuideListener(isPreviewMode && existLastTask, new CameraBottomLayout.OnGuideClickListener() {
                        @Override
                        public void onGuideClick() {
                            updateLayoutIfNeeded();
                            EventLog.logClick(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null, null, isContainer ? GiftActivity.Companion.lookupTitle(containerKey) : null);
                        }
                    });
                    mBottomLayout.setTipVisible(existLastPhoto && isPreviewMode && existLastTask, new CameraBottomLayout.OnTipClickListener() {
                        @Override
                        public void onTipClick() {
                            openEditor(uriString);
                            EventLog.logClick(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null, null, isContainer ? GiftActivity.Companion.lookupTitle(containerKey) : null);
                        }
                    });
                    if (existLastPhoto) {
                        showPreview(uriString);
                    }
                    mCameraView.setActiveCropType(CropType.RECT);
                }
            }
        }
    }

    public final void openEditor(String path) {
        ((ContainerActivity) mActivity).onPageOpen(path, StringDecoder.decode(""), "", 0);
    }

    public final void updateModeIcon() {
        if (mModeIcon == null) {
            return;
        }
        if (StringDecoder.decode("").equals(containerKey)) {
            mModeIcon.setImageResource(R.drawable.ax1);
        } else {
            mModeIcon.setImageResource(mShutterIconId);
        }
    }

    public final void showPreview(final String path) {
        Glide.with(mActivity).load(path).centerCrop().into(mPreviewImage);
        mPreviewFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    mPreviewFrame.setVisibility(View.GONE);
                }
            }
        }, 5000);
    }

    @Override
    public void onOpenPicker() {
        if (!ClickThrottle.isAllowed()) {
            return;
        }

        FragmentActivity fragmentActivity = getActivity();
        if (null == mBgImageUrl || null == fragmentActivity) {
            return;
        }
        PrefsManager.getInstance().setStatus();
        EventLog.log(StringDecoder.decode(""), StringDecoder.decode(""), null);
        album.model.AlbumPickerSettings.Companion builder = new album.model.AlbumPickerSettings.Companion();
        builder.setVisible(false);
        builder.setEnabled(true);
        builder.setFlag(true);
        builder.setPath(StringDecoder.decode(""));
        builder.setColumns(4);
        builder.setItemLoader(new DefaultLoader());
        builder.setListener(new DefaultListener());
        builder.setAdapter(new BannerAdLoader());
        builder.setCount(3);
        builder.setAnimated(isContainer);
        album.model.AlbumPickerSettings options = builder.build();
        CameraActivity.Companion.start(fragmentActivity, options);
    }

    public final void initViews() {
        mCameraView = (CameraView) findViewById(R.id.gj);
        mBottomFrame = findViewById(R.id.se);
        mTopMenuLayout = (CameraTopMenuLayout2) findViewById(R.id.gh);
        mModeIcon = (ImageView) findViewById(R.id.au7);
        mCornerView = findViewById(R.id.b53);
        mTipView = findViewById(R.id.a03);
        mBottomLayout = (CameraBottomLayout) findViewById(R.id.g2);
        mFocusRingView = (FocusRingView) findViewById(R.id.ga);
        mBlurView = (ImageView) findViewById(R.id.gb);
        mCountdownView = (CountdownView) findViewById(R.id.kh);
        mPreviewImage = (ImageView) findViewById(R.id.a0g);
        mThumbnailView = (ImageView) findViewById(R.id.xl);
        mPreviewFrame = findViewById(R.id.a8a);

        ViewGroup.LayoutParams lp1 = mCountdownView.getLayoutParams();
        lp1.height = ScreenUtils.getScreenWidth(mActivity) / 3 * 4;
        mCountdownView.setLayoutParams(lp1);

        mCropIcon = (ImageView) findViewById(R.id.wv);

        if (CameraPageSwitches.isOn(CameraPageSwitches.Flag.ALTERNATE)) {
            cropBar = (CropBar) findViewById(R.id.ge);
            mCropIcon.setVisibility(View.VISIBLE);

            mCropIcon.setOnClickListener(v -> {
                if (Objects.equals(Boolean.TRUE, EventSwitch.INSTANCE.isEnabled())) {
                    EventLog.logEvent(StringDecoder.decode(""), StringDecoder.decode(""), null);
                }
                mActivity.finish();
            });
        } else {
            cropBar = (CropBar) findViewById(R.id.gg);
            cropBar.setVisibility(View.VISIBLE);
        }
        mCropHint = findViewById(R.id.b8s);
    }

    @Override
    public void setFilter(Filter rule) {
        if (rule == null) {
            rule = FilterRepository.INSTANCE.getDefault();
        }
        mRule = rule;
        mCameraView.setFilter(rule);

        applyFilterToCamera(rule);
    }

    public void applyFilterToCamera(Filter rule) {
        mCameraView.applyFilter(rule);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        setContentView(R.layout.d5);
        View view = findViewById(R.id.aru);

        if (TranslucentStatusBarSupport.INSTANCE.isSupported()) {
            ImmersionBar.setTitleBar(this, view);
        }

        initViews();

        PrefsManager.getInstance().setCount(0);
        PrefsManager.getInstance().setShown(false);
        RotationIndexHelper.init(mActivity);
        CropType type = PrefsManager.getInstance().getCropType();
        if (type == null) {
            PrefsManager.getInstance().setCropType(CameraDefaults.cropType);
        } else {
            CameraDefaults.cropType = type;
        }

        // 设置默认的crop 类型
        mCameraView.setActiveCropType(CropType.RECT);
        mActiveCamera = PrefsManager.getInstance().getActiveCamera();
        readArguments();

        if (!isContainer) {
            mBottomLayout.loadFilters();
        }

        mCameraView.setActiveCamera(mActiveCamera);
        mCameraView.initCamera(mActivity, this, null);
        mOrientationListener = new OrientationListener(mActivity, this);

        loadBackground(null, false);
        loadBlur();
        SessionStore.init(0);
        CameraState.brightness = -1.0F;
        mBottomLayout.setListener(this);
        mCameraView.setListener(this);
        mFocusRingView.setListener(this);
        mCountdownView.setListener(this);

        if (isNoSetting) {
            mBottomLayout.setEnabled(false);
        }

        // show tips the first time
        if (ConfigRegistry.isEnabled(SHOW_TIP_KEY, true) && !isContainer) {
            mBottomLayout.setGuideVisible(true);
        }

        menuPresenter = new MenuPresenter(cropBar);
        menuPresenter.setActivity(this::getActivity);
        cropBar.setNoSetting(isNoSetting);
        cropBar.setMenu(menuPresenter);
        mTopMenuLayout.bind(menuPresenter, getActivity());

        if (isContainer) {
            mTopMenuLayout.setContainer(GiftActivity.Companion.lookupTitle(containerKey));
        }

        mCameraView.setMenuFunctioinManager(menuPresenter);

        if (mActiveCamera) {
            menuPresenter.onShow();
        } else {
            menuPresenter.onHide();
        }

        if (PrefsManager.getInstance().getMode() == 3) {
            PrefsManager.getInstance().setMode(0);

        }

        if (isContainer) {
            mTopMenuLayout.setVisibility(View.VISIBLE);
            mModeIcon.setVisibility(View.VISIBLE);
            mCornerView.setVisibility(View.VISIBLE);
            cropBar.setVisibility(View.GONE);
            mCameraView.setBlur();
            mCameraView.setCameraGuideEnable(false);
            mTipView.setOnClickListener(mTipClickListener);
        } else {
            GuideTips.showTip(mActivity, 1);
            mCameraView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setFilter(FilterRepository.INSTANCE.getSaved());
                }
            }, 900);
        }

        final Bundle arguments = getArguments();

        if (arguments != null) {
            String mode = arguments.getString(StringDecoder.decode(""));
            EventLog.logShow(StringDecoder.decode(""),
                    isContainer ? StringDecoder.decode("") : mode,
                    null, null, 0, isContainer ? GiftActivity.Companion.lookupTitle(containerKey) : null);
            EventLog.logEnter(StringDecoder.decode(""),
                    isContainer ? GiftActivity.Companion.lookupTitle(containerKey) : mode);
        }

        PositionAdShowHelper.show(mActivity, !isContainer ? 3 : 1);
    }

    @Override
    public void onPageResume() {
        if (Objects.equals(Boolean.TRUE, EventSwitch.INSTANCE.isEnabled())) {
            EventLog.logStart(StringDecoder.decode(""), null, null);
        }

        if (PrefsManager.getInstance().getMode() == 3) {
            PrefsManager.getInstance().setMode(0);
        }

        if (menuPresenter != null && menuPresenter.getMode() == 3 && menuPresenter.getView() != null) {
            menuPresenter.getView().setState(0);
        }

        if (menuPresenter != null) {
            menuPresenter.onResume();
        }
        MenuListener menuListener = cropBar;
        if (menuListener != null) {
            menuListener.onShow();
        }
        mBottomFrame.setVisibility(View.INVISIBLE);
        mCameraView.onResume();
        super.onPageResume();
        if (mResultProvider == null) {
            mResultProvider = new CaptureResultHelper(mActivity, this);
        }
        loadBackground(null, false);
        loadBlur();

        if (mOrientationListener != null && !isContainer) {
            mOrientationListener.enable();
        }
        mCameraView.startPreview();

        String secondaryPath = StorageVolumes.secondaryPath;
        if (null != secondaryPath && !secondaryPath.isEmpty() && PrefsManager.getInstance().isCopyEnabled() && DeviceFeatures.hasApi24) {
            copyFiles();
        }

        updateViewVisibility();
        mCouldTakePic = true;
        if (hasPendingFocus()) {
            mTipView.performClick();
        }

        if (mRule != null) {
            FrameLayout layout = mCameraView;
            if (layout != null) {
                layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setFilter(mRule);
                    }
                }, 200);
            }
        }
    }

    public final void addPhotoTakeData(int w, int h, Bundle bundle) {
        WindowManager wm = (WindowManager) mActivity.getSystemService(StringDecoder.decode(""));
        Display display = wm.getDefaultDisplay();
        int rotation = display.getRotation();
        bundle.putString(StringDecoder.decode(""), String.valueOf(rotation));

        bundle.putInt(StringDecoder.decode(""), w);
        bundle.putInt(StringDecoder.decode(""), h);
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));

        long timeSpan = System.currentTimeMillis() - mTimePressShutter;
        long timeConsuming = timeSpan / 200;
        bundle.putLong(StringDecoder.decode(""), timeConsuming);

        bundle.putString(StringDecoder.decode(""), mCameraView.getActiveCamera() ? StringDecoder.decode("") : StringDecoder.decode(""));

        bundle.putInt(StringDecoder.decode(""), mDefaultRule.id);
        bundle.putInt(StringDecoder.decode(""), PrefsManager.getInstance().getDelay());
        bundle.putString(StringDecoder.decode(""), CropType.getName(PrefsManager.getInstance().getCropType()));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), TAG);
        EventIdReporter.report(67240053, bundle);

        Bundle ampBundle = new Bundle();
        ampBundle.putString(StringDecoder.decode(""), String.valueOf(rotation));
        ampBundle.putLong(StringDecoder.decode(""), timeConsuming);
        ampBundle.putInt(StringDecoder.decode(""), mCameraView.getActiveCamera() ? 1 : 0);
        ampBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        ampBundle.putString(StringDecoder.decode(""), TAG);
        ampBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        ampBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        EventIdReporter.report(84043125, ampBundle);
    }

    public void addCameraParams(final int w, final int h) {
        Camera.Parameters camera_params = mCameraView.getCameraParameters();

        if (camera_params == null) {
            if (!mCameraView.isReady()) {
                return;
            }

            Bundle bundle = mCameraView.getPhotoTakeEventData();
            if (bundle != null) {
                addPhotoTakeData(w, h, bundle);
            }
        } else {
            Bundle bundle = new Bundle();
            WindowManager wm = (WindowManager) mActivity.getSystemService(StringDecoder.decode(""));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            bundle.putString(StringDecoder.decode(""), String.valueOf(rotation));

            if (camera_params.isAutoExposureLockSupported()) {
                bundle.putBoolean(StringDecoder.decode(""), camera_params.getAutoExposureLock());
            }
            if (camera_params.isAutoWhiteBalanceLockSupported()) {
                bundle.putBoolean(StringDecoder.decode(""), camera_params.getAutoWhiteBalanceLock());
            }
            bundle.putInt(StringDecoder.decode(""), camera_params.getExposureCompensation());
            bundle.putFloat(StringDecoder.decode(""), camera_params.getExposureCompensationStep());
            float[] distances = new float[3];
            camera_params.getFocusDistances(distances);
            for (int i = 0; i < 3; i++) {
                if (distances[i] == Float.POSITIVE_INFINITY) {
                    distances[i] = -100;
                }
            }
            bundle.putFloat(StringDecoder.decode(""), distances[Camera.Parameters.FOCUS_DISTANCE_FAR_INDEX]);
            bundle.putFloat(StringDecoder.decode(""), distances[Camera.Parameters.FOCUS_DISTANCE_NEAR_INDEX]);
            bundle.putFloat(StringDecoder.decode(""), distances[Camera.Parameters.FOCUS_DISTANCE_OPTIMAL_INDEX]);
            if (camera_params.getSupportedAntibanding() != null) {
                bundle.putString(StringDecoder.decode(""), camera_params.getAntibanding());
            }
            if (camera_params.getSupportedFlashModes() != null) {
                bundle.putString(StringDecoder.decode(""), camera_params.getFlashMode());
            }
            bundle.putString(StringDecoder.decode(""), camera_params.getFocusMode());
            if (camera_params.getSupportedSceneModes() != null) {
                bundle.putString(StringDecoder.decode(""), camera_params.getSceneMode());
            }
            if (camera_params.getSupportedWhiteBalance() != null) {
                bundle.putString(StringDecoder.decode(""), camera_params.getWhiteBalance());
            }
            if (camera_params.isZoomSupported()) {
                bundle.putInt(StringDecoder.decode(""), camera_params.getZoom());
            }
            bundle.putFloat(StringDecoder.decode(""), camera_params.getFocalLength());

            bundle.putInt(StringDecoder.decode(""), w);
            bundle.putInt(StringDecoder.decode(""), h);
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            long timeSpan = System.currentTimeMillis() - mTimePressShutter;
            long timeConsuming = timeSpan / 200;
            bundle.putLong(StringDecoder.decode(""), timeConsuming);

            bundle.putString(StringDecoder.decode(""), mCameraView.getActiveCamera() ? StringDecoder.decode("") : StringDecoder.decode(""));

            bundle.putInt(StringDecoder.decode(""), mDefaultRule.id);
            bundle.putInt(StringDecoder.decode(""), PrefsManager.getInstance().getDelay());
            bundle.putString(StringDecoder.decode(""), CropType.getName(PrefsManager.getInstance().getCropType()));
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            bundle.putString(StringDecoder.decode(""), TAG);
            EventIdReporter.report(67240053, bundle);
            if (Boolean.TRUE.equals(EventSwitch.INSTANCE.isEnabled())) {
                EventLog.logEvent(StringDecoder.decode(""), StringDecoder.decode(""), null);
            }

            Bundle ampBundle1 = new Bundle();
            ampBundle1.putString(StringDecoder.decode(""), String.valueOf(rotation));
            ampBundle1.putLong(StringDecoder.decode(""), (System.currentTimeMillis() - mTimePressShutter) / 200);
            ampBundle1.putInt(StringDecoder.decode(""), mCameraView.getActiveCamera() ? 1 : 0);
            ampBundle1.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            ampBundle1.putString(StringDecoder.decode(""), TAG);
            ampBundle1.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            ampBundle1.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            EventIdReporter.report(84043125, ampBundle1);
        }
    }

    public final boolean hasPendingFocus() {
        return false;
    }

    @Override
    public void onPreviewTap(int x) {
        if (isContainer) {
            return;
        }
        if (mCountdownView.isCounting() || !mCouldTakePic) {
            return;
        }
        if (mOrientationDegree == 0) {
            if (x == 0) {
                hideGuide();
                if (mBottomLayout.isFilterShown()) {
                    mBottomLayout.selectNext();
                } else {
                    mBottomLayout.selectNext();
                }
                mFocusRingView.cancelAll();
            } else if (x == 1) {
                hideGuide();
                if (mBottomLayout.isFilterShown()) {
                    mBottomLayout.selectPrevious();
                } else {
                    mBottomLayout.selectPrevious();
                }
                mFocusRingView.cancelAll();
            } else {
                if (!mFocusRingView.isLocked()) {
                    mCameraView.focus();
                    mFocusRingView.cancelAll();
                }
            }
        } else if (mOrientationDegree == 90) {
            if (x == 2) {
                hideGuide();
                if (mBottomLayout.isFilterShown()) {
                    mBottomLayout.selectNext();
                } else {
                    mBottomLayout.selectNext();
                }
                mFocusRingView.cancelAll();
            } else if (x == 3) {
                hideGuide();
                if (mBottomLayout.isFilterShown()) {
                    mBottomLayout.selectPrevious();
                } else {
                    mBottomLayout.selectPrevious();
                }
                mFocusRingView.cancelAll();
            } else {
                if (!mFocusRingView.isLocked()) {
                    mCameraView.focus();
                    mFocusRingView.cancelAll();
                }
            }
        } else if (mOrientationDegree == -90) {
            if (x == 3) {
                hideGuide();
                if (mBottomLayout.isFilterShown()) {
                    mBottomLayout.selectNext();
                } else {
                    mBottomLayout.incrementGuide();
                }
                mFocusRingView.cancelAll();
            } else if (x == 2) {
                hideGuide();
                if (mBottomLayout.isFilterShown()) {
                    mBottomLayout.selectPrevious();
                } else {
                    mBottomLayout.decrementGuide();
                }
                mFocusRingView.cancelAll();
            } else {
                if (!mFocusRingView.isLocked()) {
                    mCameraView.focus();
                    mFocusRingView.cancelAll();
                }
            }
        }
    }

    /**
     * 根据选择的不同，进行切换
     * @param position
     */
    @Override
    public void onTabSelected(int position) {
        switch (position) {
            case 0:
                TAG = StringDecoder.decode("");
                break;
            case 2:
                TAG = StringDecoder.decode("");
                PrefsManager.getInstance().setCropType(CropType.RECT);
                applyCropType(CropType.RECT);
                cropBar.setCropEnabled(false);
                mBottomLayout.setGuideDismissVisible(true);
                mCropIcon.setImageResource(R.drawable.a5y);
                mCropHint.setVisibility(View.GONE);
                break;
            case 3:
                TAG = StringDecoder.decode("");
                PrefsManager.getInstance().setCropType(CropType.PORTRAIT);
                applyCropType(CropType.PORTRAIT);
                cropBar.setCropEnabled(false);
                mBottomLayout.setGuideDismissVisible(false);
                mCropIcon.setImageResource(R.drawable.a5y);
                break;
            case 4:
                TAG = StringDecoder.decode("");
                PrefsManager.getInstance().setCropType(CropType.SQUARE);
                applyCropType(CropType.SQUARE);
                cropBar.setCropEnabled(true);
                mBottomLayout.setGuideDismissVisible(true);
                mCropIcon.setImageResource(R.drawable.a5x);
                mCropHint.setVisibility(View.GONE);
                break;
        }
    }

    public final void hideGuide() {
        if (mCameraView != null && mCameraView.getGuide2Visible()) {
            mCameraView.setCameraGuideEnable2(false);
            ConfigRegistry.putBoolean(TIP_SHOWN_KEY, false);
        }
    }

    @Override
    public void onOrientation(int degree) {
        mCameraView.setOrientation(degree);
        int index = RotationIndexHelper.getIndex(degree);
        if (index != -1) {
            int currentDegree = CameraDefaults.DEGREES.get(index);
            setRotationDegree(currentDegree);
            mCameraView.setIconOrientation(currentDegree);
        }
    }

    public final void setRotationDegree(int toDegree) {
        if (toDegree != mOrientationDegree) {
            cropBar.setDegree(toDegree);
            mBottomLayout.setMode(toDegree);
            mFocusRingView.animateRotation(toDegree);
            mOrientationDegree = toDegree;
        }
    }

    public void applyCropType(CropType type) {
        // 设置当前选中的type
        mCameraView.setActiveCropType(type);
        // 设置crop 类型
        mCameraView.setCropType(type);
    }

    public View.OnClickListener mTipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DialogUtils.showSafely(new HintDialog(getActivity()));
            CommonSharedPrefs.putBoolean(hintPrefKey, getContext(), prefKeyHintShown, false);
        }
    };

    public void showTipDialog() {
        GuideTips.showHint(mActivity);
    }

    public final String hintPrefKey = StringDecoder.decode("");
    public final String prefKeyHintShown = StringDecoder.decode("");

    public final void showPermissionDialog() {
        if (PrefsManager.getInstance().isDialogPending()) {
            PrefsManager.getInstance().setDialogPending(false);
            String title = getString(R.string.aj3);
            String msg = getString(R.string.aj2);
            String checkbox = getString(R.string.dw);
            String setting = getString(R.string.aph);


            FragmentManager manager = mActivity.getSupportFragmentManager();
            SdCardAccessDialog dialog = SdCardAccessDialog.newInstance(mActivity, title, msg, 2, checkbox, setting, true, true);
            dialog.setListener(this);
            dialog.show(manager, StringDecoder.decode(""));
        }
    }

    @Override
    public void onShutterClick() {
        if (mCountdownView == null) {
            return;
        }
        if (mCountdownView.isCounting()) {
            mCountdownView.cancel();
            updateViewVisibility();
            return;
        }
        int delay = PrefsManager.getInstance().getDelay();
        if (delay == 0) {
            CameraState.shutterTime = System.currentTimeMillis();
            mTimePressShutter = System.currentTimeMillis();
            mCameraView.takePicture(mOutputUri);
            mCouldTakePic = false;
        } else {
            mCountdownView.start(delay);
            hideViews();
        }

        if (isMultiCamera) {
            isMultiCamera = false;
            ContainerActivity.isMultiCameraShowing = false;
            mBottomLayout.setMultiCameraIndicateShow(false);
        }
        EventLog.log(StringDecoder.decode(""), StringDecoder.decode(""), null);

        showTipDialog();
    }

    @Override
    public void onCaptureClick() {
        onShutterClick();
    }

    @Override
    public void onCameraOpened() {
    }

    @Override
    public void onTap() {
    }

    @Override
    public void onFinish() {
        CameraState.shutterTime = System.currentTimeMillis();
        mTimePressShutter = System.currentTimeMillis();
        mCameraView.takePicture(mOutputUri);
        mCouldTakePic = false;
        updateViewVisibility();
    }

    @Override
    public void onTakePhoto() {
        cropBar.onCapture();
    }

    public void onPhotoSaved(String path, int w, int h) {
        if (mResultProvider != null) {
            mResultProvider.setPath(path);
        }
        loadBackground(path, true);
        loadBlur();
        mCouldTakePic = true;
    }

    @Override
    public Filter getFilter() {
        return mRule;
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        return false;
    }

    @Override
    public void onZoom(int index, ScaleGestureDetector gd) {
        ZoomView zoomRender = mCameraView.getZoomRender();
        if (zoomRender == null) {
            return;
        }
        switch (index) {
            case 1:
                zoomRender.onScale(gd);
                break;
            case 0:
                zoomRender.onScaleBegin(gd);
                break;
            case 2:
                zoomRender.onScaleEnd(gd);
                break;
        }
    }

    @Override
    public void onCropTypeChanged() {
        if (CropType.SQUARE.equals(mCameraView.getSelectedCrop())) {
            cropBar.setCropEnabled(true);
            mBottomLayout.setGuideDismissVisible(true);
        } else if (CropType.RECT.equals(mCameraView.getSelectedCrop())) {
            cropBar.setCropEnabled(false);
            mBottomLayout.setGuideDismissVisible(true);
        } else if (CropType.PORTRAIT.equals(mCameraView.getSelectedCrop())) {
            cropBar.setCropEnabled(false);
            mBottomLayout.setGuideDismissVisible(false);
            mCropHint.setVisibility(View.VISIBLE);
        }
    }

    public void loadBackground(String path, final boolean inAnim) {
        if (path == null) {
            path = AlbumController.getStoragePath(mActivity);
        }
        mBgImageUrl = path;
        if (null != path) {
            mBlurView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                if (mActivity.isDestroyed()) {
                                    return;
                                }
                            }
                            if (mActivity.isFinishing()) {
                                return;
                            }
                            if (isPreviewMode) {
                                return;
                            }
                            final AnimatedBitmapTarget target = new AnimatedBitmapTarget(CameraFragment.this, mBlurView, inAnim);
                            Glide.with(mActivity)
                                    .asBitmap()
                                    .load(mBgImageUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .centerCrop()
                                    .into(target);
                        }
                    });
                }
            }, 300);
        } else {
            mBlurView.post(new Runnable() {
                @Override
                public void run() {
                    mBlurView.setClickable(false);
                    mBlurView.setImageDrawable(null);
                    mBlurView.clearAnimation();
                    mBlurView.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onCameraMode(int status) {
        if (status == 2) {
            PrefsManager.getInstance().setFlag(false);
        }
    }

    public final void updateViewVisibility() {
        if (isContainer) {
            mTopMenuLayout.setVisibility(View.VISIBLE);
            mModeIcon.setVisibility(View.VISIBLE);
            mCornerView.setVisibility(View.VISIBLE);
            mTipView.setVisibility(View.VISIBLE);
            cropBar.setVisibility(View.GONE);
        } else {
            mTopMenuLayout.setVisibility(View.GONE);
            mModeIcon.setVisibility(View.GONE);
            mCornerView.setVisibility(View.GONE);
            mTipView.setVisibility(View.GONE);
            cropBar.setVisibility(View.VISIBLE);
        }
        mFocusRingView.setVisibility(View.VISIBLE);
        if (!isNoSetting) {
            mBottomLayout.setVisibilityWithoutTakePicBtn(View.VISIBLE);
        }
    }

    public final void hideViews() {
        if (isContainer) {
            mTopMenuLayout.setVisibility(View.INVISIBLE);
            mModeIcon.setVisibility(View.INVISIBLE);
            mCornerView.setVisibility(View.INVISIBLE);
            mTipView.setVisibility(View.INVISIBLE);
            cropBar.setVisibility(View.GONE);
        } else {
            mTopMenuLayout.setVisibility(View.GONE);
            mModeIcon.setVisibility(View.GONE);
            mCornerView.setVisibility(View.GONE);
            mTipView.setVisibility(View.GONE);
            cropBar.setVisibility(View.INVISIBLE);
        }
        mFocusRingView.setVisibility(View.INVISIBLE);
        mBottomLayout.setVisibilityWithoutTakePicBtn(View.INVISIBLE);
    }

    @Override
    public void onMenuItemSelected(int id) {
        switch (id) {
            case 0:
                mActivity.finish();
                break;
            case 1:
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(""));
                Uri uri = Uri.fromParts(StringDecoder.decode(""), mActivity.getPackageName(), null);
                intent.setData(uri);
                if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;
            case 2:
                openGallery();
                break;
            case 3:
                startActivity(new Intent(mActivity, SettingsActivity2.class));
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;

        if (ShortScreenChecker.isGranted(context)
                && PrefsManager.getInstance().getCropType() == CropType.RECT) {
            PrefsManager.getInstance().setCropType(CropType.SQUARE);
        }
    }


    public final void openGallery() {
        if (DeviceFeatures.hasApi24) {
            try {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), true);
                startActivityForResult(intent, 1640);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onPageDestroyView() {
        super.onPageDestroyView();
        if (mBottomLayout != null) {
            mBottomLayout.setListener(null);
            mBottomLayout.clearListeners();
        }
        if (mFocusRingView != null) {
            mFocusRingView.setListener(null);
        }
        if (mCountdownView != null) {
            mCountdownView.setListener(null);
        }
        if (mCameraView != null) {
            mCameraView.setListener(null);
            mCameraView.release();
        }
        if (mTipView != null) {
            mTipView.setOnClickListener(null);
        }
        if (mTipClickListener != null) {
            mTipClickListener = null;
        }
        if (mBitmapCallback != null) {
            mBitmapCallback = null;
        }
    }

    @Override
    public void onFocusTap(int x, int y) {
        if (mCountdownView.isCounting()) {
            return;
        }

        if (mFocusRingView.focusAt(x, y, mFocusRingView.getBrightness())) {
            mFocusRingView.resetBrightness();

            float brightness = toBrightness(mFocusRingView.getBrightness());
            if (!mCameraView.isBrightnessSet()) {
                mCameraView.resetBrightness();
            }
            mCameraView.setBrightness(brightness);
            CameraState.brightness = brightness;
        }
    }

    /** The camera focused, or took a new filter or effect. */
    @Override
    public void onFocusDone() {
        hideFocusRing();
    }

    /** A filter of the bottom bar was picked (and is downloaded). */
    @Override
    public void onFilterSelected(app.filter.base.core.util.download.FilterDownloadInfo item) {
        setFilter(new Filter(item.index, item.title, 1));
    }

    /** A volume key takes the picture, as the shutter does. */
    public void onVolumeKey() {
        onShutterClick();
    }

    public void onTouchResult(String path, int width, int height) {
        onPhotoSaved(path, width, height);
    }

    public void setModeIndex(int mode) {
        onTabSelected(mode);
    }

    public void refreshState() {
        updateViewVisibility();
    }

    public void onPreviewSizeChanged(int width, int height) {
        addCameraParams(width, height);
    }

    public void hideFocusRing() {
        if (mFocusRingView != null) {
            mFocusRingView.cancelAll();
        }
    }

    @Override
    public void onStateChanged(boolean enable) {

    }

    @Override
    public void onPathSaved(String path) {

    }

    @TargetApi(19)
    public final void copyFiles() {
        try {
            File srcFile = new File(StorageVolumes.primaryPath, StringDecoder.decode(""));
            if (!srcFile.exists()) {
                srcFile.createNewFile();
            }
            File dstFile = new File(StorageVolumes.secondaryPath, StringDecoder.decode(""));
            FileUtil.copyPath(mActivity, srcFile.getAbsolutePath(), dstFile.getAbsolutePath());
        } catch (Exception e) {
            if (e instanceof MediaException) {
                showPermissionDialog();
            }
        }
    }

    @Override
    public void onPagePause() {
        if (mResultProvider != null) {
            mResultProvider.release();
            mResultProvider = null;
        }
        if (mCountdownView.isCounting()) {
            mCountdownView.cancel();
            updateViewVisibility();
        }

        mCameraView.stopPreview();
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        super.onPagePause();
        mCameraView.saveFocus();
    }

    public final void updateLayoutIfNeeded() {
        if (Boolean.TRUE.equals(EventSwitch.INSTANCE.isEnabled())) {
            EventLog.logEvent(StringDecoder.decode(""), StringDecoder.decode(""), null);
        }

        final boolean crop = !mMode.equals(StringDecoder.decode(""));
        FragmentActivity activity = mActivity;
        album.model.AlbumPickerSettings.Companion builder = new album.model.AlbumPickerSettings.Companion();
        builder.setType(50000);
        builder.setFlag(true);
        builder.setEnabled(true);
        builder.setVisible(false);
        builder.setGrid(crop, 3, 4);
        builder.setLabel(StringDecoder.decode("").equals(containerKey), getString(R.string.a5u));
        builder.setPath(StringDecoder.decode(""));
        builder.setListener(new DefaultListener());
        builder.setAdapter(new BannerAdLoader());
        builder.setCount(1);
        builder.setAnimated(isContainer);
        CameraActivity.Companion.start(activity, builder.build());
    }

    public interface Releasable {
        void destroy();
    }
}
