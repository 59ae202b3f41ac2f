/*
 * Holds an Android Bitmap and uploads it lazily into the texture this filter renders from.
 * setBitmap stores a usable bitmap, copies its size into width and height, and sets the dirty
 * flag. onTextureBound is called with the bound texture id; it uploads only while that flag is set
 * and then clears it, so each new bitmap is sent to the GPU once. Alpha-only bitmaps go through an
 * ARGB_8888 copy before upload.
 */
package app.gpu.filter;

import android.graphics.Bitmap;
import android.util.Log;

import app.gpu.render.gl.util.BitmapTextureHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class BitmapTextureFilter extends OneInputFilter {

    public int width;
    public int height;

    public boolean dirty;
    public String tag7 = BitmapTextureFilter.class.getSimpleName();

    public FloatBuffer textureCoords;
    public Bitmap bitmap;

    public BitmapTextureFilter() {
        // 32 bytes in native order give eight floats, room for four (u,v) vertex pairs; callers
        // can replace the buffer through setTextureCoordsBuffer.
        this.textureCoords = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    @Override
    public String getTag() {
        return this.tag7;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void setDirty(boolean z) {
        this.dirty = z;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int i) {
        this.width = i;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int i) {
        this.height = i;
    }

    public void setBitmap(Bitmap bitmap) {
        // A null bitmap clears the stored one but leaves width, height and the dirty flag
        // unchanged; a recycled bitmap is rejected and nothing changes.
        if (bitmap == null) {
            if (isDebug()) {
                Log.e(getLogTag(), getLogTag() + " " + getTag() + " bmp == null");
            }
            this.bitmap = bitmap;
        } else if (bitmap.isRecycled()) {
            if (isDebug()) {
                Log.e(getLogTag(), getLogTag() + " " + getTag() + " bmp is recycled");
            }
        } else {
            setWidth(bitmap.getWidth());
            setHeight(bitmap.getHeight());
            if (isDebug()) {
                Log.e(getLogTag(), getLogTag() + " " + getTag() + " bitmap0 = " + getWidth() + "," + getHeight());
            }
            this.bitmap = bitmap;
            // the texture is uploaded on the next bind
            setDirty(true);
        }
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public void setTextureCoordsBuffer(FloatBuffer fb) {
        this.textureCoords = fb;
    }

    @Override
    public FloatBuffer getTextureCoords() {
        return this.textureCoords;
    }

    public final void convertAndUpload(int textureId, Bitmap bitmap) {
        // The copy is immutable and uses four bytes per pixel, so a 100x100 ALPHA_8 source becomes
        // a 100x100 ARGB_8888 copy before it is uploaded.
        Bitmap converted = bitmap.copy(Bitmap.Config.ARGB_8888, false);

        BitmapTextureHelper.uploadBitmap(BitmapTextureHelper.INSTANCE, textureId, converted, false, 4, null);
    }

    @Override
    public void onTextureBound(int id) {
        if (isDirty()) {
            Bitmap bitmap = getBitmap();
            if (bitmap != null) {
                if (Bitmap.Config.ALPHA_8 == bitmap.getConfig()) {
                    convertAndUpload(id, bitmap);
                } else {
                    BitmapTextureHelper.uploadBitmap(BitmapTextureHelper.INSTANCE, id, bitmap, false, 4, null);
                }
            }
            // The flag is cleared even when no bitmap is stored, so a bind after setBitmap(null)
            // does not retry on every later bind.
            setDirty(false);
        }
    }
}
