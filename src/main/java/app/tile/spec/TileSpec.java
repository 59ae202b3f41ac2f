package app.tile.spec;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.editor.core.tile.StringDecoder2;
import app.editor.core.tile.anim.support.CollectionUtils;
import app.editor.core.tile.gallery.Folder;

/** 图片规格 */
public class TileSpec {

    public int kind;  // 0:空 1:带图库

    /** 回滚数据 */
    public TileFrame fallback;

    /** 图库引用 */
    public Folder folder;

    // 创建 kind=0 的规格
    public static TileSpec empty() {
        TileSpec spec = new TileSpec();
        spec.kind = 0;
        return spec;
    }
    // 创建 kind=1 的规格
    public static TileSpec ofFolder(Folder folder, TileFrame fallback) {
        TileSpec spec = new TileSpec();
        spec.kind = 1;
        spec.folder = folder;
        spec.fallback = fallback;
        return spec;
    }
    public static TileSpec ofFolder(Folder folder) {
        return ofFolder(folder, null);
    }

    @Override public String toString() {
        return StringDecoder2.decode("") + folder
                + StringDecoder2.decode("")
                + kind + StringDecoder2.decode("")
                + fallback + StringDecoder2.decode("");
    }

    // 拷贝图库引用和回滚数据
    public TileSpec copy() {
        TileSpec spec = new TileSpec();
        spec.kind = kind;
        if (folder != null) {
            spec.folder = folder.copy();
        }
        if (fallback != null) {
            spec.fallback = fallback.copy();
        }
        return spec;
    }

    // 图库路径为空时返回null
    public Bitmap loadBitmap() {
        if (folder != null && !TextUtils.isEmpty(folder.path)) {
            return CollectionUtils.instance().loadBitmap(folder.path);
        }
        return null;
    }

    public boolean isLoaded() {
        if (folder == null) return false;
        return folder.ready;
    }
}
