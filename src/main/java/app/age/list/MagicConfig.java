package app.age.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.Set;

import app.graphics.bitmap.BitmapUtils;
import app.shell.core.common.filter.PageTypeKeyResolver;
import app.shell.core.common.image.blur.BlurUtils;

/**
 * What the blur pages (BlurFragment) share: the key (token) of a photo's effect and ad, the photos
 * opened and the current one, the engine that decodes and blurs a picture (by default the local file
 * and app.shell's blur), and the source and result a page hands over while it runs.
 */
public final class MagicConfig {
    public static final MagicConfig INSTANCE = new MagicConfig();
    public static final MagicConfig instance = INSTANCE;
    /** Makes the share task of a list page (none is set: BasePanel then answers an empty list). */
    public AgeShareController shareController;

    public AgeShareController getShareController() {
        return shareController;
    }

    public final Set<String> opened = new LinkedHashSet<>();
    public String currentPhoto;
    public Object source;
    public Object result;
    public ReaderActions reader;
    public BlurEngine blurEngine = new BlurEngine() {
        @Override
        public Bitmap decodeBitmap(Context ctx, String path) {
            return path == null ? null : BitmapUtils.rotate(BitmapFactory.decodeFile(path), BitmapUtils.readOrientation(path));
        }

        @Override
        public Bitmap blurBitmap(Context ctx, Bitmap src, int radius) {
            return src == null ? null : BlurUtils.blur(ctx, src, radius);
        }
    };

    /** The photo's key: its last path segment, or the whole of it when it comes from the album. */
    public String resolveToken(String photoId, boolean fromAlbum) {
        return PageTypeKeyResolver.INSTANCE.resolveFilter(photoId, fromAlbum);
    }

    /** The effect type of a function by its name; the names are hidden strings, so each is type 0. */
    public int get(String function) {
        return 0;
    }

    /** What the host app lends the face effects; none is set here. */
    public ReaderActions getReader() {
        return reader;
    }

    /** The source a function's events name: the page that handed its photo over. */
    public String getSourceName(String function) {
        return source == null ? "" : String.valueOf(source);
    }

    public void markOpened(String photoId) {
        opened.add(photoId);
    }

    public void setCurrentPhoto(String photoId) {
        currentPhoto = photoId;
    }

    public BlurEngine getBlurEngine() {
        return blurEngine;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    /** The pictures of the age functions' result pages, by function type. */
    public static final class Companion {
        /** The type names are hidden strings, so no type has a known picture: 0 keeps the layout's own. */
        public static int getImageResId(String functionType) {
            return 0;
        }
    }

    /**
     * Binds the description of the face pages' privacy dialog. Its text is the host app's, which
     * lends none here, so the dialog keeps its layout's own text.
     */
    public void applyDialogText(Context context, TextView textView) {
    }

    /**
     * The loading animation (a raw resource) of the preview result page. It is the host app's,
     * which lends none here: 0, so the page keeps its loading view's spinner.
     */
    public int getLoadingAnimation() {
        return 0;
    }
}
