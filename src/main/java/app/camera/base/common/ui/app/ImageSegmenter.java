package app.camera.base.common.ui.app;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.base.common.StringDecoder;
import app.camera.base.common.analytics.EventReporter;

public final class ImageSegmenter
{
    public static final ImageSegmenter INSTANCE;
    
    static {
        StringDecoder.decode("");
        INSTANCE = new ImageSegmenter();
    }
    
    public static final void onFailure(final MLImageSegmentationAnalyzer analyzer, final Function3 callback, final Exception e) {
        try {
            EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            analyzer.stop();
            callback.invoke(Boolean.FALSE, null, null);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public static final void onSuccess(final Function3 callback, final MLImageSegmentationAnalyzer analyzer, final MLImageSegmentation segmentation) {
        try {
            Bitmap foreground;
            final boolean hasForeground = segmentation != null && (foreground = segmentation.getForeground()) != null && !foreground.isRecycled();
            if (!hasForeground) {
                callback.invoke(Boolean.FALSE, null, null);
                EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            }
            else {
                callback.invoke(Boolean.TRUE, null, segmentation.getForeground().copy(Bitmap.Config.ARGB_8888, false));
                EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            }
            analyzer.stop();
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public static final Task analyze(final Bitmap bitmap, final Function3 callback) {
        final MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory().setAnalyzerType(0).create();
        final MLImageSegmentationAnalyzer imageSegmentationAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
        final Task<MLImageSegmentation> asyncAnalyseFrame = imageSegmentationAnalyzer.asyncAnalyseFrame(new MLFrame.Creator().setBitmap(bitmap).create());
        asyncAnalyseFrame.addOnSuccessListener((OnSuccessListener<MLImageSegmentation>) segmentation -> onSuccess(callback, imageSegmentationAnalyzer, segmentation));
        return asyncAnalyseFrame.addOnFailureListener(e -> onFailure(imageSegmentationAnalyzer, callback, e));
    }
    
    public void prepare(final Context context) {
    }
    
    public void release() {
    }
    
    public void segmentBitmap(final Bitmap bitmap, final Function3<? super Boolean, ? super byte[], ? super Bitmap, Unit> callback) {
        if (bitmap.isRecycled()) {
            callback.invoke(false, null, null);
            return;
        }
        final Bitmap safeBitmap;
        try {
            safeBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            if (safeBitmap == null) {
                callback.invoke(false, null, null);
                return;
            }
        }
        catch (OutOfMemoryError error) {
            callback.invoke(false, null, null);
            return;
        }
        bolts.Task.callInBackground(() -> analyze(safeBitmap, callback));
    }
    
    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
