package app.category.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.camera.EditCanvasView;
import app.graphics.bitmap.BitmapUtils;
import app.ui.core.module.remote.loader.api.request.BannerItem;
import bolts.Task;

/**
 * The picture of the photo-edit page: the photo shown on the canvas (and, while comparing, the
 * untouched photo in the original view), an item of a category tab put over it at its centre, and
 * the result saved to a file, whose path the listeners get with the item's key.
 */
public final class ImageStickerController {

    /** Told the saved picture (the applied item's key, or the photo's file name, and its path), or that saving failed. */
    public interface ResultCallback {
        void onResult(String name, String path);

        void onCancel();
    }

    public static final int MAX_SIDE = 2048;

    public EditCanvasView canvas;
    public ImageView original;
    public final List<ResultCallback> listeners = new ArrayList<>();
    public String imagePath;
    public Bitmap source;
    public Bitmap edited;
    public BannerItem applied;
    /** Set while an item is being put on the picture. */
    public boolean changing;

    public void setCanvas(EditCanvasView canvas) {
        this.canvas = canvas;
    }

    public void setOriginal(ImageView original) {
        this.original = original;
    }

    public void addListener(ResultCallback callback) {
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    /** Shows the photo at path on the canvas and in the original view. */
    public void loadImage(String path) {
        imagePath = path;
        Task.callInBackground(() -> decode(path)).continueWith(task -> {
            Bitmap bitmap = task.getResult();
            if (bitmap != null) {
                source = bitmap;
                edited = null;
                applied = null;
                show();
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /** Puts the item's picture over the photo; the canvas shows the result. */
    public void onItemClick(BannerItem item) {
        if (source == null || changing) {
            return;
        }
        changing = true;
        Bitmap base = source;
        Task.callInBackground(() -> overlay(base, decode(item.getImageUrl()))).continueWith(task -> {
            changing = false;
            Bitmap bitmap = task.getResult();
            if (bitmap != null) {
                edited = bitmap;
                applied = item;
                show();
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /** True while an item is still being put on the picture. */
    public boolean isChanged() {
        return changing;
    }

    /** While comparing, the untouched photo shows instead of the canvas. */
    public void setComparing(boolean comparing) {
        if (original != null) {
            original.setVisibility(comparing ? View.VISIBLE : View.INVISIBLE);
        }
        if (canvas != null) {
            canvas.setVisibility(comparing ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /** Saves the shown picture next to the photo's app files and tells the listeners. */
    public void save() {
        Bitmap bitmap = edited != null ? edited : source;
        if (bitmap == null || canvas == null) {
            for (ResultCallback l : new ArrayList<>(listeners)) {
                l.onCancel();
            }
            return;
        }
        File dir = new File(canvas.getContext().getFilesDir(), "edit");
        dir.mkdirs();
        String path = new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
        String name = applied != null ? applied.getKey() : new File(imagePath).getName();
        Task.callInBackground(() -> BitmapUtils.saveToFile(bitmap, path)).continueWith(task -> {
            boolean saved = Boolean.TRUE.equals(task.getResult());
            for (ResultCallback l : new ArrayList<>(listeners)) {
                if (saved) {
                    l.onResult(name, path);
                } else {
                    l.onCancel();
                }
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    public void release() {
        listeners.clear();
        canvas = null;
        original = null;
    }

    public void show() {
        if (canvas != null) {
            canvas.setImageBitmap(edited != null ? edited : source);
        }
        if (original != null) {
            original.setImageBitmap(source);
        }
    }

    /** Decodes a file path or http(s) address, at most MAX_SIDE pixels a side; null when it can't. */
    public static Bitmap decode(String path) throws Exception {
        if (path == null || path.isEmpty()) {
            return null;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = new URL(path).openStream()) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = new URL(path).openStream()) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapUtils.rotate(BitmapFactory.decodeFile(path, options), BitmapUtils.readOrientation(path));
    }

    /** The photo with the item's picture drawn over its centre, at most half the photo's size. */
    public static Bitmap overlay(Bitmap base, Bitmap item) {
        if (item == null) {
            return null;
        }
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        float scale = Math.min(1f, Math.min(base.getWidth() / 2f / item.getWidth(), base.getHeight() / 2f / item.getHeight()));
        int w = Math.max(1, Math.round(item.getWidth() * scale));
        int h = Math.max(1, Math.round(item.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(item, w, h, true);
        new Canvas(result).drawBitmap(scaled, (base.getWidth() - w) / 2f, (base.getHeight() - h) / 2f, null);
        return result;
    }
}
