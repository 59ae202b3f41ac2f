package app.base.common.category.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.StickerEditView;

import app.base.common.ConfigRegistry;
import app.base.common.StringDecoder;
import app.base.common.category.data.Folder;
import app.base.common.category.data.util.ThumbnailHelper;
import app.base.common.category.helper.ContextCallback;
import app.camera.util.FileUtil;
import app.camera.util.MediaIndexer;
import app.base.common.category.module.material.item.request.StickerRequest;
import app.base.common.category.stats.Analytics;
import history.KeyValuePair;
import app.base.common.category.sticker.model.StatusBarHelper;
import app.graphics.bitmap.BitmapUtils;
import app.base.common.util.ToastHelper;
import app.photo.album.model.NamePair;
import app.device.CoreSdk;
import settings.common.common.common.Config;

public class ResultKt {
    public static final String TAG = StringDecoder.decode("");
    public static final String key = StringDecoder.decode("");
    public static final boolean DEBUG = Config.DEBUG;
    public ResultCallback callback;
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public ImageView imageView;

    public interface ResultCallback {
        void onSaved(String imagePath, String thumbnailPath);

        void onCancel();
    }
    public StickerEditView stickerEditView;

    public void setImageView(ImageView imageView){
        this.imageView=imageView;
    }
    public void setStickerEditView(StickerEditView stickerEditView){
        this.stickerEditView=stickerEditView;
    }

    public void setCallback(ResultCallback callback){
        this.callback=callback;
    }

    public void loadAndShow(final String path) {
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode("") + path);
        }
        loadBitmap(path, new BitmapCallback() {
            @Override
            public void onResult(Bitmap resultBitmap) {
                if (DEBUG) {
                    Log.d(
                        TAG,
                        StringDecoder.decode("") +
                            resultBitmap
                    );
                }

                if (imageView!=null) {
                    imageView.setImageBitmap(resultBitmap);
                }
                if(stickerEditView!=null){
                    stickerEditView.setIfHairOrNot(true);
                    stickerEditView.setBitmap(resultBitmap);
                    stickerEditView.refresh();
                }
            }
        });
    }
    public void saveBackgroundBitmap() {
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        if (stickerEditView == null || stickerEditView.getBackgroundBitmap() == null) {
            if (DEBUG) {
                Log.d(
                    TAG,
                    StringDecoder.decode("")
                );
            }
            return;
        }
        if (executor == null) {
            if (DEBUG) {
                Log.d(TAG, StringDecoder.decode(""));
            }
            return;
        }
        // In mode 2 saving is not allowed; only a notice is shown
        if (FileUtil.getMode() == 2) {
            ToastHelper.show(CoreSdk.getContext(), R.string.a9o);
            return;
        }
        if (callback != null) {
            callback.onCancel();
        }
        release();
        Task.call(
            () -> {
                Bitmap data = stickerEditView.getBackgroundBitmap();
                boolean hasAlpha = data.hasAlpha();

                String path = FileUtil.createFilePath(
                    CoreSdk.getInstance().getApplicationContext(),
                    StringDecoder.decode(hasAlpha ? "" : "")
                );
                Bitmap tempBitmap = data.copy(Bitmap.Config.ARGB_8888, true);

                BitmapUtils
                    .save(
                        tempBitmap,
                        tempBitmap.getWidth(),
                        tempBitmap.getHeight(),
                        0,
                        CoreSdk.getInstance().getApplicationContext()
                    );

                if (hasAlpha) {
                    BitmapUtils.saveAsPng(tempBitmap, path);
                } else {
                    BitmapUtils.saveAsJpg(
                        CoreSdk.getInstance(),
                        tempBitmap,
                        path,
                        100
                    );
                }

                File file = new File(path);
                MediaIndexer
                    .indexImage(
                        file,
                        CoreSdk.getInstance(),
                        data.getWidth(),
                        data.getHeight(),
                        0
                    );

                CoreSdk
                    .getInstance()
                    .sendBroadcast(
                        new Intent(
                            StringDecoder.decode(""),
                            Uri.fromFile(file)
                        )
                    );

                String thumbPath = ThumbnailHelper
                    .saveThumbnail(
                        ConfigRegistry.getDirectory(),
                        data,
                        hasAlpha
                    );
                return new NamePair(path, thumbPath);
            },
            executor
        )
            .continueWith(
                task -> {
                    if (task.isFaulted()) {
                        ToastHelper.show(CoreSdk.getContext(), R.string.cp_save_failed);
                        return null;
                    }
                    NamePair namePair = task.getResult();
                    if (namePair != null) {
                        if (callback != null) {
                            callback.onSaved(namePair.getFirst(), namePair.getSecond());
                        }
                    }
                    return null;
                },
                Task.UI_THREAD_EXECUTOR
            );
    }

    public void addStickerFromRequest(StickerRequest request) {
        loadBitmap(
            request.getPath(),
            (BitmapCallback) resultBitmap -> {
                if (resultBitmap != null) {
                    if(stickerEditView!=null){
                        stickerEditView.getStickerLayout().getStickerView().unselectAll();
                        StatusBarHelper currentSticker=stickerEditView.getCurrentSelectSticker();

                        Folder info=new Folder();
                        info.type= 0;
                        info.isHair=request.isHairMode();
                        info.name=request.getName();
                        StatusBarHelper sticker= new StatusBarHelper(info,resultBitmap);

                        sticker.setLayer(1);
                        if (currentSticker != null) {
                            Folder currentInfo = currentSticker.getInfo();
                            if (currentInfo != null && currentInfo.type == 0) {
                                // Place the new sticker slightly offset from the selected one
                                Matrix matrix = new Matrix(currentSticker.getMatrix());
                                matrix.postTranslate(20, 20);
                                sticker.setMatrix(matrix);
                                stickerEditView.addSticker(sticker);
                            } else {
                                stickerEditView.addStickerAtCenter(sticker);
                            }
                        } else {
                            stickerEditView.addStickerAtCenter(sticker);
                        }
                    }
                }
            }
        );

        ContextCallback.INSTANCE.add(key, request.getName());
        Analytics.INSTANCE.track(new KeyValuePair(StringDecoder.decode(""), request.getName()));
    }

    public final void release() {
        if (stickerEditView != null && stickerEditView.isReady()) {
            stickerEditView.refresh();
        }
        ContextCallback.INSTANCE.pause(key);
        Analytics.INSTANCE.resume();
    }

    public void setImageViewVisible(boolean visible) {
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode("") + visible);
        }
        if (imageView != null) {
            if (visible) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    public boolean isStickerEmpty() {
        try {
            return stickerEditView.getStickerLayout().getStickerView().getLayersList().size() <= 0;
        } catch (Exception exception) {
            return false;
        }
    }

    // Loads the image off the main thread without caching and delivers a mutable copy on the UI thread
    public final void loadBitmap(final String path, final BitmapCallback callback) {
        if (executor == null) {
            if (DEBUG) {
                Log.d(TAG, StringDecoder.decode(""));
            }
            return;
        }
        Task
            .call(
                () -> {
                    Bitmap bitmap = null;
                    try {
                        bitmap =
                            Glide
                                .with(stickerEditView.getContext())
                                .asBitmap()
                                .load(path)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .submit()
                                .get();

                        if (DEBUG) {
                            Log.d(
                                TAG,
                                StringDecoder.decode("") +
                                    bitmap.getWidth() +
                                    StringDecoder.decode("") +
                                    bitmap.getHeight()
                            );
                        }
                    } catch (Exception e) {
                        if (DEBUG) {
                            Log.d(TAG, StringDecoder.decode(""), e);
                        }
                    }
                    return bitmap;
                },
                executor
            )
            .continueWith(
                task -> {
                    Bitmap resultBitmap = task.getResult();
                    if (resultBitmap != null) {
                        callback.onResult(resultBitmap.copy(Bitmap.Config.ARGB_8888, true));
                    } else {
                        callback.onResult(null);
                    }
                    return null;
                },
                Task.UI_THREAD_EXECUTOR
            );
    }

    public void onDestroy() {
        if (stickerEditView != null) {
            stickerEditView.release();
        }
        ContextCallback.INSTANCE.remove(key);
        Analytics.INSTANCE.clear();
        this.callback = null;
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    public interface BitmapCallback {
        void onResult(Bitmap resultBitmap);
    }
}
