package app.category.fragment;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import bolts.Task;

import java.util.List;
import java.util.concurrent.ExecutionException;

import app.device.CoreSdk;

import env.core.DebugConfig.Flags;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.base.core.common.PictureAssetLoader;
import app.base.core.data.asset.model.AssetConfig;
import app.base.core.data.asset.model.PictureAsset;
import app.base.common.StringDecoder;
import app.category.core.feature.settings.RemoteSettings;
import app.camera.util.FileUtil;
import app.graphics.bitmap.BitmapUtils;
import app.shell.core.graphics.gpu.render.BitmapRenderer;
import app.shell.core.graphics.gpu.render.OverlayBitmapRenderer;
import app.shell.core.graphics.gpu.sticker.StickerOverlay;
import app.shell.core.graphics.gpu.sticker.StickerRepository;
import app.shell.core.graphics.gpu.sticker.filter.RenderOverlay;
import app.ui.display.util.DisplayUtils;

public final class ImageViewModel extends ViewModel {
    public static final String TAG = StringDecoder.decode("");
    public static final boolean DEBUG = Flags.DEBUG;

    public boolean loaded;
    public int page;
    public String pendingKey = "";
    public String labelText = "";

    public static final boolean isDebug() {
        return DEBUG;
    }

    public final void load(String s, int i, Function1<? super String, Unit> r3) {
        this.pendingKey = s;
        this.page = i;
        fetch(s, i, r3);
    }

    public final List<String> getPages() {
        List list = CollectionsKt.listOf(new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")});
        List list2 = StringsKt.split(RemoteSettings.getPaths(), new String[]{StringDecoder.decode("")}, false, 0);
        return list2.isEmpty() ^ true ? list2 : list;
    }

    // True when a result was loaded but its saved file is gone.
    public final boolean isPending() {
        if (this.loaded) {
            return !FileUtil.pathExists(this.labelText);
        }
        return false;
    }

    public final void show(Function1<? super String, Unit> callback) {
        if (isPending()) {
            if (DEBUG) {
                Log.d(TAG, StringDecoder.decode(""));
            }
            fetch(this.pendingKey, this.page, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    onResult((String) obj);
                    return Unit.INSTANCE;
                }

                public void onResult(String str) {
                    if (ImageViewModel.isDebug()) {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + str);
                    }
                    ImageViewModel.this.setLoaded(str, true);
                    Function1<? super String, Unit> cb = callback;
                    if (cb != null) {
                        cb.invoke(str);
                    }
                }
            });
            return;
        }
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode("") + this.labelText);
        }
        if (callback != null) {
            callback.invoke(this.labelText);
        }
    }

    public final void fetch(String str, int i, Function1<? super String, Unit> callback) {
        Task.callInBackground(() -> fetchAndSave(str, this, i))
             .continueWith(new LabelFetchContinuation(callback), Task.UI_THREAD_EXECUTOR);
    }

    // Loads and decodes the asset, applies its overlays and the chosen sticker, then saves it; returns the saved path or "".
    public static final String fetchAndSave(String str, ImageViewModel imageVM, int i) throws InterruptedException, ExecutionException {
        PictureAsset asset = PictureAssetLoader.getInstance().load(str).get();
        byte[] bytes = asset.getBytes();
        AssetConfig config = asset.getConfig();

        Bitmap decodeSampled;
        if (config != null && config.isEnabled()) {
            Bitmap decode = config.decode(bytes);
            if (config.getFirstOverlay() != null && decode != null) {
                decode = imageVM.applyOverlay(config.getFirstOverlay(), decode);
            }
            if (config.getSecondOverlay() != null && decode != null) {
                decode = imageVM.applyOverlay(config.getSecondOverlay(), decode);
            }
            decodeSampled = decode;
        } else {
            if (bytes != null) {
                decodeSampled = BitmapUtils.decodeBytesScaled(bytes, DisplayUtils.getRealScreenWidth(CoreSdk.getContext()), DisplayUtils.getRealScreenHeight(CoreSdk.getContext()), true);
            } else {
                decodeSampled = null;
            }
        }

        StickerOverlay sticker = StickerRepository.INSTANCE.get(CoreSdk.getContext(), i);
        if (i != StickerRepository.INSTANCE.getDefault().id && decodeSampled != null && sticker != null) {
            decodeSampled = imageVM.applyOverlay(sticker, decodeSampled);
        }
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode("") + decodeSampled);
        }

        return decodeSampled != null ? imageVM.saveBitmap(decodeSampled) : "";
    }

    // Renders the bitmap through the overlay; keeps the original bitmap on OutOfMemoryError.
    public final Bitmap applyOverlay(RenderOverlay overlay, Bitmap bitmap) {
        OverlayBitmapRenderer helper = null;
        BitmapRenderer renderer = null;
        try {
            helper = new OverlayBitmapRenderer(overlay);
            renderer = new BitmapRenderer(bitmap.getWidth(), bitmap.getHeight());
            renderer.setHelper(helper);
            helper.draw(bitmap, false);
            Bitmap result = renderer.getBitmap();
            overlay.recycle();
            helper.release();
            renderer.release();
            return result;
        } catch (OutOfMemoryError e) {
            overlay.recycle();
            if (helper != null) {
                helper.release();
            }
            if (renderer != null) {
                renderer.release();
            }
            return bitmap;
        }
    }

    public final String saveBitmap(Bitmap bitmap) {
        String path = FileUtil.createUniqueFileInAppDir(CoreSdk.getContext(), StringDecoder.decode(""));
        BitmapUtils.writeToFile(CoreSdk.getContext(), bitmap, path, 100);
        return path;
    }

    public final void setLoaded(String str, boolean z) {
        this.labelText = str;
        this.loaded = z;
    }
}
