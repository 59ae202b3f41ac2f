package app.age.list;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.ExecutionException;


public interface BlurEngine {
    Bitmap decodeBitmap(Context ctx, String path) throws InterruptedException, ExecutionException;

    Bitmap blurBitmap(Context ctx, Bitmap src, int radius);
}
