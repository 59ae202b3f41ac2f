package app.camera.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bramerel.edit.free.CameraApp;
import com.bramerel.edit.free.portrait.database.PortraitDatabase;

import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;
import app.graphics.bitmap.BitmapUtils;
import app.data.core.db.room.core.PortraitDao;
import app.data.core.db.room.core.Portrait;
import album.model.MediaItem3;
import com.filter.camera.common.pref.CommonSharedPrefs;

public class PortraitFaceHelper {
    public static final String PREFS_NAME = StringDecoder.decode("");
    public static final String FACE_COUNT_KEY = StringDecoder.decode("");;

    public static PortraitDao getDao(Context context) {
        PortraitDatabase instance = PortraitDatabase.factory.getInstance(context);
        PortraitDao i = instance.dao();
        return i;
    }

    public static List<Portrait> getAllPortraits() {
        return getDao(CameraApp.getGlobalContext()).getAll();
    }

    // Replaces all stored portraits; nothing changes when deleteItems is empty
    public static void saveItems(List<MediaItem3> selectItems, List<MediaItem3> deleteItems) {
        if (deleteItems == null || deleteItems.isEmpty()) {
            return;
        }

        Context context = CameraApp.getGlobalContext();
        PortraitDao dao = getDao(context);

        dao.deleteAll();

        List<Portrait> result = new ArrayList<>(deleteItems.size() + selectItems.size());
        result.addAll(createItems(deleteItems, false));
        result.addAll(createItems(selectItems, true));
        dao.insertAll(result);
    }

    public static List<Portrait> createItems(@NonNull List<MediaItem3> source, boolean b) {
        List<Portrait> result = new ArrayList<>();
        for (MediaItem3 item : source) {
            result.add(createItem(item, b));
        }
        return result;
    }

    public static void setFaceCount(int faceCount) {
        Context context = CameraApp.getGlobalContext();
        CommonSharedPrefs.putInt(FACE_COUNT_KEY, context, PREFS_NAME, faceCount);
    }

    /** The face count setFaceCount kept (0 before any). */
    public static int getMode() {
        return CommonSharedPrefs.getInt(FACE_COUNT_KEY, CameraApp.getGlobalContext(), PREFS_NAME, 0);
    }

    public static Portrait createItem(@NonNull MediaItem3 mediaItem3, boolean getBackVistaBack) {
        final Portrait result = new Portrait();
        result.setType(mediaItem3.getType());
        result.setPath(mediaItem3.getPath());
        result.setSelected(getBackVistaBack);
        return result;
    }

    public static boolean detectFace(Bitmap b) {
        if (b == null) {
            return false;
        }

        System.currentTimeMillis();

        Bitmap copyBitmap = null;

        final int w = 400;
        final int h = b.getHeight() * w / b.getWidth();

        copyBitmap = Bitmap.createScaledBitmap(b, w, h, true);

        copyBitmap = copyBitmap.copy(Bitmap.Config.RGB_565, true);

        FaceDetector.Face[] faces = new FaceDetector.Face[1];

        FaceDetector detector = new FaceDetector(copyBitmap.getWidth(), copyBitmap.getHeight(), 1);

        int count = detector.findFaces(copyBitmap, faces);

        copyBitmap.recycle();
        return count > 0;
    }

    public static boolean detectFaceFromPath(MediaItem3 mediaCustom) {
        if (TextUtils.isEmpty(mediaCustom.path)) {
            return false;
        }

        try {
            System.currentTimeMillis();

            Bitmap bitmap = null;
            final float w = 720.0F;
            final float h = 720.0F;

            bitmap = BitmapUtils.decodeFileScaled(mediaCustom.path, w, h, false, Bitmap.Config.RGB_565);

            if (bitmap == null) {
                return false;
            }

            FaceDetector.Face[] faces = new FaceDetector.Face[1];

            FaceDetector detector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 1);

            int count = detector.findFaces(bitmap, faces);

            bitmap.recycle();

            return count > 0;
        } catch (Exception ignore) {
        }
        return false;
    }

    public static int getFaceCount() {
        Context context = CameraApp.getGlobalContext();
        return CommonSharedPrefs.getInt(FACE_COUNT_KEY, context, PREFS_NAME, 0);
    }

    public static Portrait findItem(List<Portrait> result, MediaItem3 mediaCustom) {
        if (result == null || mediaCustom == null) {
            return null;
        }
        for (Portrait item : result) {
            if (item.getType() != mediaCustom.getType()) {
                continue;
            }


            if (TextUtils.equals(item.getPath(), mediaCustom.path)) {

                return item;
            }
        }

        return null;
    }
}
