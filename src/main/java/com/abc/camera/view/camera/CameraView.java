package com.abc.camera.view.camera;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.abc.camera.view.render.FilterRenderer;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.camera.CropOverlayView2;
import app.camera.ContainerActivity;
import app.camera.PreviewGesture;
import app.camera.RatioGLSurfaceView;
import app.camera.ZoomView;

import app.base.common.StringDecoder;
import app.camera.core.base.config.CropConfig;
import app.camera.core.base.device.FocusController;
import app.camera.core.common.device.legacy.CameraProvider;
import app.camera.core.base.device.base.CameraDisabledException;
import app.camera.core.common.device.legacy.NoOpCameraErrorCallback;
import app.camera.core.base.device.base.CameraHolder;
import app.camera.core.base.device.base.CameraOpenException;
import app.camera.core.base.device.callback.CropType;
import app.camera.core.base.gl.CameraRenderer;
import app.camera.core.base.listener.CameraCallback;
import app.camera.core.base.listener.FilterNamePanelListener;
import app.camera.core.base.listener.RendererCallback;
import app.camera.core.base.listener.SurfaceCallback;
import app.camera.core.base.stats.CameraStatus;
import app.platform.content.sink.analytics.Analytics;
import app.camera.util.CameraHelper;
import app.camera.util.PrefsManager;
import app.camera.util.SoundPlayer;
import app.camera.util.ClickThrottle;
import app.camera.core.base.util.DeviceCompat;
import app.camera.util.BitmapTinter;
import app.camera.core.base.util.PerfLog;
import app.camera.core.base.widget.base.FocusIndicatorView;
import app.camera.core.base.widget.report.CameraSizeReportFlag;
import app.cache.model2.AspectRatio;
import app.cache.model2.Size2;
import app.lib.core.core.core.filter.Filter;
import app.lib.core.core.core.filter.FilterRepository;
import app.lib.core.core.core.render.ImageRenderer;
import app.ui.core.CameraSession;
import app.ui.core.PhotoResultHandler;
import app.ui.core.PictureProcessor;
import app.camera.core.ui.gesture.TouchGestureDetector;
import app.ui.core.feature.gesture.SwitchFeedback;
import camera.ui.MenuPresenter;
import app.ui.core.feature.menu.panel.callback.MenuCallback;
import app.ui.core.sound.EffectConfig;

public class CameraView extends FrameLayout
        implements TouchGestureDetector.Listener, SurfaceCallback, RendererCallback, CameraCallback,
        FilterRenderer.Callback, FocusController.Listener, MenuCallback {
    public static int DEFAULT_ZOOM;
    public CameraListener cameraListener;
    public Size2 displaySize;
    public ImageView guideView;
    public Size2 previewSize;
    public RatioGLSurfaceView glView;
    public TouchGestureDetector touchHandler;
    public CameraProvider.AnalyticsCamera mProxy;
    public PreviewGesture.Callback gestureListener;
    public Size2 pictureSize;
    public Size2 surfaceSize;
    public FocusIndicatorView focusIndicator;
    public ZoomView zoomBar;
    public FilterRenderer filterRenderer;
    public CropOverlayView2 cameraOverlay;
    public MenuPresenter menuManager;
    public CropType cropMode;
    public CropType cropType = cropMode = CropConfig.defaultCropType;
    public Camera.Parameters mParameters = null;
    public List<Size2> mSupportedPreviewSizes = null;
    public List<Size2> mSupportedPictureSizes = null;
    public FocusController focusController = null;
    public SurfaceTexture mSurfaceTexture = null;
    public CameraRenderer cameraRenderer = null;
    public Matrix inverseMatrix = null;
    public boolean capturing = false;
    // -1 released, 2 taking a picture, 3 previewing, 4 switching camera, 7 changing crop
    public volatile int cameraState = -1;
    public SoundPlayer cameraSound = null;
    public final Object mAutoFocusMoveCallback = DeviceCompat.SUPPORTS_AUTO_FOCUS_MOVE
            ? new AutoFocusMoveListener() : null;
    public final Camera.AutoFocusCallback mAutoFocusCallback = new AutoFocusListener();
    public final Handler mMainHandler = new MainHandler();
    public PreviewThread previewThread = null;
    public final NoOpCameraErrorCallback errorCallback = new NoOpCameraErrorCallback();
    public boolean mPaused = true;
    public int displayRotation = 0;
    public boolean mActiveCamera = false;
    public CropType selectedCrop = null;
    public Activity activity = null;
    public int orientation = -1;
    public int pictureRotation = -1;
    public boolean previewPending = false;
    public boolean guideEnabled = true;
    public boolean effectEnabled = true;
    public boolean brightnessSet = false;
    public final Camera.ShutterCallback mShutterCallback = () -> {};
    public final Camera.PreviewCallback mPreviewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Only the first frame after the preview starts is reported.
            if (mProxy != null && !previewPending) {
                previewPending = true;
                mMainHandler.sendEmptyMessage(2);
            }
        }
    };

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        DEFAULT_ZOOM = 100;
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateViews();
        initGlView();
        initGestureDetector();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mProxy != null && !mPaused && cameraState == 3) {
            return touchHandler.handleTouch(ev);
        }
        return false;
    }

    public boolean getActiveCamera() {
        return mActiveCamera;
    }

    public Camera.Parameters getCameraParameters() {
        return mParameters;
    }

    public int getCameraState() {
        return cameraState;
    }

    public String getFlashMode() {

        if (mParameters != null) {
            return mParameters.getFlashMode();
        }

        if (mProxy != null) {
            if (mProxy.getParameters() != null) {
                return mProxy.getParameters()
                        .getFlashMode();
            } else {
                return mProxy.getDefaultFlashMode();
            }
        }

        return null;
    }

    public boolean getGuide2Visible() {
        if (guideView != null) {
            return guideView.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    public Bundle getPhotoTakeEventData() {
        if (mProxy != null) {
            return mProxy.getEventData();
        }
        return null;
    }

    public CropType getSelectedCrop() {
        return selectedCrop;
    }

    public Filter getSelectedFilter() {
        return cameraListener.getFilter();
    }

    public ZoomView getZoomRender() {
        return zoomBar;
    }

    public void setActiveCamera(boolean flag) {
        this.mActiveCamera = flag;
    }

    public void setActiveCropType(final CropType crop) {
        this.selectedCrop = crop;
    }

    public boolean isReady() {
        return cameraState == 3 && capturing;
    }

    public boolean isBrightnessSet() {
        return brightnessSet;
    }

    public void resetBrightness() {
        brightnessSet = true;
        setBrightness(0f);
    }

    /** Keeps the camera and the crop in use for the next time the camera opens. */
    public void saveFocus() {
        PrefsManager.getInstance().setFrontCamera(mActiveCamera);
        if (selectedCrop != null) {
            PrefsManager.getInstance().setCropType(selectedCrop);
        }
    }

    public void setBrightness(float brightness) {
        if (cameraRenderer != null) {
            cameraRenderer.setBrightness(brightness);
        }
    }

    public void setCameraGuideEnable(boolean enable) {
        guideEnabled = enable;
    }

    public void setCameraGuideEnable2(boolean enable) {
        if (enable) {
            mMainHandler.postDelayed(() -> {
                if (guideView != null) {
                    guideView.setVisibility(View.VISIBLE);
                }
            }, 500);
        } else {
            if (guideView != null) {
                guideView.setVisibility(View.GONE);
            }
        }
    }

    public void setFilter(final Filter filter) {
        if (cameraState != 3) {
            return;
        }
        if (cameraRenderer != null) {
            cameraRenderer.setFilter(filter);
        }
        if (cameraListener != null) {
            cameraListener.onFocusDone();
        }
    }

    public void setFlashMode(int mode) {
        if (mProxy != null) {

            if (mParameters != null) {
                mProxy.setFlashMode(mParameters, mode);
            } else {
                mProxy.setFlashModeOnly(mode);
            }
            PrefsManager.getInstance()
                    .setFlashMode(mode);

        }
    }

    public void setIconOrientation(int orientation) {
        if (filterRenderer != null) {
            filterRenderer.setCurrentRotation(orientation);
        }
    }

    public void setListener(final PreviewGesture.Callback listener) {
        this.gestureListener = listener;
    }

    public void setMenuFunctioinManager(final MenuPresenter menuFunctioinManager) {
        this.menuManager = menuFunctioinManager;
        if (menuFunctioinManager != null) {
            menuFunctioinManager.setCameraView(this);
        }
    }

    public void setOrientation(int newOrientation) {
        orientation = CameraHelper.roundOrientation(newOrientation, orientation);
    }

    public void initCamera(final Activity activity, final CameraListener listener, final FilterNamePanelListener status) {

        this.activity = activity;
        this.cameraListener = listener;

        boolean cameraSupport;

        filterRenderer.init(status, this);

        Camera.CameraInfo info = new Camera.CameraInfo();
        CameraSession.getInstance()
                .attach(this);
        cameraSupport = CameraHelper.hasFrontCamera(info);

        if (this.cameraListener != null) {
            this.cameraListener.onStateChanged(cameraSupport);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        mSurfaceTexture = surfaceTexture;

        if (surfaceTexture != null && !capturing && previewThread == null
                && !mPaused) {
            previewThread = new PreviewThread(
                    StringDecoder.decode(""));
            previewThread.start();
        }
    }

    public void setCropType(final CropType crop) {

        if (cropType != null) {
            if (crop == cropType) {
                return;
            }
        }

        cameraState = 7;

        cropType = crop;

        if (cropType == CropType.FREE) {
            if (cropMode == CropType.FULL) {
                cropMode = CropType.NORMAL;
            }
        } else {
            cropMode = cropType;
        }

        mMainHandler.sendEmptyMessage(5);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cameraState != 3) {
                    cameraState = 3;
                    try {
                        setupSizes();
                        updateLayout();
                        startPreviewLoop();

                    } catch (Exception e) {
                        mMainHandler.sendEmptyMessage(1);
                    }
                }
            }
        }, 200);
    }

    public void focus() {

        if (cameraState != 3) {
            return;
        }

        if (cameraRenderer != null) {
            cameraRenderer.onFocusStart();
        }

        cameraListener.onFocusDone();
    }

    public final void updateLayout() {
        int orientation = this.getResources()
                .getConfiguration().orientation;

        AspectRatio mode = CropType.toAspectRatio(cropMode);

        boolean landscape = (orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (landscape) {
            glView.setAspectRatio(mode);
            filterRenderer.setAspectRatio(mode);
            zoomBar.setAspectRatio(mode);
            focusController.setAspectRatio(mode);
            cameraOverlay.setAspectRatio(mode);
        } else {
            glView.setAspectRatio(mode.inverse());
            filterRenderer.setAspectRatio(mode.inverse());
            zoomBar.setAspectRatio(mode.inverse());
            focusController.setAspectRatio(mode.inverse());
            cameraOverlay.setAspectRatio(mode.inverse());

        }

    }

    @Override
    public void onFocusTap(int x, int y) {
        if (!mPaused) {
            if (mProxy != null) {
                if (mProxy.isCamera2()) {
                    int left = mActiveCamera ? glView.getWidth() - x : x;
                    int bottom = glView.getWidth() - left;

                    Rect focusRect = new Rect(0, 0, y, bottom);

                    mProxy.focusRect(focusRect);

                } else {
                    Rect focusRect = computeRect(x, y, glView.getWidth(), glView.getHeight());

                    applyFocusRect(focusRect, focusRect);
                }

            }
        }
    }

    public final void resumeCameraFlow() {
        focusController.reset();
        mProxy.startPreview();
        focusController.onPreviewStarted();

        cameraState = 3;
    }

    @Override
    public void onGestureStart() {
        if (gestureListener != null) {
            gestureListener.onCameraSwitched();
        }
    }

    public final void applySizes() {

        reportSizes();

        if (null == mParameters) {
            mProxy.setPreviewSize(previewSize);
            mProxy.setPictureSize(pictureSize);
            return;
        }

        if (previewSize != null) {
            mParameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
        }

        if (pictureSize != null) {
            mParameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
        }

        mProxy.setParameters(mParameters, 2);
    }

    public void initGestureDetector() {
        touchHandler = new TouchGestureDetector(getContext(), this);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        setupMatrix(width, height);

    }

    @Override
    public void onScroll(float x, float y) {
        if (mProxy != null && !mPaused && cameraState == 3) {
            if (gestureListener != null) {
                gestureListener.onSlide(x, y);
            }
        }
    }

    public final void scheduleShowZoom() {
        postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            filterRenderer.setVisibility(View.VISIBLE);
                            cameraOverlay.setCropType(selectedCrop);

                            cameraRenderer.onShown();
                        }
                    }, 300
        );
    }

    public final void initFocusController() {
        focusController = new FocusController(activity.getMainLooper(), focusIndicator, this, false);
    }

    public final void startPreviewInternal() {
        if (mProxy == null) {
            return;
        }

        int displayOrientation = displayRotation = CameraHelper.getDisplayOrientation(CameraHelper.getRotationDegrees(((WindowManager) getContext().getSystemService(StringDecoder.decode("")))
                        .getDefaultDisplay()
                        .getRotation(), getResources().getConfiguration()));

        mProxy.setDisplayOrientation(displayOrientation);

        setupSizes();
        startPreviewLoop();
    }

    @Override
    public void onPause() {
        if (focusController != null) {
            focusController.setActive(false);
        }
    }

    public void applyFilter(Filter filter) {
        if (filterRenderer != null) {
            filterRenderer.showFilter(filter);
        }
    }

    public final void stopPreviewThread() {
        try {
            if (previewThread != null) {
                previewThread.cancel();
                previewThread.join();
                previewThread = null;
                cameraState = 3;
            }
        } catch (InterruptedException ex) {
        }
    }

    public final void onFrontCameraSelected() {
        if (menuManager != null) {
            menuManager.onFrontCamera();
            onGestureStart();
        }
    }

    @Override
    public boolean shouldIgnore(MotionEvent motionEvent) {

        if (mProxy != null && !mPaused && cameraState == 3) {
            if (gestureListener != null) {
                return gestureListener.onTouch(motionEvent);
            }
        }

        return false;
    }

    public void beginCameraSwitch() {
        if (cameraState != 4 && cameraState == 3) {
            cameraState = 4;
            mMainHandler.sendEmptyMessage(3);
        }
    }

    public final void applyFocusRect(Rect focusRect, Rect meteringRect) {
        try {
            if (mPaused || mParameters == null) {
                return;
            }

            String focusMode = mParameters.getFocusMode();

            if (mParameters.getMaxNumFocusAreas() != 0 && focusMode != null) {
                if (CameraHelper.contains(StringDecoder.decode(""),
                        mParameters.getSupportedFocusModes())) {
                    mParameters.setFocusMode(StringDecoder.decode(""));
                }

                List<Camera.Area> focusAreas = new ArrayList<>();
                focusAreas.add(new Camera.Area(focusRect, 1000));

                mParameters.setFocusAreas(focusAreas);
            }

            if (mParameters.getMaxNumMeteringAreas() > 0) {
                List<Camera.Area> meteringAreas = new ArrayList<>();
                meteringAreas.add(new Camera.Area(meteringRect, 1000));

                mParameters.setMeteringAreas(meteringAreas);
            }

            mProxy.setParameters(mParameters, 1);

        } catch (Exception ignore) {
        }
    }

    @Override
    public void resetFocusAreas() {
        try {
            if (mPaused || mParameters == null) {
                return;
            }

            boolean changed = false;

            if (mParameters.getMaxNumFocusAreas() > 0) {
                mParameters.setFocusAreas(null);
                changed = true;
            }

            if (mParameters.getMaxNumMeteringAreas() > 0) {
                mParameters.setMeteringAreas(null);
                changed = true;
            }

            if (changed && mParameters.getSupportedFocusModes()
                    .contains(StringDecoder.decode(""))) {
                mParameters.setFocusMode(StringDecoder.decode(""));
            }

            mProxy.setParameters(mParameters, 0);
        } catch (Exception ignore) {
        }
    }

    @Override
    public boolean onBackPressed() {

        if (null != activity) {
            activity.finish();
        }
        return false;
    }

    public void pause() {
        mPaused = true;
        cameraOverlay.clearAnimation();
    }

    public boolean startCamera() {

        if (mPaused) {
            return false;
        }

        capturing = false;
        stopPreviewIfNeeded();
        releaseCamera();
        mParameters = null;

        boolean active = mActiveCamera;

        int cameraId =
                CameraHelper.findCameraId(new Camera.CameraInfo(), active);

        try {

            mProxy = CameraHelper.openCamera(activity,
                    cameraId);


            ensureCropSupported();

            mParameters = mProxy.getParameters();

            mMainHandler.sendEmptyMessage(0);

            if (mProxy.isCamera2()) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startPreviewInternal();
                    }
                }, 300);
            } else {
                startPreviewInternal();
            }


        } catch (CameraOpenException openException) {
            mMainHandler.sendEmptyMessage(1);
        } catch (CameraDisabledException disabledException) {
            mMainHandler.sendEmptyMessage(1);
        }

        return true;
    }

    public void takePicture(final Uri saveUri) {

        if (cameraState != 3 || !capturing) {
            return;
        }
        if (mProxy == null || pictureSize == null) {
            return;
        }

        if (orientation == -1) {
            orientation = 0;
        }
        int jpegRotation = CameraHelper.getJpegRotation(orientation);
        if (mParameters != null) {
            mParameters.setRotation(jpegRotation);
            mProxy.setParameters(mParameters, 0);
        } else {
            mProxy.setDisplayOrientation(jpegRotation);
        }

        cameraState = 2;
        TakePictureCallback callback =
                new TakePictureCallback(jpegRotation, selectedCrop, mActiveCamera, saveUri, orientation, pictureRotation);

        mProxy.takePicture(mShutterCallback, callback);

        onShotTaken();
    }

    @Override
    public void onExit() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public final void onBackCameraSelected() {
        if (menuManager != null) {
            menuManager.onBackCamera();
            onGestureStart();
        }
    }

    public boolean toggleFront() {

        if (cameraState != 4 && cameraState == 3) {
            mActiveCamera ^= true;
            return true;
        }

        return false;
    }

    public final void startFocusCallbacks() {
        if (mParameters == null || !DeviceCompat.SUPPORTS_AUTO_FOCUS_MOVE) {
            return;
        }
        if (mParameters.getFocusMode()
                .equals(StringDecoder.decode(""))) {
            mProxy.setAutoFocusMoveCallback((Camera.AutoFocusMoveCallback) mAutoFocusMoveCallback);
        } else if (mParameters.getFocusMode()
                .equals(StringDecoder.decode(""))) {
            mProxy.autoFocus(mAutoFocusCallback);
        }
    }

    public void release() {
        cameraListener = null;
        CameraSession.getInstance()
                .detach();
        if (menuManager != null) {
            menuManager.setCameraView(null);
        }

        if (cameraRenderer != null) {
            cameraRenderer.release();
        }
    }

    @Override
    public void onScaleState(int span, ScaleGestureDetector detector) {

        if (mProxy != null && !mPaused && cameraState == 3) {
            if (gestureListener != null) {
                gestureListener.onZoom(span, detector);
            }
        }

    }

    public void updateCameraMode() {
        if (activity != null) {
            if (mActiveCamera) {
                applyEffect();
            } else {
                switchCamera();
            }

        }
    }

    public void setBlur() {
        effectEnabled = false;
    }

    public void applyEffect() {

        if (cameraState != 3) {
            return;
        }

        if (cameraRenderer != null && effectEnabled) {
            cameraRenderer.enableEffect();
        }

        cameraListener.onFocusDone();

        if (mActiveCamera) {
            PrefsManager.getInstance()
                    .setFrontEffect(effectEnabled);
        } else {
            PrefsManager.getInstance()
                    .setBackEffect(effectEnabled);
        }

        EffectConfig.enabled = effectEnabled;

    }

    public final Rect computeRect(int x, int y, int width, int height) {
        int left = CameraHelper.clamp(x - 72, 0, width - 144);
        int top = CameraHelper.clamp(y - 72, 0, height - 144);
        RectF rect = new RectF(left, top,
                left + 144, top + 144);

        // Map from view coordinates to camera driver coordinates.
        inverseMatrix.mapRect(rect);

        Rect result = new Rect();
        CameraHelper.rectFToRect(rect, result);

        return result;
    }

    @Override
    public boolean switchCamera() {

        if (!CameraHelper.hasFrontCamera(new Camera.CameraInfo())) {
            return false;
        }


        if (toggleFront()) {
            boolean activeCamera = getActiveCamera();

            PrefsManager.getInstance()
                    .setFrontCamera(activeCamera);

            beginCameraSwitch();

            if (activeCamera) {
                onFrontCameraSelected();
            } else {
                if (menuManager != null && menuManager.getFlashMode() == 3
                        && menuManager.getFlashPanel() != null) {
                    menuManager.getFlashPanel()
                            .select(0);
                }
                onBackCameraSelected();
            }


            if (guideEnabled) {
                SwitchFeedback.play(getContext());
            }
        }

        return false;
    }

    @Override
    public void cancelAutoFocus() {
        if (mProxy == null) {
            return;
        }

        mProxy.cancelAutoFocus();
    }

    public void stopPreview() {
        stopPreviewThread();
        if (mProxy != null && cameraState != -1) {
            mProxy.cancelAutoFocus();
            mProxy.setPreviewCallback(null);
        }
        filterRenderer.release();
        stopPreviewIfNeeded();
        releaseCamera();
        mParameters = null;
        mMainHandler.removeMessages(0);
        mMainHandler.removeMessages(1);
        mMainHandler.removeMessages(3);
        mMainHandler.removeMessages(5);
        mMainHandler.removeMessages(8);
        mMainHandler.removeMessages(2);
        if (focusController != null) {
            focusController.release();
        }
        capturing = false;
        if (cameraSound != null) {
            cameraSound.release();
            cameraSound = null;
        }
    }

    public void startPreview() {

        capturing = false;

        CropType crop = selectedCrop;
        cropType = crop;

        cropMode = crop == CropType.FREE ? CropType.NORMAL : crop;

        if (cameraState == -1 && previewThread == null && mSurfaceTexture != null) {
            previewThread = new PreviewThread(
                    StringDecoder.decode(""));
            previewThread.start();
        }

    }

    public boolean isRendererActive() {
        if (cameraRenderer != null) {
            return cameraRenderer.isActive();
        }
        return false;
    }

    public final void reportSizes() {
        if (previewSize != null && pictureSize != null && CameraSizeReportFlag.isEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(""),
                    pictureSize.getWidth());
            bundle.putInt(StringDecoder.decode(""),
                    pictureSize.getHeight());
            bundle.putInt(StringDecoder.decode(""),
                    previewSize.getWidth());
            bundle.putInt(StringDecoder.decode(""),
                    previewSize.getHeight());
            String model = Build.MODEL;
            String brand = Build.BRAND;
            String modelValue = model == null ? "" : model;
            String brandValue = brand == null ? "" : brand;
            bundle.putString(StringDecoder.decode(""), modelValue);
            bundle.putString(StringDecoder.decode(""), brandValue);
            Analytics.logToLookup(67274101, bundle);
        }
    }

    public final void setupSizes() {
        stopPreviewIfNeeded();
        focusController.onPreviewStopped();
        mProxy.cancelAutoFocus();
        mSupportedPreviewSizes = mProxy.getSupportedPreviewSizes();
        List<Size2> pictureSizes = mSupportedPictureSizes = mProxy.getSupportedPictureSizes();
        pictureSize = CameraHelper.selectSize(mSupportedPreviewSizes,
                pictureSizes,
                CropType.toAspectRatio(cropMode));
        float ratio = (float) CropType.toAspectRatio(cropMode).getX()
                / CropType.toAspectRatio(cropMode).getY();
        Size2 screenSize = new Size2(CameraHelper.getScreenSize().x,
                CameraHelper.getScreenSize().y);
        double targetRatio = ratio;
        previewSize = CameraHelper.getPreviewSize(screenSize, targetRatio);
        displaySize = CameraHelper.getDisplaySize(screenSize, targetRatio);
        surfaceSize = CameraHelper.getPreviewSize(screenSize, targetRatio);
        mProxy.setDisplaySize(displaySize);
        mProxy.setSurfaceSize(surfaceSize);
        if (cameraRenderer != null) {
            cameraRenderer.setSurfaceSize(surfaceSize);
        }
    }

    @Override
    public void onTap(int x, int y) {

        if (mProxy != null && !mPaused && cameraState == 3) {
            if (gestureListener != null) {
                gestureListener.onFocusTap(x, y);
            }

            if (focusController != null) {
                focusController.onTap(x, y);
            }
        }
    }

    public final void setupMatrix(int width, int height) {
        inverseMatrix = new Matrix();
        boolean front = mActiveCamera;
        Matrix matrix = new Matrix();
        CameraHelper.prepareFaceMatrix(matrix,
                front, displayRotation, width, height);
        matrix.invert(inverseMatrix);
    }

    public final void releaseCamera() {
        if (mProxy != null) {
            mProxy.setOneShotPreviewCallback(null);
            mProxy.setErrorCallback(null);
            mProxy.setPreviewCallback(null);
            CameraHolder.getInstance()
                    .release();
            mProxy = null;
            cameraState = -1;
            if (focusController != null) {
                focusController.release();
            }
        }
    }

    public final void inflateViews() {
        FrameLayout.inflate(getContext(), R.layout.dn, this);

        glView = (RatioGLSurfaceView) findViewById(R.id.t1);
        zoomBar = (ZoomView) findViewById(R.id.bad);
        filterRenderer = (FilterRenderer) findViewById(R.id.q5);
        focusIndicator = (FocusIndicatorView) findViewById(R.id.sg);
        cameraOverlay = (CropOverlayView2) findViewById(R.id.g0);
        cameraOverlay.setBlackPaintColor(org.lorvaria.mediation.kwad.R.color.white);
        cameraOverlay.setCameraDrawable(BitmapTinter.tintDrawable(getResources().getDrawable(R.drawable.ast), (getResources().getColor(R.color.i2))));

        guideView = (ImageView) findViewById(R.id.y4);
    }

    @Override
    public void onStopPreview() {
        if (mProxy != null) {
            mProxy.stopPreview();
        }

        if (focusController != null) {
            focusController.onPreviewStopped();
        }
    }

    public final void stopPreviewIfNeeded() {
        if (mProxy != null && cameraState != -1) {
            mProxy.setPreviewCallback(null);
            mProxy.stopPreview();
        }

        cameraState = -1;

        if (focusController != null) {
            focusController.onPreviewStopped();
        }
    }

    public boolean isCamera2() {
        if (mProxy != null) {
            return mProxy.isCamera2();
        }
        return false;
    }

    public void onResume() {
        mPaused = false;
    }

    public final void onPreviewStarted() {

        if (mPaused) {
            return;
        }

        capturing = true;

        cameraState = 3;

        if (mActiveCamera) {
            updateCameraMode();
        }

        if (mActiveCamera) {
            setFlashMode(1);
        } else if (menuManager != null) {
            setFlashMode(menuManager.getFlashMode());
        }

        if (cameraRenderer != null) {
            cameraRenderer.onPreviewStarted();
        }

    }

    @Override
    public void onKeyAction(int action) {
        if (!ClickThrottle.isAllowed()) {
            return;
        }
        int state = getCameraState();

        if (state != 4 && state == 3) {
            if (activity != null && activity instanceof ContainerActivity) {

                if (action == 1) {
                    action = 2;
                } else if (action == 2) {
                    action = 4;
                }

                ((ContainerActivity) activity).setMode(action);
            }
        }
    }

    public final void startPreviewLoop() {

        mProxy.setErrorCallback(errorCallback);
        mProxy.setPreviewTexture(mSurfaceTexture);

        applySizes();

        mProxy.setPreviewCallback(mPreviewCallback);

        previewPending = false;

        mProxy.startPreview();

        focusController.initialize(mParameters, mProxy);
        focusController.onPreviewStarted();

        startFocusCallbacks();

        initZoom();
    }

    @Override
    public void onFocusRequest() {

        try {

            if (mProxy.isCamera2()) {
                mProxy.autoFocus(mAutoFocusCallback);
            } else {
                if (!mPaused && mParameters != null && mParameters.getSupportedFocusModes()
                        .contains(StringDecoder.decode(""))) {

                    mParameters.setFocusMode(StringDecoder.decode(""));

                    mProxy.setParameters(mParameters, 0);

                    mProxy.autoFocus(mAutoFocusCallback);
                }
            }
        } catch (Exception ignore) {
        }
    }

    public final void ensureCropSupported() {
        List<CropType> supported = CameraHolder.getInstance()
                .getSupportedCropTypes();
        if (supported != null && supported.size() > 0 && !supported.contains(cropMode)) {
            cropMode = supported.get(0);
            cropType = supported.get(0);
            CropConfig.defaultCropType = supported.get(0);
            PrefsManager.getInstance()
                    .setCropType(cropMode);
            selectedCrop = cropMode;
        }
    }

    @Override
    public void onSwipe(int direction) {
        if (mProxy != null && !mPaused && cameraState == 3) {
            if (gestureListener != null) {
                gestureListener.onPreviewTap(direction);
            }
        }
    }

    public void saveState(Bundle bundle) {
        bundle.putBoolean(StringDecoder.decode(""),
                mActiveCamera);
        bundle.putString(StringDecoder.decode(""),
                selectedCrop.toString());
        bundle.putInt(StringDecoder.decode(""), pictureRotation);
        filterRenderer.saveState(bundle);
    }

    public final void initGlView() {
        if (cameraRenderer == null) {
            cameraRenderer = new CameraRenderer(glView, this, this, getContext());
            cameraRenderer.setScaleType(ImageRenderer.ScaleType.CENTER_CROP);
        }
        glView.setListener(this);
        glView.setGLRenderer(cameraRenderer);
    }

    @Override
    public boolean onFlashModeSelected(int mode) {
        if (activity instanceof ContainerActivity) {
            setFlashMode(mode);
        }
        return false;
    }

    public final void initZoom() {
        if (mProxy == null) {
            return;
        }
        if (mParameters != null) {
            if (!mParameters.isZoomSupported()) {
                return;
            }
            List<Integer> zoomRatios = mParameters.getZoomRatios();
            int maxZoom = mParameters.getMaxZoom();
            int zoom = mParameters.getZoom();
            if (zoomBar != null) {
                zoomBar.setZoomMax(maxZoom);
                zoomBar.setZoom(zoom);
                zoomBar.setZoomValue(zoomRatios.get(zoom).intValue());
                zoomBar.setOnZoomChangeListener(new ZoomChangeListener());
            }
        } else {
            int maxZoom = (int) mProxy.getMaxZoom();
            if (zoomBar != null) {
                zoomBar.setZoomMax(maxZoom * DEFAULT_ZOOM);
                zoomBar.setZoom(DEFAULT_ZOOM);
                zoomBar.setZoomValue(DEFAULT_ZOOM);
                zoomBar.setOnZoomChangeListener(new ZoomChangeListener());
            }
        }
    }

    @Override
    public void onMessage(String message) {}

    @Override
    public void onShotTaken() {}

    public final class TakePictureCallback implements Camera.PictureCallback {
        public int rotation;
        public CropType crop;
        public boolean frontCamera;
        public Uri uri;

        public TakePictureCallback(int rotation, CropType crop, boolean frontCamera, Uri uri,
                int orientation, int pictureRotation) {
            this.rotation = rotation;
            this.crop = crop;
            this.frontCamera = frontCamera;
            this.uri = uri;
        }

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            PerfLog.mark(StringDecoder.decode(""));
            int defaultFilterId = FilterRepository.INSTANCE.getDefaultFilter().id;
            int filterId = CameraView.this.getSelectedFilter() != null ? CameraView.this.getSelectedFilter().id
                    : defaultFilterId;
            if (activity != null && activity instanceof ContainerActivity) {
                PhotoResultHandler resultHandler = new PhotoResultHandler((ContainerActivity) activity);
                PictureProcessor processor = new PictureProcessor(0,
                        rotation,
                        pictureSize.getHeight(),
                        pictureSize.getWidth(), uri, null,
                        resultHandler, frontCamera, filterId, crop);
                if (!mPaused && DeviceCompat.FAST_PREVIEW_RESTART) {
                    resumeCameraFlow();
                } else if (!mPaused) {
                    mMainHandler.sendEmptyMessageDelayed(8, 300L);
                }
                processor.process(data);
                if (cameraListener != null) {
                    cameraListener.onTakePhoto();
                }
            }
        }
    }

    public class PreviewThread extends Thread {
        public volatile boolean cancelled;

        public PreviewThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            try {
                if (cancelled) {
                    return;
                }
                boolean front = mActiveCamera;
                int cameraId = CameraHelper.findCameraId(new Camera.CameraInfo(), front);
                mProxy = CameraHelper.openCamera(activity, cameraId);
                ensureCropSupported();
                mParameters = mProxy.getParameters();
                if (focusController == null) {
                    initFocusController();
                }
                mMainHandler.sendEmptyMessage(0);
                startPreviewInternal();
                if (cancelled) {
                    return;
                }
            } catch (Exception e) {
                mMainHandler.sendEmptyMessage(1);
            }
        }

        public void cancel() {
            cancelled = true;
            interrupt();
        }
    }

    public class ZoomChangeListener implements ZoomView.OnZoomChangeListener {
        public ZoomChangeListener() {}

        @Override
        public void onZoom(int zoom) {
            if (!mPaused
                    && mProxy != null
                    && cameraState == 3
                    && capturing) {
                if (mParameters != null) {
                    mParameters.setZoom(zoom);
                    mProxy.setParameters(mParameters, 0);
                    List<Integer> zoomRatios = mParameters.getZoomRatios();
                    if (zoomRatios != null && zoomRatios.size() > zoom) {
                        zoomBar.setZoomValue(zoomRatios.get(zoom).intValue());
                    }
                } else {
                    if (zoom < DEFAULT_ZOOM) {
                        zoom = DEFAULT_ZOOM;
                    }
                    zoomBar.setZoomValue(zoom);
                    mProxy.setZoom(zoom * 1.0F / DEFAULT_ZOOM);
                }
            }
        }

        @Override
        public void onZoomStart() {}

        @Override
        public void onZoomEnd() {}
    }

    // 0 camera opened, 1 open failed, 2 first preview frame, 3 switch camera,
    // 5 crop changed, 8 restart preview, 77 report open failure
    public class MainHandler extends Handler {
        public MainHandler() {}

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case 0: {
                    updateLayout();
                    if (cameraSound == null) {
                        cameraSound = new SoundPlayer();
                        cameraSound.loadSound(0);
                    }
                    FragmentTransaction transaction = ((FragmentActivity) CameraView.this.getContext())
                            .getSupportFragmentManager().beginTransaction();
                    Fragment fragment = ((FragmentActivity) CameraView.this.getContext()).getSupportFragmentManager()
                            .findFragmentByTag(StringDecoder.decode(""));
                    if (fragment != null) {
                        transaction.remove(fragment);
                        transaction.commitAllowingStateLoss();
                    }
                    CameraStatus.INSTANCE.setOpened(true);
                    if (mActiveCamera) {
                        onFrontCameraSelected();
                    } else {
                        onBackCameraSelected();
                    }
                    break;
                }
                case 1:
                    mMainHandler.sendEmptyMessageDelayed(77, 100L);
                    break;
                case 2:
                    scheduleShowZoom();
                    onPreviewStarted();
                    if (cameraListener != null) {
                        cameraListener.onCameraOpened();
                    }
                    break;
                case 3:
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CameraView.this.startCamera();
                        }
                    }, 300L);
                    cameraOverlay.setFadeAnimation(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {}

                        @Override
                        public void onAnimationRepeat(Animation animation) {}

                        @Override
                        public void onAnimationStart(Animation animation) {}
                    });
                    break;
                case 5:
                    cameraOverlay.setFadeAnimation(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            try {
                                setupSizes();
                                updateLayout();
                                startPreviewLoop();
                            } catch (Exception e) {
                                mMainHandler.sendEmptyMessage(1);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}

                        @Override
                        public void onAnimationStart(Animation animation) {}
                    });
                    break;
                case 8:
                    resumeCameraFlow();
                    break;
                case 77:
                    if (!capturing) {
                        previewThread = null;
                        if (((FragmentActivity) CameraView.this.getContext())
                                .getSupportFragmentManager()
                                .findFragmentByTag(StringDecoder.decode(""))
                                == null) {
                            CameraStatus.INSTANCE.setOpened(false);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @TargetApi(16)
    public final class AutoFocusMoveListener implements Camera.AutoFocusMoveCallback {
        public AutoFocusMoveListener() {}

        @Override
        public void onAutoFocusMoving(boolean start, Camera camera) {
            CameraView.this.post(new Runnable() {

                @Override
                public void run() {

                    if (activity != null && focusController != null && !start) {
                        focusController.onAutoFocus(true);
                    }
                }
            });
        }
    }

    public final class AutoFocusListener implements Camera.AutoFocusCallback {
        public AutoFocusListener() {}

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            CameraView.this.post(new Runnable() {
                @Override
                public void run() {

                    if (activity != null && focusController != null) {
                        focusController.onAutoFocus(success);
                    }

                }
            });
        }
    }

    public interface CameraListener {

        void onTakePhoto();

        void onFocusDone();

        void onCameraOpened();

        void onStateChanged(boolean ready);

        Filter getFilter();

    }
}
