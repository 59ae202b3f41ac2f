package app.ui.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.core.base.device.callback.CropType;
import app.camera.util.FileUtil;
import app.camera.util.MediaIndexer;
import app.camera.util.PrefsManager;

/**
 * Turns the camera's JPEG into the saved picture, off the main thread: turned upright, mirrored for the
 * front camera when the user wants, cut to the chosen frame, written to the given place or a new file
 * of the camera folder, and put into the gallery.
 */
public class PictureProcessor {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public static final int QUALITY = 95;

    public final int mode;
    public final int rotation;
    public final int height;
    public final int width;
    public final Uri uri;
    public final String name;
    public final PhotoResultHandler handler;
    public final boolean front;
    public final int filterId;
    public final CropType crop;

    public PictureProcessor(int mode, int rotation, int height, int width, Uri uri, String name,
                            PhotoResultHandler handler, boolean front, int filterId, CropType crop) {
        this.mode = mode;
        this.rotation = rotation;
        this.height = height;
        this.width = width;
        this.uri = uri;
        this.name = name;
        this.handler = handler;
        this.front = front;
        this.filterId = filterId;
        this.crop = crop;
    }

    public void process(final byte[] jpeg) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                save(jpeg);
            }
        });
    }

    public void save(byte[] jpeg) {
        Context context = handler.activity.getApplicationContext();
        try {
            Bitmap source = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            if (source == null) {
                handler.onFailed();
                return;
            }
            Bitmap picture = transform(source, rotation, front && PrefsManager.getInstance().getAutoMirror(), crop);
            String path;
            OutputStream out;
            if (uri != null) {
                path = uri.toString();
                out = context.getContentResolver().openOutputStream(uri);
            } else {
                path = FileUtil.getUniqueImagePath(context, name != null ? name : ".jpg");
                if (path == null) {
                    handler.onFailed();
                    return;
                }
                out = new FileOutputStream(path);
            }
            try {
                picture.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                out.close();
            }
            if (uri == null) {
                MediaIndexer.index(new File(path), context, picture.getWidth(), picture.getHeight(), 0);
            }
            handler.onSaved(path, picture.getWidth(), picture.getHeight());
        } catch (Exception e) {
            handler.onFailed();
        }
    }

    /** The picture turned by the degrees, mirrored when asked, and cut in its middle to the crop's frame. */
    public static Bitmap transform(Bitmap source, int rotation, boolean mirror, CropType crop) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        if (mirror) {
            matrix.postScale(-1f, 1f);
        }
        Bitmap turned = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        if (crop == null || crop == CropType.FREE) {
            return turned;
        }
        int w = turned.getWidth();
        int h = turned.getHeight();
        // the crop's ratio is the sensor's (landscape) one; the picture may stand upright
        float ratio = crop == CropType.SQUARE ? 1f : (float) crop.ratioX / crop.ratioY;
        float target = w > h ? ratio : 1f / ratio;
        int cropW = w;
        int cropH = Math.round(w / target);
        if (cropH > h) {
            cropH = h;
            cropW = Math.round(h * target);
        }
        if (cropW == w && cropH == h) {
            return turned;
        }
        return Bitmap.createBitmap(turned, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
    }
}
