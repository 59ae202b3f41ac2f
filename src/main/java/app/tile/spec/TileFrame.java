package app.tile.spec;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.editor.core.tile.anim.support.AdLoader;
import app.editor.core.tile.gallery.Folder;
import app.editor.core.tile.sticker.base.ImageSticker;
import app.editor.core.tile.sticker.base.StatusBarHelper;
import app.editor.core.tile.sticker.base.Sticker;
import app.ui.panel.BaseStickerEditPanel;
import app.ui.shape.ShapeNode;

// 动画的基本单元
public class TileFrame {
    public Folder source;  // 来源

    public Matrix matrix; // 变换矩阵
    public ShapeNode bounds;  // 所在区域

    public TileFrame parent; // 依赖的图片贴纸对应的帧

    public int zoom;
    public int index;  // 当前索引
    public int type; // 贴纸类型

    /**
     * 从贴纸创建帧
     * @return image为空时返回null
     */
    public static TileFrame of(Sticker image, ShapeNode bounds) {
        if (image == null) return null;

        TileFrame tf = new TileFrame();
        tf.type = image.getType();
        if (image instanceof ImageSticker) {
            tf.index = ((ImageSticker)image).getIndex();
            tf.zoom = image.getZoom();
        }
        tf.bounds = bounds;

        tf.matrix = new Matrix(image.getMatrix());
        if (image.getSource() != null) {
            tf.source = image.getSource().copy();
        }
        return tf;
    }
    public static TileFrame of(StatusBarHelper bar, ShapeNode bounds, AdLoader loader) {
        if (bar == null) return null;

        TileFrame tf = new TileFrame();
        tf.type = bar.getType();

        // 存在依赖的图片贴纸时 用其所在面板的区域生成父帧
        ImageSticker parent = bar.getImageSticker();
        if (parent != null) {
            BaseStickerEditPanel panel = loader.getPanel(parent);
            if (panel != null) {
                tf.parent = TileFrame.of(parent, panel.getBounds());
            }
        }

        tf.bounds = bounds;
        tf.zoom = 0;

        tf.matrix = new Matrix(bar.getMatrix());
        if (bar.getSource() != null) {
            tf.source = bar.getSource().copy();
        }
        return tf;
    }

    @Override public String toString() {
        return super.toString();
    }

    public Bitmap getBitmap() {
        return source.getBitmap(); // 可为空
    }


    /**
     * 拷贝 用于回滚 (不含parent)
     * @return TileFrame
     */
    public TileFrame copy() {
        TileFrame h = new TileFrame();
        h.matrix = new Matrix(this.matrix);
        h.bounds = this.bounds;
        if (this.source != null) {
            h.source = this.source.copy();
        }
        h.zoom = this.zoom;

        h.index = this.index;
        h.type = this.type;

        return h;
    }

    public Bitmap getThumb() {
        return source.getThumb(); // 可为空
    }
}
