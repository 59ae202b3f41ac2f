package history.listener;

import android.graphics.Bitmap;

public interface ValueListener {

    void onBitmapChanged(Bitmap bitmap);

}
