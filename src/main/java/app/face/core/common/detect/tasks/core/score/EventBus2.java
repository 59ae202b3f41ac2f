/*
 * Runs a one-photo face scoring flow. startDetection checks the source, then detectFace loads,
 * saves and analyses the image on a background thread, and handleFaceResult picks showResult or
 * showEmpty on the UI thread. showResult renders the score layout off-screen and captures it
 * twice, once with the watermark and once without. It hands both captures to computeFaces in the
 * background, whose list reaches showFaces or showEmpty through handleListResult. The faceBitmap
 * field carries the image from detection to the rendered result, each local failure sets its own
 * negative error code, and API errors pass on their own code and message.
 */
package app.face.core.common.detect.tasks.core.score;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.filter.camera.lite.tricks.R;

import java.util.Collection;
import java.util.List;

import app.camera.BitmapCaptureLayout;

import platform.device.core.util.NetworkUtils;
import app.device.CoreSdk;

import DefaultSource.collections.ColorArrays;
import kotlin.collections.CollectionsKt;

import app.face.core.common.net.ApiException;
import app.face.core.common.detect.FilterKind;
import app.face.core.common.detect.ImageProcessor;
import app.face.core.common.detect.Engines;
import app.face.core.common.detect.FaceShape;
import app.age.list.FaceMaskRenderer;
import app.age.list.LoadedPage;
import app.age.list.ImageShareHelper;
import app.base.common.StringDecoder;
import kotlin.Unit;

public final class EventBus2 extends ResultKt {
    /**
     * Written on the background thread by detectFace, first with the full loaded image and then
     * with the cut-out face when cutting succeeds, and read on the UI thread by showResult; null
     * before a load succeeds and again after release.
     */
    public Bitmap faceBitmap;

    @Override
    public int getType() {
        String ver123 = "EQJWIQI+C14w";
        // The encoded name is decoded on each call and mapped to a filter type id, which
        // detectFace also passes to the face detector.
        return FilterKind.Companion.getFilterType(StringDecoder.decode(ver123));
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @Override
    public void startDetection() {
        int errorCode = 0;
        Context context = getContext();
        if (context == null) return;
        // Clears any earlier code before a new run, so a later showEmpty only sees codes set
        // during this run.
        setErrorCode(errorCode);
        // 1. 照片判定
        FaceSource source = getDecoder();
        CharSequence url = source != null ? source.getUrl() : null;
        CharSequence path = null;
        // The path is read only when a URL is present, so a missing URL and a missing path both
        // end in -1003 below.
        if (url != null && url.length() != 0) {
            FaceSource source2 = getDecoder();
            if (source2 != null) {
                path = source2.getPath();
            }
        }
        if (path == null || path.length() == 0) {
            setErrorCode(-1003);
            showEmpty();
            return;
        }
        Analytics2 analytics = getAnalytics();
        if (analytics != null) {
            analytics.report();
        }
        // 2. 裁剪人脸
        Task.callInBackground(() -> detectFace(context, this))
                // 3. 检测结果展示
                .continueWith(task -> handleFaceResult(this, task), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void release() {

        super.release();
        // Nulling the field after recycling makes a later showResult skip the image rather than
        // draw a recycled bitmap.
        if (faceBitmap != null) {
            faceBitmap.recycle();
        }
        faceBitmap = null;

    }

    public static final Unit handleFaceResult(EventBus2 event, Task<FaceShape> task) {
        // Background work can finish after the host is gone, so a destroyed event drops the
        // result; Unit is returned because the continuation lambda needs a value.
        if (event.isDestroyed()) {
            return Unit.INSTANCE;
        }
        // A null result stands for every failure in detectFace, which has already set the error
        // code before showEmpty runs.
        FaceShape faceInfos = task.getResult();
        if (faceInfos != null) {
            //计算结果，获取到了
            event.showResult(faceInfos);
        } else {
            //无法计算结果
            event.showEmpty();
        }

        return Unit.INSTANCE;
    }

    public static final Unit handleListResult(EventBus2 event, Task<List> task) {
        if (event.isDestroyed()) {
            return Unit.INSTANCE;
        }
        Collection faceInfos = task.getResult();
        // computeFaces returns an empty list rather than null on failure, so this empty check is
        // what sends failures to showEmpty.
        if (faceInfos == null || faceInfos.isEmpty()) {
            //无法算出结果
            event.showEmpty();
        } else {
            //展示结果
            event.showFaces(task.getResult());
        }

        return Unit.INSTANCE;
    }

    public static final FaceShape detectFace(Context context, EventBus2 event) {
        Bitmap bitmap = null;
        try {

            FaceSource source = event.getDecoder();
            // Integer.MIN_VALUE for width and height is Glide's original-size value, so the image
            // is not scaled down; get() blocks, which is why this runs inside callInBackground.
            bitmap = Glide.with(context).asBitmap()
                    .load(source != null ? source.getUrl() : null)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();

        } catch (Exception e) {
            event.setErrorCode(-1004);
        }
        if (bitmap == null) {
            return null;
        }
        // Stored before the later checks, so a run that fails after this point still leaves the
        // bitmap for release to recycle.
        event.faceBitmap = bitmap;
        try {
            LoadedPage currentPage = Engines.Companion.getCurrentPage();
            String path = null;
            if (currentPage != null) {
                path = currentPage.saveBitmap(context, bitmap, false);
            }
            // A missing page and a null save result both end up as an empty saved path.
            if (path == null) {
                path = "";
            }
            event.setSavedPath(path);

            boolean suc = false;
            // getImagePath is read after the save; an empty value ends the run with -1005.
            if (event.getImagePath().length() == 0) {
                suc = true;
            }
            if (suc) {
                event.setErrorCode(-1005);
                return null;
            }

            LoadedPage currentPage2 = Engines.Companion.getCurrentPage();
            // Each guard returns null with its own code, so the detector is only called with a
            // ready page and a network connection.
            if (currentPage2 == null || !currentPage2.isReady(bitmap)) {
                event.setErrorCode(-1002);
                return null;
            }
            boolean suc2 = false;
            if (!NetworkUtils.isConnected(CoreSdk.getContext())) {
                suc2 = true;
            }
            if (suc2) {
                event.setErrorCode(-1001);
                return null;
            }

            //此处计算结果
            List<FaceShape> faceInfos = ImageProcessor.detectFaces$default(ImageProcessor.Companion, event.getImagePath(), null, true, event.getType(), 2, null).getFaces();
            // Finding no faces gives -1006; otherwise only the first face is used, both for
            // cutting out and as the result.
            if (faceInfos.isEmpty()) {
                event.setErrorCode(-1006);
                return null;
            }
            Bitmap cutBitmap = FaceMaskRenderer.cutOutFace(event.faceBitmap, (FaceShape) ColorArrays.getFirst(faceInfos, 0));
            // When cutting out returns null, faceBitmap keeps the full image, so showResult still
            // has a picture to show.
            if (cutBitmap != null) {
                event.faceBitmap = cutBitmap;
            }
            return (FaceShape) ColorArrays.getFirst(faceInfos, 0);
        } catch (ApiException apiException) {
            event.setErrorCode(apiException.getCode());
            String message = apiException.getErrorMessage();
            // The API message falls back to an empty string when it is null.
            event.setErrorMessage(message != null ? message : "");
            return null;
        } catch (Exception e) {
            // Any other exception, from saving or from detection, maps to -1000.
            event.setErrorCode(-1000);
        }
        return null;
    }

    @SuppressLint("InflateParams")
    public final void showResult(FaceShape faceInfo) {
        if (isDestroyed()) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Inflated with no parent because the view is never attached; it is only drawn into
        // bitmaps.
        View resultView = LayoutInflater.from(context).inflate(R.layout.layout_face_value, null, false);
        BitmapCaptureLayout captureLayout = resultView.findViewById(R.id.cl_result_container);
        ImageView ageBitmapView = resultView.findViewById(R.id.iv_face_value_src);
        TextView faceValueView = resultView.findViewById(R.id.tv_face_value);
        TextView faceValueDescView = resultView.findViewById(R.id.tv_face_value_desc);
        TextView rateView = resultView.findViewById(R.id.tv_face_value_result_rate);
        TextView topScoreView = resultView.findViewById(R.id.tv_face_value_result_score);
        TextView ageWaterMark = resultView.findViewById(R.id.iv_water_mark);
        if (faceBitmap != null && ageBitmapView != null) {
            ageBitmapView.setImageBitmap(faceBitmap);
        }
        if (faceValueView != null) {
            faceValueView.setText(String.valueOf(faceInfo.getScore()));
        }
        if (faceValueDescView != null) {
            LoadedPage currentPage = Engines.Companion.getCurrentPage();
            String faceValueDes = null;
            if (currentPage != null) {
                faceValueDes = currentPage.describe(faceInfo.getFaceType());
            }
            if (faceValueDes == null) {
                faceValueDes = "";
            }
            faceValueDescView.setText(faceValueDes);
        }
        if (rateView != null) {
            rateView.setText(faceInfo.getRate());
        }
        String points = context.getString(R.string.points);
        if (topScoreView != null) {
            // The score is followed by the localized points suffix, for example a score of 85
            // shows as 85 and that suffix.
            topScoreView.setText(faceInfo.getScore() + points);
        }
        // A spec of 0 with UNSPECIFIED lets the detached view take the size it wants; measure and
        // layout give it real dimensions before it is captured.
        int measuredLength = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        resultView.measure(measuredLength, measuredLength);
        resultView.layout(0, 0, resultView.getMeasuredWidth(), resultView.getMeasuredHeight());

        //生成源图
        Bitmap cacheBitmap = captureLayout.getBitmap();

        //隐藏水印后再生成一张图
        ageWaterMark.setVisibility(View.INVISIBLE);
        // The first capture still has the watermark and this second one, taken after hiding it,
        // does not; both go to computeFaces.
        Bitmap resultBitmap = captureLayout.getBitmap();

        // A destroyed event starts no background work.
        if (isDestroyed()) {
            return;
        }

        //在后台合成结果图
        Task.callInBackground(() -> computeFaces(resultBitmap, this, context, cacheBitmap))
                .continueWith(task -> handleListResult(this, task), Task.UI_THREAD_EXECUTOR);
    }

    public static final List computeFaces(Bitmap resultBitmap, EventBus2 event, Context context, Bitmap cacheBitmap) {
        if (resultBitmap == null) {
            // A missing watermark-free capture gives -1007, and the empty list keeps
            // handleListResult on its showEmpty path.
            event.setErrorCode(-1007);
            return CollectionsKt.emptyList();
        }
        try {
            return ImageShareHelper.instance.computeFaceMasks(context, resultBitmap, cacheBitmap);

        } catch (Exception exception) {
            // Any failure while building the masks maps to -1000 and falls through to the empty
            // list.
            event.setErrorCode(-1000);
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public String getShareText(FaceShape s) {
        // Every result gets an empty share text.
        String vers6 = "";
        return vers6;
    }

}
