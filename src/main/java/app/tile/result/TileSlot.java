package app.tile.result;

import app.tile.spec.TileFrame;
import app.editor.core.tile.anim.support.AdLoader;
import app.editor.core.tile.anim.support.AnimationCache;
import app.editor.core.tile.sticker.base.StatusBarHelper;
import app.editor.core.tile.sticker.base.Sticker;
import app.ui.shape.ShapeNode;

// 单个图片框
public class TileSlot {

    public int level;
    public TileFrame fallback;
    public TileFrame frame;

    /**
     * @return 无法生成帧时返回null
     */
    public static TileSlot fromAd(AdLoader loader, StatusBarHelper bar, ShapeNode bounds, int level) {
        TileSlot s = new TileSlot();
        s.level = level;
        s.frame = TileFrame.of(bar, bounds, loader);
        return s.frame != null ? s : null;
    }

    /**
     * level为0时从缓存取当前帧作为回滚帧 1或2时只生成新帧
     * @param sticker  对应的sticker
     * @param bounds 所在区域
     * @return 无法生成帧时返回null
     */
    public static TileSlot fromSticker(AnimationCache cache, Sticker sticker, ShapeNode bounds, int level) {
        TileSlot s = new TileSlot();
        s.level = level;

        switch (s.level) {
            case 0:
                TileFrame f = cache.getFrame(bounds);
                if (f == null) return null;

                // 备份为回滚帧
                s.fallback = f.copy();
                s.frame = TileFrame.of(sticker, bounds);
                if (s.frame == null) return null;
                break;
            case 1:
                s.frame = TileFrame.of(sticker, bounds);
                if (s.frame == null) return null;
                break;
            case 2:
                f = TileFrame.of(sticker, bounds);
                if (f == null) return null;
                s.frame = f;
                break;
        }
        return s;
    }

    @Override public String toString() {
        return super.toString();
    }
}
