/*
 * Hosts a GL camera preview with live filters, a focus ring, grid lines, countdown text and a
 * loading indicator, and drives a CameraController through the owner's lifecycle. Lifecycle
 * callbacks open and close the camera. Once the controller reports it is open, onCameraOpened
 * picks sizes for the chosen aspect ratio, updates the renderer, attaches the SurfaceTexture and
 * starts the preview. Touches on the GL surface pass through handleTouch, which turns short taps
 * inside previewRect into focus requests. A capture posts a countdown runnable; the picture bytes
 * come back through onPictureData, are rotated, mirrored, filtered and cropped off the UI thread
 * by processPicture, and the saved paths reach the CaptureListener on the UI thread through
 * onPictureProcessed.
 */
package com.bramerel.edit.free.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import bolts.Task;

import com.abc.camera.view.focus.FocusRingView;
import com.lanbezo.camerahorcts.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.camera.GridLineView;
import app.camera.LoadingView2;
import app.camera.SquareGLSurfaceView;

import app.common.base.util.StringCodec;
import app.base.core.common.device.CameraController;
import app.base.core.common.device.listener.CaptureListener;
import app.base.core.common.device.listener.GLSurfaceListener;
import app.base.core.common.device.render.CameraXPreviewRenderer;
import app.base.core.common.device.support.PreviewOffsets;
import app.base.core.common.media.store.ImageSaver;
import app.base.core.common.surface.SurfaceTextureCallback;
import app.base.core.common.util.GLHelper;
import app.camera.util.CameraHelper;
import app.toast2.ToastUtils;
import app.camera.core.ui.camera.CameraDeviceCallback;
import app.camera.core.ui.camera.CameraStatusCallback;
import app.camera.core.ui.camera.CameraSwitchCallback;
import app.camera.core.ui.camera.CameraViewHandler;
import app.camera.core.ui.camera.CountdownRunnable;
import app.camera.core.ui.camera.DisplaySizeInitializer;
import app.camera.core.ui.camera.GLViewListener;
import app.camera.core.ui.camera.HeightOutFilterInitializer;
import app.camera.core.ui.camera.ViewPictureCallback;
import app.camera.core.ui.camera.ViewSurfaceTextureCallback;
import app.cache.model2.AspectRatio;
import app.camera.core.ui.result.CaptureResult;
import app.gpu.image.engine.core.filter.FilterPresets;
import app.filter.core.lib.gpu.item.FilterItem;
import app.gpu.image.engine.core.filter.base.ImageFilter;
import app.gpu.image.engine.core.output.ImageRenderer;
import app.gpu.image.engine.core.output.PixelBuffer;
import app.account.login.PromoManager;

/**
 * 相机界面类
 * 负责处理相机预览、滤镜和拍照等功能
 */
public final class CameraXView extends FrameLayout implements LifecycleObserver {
    /**
     * Log tag, decoded once when the class loads.
     */
    public static final String TAG = StringCodec.decode("IgtUMB8AMm88CBY=");
    public CameraViewStatusListener cameraViewStatusListener;
    public FilterItem filterItem;
    public LifecycleOwner lifecycleOwner;
    public TextView countdownText;
    /**
     * Kept apart from the controller so that createController can apply it to each new controller
     * before opening.
     */
    public boolean flashOn;
    /**
     * Set to true once the camera has opened and also when it is stopped.
     */
    public boolean initCamera;
    /**
     * A value of 0 makes updatePreviewRect use the full display, whatever the aspect ratio is.
     */
    public int ratioType;
    public boolean countingDown;
    /**
     * Set by switchCamera, passed once to the renderer by updateRenderer, then cleared there.
     */
    public boolean switchingCamera;
    /**
     * Together with previewTop, this is the offset of the preview inside the view, computed by
     * updatePreviewRect.
     */
    public int previewLeft;
    public SquareGLSurfaceView glSurfaceView;
    /**
     * Set to 0 on a down event and to 1 after a large move; a value of 2 makes handleTouch reject
     * the rest of the gesture.
     */
    public int touchState;
    public boolean gridViewVisibility;
    /**
     * Cleared by openCamera and set by attachSurface once an aspect ratio and a nonzero preview
     * height exist; it gates tap focus, takePicture and switchCamera.
     */
    public boolean cameraReady;
    /**
     * When true, processPicture reports the temp file as the main path and does not save a second
     * copy.
     */
    public boolean fromGallery;
    public int previewTop;
    public GridLineView gridLineView;
    public AspectRatio aspectRatio;
    public SurfaceTexture surfaceTexture;
    public boolean previewStarted;
    /**
     * A private copy from MotionEvent.obtain, because the framework reuses the event object it
     * delivers.
     */
    public MotionEvent downEvent;
    public CaptureListener captureListener;
    public LoadingView2 loadingView;
    public CameraController cameraController;
    /**
     * While true, a tap is not treated as focus, and handleBack cancels the capture.
     */
    public boolean captureLocked;
    public boolean cameraFront;
    public Uri outputUri;
    public CameraXPreviewRenderer renderer;
    public FocusRingView focusRingView;
    /**
     * Runs on the main looper; it carries the countdown runnable and the delayed messages sent by
     * switchCamera and setAspectRatio.
     */
    public final CameraViewHandler handler;
    /**
     * Filter intensity from 0 to 100, divided by 100 before it reaches an ImageFilter.
     */
    public int filterPercent;
    public SurfaceTextureCallback surfaceTextureCallback;
    public CameraDeviceCallback cameraDeviceCallback;
    public CameraStatusCallback cameraStatusCallback;
    /**
     * previewSize and pictureSize are changed in place by updateSizes and start at 720x720 until a
     * controller picks real sizes.
     */
    public Point previewSize;
    public Point pictureSize;
    public CameraXPreviewRenderer.SwitchCallback switchCallback;
    /**
     * Computed on first use through getMDisplaySize, so the display query runs only when a size is
     * needed.
     */
    public final Lazy displaySize;
    public final Lazy heightOutFilter;
    /**
     * The area in view coordinates where the preview is drawn; taps outside it are only logged.
     */
    public Rect previewRect;
    public CameraController.PictureCallback capturePictureListener;
    public GLSurfaceListener glViewListener;
    /**
     * A value of -1 means no orientation is known yet; takePicture turns it into 0 before a
     * capture.
     */
    public int orientation;
    public long countdownMillis;
    public final Runnable countdownRunnable;

    /**
     * Handler, callbacks and listeners are built before initView, because setupRenderer hands
     * surfaceTextureCallback and glViewListener to the renderer and the GL view.
     */
    public CameraXView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Looper mainLooper = Looper.getMainLooper();
        handler = new CameraViewHandler(this, mainLooper);
        filterPercent = 100;
        surfaceTextureCallback = new ViewSurfaceTextureCallback(this);
        cameraDeviceCallback = new CameraDeviceCallback();
        cameraStatusCallback = new CameraStatusCallback(this);
        previewSize = new Point(720, 720);
        pictureSize = new Point(720, 720);
        switchCallback = new CameraSwitchCallback(this);
        displaySize = LazyKt.lazy(DisplaySizeInitializer.INSTANCE);
        heightOutFilter = LazyKt.lazy(new HeightOutFilterInitializer(this));
        previewRect = new Rect();
        capturePictureListener = new ViewPictureCallback(this);
        glViewListener = new GLViewListener();
        orientation = -1;
        countdownMillis = 3000L;
        countdownRunnable = new CountdownRunnable(this);
        initView();
    }

    private final Size getMDisplaySize() {
        return (Size) displaySize.getValue();
    }

    private final int getMHeightOutFilter() {
        return ((Number) heightOutFilter.getValue()).intValue();
    }

    public static final Size accessDisplaySize(CameraXView view) {
        return view.getMDisplaySize();
    }

    public static final long accessCountdownMillis(CameraXView view) {
        return view.countdownMillis;
    }

    public static final TextView accessCountdownText(CameraXView view) {
        return view.countdownText;
    }

    public static final LoadingView2 accessLoadingView(CameraXView view) {
        return view.loadingView;
    }

    /**
     * Installed as the GL view's touch listener in initView; its return value tells the framework
     * whether the gesture was consumed.
     */
    public static final boolean onPreviewTouch(CameraXView view, View v, MotionEvent event) {
        return view.handleTouch(event);
    }

    public static final void accessUpdateRenderer(CameraXView view) {
        view.updateRenderer();
    }

    public static final void accessOnPictureData(CameraXView view, byte[] data) {
        view.onPictureData(data);
    }

    public static final CameraXPreviewRenderer accessRenderer(CameraXView view) {
        return view.renderer;
    }

    public static final CameraViewHandler accessHandler(CameraXView view) {
        return view.handler;
    }

    public static final void accessCreateController(CameraXView view) {
        view.createController();
    }

    /**
     * Posted by onPictureData when the camera returns no data, so the spinner does not stay on
     * screen.
     */
    public static final void hideLoading(CameraXView view) {
        LoadingView2 loading = view.loadingView;
        if (loading != null) {
            loading.hide();
        }
    }

    public static final void accessSetCountdownMillis(CameraXView view, long millis) {
        view.countdownMillis = millis;
    }

    public static final CameraController accessCameraController(CameraXView view) {
        return view.cameraController;
    }

    /**
     * The target ratio comes from aspectRatio, or from previewSize when no ratio is set. The
     * source ratio comes from the configured pictureSize, not from the decoded bitmap. The result
     * holds the main path at index 0 and the temp path at index 1.
     */
    public static final String[] processPicture(CameraXView view, byte[] data) {
        Point picture = view.pictureSize;
        float pictureRatio = picture.x * 1.0F / picture.y;
        Point preview = view.previewSize;
        float targetRatio = preview.x * 1.0F / preview.y;
        AspectRatio ratio = view.aspectRatio;
        if (ratio != null) {
            targetRatio = ratio.getX() * 1.0F / ratio.getY();
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        CameraController controller = view.cameraController;
        if (controller != null) {
            // 按传感器方向旋转，前置摄像头再做镜像
            int sensorOrientation = controller.getSensorOrientation();
            boolean front = controller.isFront();
            int rotation;
            // Example: a back sensor at 90 with orientation 0 gives 90; a front sensor at 270 with
            // orientation 90 gives 180. Matrix accepts negative angles and angles of 360 or more.
            if (front) {
                rotation = sensorOrientation - view.orientation;
            } else {
                rotation = sensorOrientation + view.orientation;
            }
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            }
            // Front pictures are flipped horizontally after rotation, so the saved picture matches
            // the preview.
            if (front) {
                Matrix matrix = new Matrix();
                matrix.postScale(-1.0F, 1.0F);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            }
        }
        FilterItem item = view.filterItem;
        // One filter id is skipped on purpose. Intensity is set before applyFilter, which renders
        // the bitmap through the filter off screen.
        if (item != null && item.id != 200070) {
            ImageFilter filter = FilterPresets.INSTANCE.createFilter(view.getContext(), item.id);
            if (filter != null) {
                filter.setIntensity(view.filterPercent / 100.0F);
            }
            if (filter != null) {
                bitmap = view.applyFilter(filter, bitmap);
            }
        }
        // 裁剪到当前预览比例
        if (pictureRatio != targetRatio) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            AspectRatio cropRatio = view.aspectRatio;
            if (cropRatio != null) {
                // Example with a 4000x3000 bitmap and ratio 1:1: cropHeight is 4000 and does not
                // fit in 3000, so cropWidth 3000 is used from x offset (4000-3000)/2=500, giving
                // 3000x3000.
                if (width > height) {
                    int cropHeight = cropRatio.getY() * width / cropRatio.getX();
                    int cropWidth = cropRatio.getX() * height / cropRatio.getY();
                    try {
                        if (height >= cropHeight) {
                            bitmap = Bitmap.createBitmap(bitmap, 0, (height - cropHeight) / 2, width, cropHeight);
                        } else {
                            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, 0, cropWidth, height);
                        }
                    } catch (Exception e) {
                        // 裁剪失败时保留原图
                    }
                } else {
                    int cropHeight = cropRatio.getX() * width / cropRatio.getY();
                    int cropWidth = cropRatio.getY() * height / cropRatio.getX();
                    try {
                        if (height >= cropHeight) {
                            bitmap = Bitmap.createBitmap(bitmap, 0, (height - cropHeight) / 2, width, cropHeight);
                        } else {
                            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, 0, cropWidth, height);
                        }
                    } catch (Exception e) {
                        // 裁剪失败时保留原图
                    }
                }
            }
        }
        // The temp copy is always written first; a second save is made only when the picture did
        // not come from the gallery.
        String tempPath = ImageSaver.saveTemp(view.getContext(), bitmap);
        return new String[]{view.fromGallery ? tempPath : ImageSaver.save(view.getContext(), bitmap),
                tempPath};
    }

    public static final GridLineView accessGridLineView(CameraXView view) {
        return view.gridLineView;
    }

    public static final void accessStopCamera(CameraXView view) {
        view.stopCamera();
    }

    public static final void accessSetSurfaceTexture(CameraXView view, SurfaceTexture texture) {
        view.surfaceTexture = texture;
    }

    /**
     * Runs on the UI thread as the Bolts continuation. A faulted task gives a null result, so the
     * listener is skipped but the loading view is still hidden. The Continuation contract needs a
     * return value, hence the null.
     */
    public static final String onPictureProcessed(CameraXView view, Task task) {
        if (task == null) {
            return null;
        }
        CaptureResult captureResult = new CaptureResult();
        String[] result = (String[]) task.getResult();
        if (result != null) {
            captureResult.setPath(result[0]);
            if (result.length > 1) {
                captureResult.setTempPath(result[1]);
            }
            CaptureListener listener = view.captureListener;
            if (listener != null) {
                listener.onCaptureResult(captureResult);
            }
        }
        LoadingView2 loading = view.loadingView;
        if (loading != null) {
            loading.hide();
        }
        return null;
    }

    public static final void accessSetCountingDown(CameraXView view, boolean countingDown) {
        view.countingDown = countingDown;
    }

    public static final void accessOpenCamera(CameraXView view) {
        view.openCamera();
    }

    public final CameraViewStatusListener getCameraViewStatusListener() {
        return cameraViewStatusListener;
    }

    public final CameraController.PictureCallback getCapturePictureListener() {
        return capturePictureListener;
    }

    public final boolean getGridViewVisibility() {
        return gridViewVisibility;
    }

    public final boolean getInitCamera() {
        return initCamera;
    }

    /**
     * Releases the controller and drops every pending message and runnable, including a countdown
     * in progress.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        CameraController controller = cameraController;
        if (controller != null) {
            controller.release();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        openCamera();
    }

    /**
     * Cancels any countdown and its screen-on flag before closing the camera, so a capture cannot
     * fire while the view is stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        handler.removeCallbacks(countdownRunnable);
        TextView view = countdownText;
        if (view != null) {
            view.setVisibility(GONE);
        }
        countingDown = false;
        setKeepScreenOn(false);
        stopCamera();
    }

    public final void setCameraFront(boolean front) {
        cameraFront = front;
    }

    public final void setCameraViewStatusListener(CameraViewStatusListener listener) {
        cameraViewStatusListener = listener;
    }

    public final void setCapturePictureListener(CameraController.PictureCallback listener) {
        capturePictureListener = listener;
    }

    /**
     * item must not be null. A filter with the same id is ignored. A filter with payType 1 is
     * refused with a toast unless the promotion is active, and the current filter stays in place.
     * The stored item is applied again by refreshPreview and processPicture.
     */
    public final void setFilter(FilterItem item) {
        FilterItem current = filterItem;
        if (current != null && current.id == item.id) {
            return;
        }
        if (item.payType == 1 && !PromoManager.isActive()) {
            ToastUtils.show(getContext(), R.string.a9q);
            return;
        }
        filterItem = item;
        CameraXPreviewRenderer cameraRenderer = renderer;
        if (cameraRenderer != null) {
            cameraRenderer.setFilter(item);
        }
    }

    /**
     * Stored so that refreshPreview and processPicture use the same intensity as the live preview.
     */
    public final void setFilterPercent(int percent) {
        filterPercent = percent;
        CameraXPreviewRenderer cameraRenderer = renderer;
        if (cameraRenderer != null) {
            cameraRenderer.setFilterPercent(percent);
        }
    }

    /**
     * A null value counts as off.
     */
    public final void setFlashMode(Boolean on) {
        boolean flash = flashOn = Boolean.TRUE.equals(on);
        CameraController controller = cameraController;
        if (controller != null) {
            controller.setFlash(flash);
        }
    }

    public final void setFromGallery(boolean fromGallery) {
        this.fromGallery = fromGallery;
    }

    /**
     * Only records the flag; setGridViewVisible below also shows or hides the grid view.
     */
    public final void setGridViewVisibility(boolean visible) {
        gridViewVisibility = visible;
    }

    public final void setGridViewVisible(boolean visible) {
        gridViewVisibility = visible;
        View view = gridLineView;
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public final void setInitCamera(boolean init) {
        initCamera = init;
    }

    /**
     * The helper also receives the previous value; the result feeds the rotation in
     * processPicture.
     */
    public final void setOrientation(int degrees) {
        orientation = CameraHelper.roundOrientation(degrees, orientation);
    }

    /**
     * Clearing cameraReady refuses taps, captures and switches until attachSurface runs again.
     * Sizes are picked right after the open request, and again in onCameraOpened.
     */
    public final void openCamera() {
        cameraReady = false;
        CameraController controller = cameraController;
        if (controller != null) {
            controller.open(cameraFront);
        }
        updateSizes();
    }

    public final void stopCamera() {
        CameraController controller = cameraController;
        if (controller != null) {
            controller.close();
        }
        initCamera = true;
    }

    /**
     * Needs an aspect ratio and a nonzero preview height. cameraReady is set before the texture is
     * checked. The buffer size is set to the preview size so that frames arrive at the chosen
     * resolution before the controller gets the texture.
     */
    public final void attachSurface() {
        if (aspectRatio != null) {
            Point point = previewSize;
            int y = point.y;
            if (y != 0) {
                cameraReady = true;
                if (cameraController != null) {
                    SurfaceTexture texture = surfaceTexture;
                    if (texture == null) {
                        return;
                    }
                    texture.setDefaultBufferSize(point.x, y);
                    CameraController controller = cameraController;
                    if (controller != null) {
                        controller.setSizes(previewSize, pictureSize);
                    }
                    CameraController controller1 = cameraController;
                    if (controller1 != null) {
                        controller1.setPreviewTexture(surfaceTexture);
                    }
                }
            }
        }
    }

    /**
     * Acts only after the camera is ready and the preview has started. The bounds test includes
     * the edges of previewRect. The ring is drawn at the float touch point, then the controller
     * focuses and the preview is refreshed.
     */
    public final void handleTapFocus(MotionEvent event) {
        if (!cameraReady) {
            return;
        }
        if (!previewStarted) {
            return;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        Rect rect = previewRect;
        if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
            FocusRingView view = focusRingView;
            if (view != null) {
                view.focusAt(event.getX(), event.getY(), 0);
            }
            focusAt((int) event.getX(), (int) event.getY());
            refreshPreview();
            CameraViewStatusListener listener = cameraViewStatusListener;
            if (listener != null) {
                listener.onTapFocus();
            }
            return;
        }
        Log.d(TAG,
                StringCodec.decode("DgRqPAMGBlwBDBE/SW+K49Pc0taE5oOw8v6OgdiI/cLQ9+mJzbGw4duPv9AfBAlNdVBB")
                + previewRect);
    }

    /**
     * The renderer is created only once and reused. The listener and renderer are attached to the
     * GL view on every call, and CENTER_CROP fills the view while keeping the frame ratio.
     */
    public final void setupRenderer() {
        if (renderer == null) {
            CameraXPreviewRenderer cameraRenderer = new CameraXPreviewRenderer(glSurfaceView, surfaceTextureCallback, getContext());
            renderer = cameraRenderer;
            cameraRenderer.setScaleType(app.lib.core.core.core.render.ImageRenderer.ScaleType.CENTER_CROP);
        }
        glSurfaceView.setListener(glViewListener);
        glSurfaceView.setGLRenderer(renderer);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        View.inflate(getContext(), R.layout.rx, this);
        countdownText = (TextView) findViewById(R.id.b51);
        gridLineView = (GridLineView) findViewById(R.id.ta);
        focusRingView = (FocusRingView) findViewById(R.id.ga);
        loadingView = (LoadingView2) findViewById(R.id.i3);
        FocusRingView ringView = focusRingView;
        if (ringView != null) {
            ringView.setUIMode(1);
        }
        glSurfaceView = (SquareGLSurfaceView) findViewById(R.id.t1);
        GLHelper.init();
        glSurfaceView.setOnTouchListener((v, event) -> onPreviewTouch(this, v, event));
        setupRenderer();
    }

    /**
     * The preview size is picked first. The picture size is then picked against the real preview
     * ratio, so both match. Example: for 4:3, a 1440x1080 preview passes 1.333 to
     * choosePictureSize. A size stays as it was when there is no controller or the controller
     * returns null.
     */
    public final void updateSizes() {
        AspectRatio ratio = aspectRatio;
        if (ratio == null) {
            return;
        }
        double targetRatio = ratio.getX() * 1.0 / ratio.getY();
        Size screenSize = new Size(CameraHelper.getScreenSize().x, CameraHelper.getScreenSize().y);
        CameraController controller = cameraController;
        Size pictureChoice = null;
        Size previewChoice;
        if (controller != null) {
            previewChoice = controller.choosePreviewSize(screenSize, targetRatio);
        } else {
            previewChoice = null;
        }
        if (previewChoice != null) {
            previewSize.set(previewChoice.getWidth(), previewChoice.getHeight());
        }
        CameraController controller1 = cameraController;
        if (controller1 != null) {
            Point point = previewSize;
            pictureChoice = controller1.choosePictureSize(screenSize, point.x * 1.0 / point.y);
        }
        if (pictureChoice != null) {
            pictureSize.set(pictureChoice.getWidth(), pictureChoice.getHeight());
        }
    }

    /**
     * On down, the state is reset and the event copied. On up, a tap is a release within the tap
     * timeout, with no large move, no countdown and no capture lock; otherwise it returns false. A
     * move farther than getTapTimeout() on either axis replaces downEvent and sets state 1.
     */
    public final boolean handleTouch(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        boolean handled = true;
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            touchState = 0;
            downEvent = MotionEvent.obtain(event);
        } else {
            if (touchState == 2) {
                return false;
            }
            MotionEvent down = downEvent;
            if (down != null) {
                if (MotionEvent.ACTION_UP == event.getActionMasked()) {
                    // 轻触时对焦
                    if (event.getEventTime() - down.getEventTime() < ViewConfiguration.getTapTimeout()
                            && touchState == 0 && !countingDown && !captureLocked) {
                        handleTapFocus(down);
                    } else {
                        touchState = 0;
                        handled = false;
                    }
                    return handled;
                }
                if (MotionEvent.ACTION_MOVE == event.getActionMasked() && (Math.abs(event.getX() - down.getX())
                        > ViewConfiguration.getTapTimeout()
                        || Math.abs(event.getY() - down.getY()) > ViewConfiguration.getTapTimeout())) {
                    down.recycle();
                    downEvent = MotionEvent.obtain(event);
                    touchState = 1;
                }
            }
        }
        return true;
    }

    /**
     * The controller gets the tap point, a Rect holding the tap point and the surface width and
     * height, and previewRect.
     */
    public final void focusAt(int x, int y) {
        int width = glSurfaceView.getWidth();
        int height = glSurfaceView.getHeight();
        Rect rect = new Rect(x, y, width, height);
        CameraController controller = cameraController;
        if (controller != null) {
            controller.focus(x, y, rect, previewRect);
        }
    }

    /**
     * The offset is 0 when the chosen ratio equals the screen ratio; otherwise PreviewOffsets
     * supplies it. switchingCamera is cleared even when there is no renderer, so the switch flag
     * is used only once.
     */
    public final void updateRenderer() {
        AspectRatio ratio = aspectRatio;
        if (ratio != null) {
            Size size = new Size(CameraHelper.getScreenSize().x, CameraHelper.getScreenSize().y);
            AspectRatio screenRatio = AspectRatio.of(size.getWidth(), size.getHeight());
            int offset = ratio.getRatio() == screenRatio.getRatio() ? 0 : PreviewOffsets.getOffset();
            CameraXPreviewRenderer cameraRenderer = renderer;
            if (cameraRenderer != null) {
                Point point = previewSize;
                cameraRenderer.updatePreview(aspectRatio, offset, point.x, point.y, switchingCamera);
            }
            switchingCamera = false;
        }
    }

    /**
     * Animates one float property of the countdown text over 300 ms; nothing happens if the view
     * is missing.
     */
    public final void animateCountdownText(float from, float to) {
        TextView view = countdownText;
        if (view != null) {
            ObjectAnimator.ofFloat(view, StringCodec.decode("EwVNNBkIBVc="), from, to)
                    .setDuration(300L).start();
        }
    }

    public final boolean isFrontCamera() {
        CameraController controller = cameraController;
        return controller != null && controller.isFront();
    }

    /**
     * The listener is stored even when the camera is not ready, but onCaptureStart fires only when
     * a capture really begins. An unknown orientation of -1 becomes 0 so that the rotation in
     * processPicture stays within sensor terms.
     */
    public final void takePicture(long countdown, Uri uri, CaptureListener listener, boolean lockCapture) {
        captureListener = listener;
        if (!cameraReady) {
            return;
        }
        listener.onCaptureStart();
        countdownMillis = countdown;
        outputUri = uri;
        captureLocked = lockCapture;
        int current = orientation;
        orientation = current == -1 ? 0 : current;
        handler.post(countdownRunnable);
    }

    /**
     * Decoding, rotation, filtering and saving run on a background thread; the result is delivered
     * on the UI thread.
     */
    public final void onPictureData(byte[] data) {
        if (data == null) {
            post(() -> hideLoading(this));
            return;
        }
        Task.callInBackground(() -> processPicture(this, data))
                .continueWith(task -> onPictureProcessed(this, task), Task.UI_THREAD_EXECUTOR);
    }

    public final void toggleFlash() {
        boolean flash = flashOn = !flashOn;
        CameraController controller = cameraController;
        if (controller != null) {
            controller.setFlash(flash);
        }
    }

    /**
     * The facing flag flips before the switch messages go out, so any reopen sees the new side.
     * Message 1001 follows after 16 ms and message 1004 after 100 ms. Meanwhile the grid is hidden
     * and the renderer runs a transition.
     */
    @MainThread
    public final void switchCamera() {
        if (!cameraReady) {
            return;
        }
        cameraFront = !cameraFront;
        handler.sendEmptyMessageDelayed(1001, 16L);
        View view = gridLineView;
        if (view != null) {
            view.setVisibility(GONE);
        }
        CameraXPreviewRenderer cameraRenderer = renderer;
        if (cameraRenderer != null) {
            cameraRenderer.startTransition(true, switchCallback);
        }
        switchingCamera = true;
        handler.sendEmptyMessageDelayed(1004, 100L);
    }

    /**
     * Returns false when it cancels a visible countdown or a locked capture, and also when a
     * countdown runs with hidden text; otherwise it returns true.
     */
    public final boolean handleBack() {
        View view = countdownText;
        boolean countdownVisible = view != null && view.getVisibility() == VISIBLE;
        if (!countdownVisible && !captureLocked) {
            return !countingDown;
        }
        handler.removeCallbacks(countdownRunnable);
        View view1 = countdownText;
        if (view1 != null) {
            view1.setVisibility(GONE);
        }
        CaptureListener listener = captureListener;
        if (listener != null) {
            listener.onCaptureCancel();
        }
        countingDown = false;
        return false;
    }

    /**
     * Order matters: sizes first, so the renderer and the texture use the chosen preview size;
     * then attachSurface sets cameraReady; then refreshPreview sends the sizes and starts the
     * preview.
     */
    public final void onCameraOpened() {
        initCamera = true;
        updateSizes();
        updateRenderer();
        attachSurface();
        refreshPreview();
    }

    /**
     * Renders the bitmap through the filter into an off-screen pixel buffer, reads the result
     * back, then frees the filter, the image and the buffer. On OutOfMemoryError the input bitmap
     * is returned.
     */
    public final Bitmap applyFilter(ImageFilter filter, Bitmap bitmap) {
        try {
            ImageRenderer filterRenderer = new ImageRenderer(filter);
            PixelBuffer buffer = new PixelBuffer(bitmap.getWidth(), bitmap.getHeight());
            buffer.setRenderer(filterRenderer);
            filterRenderer.setImageBitmap(bitmap, false);
            Bitmap filtered = buffer.getBitmap();
            filter.destroy();
            filterRenderer.deleteImage();
            buffer.destroy();
            bitmap = filtered;
        } catch (OutOfMemoryError e) {
            // 内存不足时返回未加滤镜的原图
        }
        return bitmap;
    }

    /**
     * Registers this view so that the ON_START, ON_STOP and ON_DESTROY handlers above run with the
     * owner.
     */
    public final void bindLifecycle(LifecycleOwner owner) {
        lifecycleOwner = owner;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        }
    }

    /**
     * Flash is set before opening, so a remembered flash state survives when the controller is
     * rebuilt.
     */
    public final void createController() {
        CameraController controller = new CameraController(getContext(),
                cameraDeviceCallback, cameraStatusCallback);
        cameraController = controller;
        controller.setFlash(flashOn);
        openCamera();
    }

    /**
     * previewStarted is set before the attempt and cleared when the controller fails. The filter
     * and its intensity are then pushed to the renderer again.
     */
    public final void refreshPreview() {
        previewStarted = true;
        CameraController controller = cameraController;
        if (controller != null) {
            try {
                // 控制器可能抛出未声明的 CameraAccessException
                if (false) {
                    throw (CameraAccessException) null;
                }
                controller.setSizes(previewSize, pictureSize);
                controller.updatePreview();
            } catch (CameraAccessException e) {
                previewStarted = false;
                Log.e(TAG, "updatePreview failed", e);
            }
        }
        FilterItem item = filterItem;
        if (item != null) {
            CameraXPreviewRenderer cameraRenderer = renderer;
            if (cameraRenderer != null) {
                cameraRenderer.setFilter(item);
            }
            CameraXPreviewRenderer cameraRenderer1 = renderer;
            if (cameraRenderer1 != null) {
                cameraRenderer1.setFilterPercent(filterPercent);
            }
        }
    }

    /**
     * Example with a 1080-wide display, a height of 1800 and ratio 1:1: 1080 is less than 1800, so
     * the height is 1080 and the top is (1800-1080)/2=360. With a height of 900 instead, the width
     * is 900 and the left is (1080-900)/2=90.
     */
    public final void updatePreviewRect() {
        int width = getMDisplaySize().getWidth();
        int height;
        if (ratioType != 0 && aspectRatio != null
                && !aspectRatio.equals(AspectRatio.of(getMDisplaySize().getWidth(), getMDisplaySize().getHeight()))) {
            int scaledHeight = getMHeightOutFilter() * aspectRatio.getY();
            if (width < scaledHeight / aspectRatio.getX()) {
                int scaledWidth = aspectRatio.getX() * width;
                height = scaledWidth / aspectRatio.getY();
                previewLeft = 0;
                previewTop = (getMHeightOutFilter() - height) / 2;
            } else {
                int scaled = getMHeightOutFilter() * aspectRatio.getY();
                width = scaled / aspectRatio.getX();
                height = getMHeightOutFilter();
                previewLeft = (getMDisplaySize().getWidth() - width) / 2;
                previewTop = 0;
            }
        } else {
            width = getMDisplaySize().getWidth();
            height = getMDisplaySize().getHeight();
            previewLeft = 0;
            previewTop = 0;
        }
        previewRect = new Rect(previewLeft, previewTop, width + previewLeft, height + previewTop);
    }

    public final void stopPreview() {
        CameraController controller = cameraController;
        if (controller != null) {
            controller.stopPreview();
        }
    }

    /**
     * Unlike refreshPreview, this call does not send the sizes again or apply the filter again.
     */
    public final void resumePreview() {
        CameraController controller = cameraController;
        if (controller != null) {
            controller.updatePreview();
        }
    }

    /**
     * The grid and previewRect are always updated. On a change, the preview stops, message 1001
     * follows after 16 ms, a transition runs, sizes and the renderer are recomputed, and message
     * 1002 follows after 100 ms.
     */
    public final void setAspectRatio(boolean changed, int type, AspectRatio ratio) {
        aspectRatio = ratio;
        ratioType = type;
        GridLineView gridView = gridLineView;
        if (gridView != null) {
            gridView.setAspectRatio(type, ratio);
        }
        updatePreviewRect();
        if (changed) {
            stopPreview();
            handler.sendEmptyMessageDelayed(1001, 16L);
            View view = gridLineView;
            if (view != null) {
                view.setVisibility(GONE);
            }
            CameraXPreviewRenderer cameraRenderer = renderer;
            if (cameraRenderer != null) {
                cameraRenderer.startTransition(true, switchCallback);
            }
            updateSizes();
            updateRenderer();
            handler.sendEmptyMessageDelayed(1002, 100L);
        }
    }

    /**
     * Called by handleTapFocus after a tap inside previewRect has started focusing.
     */
    public interface CameraViewStatusListener {
        void onTapFocus();
    }
}
