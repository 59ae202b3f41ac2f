package app.editor.core.common.ui.adapter;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import app.model.imagelayer.PageData;

/**
 * The pages the editor view shows, whether they are local files, and the holder of the picture on
 * screen (released when the screen closes).
 */
public final class EditorAdapter {
    public final List<PageData> pages = new ArrayList<>();
    public final Holder holder = new Holder();
    public boolean local;

    public void setLocal(boolean local) {
        this.local = local;
    }

    public void add(PageData page) {
        pages.add(page);
    }

    public void clear() {
        pages.clear();
    }

    public Holder getHolder() {
        return holder;
    }

    public static final class Holder {
        public Bitmap bitmap;

        public void set(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void release() {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = null;
        }
    }
}
