package app.camera.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import DefaultSource.text.StringUtils;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieListener;
import app.download2.BitmapFitter;
import app.download2.MusicPhotoItem;
import app.camera.LoopingLottieView;

/**
 * 文件功能说明 动画加载类
 */
public final class MusicPhotoLottieLoader {

    public static final void loadAnimation(final LoopingLottieView lottieView, final MusicPhotoItem item, final Bitmap bitmap) {
        FileInputStream stream = null;
        File file = new File(item.outputName);
        String parent = file.getParent();
        if (file.exists()) {
            try {
                stream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (parent != null && !StringUtils.isEmpty(parent)) {
            File directory = new File(parent);
            if (stream != null && directory.exists()) {
                final String absolutePath = directory.getAbsolutePath();
                if (lottieView != null) {
                    lottieView.clearComposition();
                    lottieView.setImageAssetDelegate(asset -> decodeBitmap(item, bitmap, absolutePath, asset));
                    lottieView.playAnimation();
                    LottieCompositionFactory.fromJsonInputStream(stream, (String) null).addListener(new LottieListener<LottieComposition>() {
                        @Override
                        public void onResult(LottieComposition composition) {
                            if (composition != null) {
                                lottieView.setComposition(composition);
                                lottieView.startAnimation();
                            }
                        }
                    });
                    stream = null;
                }
            }
        }
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static final Bitmap decodeBitmap(MusicPhotoItem item, Bitmap bitmap, String directory, LottieImageAsset asset) {
        Bitmap result = null;

        try {
            if (Intrinsics.areEqual(asset != null ? asset.getId() : null, item.key)) {
                result = BitmapFitter.INSTANCE.fitBitmap(bitmap, item);
            } else {
                StringBuilder builder = (new StringBuilder()).append(directory).append(File.separator);
                String filePath = builder.append(asset != null ? asset.getFileName() : null).toString();
                result = BitmapFactory.decodeFile(filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
