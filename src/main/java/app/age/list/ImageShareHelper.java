package app.age.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import bolts.Task;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.camera.BitmapCaptureLayout;

import app.cache.update.CloudStorage;

import app.base.common.ConfigRegistry;
import app.base.common.StringDecoder;
import app.camera.util.FileUtil;
import app.base.main.graphics.bitmap.BitmapUtils;
import app.graphics.bitmap.ScreenUtils;

public final class ImageShareHelper {
   public static final String SHARE_CONFIG_KEY = StringDecoder.decode("");
   public static final String SHARE_EXTRA_KEY = StringDecoder.decode("");
   public static final String SHARE_MEDIA_KEY = StringDecoder.decode("");
   public static final ImageShareHelper INSTANCE;

   static {
      // the decoded value is not used
      StringDecoder.decode("");
      INSTANCE = new ImageShareHelper();
   }

   public static final List saveUrlInBackground(Context context, String url, boolean withOverlay)
         throws InterruptedException, ExecutionException {
      // Integer.MIN_VALUE asks Glide for the original size
      Bitmap bitmap = (Bitmap) Glide.with(context).asBitmap().load(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
            .get();
      Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
      if (withOverlay) {
         BitmapUtils.drawOverlay(copy, copy.getWidth(), copy.getHeight(), 0, ConfigRegistry.getContext());
      }
      return INSTANCE.saveImages(ConfigRegistry.getContext(), bitmap, copy);
   }

   public static final Unit onBitmapImagesSaved(Function1 callback, Task task) {
      Unit result;
      if (callback != null) {
         callback.invoke(task.isFaulted() ? CollectionsKt.emptyList() : task.getResult());
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      return result;
   }

   public static void saveImageFromUrl$default(ImageShareHelper helper, Context context, String url, boolean withOverlay,
         Function1 callback, int mask, Object marker) {
      helper.saveImageFromUrl(context, url, (mask & 4) != 0 ? true : withOverlay, (mask & 8) != 0 ? null : callback);
   }

   public static final List saveCaptureBitmaps(Bitmap bitmap, Bitmap captured) {
      return INSTANCE.saveImages(ConfigRegistry.getContext(), bitmap, captured);
   }

   public static final Unit onUrlImagesSaved(Function1 callback, Task task) {
      Unit result;
      if (callback != null) {
         callback.invoke(task.isFaulted() ? CollectionsKt.emptyList() : task.getResult());
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      return result;
   }

   public static final List saveBitmapInBackground(Bitmap bitmap, boolean withOverlay) {
      Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
      if (withOverlay) {
         BitmapUtils.drawOverlay(copy, copy.getWidth(), copy.getHeight(), 0, ConfigRegistry.getContext());
      }
      return INSTANCE.saveImages(ConfigRegistry.getContext(), bitmap, copy);
   }

   public static final void startCaptureSave(BitmapCaptureLayout capture, Bitmap bitmap, Function1 callback) {
      Bitmap captured = capture.getBitmap();
      if (captured == null) {
         return;
      }
      Task.callInBackground(() -> saveCaptureBitmaps(bitmap, captured))
            .continueWith(task -> onCaptureImagesSaved(callback, task), Task.UI_THREAD_EXECUTOR);
   }

   public static final Unit onCaptureImagesSaved(Function1 callback, Task task) {
      Unit result;
      if (callback != null) {
         callback.invoke(task.isFaulted() ? CollectionsKt.emptyList() : task.getResult());
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      return result;
   }

   public final String getShareExtra(String name) {
      return CloudStorage.INSTANCE.getString(SHARE_EXTRA_KEY, name, "");
   }

   public final void saveImageFromUrl(Context context, String url, boolean withOverlay,
         Function1<? super List<String>, Unit> callback) {
      if (context != null && url != null) {
         try {
            Task.callInBackground(() -> saveUrlInBackground(context, url, withOverlay))
                  .continueWith(task -> onUrlImagesSaved(callback, task), Task.UI_THREAD_EXECUTOR);
         } catch (Exception e) {
            if (callback != null) {
               callback.invoke(CollectionsKt.emptyList());
            }
         }
         return;
      }
      if (callback != null) {
         callback.invoke(CollectionsKt.emptyList());
      }
   }

   public final int calculateImageHeight(Context context, boolean force) {
      float reserved = ScreenUtils.getScreenWidth(context) * 349.0F / 672.0F + ScreenUtils.dp2px(context, 60.0F);
      float available = ScreenUtils.getScreenHeight(context) - reserved;
      float screenWidth = ScreenUtils.getScreenWidth(context);
      float ratioHeight = 4;
      float ratioWidth = 3;
      return !(available > screenWidth * ratioHeight / ratioWidth) && !force
            ? (int) available
            : (int) (ScreenUtils.getScreenWidth(context) * ratioHeight / ratioWidth);
   }

   public final boolean showShareDialog(Activity activity, FragmentManager manager, boolean cancelable, boolean force,
         Runnable runnable, View.OnClickListener listener) {
      boolean shown = false;
      if (activity == null) {
         return false;
      }
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         ReaderActions actions = MagicConfig.INSTANCE.getReaderActions();
         if (actions != null && actions.show(activity, manager, cancelable, force, runnable, listener)) {
            shown = true;
         }
      }
      return shown;
   }

   public final List<String> saveImages(Context context, Bitmap original, Bitmap edited) {
      List paths = new ArrayList<>();
      String cachePath = FileUtil.getCachePath(ConfigRegistry.getContext(), StringDecoder.decode(""));
      BitmapUtils.saveBitmap(ConfigRegistry.getContext(), original, cachePath, 100);
      paths.add(cachePath);
      CharSequence galleryPath = saveToGallery(context, edited);
      if (galleryPath.length() > 0) {
         paths.add(galleryPath);
      }
      return paths;
   }

   public final String saveToGallery(Context context, Bitmap bitmap) {
      if (bitmap == null) {
         return "";
      } else {
         String path = FileUtil.getFilePath(context, StringDecoder.decode(""));
         if (path != null && path.length() != 0) {
            BitmapUtils.saveBitmap(context, bitmap, path, 100);
            File file = new File(path);
            ReaderActions actions = MagicConfig.INSTANCE.getReaderActions();
            if (actions != null) {
               actions.addToGallery(context, file, bitmap.getWidth(), bitmap.getHeight(), 0);
            }

            context.sendBroadcast(new Intent(StringDecoder.decode(""), Uri.fromFile(file)));
            return path;
         } else {
            return "";
         }
      }
   }

   public final String getShareMedia(String name) {
      return CloudStorage.INSTANCE.getString(SHARE_MEDIA_KEY, name, "");
   }

   public final String getShareConfig(String name) {
      return CloudStorage.INSTANCE.getString(SHARE_CONFIG_KEY, name, "");
   }

   public final void saveBitmap(Bitmap bitmap, boolean withOverlay, Function1<? super List<String>, Unit> callback) {
      if (bitmap == null) {
         if (callback != null) {
            callback.invoke(CollectionsKt.emptyList());
         }
         return;
      }
      try {
         Task.callInBackground(() -> saveBitmapInBackground(bitmap, withOverlay))
               .continueWith(task -> onBitmapImagesSaved(callback, task), Task.UI_THREAD_EXECUTOR);
      } catch (Exception e) {
         if (callback != null) {
            callback.invoke(CollectionsKt.emptyList());
         }
      }
   }

   public final void saveCapture(BitmapCaptureLayout capture, View view, boolean showView,
         Function1<? super List<String>, Unit> callback) {
      if (capture != null && view != null) {
         try {
            Bitmap bitmap = capture.getBitmap();
            if (bitmap == null) {
               return;
            }

            if (showView) {
               view.setVisibility(View.VISIBLE);
            }

            view.post(() -> startCaptureSave(capture, bitmap, callback));
         } catch (Exception e) {
            if (callback != null) {
               callback.invoke(CollectionsKt.emptyList());
            }
         }
         return;
      }
      if (callback != null) {
         callback.invoke(CollectionsKt.emptyList());
      }
   }
}
