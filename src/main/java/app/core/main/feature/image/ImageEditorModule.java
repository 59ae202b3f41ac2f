/*
 * Contract for a pluggable image editor: a caller attaches it to an activity container, opens an
 * image with a processor name, can create a DelayKt filter from such a name, and gets display
 * resources and bitmap saving from it.
 */
package app.core.main.feature.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import app.cache.model2.PageInfo2;

public interface ImageEditorModule {

    int getTitleRes();

    void attach(Activity activity, int fragmentContainer, boolean full);

    void open(Context context, String sourceImage, String source,
            PageInfo2 pageInfo, String processor);

    DelayKt createFilter(String processor);

    void bindLabel(Context context, TextView label);

    boolean isSupported(Bitmap bitmap);

    String saveBitmap(Context context, Bitmap bitmap, boolean flag);

    int getLayoutRes();

    String getLabel(boolean editing);
}
