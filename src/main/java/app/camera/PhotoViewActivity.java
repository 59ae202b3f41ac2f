package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;

import album.model.MediaItem3;
import app.album.picker.SelectionState;
import app.preview.media.MediaPreviewActivity;

/**
 * Shows one photo full screen: the media preview opened on a file path or a content address, at a
 * position of its list, under a title.
 */
public class PhotoViewActivity extends MediaPreviewActivity {
    public static final Companion Companion = new Companion();

    // The preview's pager shows the pictures it is handed here, as AlbumPreviewActivity hands them.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pagerAdapter != null) {
            pagerAdapter.setItems(items);
            pager.setCurrentItem(currentIndex, false);
        }
    }

    public static void loadImage(Context context, String title, String path) {
        loadImageAt(context, title, path, 0);
    }

    public static void loadImageAt(Context context, String title, String path, int position) {
        // The preview shows the pictures handed over in the selection state: here the one picture.
        MediaItem3 item = new MediaItem3(context);
        item.setPath(path);
        SelectionState.INSTANCE.setItems(Collections.singletonList(item));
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
