package app.editor.wallpaper.ui.playback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

public interface ShareHost {

    Activity showIndicatorView();

    int getType();

    void share(Context context, String str, Bitmap bitmap, String str2, Boolean bool, String str3);
}
