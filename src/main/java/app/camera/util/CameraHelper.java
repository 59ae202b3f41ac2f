/*
 * Keeps the chosen camera id and the camera's filtered preview and picture sizes in static fields,
 * and derives orientations and sizes from them. selectSize fills previewSizes and pictureSizes and
 * picks selectedSize by the quality mode from PrefsManager. findClosestPreviewSize,
 * findClosestPictureSize and getPreviewSize then search those arrays. getPreviewOrientation and
 * getPictureOrientation read cameraId as it stands, so findCameraId or openCamera must set it
 * first; getDisplayOrientation and getJpegRotation fall back to camera 0 while it is -1. The other
 * methods are helpers for camera and feature queries, face-rectangle mapping, rounding and
 * clamping.
 */
package app.camera.util;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.OrientationEventListener;
import android.view.Surface;

import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.base.common.StringDecoder;
import app.cache.model2.AspectRatio;
import app.cache.model2.Size2;
import app.camera.core.base.device.base.CameraDisabledException;
import app.camera.core.base.device.base.CameraHolder;
import app.camera.core.base.device.base.CameraOpenException;
import app.camera.core.common.device.legacy.CameraProvider;

@SuppressWarnings("deprecation")
public class CameraHelper {
	/**
	 * Picture size picked by sortAndSelectSize. It keeps the last pick when a later selectSize
	 * finds no matching picture sizes.
	 */
	public static Size2 selectedSize = null;
	/**
	 * Picture sizes that matched the requested aspect ratio, sorted largest area first by
	 * sortAndSelectSize.
	 */
	public static Size2[] pictureSizes = null;
	/**
	 * Index passed to Camera.getCameraInfo and to the open call. It is -1 until findCameraId,
	 * findBackCamera or openCamera sets it.
	 */
	public static int cameraId = -1;
	/**
	 * Preview sizes with both sides at most 3379, in the order the camera listed them.
	 */
	public static Size2[] previewSizes = null;

	/**
	 * Cache for hasFeature: null before the first query, empty when the feature was not found,
	 * otherwise the matched feature name.
	 */
	public static String featureName;

	static {
		StringDecoder.decode("Iit0ED8gSmwBJC0=");
	}


	/**
	 * Rotation for the preview of camera cameraId with the display turned by degree. Front cameras
	 * subtract the display rotation and back cameras add it. Example: a back sensor at 90 with
	 * degree 90 gives 180; a front sensor at 270 with degree 90 also gives 180.
	 */
	public static int getPreviewOrientation(int degree) {
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, cameraInfo);
		if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			return (cameraInfo.orientation - degree + 360) % 360;
		} else {
			return (cameraInfo.orientation + degree) % 360;
		}
	}


	/**
	 * Searches pictureSizes for the size whose height is closest to the shorter side of size. It
	 * first looks only at sizes whose width over height is within 0.01 of proportion, and uses all
	 * sizes if none qualifies; ties keep the earlier size. Example: for 1080x1920 and proportion
	 * 4/3, 1440x1080 wins, because 1920x1080 has ratio 1.78 and is excluded. It returns null when
	 * pictureSizes is null or empty.
	 */
	public static Size2 findClosestPictureSize(Size2 size, double proportion) {
		if (pictureSizes == null) {
			return null;
		}
		Size2 sizeEfficacious = null;
		int screenHeight = Math.min(size.getWidth(), size.getHeight());
		double closestProportion = Double.MAX_VALUE;
		double closesHeight = Double.MAX_VALUE;
		for (Size2 cameraSize : pictureSizes) {
			if (!(Math.abs((double) cameraSize.getWidth() / (double) cameraSize.getHeight() - proportion) > 0.01f)) {
				if (Math.abs(cameraSize.getHeight() - screenHeight) < closesHeight) {
					sizeEfficacious = cameraSize;
					closesHeight = Math.abs(cameraSize.getHeight() - screenHeight);
				}
			}
		}
		// No size had the ratio, so only closeness of height counts.
		if (sizeEfficacious == null) {
			for (Size2 cameraSize : pictureSizes) {
				if (Math.abs(cameraSize.getHeight() - screenHeight) < closestProportion) {
					sizeEfficacious = cameraSize;
					closestProportion = Math.abs(cameraSize.getHeight() - screenHeight);
				}
			}
		}
		return sizeEfficacious;
	}

	/**
	 * Needs a non-empty pictureSizes. Sorts by area, largest first, then picks by mode: 0 takes
	 * the largest, 1 takes the entry at length/4 and 2 takes the entry at length/2. With 8 sizes
	 * these are indices 0, 2 and 4. Any other mode leaves selectedSize as it was.
	 */
	public static void sortAndSelectSize() {
		// 排序
		Arrays.sort(pictureSizes, new Comparator<Size2>() {
			@Override
			public int compare(Size2 size1, Size2 size2) {
				return size1.getHeight() * size1.getWidth() > size2.getHeight() * size2.getWidth() ? -1 : 1;
			}
		});
		switch (PrefsManager.getInstance().getMode()) {
			case 0:// 高
				selectedSize = pictureSizes[0];
				break;
			case 1:// 中
				selectedSize = pictureSizes[pictureSizes.length / 4];
				break;
			case 2:// 低
				selectedSize = pictureSizes[pictureSizes.length / 2];
				break;
		}
	}

	/**
	 * Same search as findClosestPictureSize, run over previewSizes.
	 */
	public static Size2 findClosestPreviewSize(Size2 size, double proportion) {
		if (previewSizes == null) {
			return null;
		}
		Size2 sizeEfficacious = null;
		int screenHeight = Math.min(size.getWidth(), size.getHeight());
		double closestProportion = Double.MAX_VALUE;
		double closesHeight = Double.MAX_VALUE;
		for (Size2 cameraSize : previewSizes) {
			if (!(Math.abs((double) cameraSize.getWidth() / cameraSize.getHeight() - proportion) > 0.01f)) {
				if (Math.abs(cameraSize.getHeight() - screenHeight) < closesHeight) {
					sizeEfficacious = cameraSize;
					closesHeight = Math.abs(cameraSize.getHeight() - screenHeight);
				}
			}
		}
		if (sizeEfficacious == null) {
			for (Size2 cameraSize : previewSizes) {
				if (Math.abs(cameraSize.getHeight() - screenHeight) < closestProportion) {
					sizeEfficacious = cameraSize;
					closestProportion = Math.abs(cameraSize.getHeight() - screenHeight);
				}
			}
		}
		return sizeEfficacious;
	}

	/**
	 * Stores the index of the first back-facing camera; with none, cameraId keeps its value.
	 * cameraInfo is left holding the last camera queried.
	 */
	public static void findBackCamera(Camera.CameraInfo cameraInfo) {
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				cameraId = i;
				break;
			}
		}
	}


	/**
	 * Fills cameraInfo while querying. Any exception during the query is reported as true.
	 */
	public static boolean hasFrontCamera(Camera.CameraInfo cameraInfo) {
		try {

		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				return true;
			}
		}
		return false;
        }catch (Exception e){
            return true;
        }
	}

	/**
	 * Front cameras negate the summed rotation; back cameras subtract the display rotation.
	 * Example: a front sensor at 270 with degree 0 gives 90; a back sensor at 90 with degree 90
	 * gives 0.
	 */
	public static int getPictureOrientation(int degree) {
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, cameraInfo);
		if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			return (360 - (cameraInfo.orientation + degree) % 360) % 360;
		} else {
			return (cameraInfo.orientation - degree + 360) % 360;
		}
	}

	/**
	 * Looks up a fixed system feature name in the PackageManager list once and caches the outcome
	 * in featureName. Later calls only compare against the cached value, so an empty cache gives
	 * false.
	 */
	public static boolean hasFeature() {
        if(featureName!=null){
            return StringDecoder.decode("AARdJwIIDhc9DBMOTjQfBERaNAAEGFh7Cw0LSj0=").equals(featureName);
        }
        android.content.pm.PackageManager packageManager = CameraApp.getGlobalContext().getPackageManager();
        if (packageManager != null) {
            FeatureInfo[] featureList = packageManager.getSystemAvailableFeatures();
            if (featureList != null) {
                for (FeatureInfo featureInfo : featureList) {
                    if(featureInfo!=null && StringDecoder.decode("AARdJwIIDhc9DBMOTjQfBERaNAAEGFh7Cw0LSj0=").equals(featureInfo.name)){
                        featureName = featureInfo.name;
                        return true;
                    }
                }
            }
        }
        // Marks the lookup as done so the feature list is not scanned again.
        featureName = "";
		return false;
	}

	/**
	 * Picks the first front camera when needFront is set, otherwise the first back one. The
	 * fallback to a back camera runs only while cameraId is still -1, so an id from an earlier
	 * call is kept when no front camera exists. Exceptions are swallowed and the current cameraId,
	 * possibly -1, is returned.
	 */
	public static int findCameraId(Camera.CameraInfo cameraInfo, boolean needFront) {
		try {

		if (needFront) {
			for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
				Camera.getCameraInfo(i, cameraInfo);
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					cameraId = i;
					break;
				}
			}
			if (cameraId == -1) {
				findBackCamera(cameraInfo);
			}
		} else {
			findBackCamera(cameraInfo);
		}

		} catch (Exception e) {}
		return cameraId;
	}

	/**
	 * Replaces previewSizes and pictureSizes from the camera's lists and returns the resulting
	 * selectedSize. With previewList null nothing changes and the previous selectedSize is
	 * returned. pictureList is iterated without a check, so it must be non-null whenever
	 * previewList is.
	 */
	public static Size2 selectSize(List<Size2> previewList, List<Size2> pictureList, AspectRatio ratio) {
		if (previewList != null) {
			// These locals shadow the static fields, so the assignments below name CameraHelper
			// explicitly.
			List<Size2> previewSizes = new ArrayList<Size2>();
			List<Size2> pictureSizes = new ArrayList<Size2>();
			for (Size2 size : previewList) {
				// Preview sizes larger than 3379 on either side are dropped; picture sizes are
				// filtered by aspect ratio instead.
				if (size.getWidth() <= 3379 && size.getHeight() <= 3379) {
					previewSizes.add(new Size2(size.getWidth(), size.getHeight()));
				}
			}
			CameraHelper.previewSizes = new Size2[previewSizes.size()];
			previewSizes.toArray(CameraHelper.previewSizes);
			for (Size2 size : pictureList) {
				Size2 pictureSize = new Size2(size.getWidth(), size.getHeight());
				// Keeps the picture sizes that ratio.matches accepts with tolerance 0.05.
				if (ratio.matches(pictureSize, 0.05F)) {
					pictureSizes.add(pictureSize);
				}
			}
			CameraHelper.pictureSizes = new Size2[pictureSizes.size()];
			pictureSizes.toArray(CameraHelper.pictureSizes);

			// sortAndSelectSize reads pictureSizes[0], so it is skipped when nothing matched,
			// leaving the previous selectedSize.
			if(CameraHelper.pictureSizes.length>0) {
				sortAndSelectSize();
			}
		}
		return selectedSize;
	}

	/**
	 * Get frame rotation degrees.
	 *
	 * @param activityOrientation Display rotation, one of the {@link Surface} ROTATION_ constants.
	 * @param configuration Not used.
	 * @return The rotation in degrees.
	 */
	public static int getRotationDegrees(final int activityOrientation, final Configuration configuration) {
		// Values other than the four Surface constants fall through to 0.
		switch (activityOrientation) {
			case Surface.ROTATION_90:
				return 90;
			case Surface.ROTATION_180:
				return 180;
			case Surface.ROTATION_270:
				return 270;
			case Surface.ROTATION_0:
			default:
				return 0;
		}
	}

	/**
	 * Maps face rectangles from the legacy Camera face space, which runs from -1000 to 1000 on
	 * both axes, to view pixels. It mirrors for front cameras, rotates by the preview orientation,
	 * scales the 2000-unit span to width and height, then moves the origin to the view centre.
	 * Example: width 1080 with an unrotated back camera turns x 1000 into 540 after scaling and
	 * 1080 after the shift.
	 */
	public static void prepareFaceMatrix(Matrix matrix, boolean isFacingFront, int previewOrientation, int width, int height) {
		matrix.setScale(isFacingFront ? -1 : 1, 1);
		matrix.postRotate(previewOrientation);
		matrix.postScale(width / 2000f, height / 2000f);
		matrix.postTranslate(width / 2f, height / 2f);
	}

	/**
	 * Opens the camera of the given id through the camera holder. Throws CameraDisabledException when the
	 * device policy has switched the camera off.
	 */
	public static CameraProvider.AnalyticsCamera openCamera(Activity activity, int cameraId)
			throws CameraOpenException, CameraDisabledException {
		// The policy check comes before the open, so a disabled camera is reported without trying
		// to open it; passing null asks about any admin.
		DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
		if (dpm != null && dpm.getCameraDisabled(null)) {
			throw new CameraDisabledException();
		}
		// Recorded before the open so the orientation helpers use this id; it stays set even if
		// the open throws.
		CameraHelper.cameraId = cameraId;
		return CameraHolder.getInstance().open(cameraId);
	}

	public static boolean hasFrontCamera() {
		// Uses a fresh CameraInfo so the caller need not supply one.
		return hasFrontCamera(new Camera.CameraInfo());
	}

	/**
	 * Fills cameraInfo as a side effect. If querying the cameras throws, this reports false.
	 */
	public static boolean hasBackCamera(Camera.CameraInfo cameraInfo) {
		try {
			for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
				Camera.getCameraInfo(i, cameraInfo);
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					return true;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * The rotation to give Camera.setDisplayOrientation for the display turned by the given degrees.
	 */
	public static int getDisplayOrientation(int degrees) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		// Falls back to camera 0 while cameraId is -1. Example: a back sensor at 90 with degrees 0
		// gives 90; a front sensor at 270 with degrees 0 also gives 90.
		Camera.getCameraInfo(Math.max(cameraId, 0), info);
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			return (360 - (info.orientation + degrees) % 360) % 360;
		}
		return (info.orientation - degrees + 360) % 360;
	}

	/**
	 * The rotation of the JPEG for the device held at the given orientation (degrees, or -1 unknown).
	 */
	public static int getJpegRotation(int orientation) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(Math.max(cameraId, 0), info);
		// With no orientation reading, the sensor orientation alone is used.
		if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
			return info.orientation;
		}
		// Example: a device held at 90 gives 180, both for a back sensor at 90 and for a front
		// sensor at 270.
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			return (info.orientation - orientation + 360) % 360;
		}
		return (info.orientation + orientation) % 360;
	}

	/**
	 * The preview size of the given ratio (long side over short side) closest to the screen, among the
	 * sizes selectSize kept; the screen size cut to the ratio when there are none.
	 */
	public static Size2 getPreviewSize(Size2 screen, double ratio) {
		// ratio is compared with the width over height of the camera's preview sizes.
		Size2 size = findClosestPreviewSize(screen, ratio);
		return size != null ? size : getDisplaySize(screen, ratio);
	}

	/**
	 * The largest size of the given ratio (long side over short side) that fits the screen, in the
	 * screen's orientation.
	 */
	public static Size2 getDisplaySize(Size2 screen, double ratio) {
		// Example: 1080x1920 with ratio 4/3 gives 1080x1440. With ratio 2 the long side would be
		// 2160, which exceeds 1920, so the result is 960x1920.
		int shortSide = Math.min(screen.getWidth(), screen.getHeight());
		int longSide = Math.max(screen.getWidth(), screen.getHeight());
		int fitLong = (int) Math.round(shortSide * ratio);
		if (fitLong > longSide) {
			fitLong = longSide;
			shortSide = (int) Math.round(longSide / ratio);
		}
		return screen.getWidth() <= screen.getHeight() ? new Size2(shortSide, fitLong) : new Size2(fitLong, shortSide);
	}

	/**
	 * Rounds the sensor orientation to 0, 90, 180 or 270, keeping the previous value until the device has
	 * turned well past the middle (50 degrees of hysteresis).
	 */
	public static int roundOrientation(int orientation, int orientationHistory) {
		boolean changeOrientation;
		if (orientationHistory == OrientationEventListener.ORIENTATION_UNKNOWN) {
			changeOrientation = true;
		} else {
			// Distance is taken around the circle, so 350 and 0 are 10 apart.
			int dist = Math.abs(orientation - orientationHistory);
			dist = Math.min(dist, 360 - dist);
			// Example with history 0: a reading of 40 keeps 0, while 60 moves to (60+45)/90*90 =
			// 90.
			changeOrientation = (dist >= 45 + 5);
		}
		if (changeOrientation) {
			// Integer division rounds to the nearest multiple of 90. Readings of 315 and above
			// give 360, which % 360 turns into 0.
			return ((orientation + 45) / 90 * 90) % 360;
		}
		return orientationHistory;
	}

	/**
	 * x above max gives max and x below min gives min; max is tested first.
	 */
	public static int clamp(int x, int min, int max) {
		if (x > max) {
			return max;
		}
		if (x < min) {
			return min;
		}
		return x;
	}

	public static Point getScreenSize() {
		return ScreenUtils.getScreenSize();
	}

	public static void rectFToRect(RectF rectF, Rect rect) {
		// Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
		rect.left = Math.round(rectF.left);
		rect.top = Math.round(rectF.top);
		rect.right = Math.round(rectF.right);
		rect.bottom = Math.round(rectF.bottom);
	}

	public static boolean contains(String property, List<String> stringList) {
		// A null list gives false; indexOf matches elements by equals.
		return stringList != null && stringList.indexOf(property) >= 0;
	}
}
