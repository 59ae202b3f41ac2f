package app.age.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.core.util.AdError2;

import kotlin.Unit;

import app.age.base.common.StringDecoder;
import app.age.base.common.ads.AgePageAdHolder;
import app.age.base.common.ads.BlurPageProgressWheel;
import app.age.base.common.ads.BlurPageAdManager;
import app.shell.activity.BaseLazyFragment;

public abstract class BlurFragment extends BaseLazyFragment {

   public String token = StringDecoder.decode("");
   public String photoId = "";
   public String label = "";
   public String imageUrl = "";
   public boolean isRemote;
   public boolean isLocked;
   public boolean isSingle;
   public boolean withAd;
   public boolean autoRun;
   public int mode = 1;
   public String extra = "";
   public String category = StringDecoder.decode("");
   public boolean isFromAlbum;
   public String sourceId;
   @Nullable
   public String localPath;

   @Nullable
   public BlurPageAdManager adManager;
   @Nullable
   public Activity hostActivity;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   @Override
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      hostActivity = (context instanceof Activity) ? (Activity) context : null;
   }

   public Handler mainHandler = new Handler(Looper.getMainLooper());
   public AtomicBoolean isRunning = new AtomicBoolean(false);

   @Nullable
   public AgePageAdHolder adLoader;

   @Nullable
   public BlurPageProgressWheel adapter;

   @Nullable
   public Bitmap blurredBitmap;
   @Nullable
   public Bitmap blurredThumbnail;
   @Nullable
   public final BlurPageAdManager getAdManager() {
      return adManager;
   }

   public final void onItemSelected(int i2) {
      if (!canUpdateUi()) return;

      Activity activity = hostActivity;
      if (activity == null) return;

      BlurPageProgressWheel.preload(activity, i2);
   }
   public abstract void onAdShown();
   public abstract void onAdClicked();
   public abstract void onAdFailed();
   public abstract void onAdClosed();

   public void readArguments() {
      Bundle arguments = getArguments();
      if (arguments != null) {
         sourceId = arguments.getString(StringDecoder.decode(""));
         localPath = arguments.getString(StringDecoder.decode(""));

         String photoId = arguments.getString(StringDecoder.decode(""));
         this.photoId = photoId == null ? "" : photoId;

         withAd = arguments.getBoolean(StringDecoder.decode(""));
         autoRun = arguments.getBoolean(StringDecoder.decode(""));

         String label = arguments.getString(StringDecoder.decode(""));
         this.label = label == null ? "" : label;

         String imageUrl = arguments.getString(StringDecoder.decode(""));
         this.imageUrl = imageUrl == null ? "" : imageUrl;

         isRemote = arguments.getBoolean(StringDecoder.decode(""));
         isLocked = arguments.getBoolean(StringDecoder.decode(""));
         isSingle = arguments.getBoolean(StringDecoder.decode(""));
         mode = arguments.getInt(StringDecoder.decode(""), 1);

         extra = arguments.getString(StringDecoder.decode(""), "");
         category = arguments.getString(StringDecoder.decode(""), StringDecoder.decode(""));
         isFromAlbum = arguments.getBoolean(StringDecoder.decode(""));
      }
   }


   public final void setupToken() {
      token = MagicConfig.INSTANCE.resolveToken(photoId, isFromAlbum);
      MagicConfig.INSTANCE.markOpened(photoId);
      MagicConfig.INSTANCE.setCurrentPhoto(photoId);
   }

   public final void setupAdManager() {
      Activity activity = hostActivity;
      if (activity == null) return;

      BlurPageAdManager manager = adManager;
      if (manager == null) {
         manager = new BlurPageAdManager();
      }

      adManager = manager;
      manager.register(activity, new BlurPageAdManager.AdImpressionCallback() {
         @Override
         public void onAdImpression() {
            BlurFragment.this.onAdShown();
         }

         @Override
         public void onAdClicked() {
            BlurFragment.this.onAdClicked();
         }

         @Override
         public void onAdClosed() {
            BlurFragment.this.onAdClosed();
         }

         @Override
         public void onAdFailed(AdError2 _errorCode) {
            BlurFragment.this.onAdFailed();
         }
      });
      manager.request(token);
   }

   public abstract void onBlurred(Bitmap bitmap);

   public abstract void onFinish();

   public abstract boolean handleResult(boolean success);

   public final boolean isActivityDead() {
      Activity activity = this.hostActivity;
      if (activity == null) return true;
      return activity.isFinishing() || activity.isDestroyed();
   }

   public final void startBlur() {
      Activity activity = this.hostActivity;
      if (activity == null) return;
      Task.callInBackground(() -> prepareBlur(this, activity)).continueWith(task -> onBlurTaskDone(this, task), Task.UI_THREAD_EXECUTOR);
   }

   public static final Boolean prepareBlur(BlurFragment fragment, Activity activity) {
      try {
         BlurEngine engine;
         Bitmap source;
         if (fragment.isRemote) {
            source = BlurBitmapPreparer.INSTANCE.prepare(fragment.loadBitmap());
         } else {
            engine = MagicConfig.INSTANCE.getBlurEngine();
            source = engine != null ? engine.decodeBitmap(activity, fragment.localPath) : null;
         }
         engine = MagicConfig.INSTANCE.getBlurEngine();
         Bitmap blurred = engine != null ? engine.blurBitmap(activity, source, 25) : null;
         synchronized (fragment) {
            if (fragment.hostActivity == null) {
               if (source != null) source.recycle();
               if (blurred != null && blurred != source) blurred.recycle();
               return false;
            }
            fragment.blurredBitmap = source;
            fragment.blurredThumbnail = blurred;
         }
         return source != null && blurred != null;
      } catch (Exception e) {
         return false;
      }
   }

   public static final Unit onBlurTaskDone(BlurFragment fragment, Task task) {
      fragment.onBlurFinished((Boolean) task.getResult());
      return Unit.INSTANCE;
   }
   public final void showAdapter(int posAdd) {
      Activity activity = hostActivity;
      if (activity == null) return;

      BlurPageProgressWheel ad = adapter;
      if (ad == null) {
         ad = new BlurPageProgressWheel();
      }

      adapter = ad;
      ad.show(activity, posAdd, false);
   }

   public final void onBlurFinished(boolean success) {
      if (!canUpdateUi()) return;
      if (success) {
         if (this.blurredThumbnail != null) {
            onBlurred(this.blurredThumbnail);
         }
         onFinish();
         return;
      }
      if (this.hostActivity != null) {
         this.hostActivity.onBackPressed();
      }
   }


   @Override
   public void onDestroyView() {
      super.onDestroyView();
      clearViewCache();
   }

   @Override
   public void releaseResources() {
      super.releaseResources();
      AgePageAdHolder adLoader = this.adLoader;
      if (adLoader != null) {
         adLoader.destroy();
      }
      BlurPageProgressWheel adapter = this.adapter;
      if (adapter != null) {
         adapter.setListener(null);
      }
      this.adapter = null;
      this.mainHandler.removeCallbacksAndMessages(null);
      this.isRunning.set(false);
      MagicConfig.INSTANCE.setSource(null);
      MagicConfig.INSTANCE.setResult(null);
      synchronized (this) {
         Bitmap bitmap = this.blurredBitmap;
         if (bitmap != null) {
            bitmap.recycle();
         }
         this.blurredBitmap = null;
         Bitmap bitmap2 = this.blurredThumbnail;
         if (bitmap2 != null) {
            bitmap2.recycle();
         }
         this.blurredThumbnail = null;
         this.hostActivity = null;
      }
   }

   public final boolean canUpdateUi() {
      return !isActivityDead() && isAttached();
   }

   public final Bitmap loadBitmap() throws InterruptedException, ExecutionException {
      return Glide.with(this).asBitmap().load(imageUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
   }

   public void clearViewCache() {
      viewCache.clear();
   }
}
