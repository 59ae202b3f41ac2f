package history.listener;

import android.graphics.Bitmap;

import app.base.common.editor.page.callback.PageActionCallback;
import app.ui.lifecycle.Closable;

public interface BitmapListener extends Closable {
    void setBitmap(Bitmap bitmap);

    void setOriginal(Bitmap bitmap);

    Bitmap getBitmap();

    void setOpacity(int alpha);

    void reset();


    void clear();

    void setPageActionListener(PageActionCallback pageActionListener);
}
