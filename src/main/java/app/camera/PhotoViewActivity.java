package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.preview.media.MediaPreviewActivity;

/**
 * Shows one photo full screen: the media preview opened on a file path or a content address, at a
 * position of its list, under a title.
 */
public class PhotoViewActivity extends MediaPreviewActivity {
    public static final Companion Companion = new Companion();

    public static void loadImage(Context context, String title, String path) {
        loadImageAt(context, title, path, 0);
    }

    public static void loadImageAt(Context context, String title, String path, int position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_PATH, path);
        intent.putExtra(KEY_POSITION, position);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final class Companion {
        public final void open(Context context, String title, String path) {
            loadImage(context, title, path);
        }
    }
}
