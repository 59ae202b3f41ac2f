package app.camera.ui.widget;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.ui.main.AppLabelProvider;
import app.base.common.StringDecoder;
import app.camera.ui.main.image.util.ImageNameUtils;
import app.camera.util.FileUtil;
import app.camera.util.MediaIndexer;
import app.graphics.bitmap.BitmapUtils;
import app.toast2.ToastCompat;
import app.photo.album.model.NamePair;
import config.ui.ui.BuildFlags;
import app.device.CoreSdk;
import lib.core.ui.data.NetworkUtils;

public class ImageSaver {
    public static final String TAG = StringDecoder.decode("");
    public static final boolean DEBUG = BuildFlags.DEBUG;
    public Listener listener;
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface Listener {
        void onSuccess(String path, String displayName);
        void onStart();
        void onError();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void saveImage(final String url) {
        if (url.isEmpty()) {
            ToastCompat.showCompat(CoreSdk.getContext(), StringDecoder.decode(""), 0);
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(CoreSdk.getContext())) {
            ToastCompat.showCompat(CoreSdk.getContext(), StringDecoder.decode(""), 0);
            return;
        }

        if (this.executor == null) {
            if (DEBUG) {
                Log.d(TAG, StringDecoder.decode(""));
            }
            return;
        }

        if (FileUtil.getExternalState() == 2) {
            ToastCompat.showToast(CoreSdk.getContext(), R.string.a9o);
            return;
        }

        if (this.listener != null) {
            this.listener.onStart();
        }

        Task.call(() -> {
            Bitmap bitmap = Glide.with(CoreSdk.getContext())
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .submit()
                    .get();

            boolean hasAlpha = bitmap.hasAlpha();
            String fileName = (hasAlpha ? "TxpXMg==" : "TwBJMg==");
            String decodedFileName = StringDecoder.decode(fileName);
            String savedPath = FileUtil.buildPath(CoreSdk.getApplication().getApplicationContext(), decodedFileName);

            Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int width = mutableBitmap.getWidth();
            int height = mutableBitmap.getHeight();

            BitmapUtils.applyWatermark(mutableBitmap, width, height, 0, CoreSdk.getApplication().getApplicationContext());

            if (hasAlpha) {
                BitmapUtils.saveToFile(mutableBitmap, savedPath);
            } else {
                BitmapUtils.writeToFile(CoreSdk.getApplication(), mutableBitmap, savedPath, 100);
            }

            File saved = new File(savedPath);
            MediaIndexer.index(saved, CoreSdk.getApplication(), bitmap.getWidth(), bitmap.getHeight(), 0);

            Intent broadcastIntent = new Intent(StringDecoder.decode(""),
                    Uri.fromFile(saved));
            CoreSdk.getApplication().sendBroadcast(broadcastIntent);

            String displayName = ImageNameUtils.buildName(AppLabelProvider.getName(), bitmap, hasAlpha);
            return new NamePair(savedPath, displayName);
        }, this.executor).continueWith(task -> {
            NamePair pair = task.getResult();
            if (pair != null && this.listener != null) {
                this.listener.onSuccess(pair.component1(), pair.component2());
                return null;
            }
            if (task.isFaulted() && this.listener != null) {
                this.listener.onError();
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }
}
