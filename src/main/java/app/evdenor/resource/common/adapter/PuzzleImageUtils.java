package app.evdenor.resource.common.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import app.camera.PuzzleView;

import java.io.File;

import app.base.common.StringDecoder;

public class PuzzleImageUtils {
    public static String getPathFromUri(Context context, Uri uri) {
        String filePath = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()){
                filePath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }

    public static Bitmap getViewBitmap(PuzzleView puzzleView) {
        puzzleView.prepareForCapture();
        Looper mainLooper = Looper.getMainLooper();
        if (Looper.myLooper() == mainLooper){
            puzzleView.invalidate();
        }else{
            puzzleView.postInvalidate();
        }
        Bitmap createBitmap = Bitmap.createBitmap(puzzleView.getWidth(), puzzleView.getHeight(), Bitmap.Config.ARGB_8888);
        puzzleView.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    public static boolean isFileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return new File(path).exists();
    }
    static {
        StringDecoder.decode("");
    }
}
