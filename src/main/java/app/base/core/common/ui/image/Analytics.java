package app.base.core.common.ui.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import app.graphics.bitmap.BitmapUtils;
import app.base.common.StringDecoder;
import app.base.core.common.codec.ImageCodec;
import app.platform.content.sink.AppEventLogger;
import app.camera.util.FileUtil;
import app.camera.util.MediaIndexer;
import app.camera.util.PrefsManager;

public class Analytics {
    public Context context = null;
    public Bitmap bitmap;
    public boolean flag;

    public Analytics(Context context, String filePath, Bitmap bitmap, boolean debugMode){
        this.context = context;
        this.bitmap = bitmap;
        this.flag = debugMode;
    }

    public static String saveCopyToTemp(Context context, Bitmap bitmap) {
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        BitmapUtils.applyEffect(copy, copy.getWidth(), copy.getHeight(), 0, context.getApplicationContext());
        String tempImagePath = FileUtil.getTempPath(context.getApplicationContext(), StringDecoder.decode(""));
        saveBitmap(context, copy, tempImagePath, false, false);
        return tempImagePath;
    }

    public static void importFile(Context context, String sourcePath, String destPath, boolean shouldRotate) {
        File file2;
        try {
            Bitmap decodeFile = BitmapFactory.decodeFile(sourcePath);
            saveBitmap(context, decodeFile, destPath, false, true);
            if (shouldRotate) {
                int intWidth = decodeFile.getWidth();
                int intHeight = decodeFile.getHeight();
                try {
                    int attributeInt = new ExifInterface(sourcePath).getAttributeInt(
                            StringDecoder.decode(""), 1);
                    // Orientations 6 and 8 are quarter turns, so width and height swap
                    if (attributeInt == 6 || attributeInt == 8) {
                        int i = intHeight;
                        intHeight = intWidth;
                        intWidth = i;
                    }
                } catch (Exception ignored) {
                }
                file2 = new File(destPath);
                MediaIndexer.scanFile(file2, context, intWidth, intHeight, 0, false);
                context.sendBroadcast(new Intent(StringDecoder.decode(""), Uri.fromFile(file2)));
            }
        } catch (Exception unused) {
            AppEventLogger.logError(StringDecoder.decode(""), null, String.valueOf(PrefsManager.getInstance().getLogMessage()));
        }
    }


    public static String saveVariant(Context context, Bitmap bitmap, boolean highRes) {
        String filePath = FileUtil.getTempPath(context.getApplicationContext(),
                StringDecoder.decode(highRes ? "" : ""));
        if (highRes) {
            BitmapUtils.saveBitmap(bitmap, filePath);
        } else {
            saveBitmap(context, bitmap, filePath, false, false);
        }
        return filePath;
    }

    public static void saveBitmap(Context context, Bitmap bitmap, String filePath,
                                  boolean useMediaScanner, boolean isFilePath) {
        writeBitmap(context, bitmap, filePath, useMediaScanner, isFilePath, 100);
    }

    public static void writeBitmap(Context context, Bitmap bitmap, String filePath,
                                   boolean useMediaScanner, boolean isFilePath, int quality) {
        try {
            File file = new File(filePath);
            FileOutputStream outputStream = FileUtil.openOutputStream(context, filePath);
            try {
                ImageCodec.encode(bitmap, outputStream, 0, bitmap.getWidth(), bitmap.getHeight(), quality);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            if (isFilePath) {
                MediaIndexer.scanFile(file, context, bitmap.getWidth(), bitmap.getHeight(), 0, useMediaScanner);
                context.sendBroadcast(new Intent(
                        StringDecoder.decode(""),
                        Uri.fromFile(file)));
            }
        } catch (Exception unused) {
            AppEventLogger.logError(StringDecoder.decode(""), null,
                    String.valueOf(PrefsManager.getInstance().getLogMessage()));
        }
    }

    public static String saveToTemp(Context context, Bitmap bitmap) {
        String tempImagePath = FileUtil.getTempPath(context.getApplicationContext(), StringDecoder.decode(""));
        saveBitmap(context, bitmap, tempImagePath, false, false);
        return tempImagePath;
    }

    public static String saveAndIndex(Context context, Bitmap bitmap) {
        String outputImagePath = FileUtil.getOutputPath(context.getApplicationContext(), StringDecoder.decode(""));
        if (PrefsManager.getInstance().isCopyEnabled()) {
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            BitmapUtils.applyEffect(copy, copy.getWidth(), copy.getHeight(), 0, context.getApplicationContext());
            BitmapUtils.encodeToFile(context, copy, outputImagePath, 100);
            MediaIndexer.scanFile(new File(outputImagePath), context, bitmap.getWidth(),
                    bitmap.getHeight(), 0, false);
            context.sendBroadcast(new Intent(
                    StringDecoder.decode(""),
                    Uri.fromFile(new File(outputImagePath))));
        } else {
            saveBitmap(context, bitmap, outputImagePath, false, true);
        }
        return outputImagePath;
    }

    public String saveInstance() {
        String outputImagePath = FileUtil.getOutputPath(context.getApplicationContext(), StringDecoder.decode(""));
        try {
            saveBitmap(context, bitmap, outputImagePath, flag, true);
        } catch (OutOfMemoryError | Exception unused) {
            saveBitmap(context, bitmap, outputImagePath, flag, true);
        }
        return outputImagePath;
    }
}
