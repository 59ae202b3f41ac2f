package app.evdenor.resource.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

public interface PuzzleHostCallback {

    void logEvent(Context context, String name, int type, String operator, String culprit, String resultDetail);

    void logShow(Context context, String name, int type, String operator, String culprit);

    void showInterstitial(Activity activity, int alertId);

    String encodeBitmap(Bitmap b);

    String saveBitmap(Bitmap b);

    String saveBitmapTemp(Bitmap b);
}
