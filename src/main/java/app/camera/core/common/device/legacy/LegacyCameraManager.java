package app.camera.core.common.device.legacy;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.cache.model2.AspectRatio;
import app.cache.model2.Size2;
import app.base.common.StringDecoder;
import app.camera.core.common.device.ratio.RatioOption;
import app.camera.util.DebugLog;
import app.camera.util.ScreenUtils;

public class LegacyCameraManager {
    public static final String TAG = StringDecoder.decode("");

    public static LegacyCameraManager instance = null;

    public synchronized static LegacyCameraManager getInstance() {
        if (instance == null) {
            instance = new LegacyCameraManager();
        }

        return instance;
    }

    public static boolean isPendingKey(LegacyCameraManager tracker) { return tracker.pendingKey; }

    public int cameraCount = 0;

    public int openedIndex = -1;

    public int backIndex = -1;

    public int frontIndex = -1;

    public android.hardware.Camera.CameraInfo[] infos = null;

    public LegacyCameraManager() {
        final HandlerThread thread = new HandlerThread(StringDecoder.decode(""));
        thread.start();
        handler = new Companion(thread.getLooper());
        candidates = new ArrayList<RatioOption>();
        try {
            if (cameraInfos != null) {
                cameraCount = cameraInfos.length;

                infos = cameraInfos;
            } else {
                cameraCount = Camera.getNumberOfCameras();
                infos = new android.hardware.Camera.CameraInfo[cameraCount];
                for (int i = 0; i < cameraCount; i++) {
                    infos[i] = new android.hardware.Camera.CameraInfo();
                    android.hardware.Camera.getCameraInfo(i, infos[i]);
                }
            }

            for (int i = 0 ; i < cameraCount ; i++) {
                if (backIndex == -1 && infos[i].facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    backIndex = i;
                } else if (frontIndex == -1 && infos[i].facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    frontIndex = i;
                }
            }
        } catch (RuntimeException e) {
            // Fall back to the default back and front indices.
            backIndex = 0;
            frontIndex = 1;
        }

    }

    static {
        new ArrayList<Camera.CameraInfo>();
        new SimpleDateFormat(StringDecoder.decode(""));
    }

    public android.hardware.Camera.Parameters parameters;

    public static android.hardware.Camera.CameraInfo[] cameraInfos;

    public static CameraProvider.AnalyticsCamera[] legacyCameras;

    public final Handler handler;

    public boolean pendingKey;

    public long releaseTime;

    public CameraProvider.AnalyticsCamera camera;

    public synchronized CameraProvider.AnalyticsCamera open(int cameraIndex) throws LegacyCameraException {
        if (camera != null && openedIndex != cameraIndex) {
            camera.release();
            candidates.clear();
            camera = null;
            openedIndex = -1;
        }

        if (camera == null) {
            try {
                if (cameraInfos == null) {
                    camera = CameraProvider.getInstance().create(cameraIndex);
                } else {
                    if (legacyCameras == null) throw new RuntimeException();
                    camera = legacyCameras[cameraIndex];
                }

                openedIndex = cameraIndex;
                parameters = camera.getParameters();
                camera.setParameters(parameters, 0);
            } catch (RuntimeException e) {
                throw new LegacyCameraException(e);
            }
        } else {
            try {
                camera.reconnect();
                camera.setParameters(parameters, 0);
            } catch (IOException e) {
                throw new LegacyCameraException(e);
            } catch (RuntimeException e) {
                throw new LegacyCameraException(e);
            }
        }

        pendingKey = true;
        handler.removeMessages(1);
        releaseTime = 0L;
        return camera;
    }

    public synchronized void closeIfIdle() {
        if (camera != null) {
            final long time = System.currentTimeMillis();
            if (time < releaseTime) {
                if (pendingKey) {
                    pendingKey = false;
                    camera.disable();
                }

                // Retry once the release time has been reached.
                handler.sendEmptyMessageDelayed(1, releaseTime - time);
            } else {
                camera.setPreviewCallback(null);
                pendingKey = false;
                camera.release();
                candidates.clear();
                camera = null;
                parameters = null;
                openedIndex = -1;
            }
        }
    }

    public Size2 cachedSize;

    public Size2 choosePreviewSize() {
        if (cachedSize != null) return cachedSize;

        Size2 matchSize = new Size2(1, 1);
        float bestRatio = matchSize.getWidth() / (float) matchSize.getHeight();
        Point screenSize = ScreenUtils.getScreenSize();
        float screenRatio = (float) screenSize.y / screenSize.x;
        float minDiff = Math.abs(bestRatio - screenRatio);

        boolean bestMatched = false;

        for (Camera.Size size : parameters.getSupportedPictureSizes()) {
            float ratio1 = size.width / (float) size.height;
            DebugLog.log(TAG, StringDecoder.decode("") + size.width + StringDecoder.decode("") + size.height);
            final float diff = ratio1 - screenRatio;
            if (minDiff > Math.abs(diff)) {
                minDiff = Math.abs(diff);
                matchSize = new Size2(size.width, size.height);
                bestMatched = true;
            }
        }

        DebugLog.log(TAG, StringDecoder.decode("") + matchSize.getWidth() + StringDecoder.decode("") + matchSize.getHeight());

        if (bestMatched) {
            cachedSize = matchSize;
        } else {
            cachedSize = new Size2(16, 9);
        }

        RatioOption.ratioWidth = cachedSize.getWidth();
        RatioOption.ratioHeight = cachedSize.getHeight();
        return cachedSize;
    }

    public final List<RatioOption> candidates;

    public List<RatioOption> getCandidates() {
        if (parameters == null) {
            candidates.clear();
            return candidates;
        }

        if (candidates == null || candidates.size() == 0) {
            choosePreviewSize();
            for (Camera.Size size : parameters.getSupportedPictureSizes()) {
                Size2 size2 = new Size2(size.width, size.height);
                AspectRatio ratio1 = RatioOption.toAspectRatio(RatioOption.PRIMARY);
                AspectRatio ratio2 = RatioOption.toAspectRatio(RatioOption.SECONDARY);
                if (ratio1.matches(size2, 0.05f) && !candidates.contains(RatioOption.PRIMARY)) {
                    candidates.add(RatioOption.PRIMARY);
                    continue;
                }

                if (ratio2.matches(size2, 0.05f) && !candidates.contains(RatioOption.SECONDARY)) {
                    candidates.add(RatioOption.SECONDARY);
                }
            }
        }

        return candidates;
    }

    // Releases the camera once it is no longer pending.
    public class Companion extends Handler {
        public Companion(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                synchronized(LegacyCameraManager.this) {
                    if (!LegacyCameraManager.isPendingKey(LegacyCameraManager.this)) {
                        closeIfIdle();
                    }
                }
            }
        }
    }
}
