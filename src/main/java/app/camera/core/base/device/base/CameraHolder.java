package app.camera.core.base.device.base;

import java.util.ArrayList;
import java.util.List;

import app.camera.core.base.device.callback.CropType;
import app.camera.core.common.device.legacy.LegacyCameraException;
import app.camera.core.common.device.legacy.CameraProvider;
import app.camera.core.common.device.legacy.LegacyCameraManager;
import app.camera.core.common.device.ratio.RatioOption;

/**
 * The camera page's door to the one open camera, which the legacy holder (LegacyCameraManager) keeps: opening,
 * releasing, and the crops the opened camera's picture sizes allow.
 */
public class CameraHolder {
    public static CameraHolder instance;

    public static synchronized CameraHolder getInstance() {
        if (instance == null) {
            instance = new CameraHolder();
        }
        return instance;
    }

    public CameraProvider.AnalyticsCamera open(int cameraId) throws CameraOpenException {
        try {
            return LegacyCameraManager.getInstance().open(cameraId);
        } catch (LegacyCameraException e) {
            throw new CameraOpenException(e);
        }
    }

    public void release() {
        LegacyCameraManager.getInstance().closeIfIdle();
    }

    /**
     * The crops whose ratio the camera's picture sizes have: the full screen one for the screen-like
     * ratio, the 4:3 ones (and the square and free crops cut from 4:3) for 4:3.
     */
    public List<CropType> getSupportedCropTypes() {
        List<CropType> types = new ArrayList<>();
        for (RatioOption option : LegacyCameraManager.getInstance().getCandidates()) {
            if (option == RatioOption.SECONDARY) {
                types.add(CropType.RECT);
                types.add(CropType.SQUARE);
                types.add(CropType.FREE);
            } else if (option == RatioOption.PRIMARY) {
                types.add(CropType.PORTRAIT);
            }
        }
        return types;
    }
}
