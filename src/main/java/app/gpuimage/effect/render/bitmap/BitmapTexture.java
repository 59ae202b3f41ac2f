/*
 * Applies a filter to one bitmap off screen. setBitmap builds a pipeline fed by a source that
 * holds the bitmap, plus a renderer sized to that bitmap. Each render call wires source to filter
 * to a fresh output, runs the pipeline once, takes the output bitmap, and then unwires the filter
 * so the same object can serve further filters. release frees and nulls all four parts, after
 * which setBitmap must run again before render.
 */
package app.gpuimage.effect.render.bitmap;

import android.graphics.Bitmap;

import app.core.gl.offscreen.OffscreenRenderer;

import engine.gpu.core.FilterPipeline;
import engine.gpu.core.filter.BaseFilter;
import engine.gpu.core.output.BitmapOutput;
import engine.gpu.core.source.BitmapSource;
import engine.gpu.core.source.ImageSource;

public final class BitmapTexture {
    public OffscreenRenderer frame;
    public FilterPipeline slot;
    public BitmapSource holder;
    public BitmapOutput bitmapSlot;

    public final void setBitmap(Bitmap bitmap) {
        this.slot = new FilterPipeline();
        this.holder = new BitmapSource(null, bitmap);
        // Renderer dimensions come from the bitmap width and height.
        this.frame = new OffscreenRenderer(bitmap.getWidth(), bitmap.getHeight());
        // The renderer size is fixed here from this bitmap, so a bitmap of another size needs a
        // new setBitmap call, which rebuilds every part.
        FilterPipeline slot = this.slot;
        if (slot != null) {
            slot.setInput(this.holder);
        }
    }

    // Runs the bitmap through the filter once (source -> filter -> output) and returns the result
    public final Bitmap render(BaseFilter filter, BitmapOutput.Callback callback) {
        this.bitmapSlot = new BitmapOutput(callback);
        filter.addTarget(this.bitmapSlot);
        ImageSource holder = this.holder;
        // holder is used without a null check, so render needs setBitmap to have been called
        // first.
        holder.addTarget(filter);
        FilterPipeline slot = this.slot;
        if (slot != null) {
            slot.prepare();
        }
        OffscreenRenderer frame = this.frame;
        if (frame != null) {
            frame.setPipeline(this.slot);
        }
        OffscreenRenderer frame2 = this.frame;
        if (frame2 != null) {
            frame2.render();
        }
        BitmapOutput bitmapSlot = this.bitmapSlot;
        // The bitmap is read before finish and the unwiring below, while the output is still
        // attached to the filter.
        Bitmap bitmap = bitmapSlot != null ? bitmapSlot.getBitmap() : null;
        FilterPipeline slot2 = this.slot;
        if (slot2 != null) {
            slot2.finish();
        }
        // Undoing the wiring in reverse lets the next render, even with another filter, start from
        // the bare source.
        ImageSource holder2 = this.holder;
        if (holder2 != null) {
            holder2.removeTarget(filter);
        }
        filter.removeTarget(this.bitmapSlot);
        FilterPipeline slot3 = this.slot;
        if (slot3 != null) {
            slot3.releaseFilter(filter);
        }
        return bitmap;
    }

    /**
     * Passes no callback, so the result is only returned.
     */
    public final Bitmap render(BaseFilter filter) {
        return render(filter, null);
    }

    public final void release() {
        FilterPipeline slot = this.slot;
        if (slot != null) {
            slot.removeInput(this.holder);
        }

        this.slot = null;
        OffscreenRenderer frame = this.frame;
        if (frame != null) {
            frame.release();
        }

        this.frame = null;
        BitmapSource holder = this.holder;
        if (holder != null) {
            holder.release();
        }

        this.holder = null;
        BitmapOutput bitmapSlot = this.bitmapSlot;
        if (bitmapSlot != null) {
            bitmapSlot.release();
        }

        this.bitmapSlot = null;
    }
}
