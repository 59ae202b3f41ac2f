package app.camera.dialog;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import app.camera.core.ui.module.bitmap.BitmapFileLoader;
import app.camera.core.ui.render.sticker.Sticker;

public class PhotoItem {
    public Rect bounds;
    public Bitmap bitmap;
    public String path;
    public String sourcePath;
    public String thumbPath;

    public PhotoItem() {
    }

    @Override // java.lang.Object
    public String toString() {
        return super.toString();
    }

    public Bitmap getThumbBitmap() {
        if (this.bitmap != null) {
            return this.bitmap;
        }
        if (TextUtils.isEmpty(this.thumbPath)) {
            return null;
        }
        this.bitmap = BitmapFileLoader.getInstance().loadBitmap(this.thumbPath);
        return this.bitmap;
    }

    public PhotoItem copy() {
        PhotoItem mediaItem = new PhotoItem();
        mediaItem.path = this.path;
        mediaItem.sourcePath = this.sourcePath;
        mediaItem.thumbPath = this.thumbPath;
        mediaItem.bitmap = this.bitmap;
        if (this.bounds != null) {
            mediaItem.bounds = new Rect(this.bounds);
        }
        return mediaItem;
    }

    public Bitmap loadFullBitmap() {
        if (TextUtils.isEmpty(this.path)) {
            return null;
        }
        return BitmapFileLoader.getInstance().loadBitmap(this.path);
    }

    public Bitmap loadSourceBitmap() {
        if (TextUtils.isEmpty(this.sourcePath)) {
            return null;
        }
        return BitmapFileLoader.getInstance().loadBitmap(this.sourcePath);
    }

    public PhotoItem(Sticker info) {
        this.path = info.getPanel().name;
        this.thumbPath = info.getPanel().name;
        this.bitmap = info.getBitmap();
    }
}
