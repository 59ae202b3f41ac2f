/*
 * Runs a two-stage lookup for one item described by `decoder`, reporting progress to `listener`
 * and the final texts to the `LoadedPage` held by `ReaderStateHolder`. `startLoad` validates the
 * item, then in a background task loads the image with Glide, recognizes text, checks the image
 * and the network, fetches layouts through `PayloadFactory` and lets the subclass parse one into a
 * result. `onRecognized` runs on the UI thread and, after `getDelaySeconds`, hands that result to
 * `showText`. `showText` queries `PayloadFactory` again in the background, passes the first key
 * through `ImageShareHelper`, and delivers the resulting list via `deliverResults` and
 * `sendResults`. Background steps leave `errorCode` and `errorMessage` behind for `notifyFailure`,
 * and every UI-thread callback first checks `isReleased`.
 */
package app.age.list.loader.glide.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.filter.camera.lite.tricks.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.device.CoreSdk;
import app.device.net.NetworkUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.report.model.Holder;
import app.base.common.StringDecoder;
import app.age.api.ApiException;
import app.age.stats.Analytics;
import app.age.list.FilterKind;
import app.age.list.PayloadFactory;
import app.age.list.ReaderStateHolder;
import app.age.list.CacheKey;
import app.age.list.PageLayout;
import app.age.list.ImageShareHelper;
import app.age.list.LoadedPage;
import app.age.list.loader.glide.ProtocolHelper;
import app.graphics.bitmap.ResUtils;

public abstract class ResultKt {
   /**
    * Main-looper handler that holds the delayed `showTaskResult` call; `release` clears it so a
    * pending display is dropped.
    */
   public final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * Parsed results keyed by title followed by query; `startLoad` reuses a non-empty entry and
    * `sendResults` copies it into the `Holder`.
    */
   public HashMap<String, String> resultCache = new HashMap<>();
   public HashMap<String, List<String>> listCache = new HashMap<>();
   public String errorMessage = "";
   /**
    * Reset to 0 by `startLoad`, set to a negative code by each local check that fails, or copied
    * from an `ApiException`; `resolveErrorText` turns it into the message shown on failure.
    */
   public int errorCode;
   public Context context;
   public PageInfo2 listener;
   public StringDecoder2 decoder;
   public String query = "";
   /**
    * Set by `markReleased` and `trackFailure` but not by `release`; once true, `showText`,
    * `deliverResults`, `notifyFailure` and both task continuations do nothing.
    */
   public boolean isReleased;

   public final Context getContext() {
      return this.context;
   }

   public final PageInfo2 getListener() {
      return this.listener;
   }

   public final void setListener(PageInfo2 listener) {
      this.listener = listener;
   }

   public final HashMap<String, String> getResultCache() {
      return this.resultCache;
   }

   public final String getQuery() {
      return this.query;
   }

   public final void setQuery(String query) {
      this.query = query;
   }

   public final StringDecoder2 getDecoder() {
      return this.decoder;
   }

   public final void setDecoder(StringDecoder2 decoder) {
      this.decoder = decoder;
   }

   public final boolean isReleased() {
      return this.isReleased;
   }

   public final void setContext(Context context) {
      this.context = context;
   }

   public final void setErrorCode(int errorCode) {
      this.errorCode = errorCode;
   }

   /**
    * Sends one analytics event carrying the helper's id, or null when there is no helper, plus the
    * filter-kind name for the decoder id; every other positional argument is passed as null.
    */
   public void reportEvent(ProtocolHelper helper) {
      Analytics.track$default(
         StringDecoder.decode("Bx9XCh8EGUw5GT4aWDII"),
         null,
         StringDecoder.decode("Bg9YJw=="),
         null,
         null,
         null,
         null,
         null,
         helper == null ? null : helper.getId(),
         null,
         FilterKind.INSTANCE.getName(this.decoder == null ? null : this.decoder.getId()),
         null,
         null,
         null,
         null,
         null,
         null,
         129786,
         null
      );
   }

   public String getTransferDesc() {
      String text = ResUtils.getString(R.string.transfer_desc);
      // A null resource lookup becomes "", so callers never get null.
      if (text == null) {
         text = "";
      }

      return text;
   }

   public abstract String parseResult(PageLayout layout) throws ApiException;

   public abstract int getMaxResults();

   public abstract int getDelaySeconds();

   /**
    * Does nothing when released or when context, decoder or title is missing; a non-empty list in
    * `listCache` is delivered at once, otherwise a background lookup runs with its continuation on
    * the UI thread.
    */
   public final void showText(String text) {
      if (!this.isReleased) {
         Context context = this.context;
         if (context != null) {
            StringDecoder2 decoder = this.decoder;
            if (decoder != null) {
               String title = decoder.getTitle();
               if (title != null) {
                  // `StringBuilder` appends a null query as "null", so title "Cat" with no query
                  // gives the key "Catnull"; `startLoad` and `sendResults` build the same key.
                  String key = new StringBuilder().append(title)
                        .append(this.decoder != null ? this.decoder.getQuery() : null).toString();
                  if (key != null) {
                     Collection<String> cached = this.listCache.get(key);
                     if (cached != null && !cached.isEmpty()) {
                        this.deliverResults(this.listCache.get(key));
                        return;
                     }

                     Task.callInBackground(() -> fetchText$lambda$36(text, this))
                           .continueWith(task -> showText$lambda$33(this, context, task), Task.UI_THREAD_EXECUTOR);
                  }
               }
            }
         }
      }
   }

   /**
    * The listener gets an empty `onResult` before the list is forwarded.
    */
   public final void deliverResults(List<String> results) {
      if (!this.isReleased) {
         if (this.listener != null) {
            this.listener.onResult("");
         }

         this.sendResults(results);
      }
   }

   /**
    * Builds a `Holder` for the current item and passes it, together with the first two result
    * texts, to the `LoadedPage`; nothing happens without a context or a `LoadedPage`.
    */
   public void sendResults(List<String> results) {
      Context context = this.context;
      if (context != null) {
         String key;
         StringDecoder2 decoder = this.decoder;
         if (decoder != null) {
            String title = decoder.getTitle();
            if (title != null) {
               key = new StringBuilder().append(title)
                     .append(this.decoder != null ? this.decoder.getQuery() : null).toString();
               // Every missing piece falls back to an empty key, which then only matches an entry
               // cached under "".
               if (key == null) {
                  key = "";
               }
            } else {
               key = "";
            }
         } else {
            key = "";
         }

         Holder holder = new Holder();
         holder.title = FilterKind.INSTANCE.getName(this.decoder == null ? null : this.decoder.getId());
         StringBuilder builder = new StringBuilder();
         String id;
         String prefix;
         if (this.decoder != null && (id = this.decoder.getId()) != null) {
            // An id of "7" gives the prefix "7_"; with no id, the null prefix is appended as
            // "null".
            prefix = id + "_";
         } else {
            prefix = null;
         }

         holder.key = builder.append(prefix).append(StringDecoder.decode("Bx9X")).toString();
         holder.value = this.resultCache.get(key);
         holder.flag = false;
         holder.extra = this.decoder != null ? this.decoder.getId() : null;
         holder.count = 1;
         LoadedPage page = ReaderStateHolder.INSTANCE.getRecognizer();
         if (page != null) {
            // `getOrNull` yields null for short lists, so a one-element list sends null as the
            // second text; note that index 1 is passed before index 0.
            String secondText = results != null ? CollectionsKt.getOrNull(results, 1) : null;
            String firstText = results != null ? CollectionsKt.getOrNull(results, 0) : null;
            page.showResult(context, secondText, firstText, holder,
                  this.decoder != null ? this.decoder.getId() : null);
         }
      }
   }

   /**
    * Without a context this is a silent no-op; otherwise image path, id and title must all be
    * non-empty before any work starts.
    */
   public void startLoad() {
      Context context = this.context;
      if (context != null) {
         this.errorCode = 0;
         CharSequence imagePath = this.decoder != null ? this.decoder.getImagePath() : null;
         if (imagePath != null && imagePath.length() != 0) {
            CharSequence id = this.decoder != null ? this.decoder.getId() : null;
            if (id != null && id.length() != 0) {
               CharSequence title = this.decoder != null ? this.decoder.getTitle() : null;
               if (title != null && title.length() != 0) {
                  if (this.listener != null) {
                     // The loading state is shown before the cache check, so cached results also
                     // pass through it.
                     this.listener.showLoading();
                  }

                  StringDecoder2 decoder = this.decoder;
                  if (decoder != null) {
                     String prefix = decoder.getTitle();
                     if (prefix != null) {
                        String key = new StringBuilder().append(prefix)
                              .append(this.decoder != null ? this.decoder.getQuery() : null).toString();
                        if (key != null) {
                           CharSequence cached = this.resultCache.get(key);
                           // A non-empty cached result skips recognition and the delay and goes
                           // straight to `showText`.
                           if (cached != null && cached.length() != 0) {
                              String result = this.resultCache.get(key);
                              this.showText(result == null ? "" : result);
                              return;
                           }

                           Task.callInBackground(() -> loadAndRecognize$lambda$18(context, this, key))
                                 .continueWith(task -> onRecognized(this, task), Task.UI_THREAD_EXECUTOR);
                        }
                     }
                  }

                  // From here on, leaving without a background task does not call `notifyFailure`.
                  return;
               }
            }
         }

         // Reached when the image path, id or title is null or empty.
         this.errorCode = -1003;
         this.notifyFailure();
      }
   }

   /**
    * Marks the loader released so that pending continuations stop, and sends an analytics event
    * with the decoder title; listener and handler stay set until `release`.
    */
   public void markReleased() {
      this.isReleased = true;
      Analytics.track$default(
         StringDecoder.decode("Bx9XCh8EGUw5GT4aWDII"),
         null,
         StringDecoder.decode("EQJWIQI+CFg2Bg=="),
         null,
         null,
         null,
         null,
         null,
         this.decoder == null ? null : this.decoder.getTitle(),
         null,
         FilterKind.INSTANCE.getName(this.decoder == null ? null : this.decoder.getId()),
         null,
         null,
         null,
         null,
         null,
         null,
         129786,
         null
      );
   }

   public final void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }

   /**
    * Uses the recognized query as the displayed source, or the image path when the query is empty;
    * the listener gets the source, code and error text, and the same source goes out twice as both
    * result texts.
    */
   public final void notifyFailure() {
      if (!this.isReleased) {
         String errorText = this.resolveErrorText();
         String source = this.query;
         if (source.length() == 0) {
            source = this.decoder == null ? null : this.decoder.getImagePath();
         }

         if (this.listener != null) {
            this.listener.setText(source, this.errorCode, errorText);
         }

         ArrayList<String> results = new ArrayList<>();
         results.add(source == null ? "" : source);
         results.add(source == null ? "" : source);
         this.sendResults(results);
      }
   }

   /**
    * Also sets `isReleased`, so work already in flight cannot deliver after this event is sent.
    */
   public void trackFailure() {
      this.isReleased = true;
      Analytics.track$default(
         StringDecoder.decode("Bx9XCh8EGUw5GT4aWDII"),
         null,
         StringDecoder.decode("AwtaPg=="),
         null,
         null,
         null,
         null,
         null,
         this.decoder == null ? null : this.decoder.getTitle(),
         null,
         FilterKind.INSTANCE.getName(this.decoder == null ? null : this.decoder.getId()),
         null,
         null,
         null,
         null,
         null,
         null,
         129786,
         null
      );
   }

   /**
    * Sends an analytics event with the decoder title and filter-kind name; the other arguments are
    * null.
    */
   public void reportPageView() {
      Analytics.track$default(
         StringDecoder.decode("Bx9XCh8EGUw5GT4aWDII"),
         null,
         StringDecoder.decode("FBlc"),
         null,
         null,
         null,
         null,
         null,
         this.decoder == null ? null : this.decoder.getTitle(),
         null,
         FilterKind.INSTANCE.getName(this.decoder == null ? null : this.decoder.getId()),
         null,
         null,
         null,
         null,
         null,
         null,
         129786,
         null
      );
   }

   public void reportSearch() {
      Analytics.track$default(
         StringDecoder.decode("Bx9XCh8EGUw5GT4aWDII"),
         null,
         StringDecoder.decode("CQVUMA=="),
         null,
         null,
         null,
         null,
         null,
         this.decoder == null ? null : this.decoder.getTitle(),
         null,
         FilterKind.INSTANCE.getName(this.decoder == null ? null : this.decoder.getId()),
         null,
         null,
         null,
         null,
         null,
         null,
         129786,
         null
      );
   }

   /**
    * Drops the listener and any delayed display but leaves `isReleased` unchanged, so `showText`
    * and `sendResults` can still run.
    */
   public void release() {
      this.listener = null;
      this.handler.removeCallbacksAndMessages(null);
   }

   // Loads the item's image, recognizes it and parses the best matching layout.
   // Failures leave an error code behind and yield an empty string.
   public static final String loadAndRecognize$lambda$18(Context context, ResultKt self, String key) {
      // Runs inside `callInBackground`: Glide's `submit(...).get()` blocks, and
      // `Integer.MIN_VALUE` for both sides requests the image at its original size.
      Bitmap bitmap = null;
      try {
         RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
         StringDecoder2 decoder = self.decoder;
         bitmap = builder.load(decoder != null ? decoder.getImagePath() : null)
               .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
      } catch (Exception e) {
         // The bitmap stays null, so the check below returns "" with -1004 still set.
         self.errorCode = -1004;
      }

      try {
         if (bitmap == null) {
            return "";
         }

         LoadedPage recognizer = ReaderStateHolder.INSTANCE.getRecognizer();
         String text;
         // A missing recognizer or null text counts as empty text.
         if (recognizer == null || (text = recognizer.recognize(context, bitmap, false)) == null) {
            text = "";
         }

         // `query` is stored even when empty, so `notifyFailure` then falls back to the image
         // path.
         self.query = text;
         if (text.length() == 0) {
            self.errorCode = -1005;
            return "";
         }

         LoadedPage checker = ReaderStateHolder.INSTANCE.getRecognizer();
         // When no recognizer is available the image counts as rejected and fails with -1002.
         if (checker != null ? !checker.check(bitmap) : true) {
            self.errorCode = -1002;
            return "";
         }

         // Network is checked only after local recognition has succeeded, so offline failures
         // report -1001 rather than an earlier code.
         if (!NetworkUtils.isNetworkAvailable(CoreSdk.getContext())) {
            self.errorCode = -1001;
            return "";
         }

         // Looks up layouts for the recognized text, limited to the subclass's `getMaxResults`; an
         // empty list fails with -1006.
         List layouts = PayloadFactory.fetch$default(PayloadFactory.INSTANCE,
               self.query, null, true, self.getMaxResults(), 2, null)
               .getResults();
         if (layouts.isEmpty()) {
            self.errorCode = -1006;
            return "";
         }

         PageLayout layout;
         // When several layouts come back, the one with the smallest horizontal extent wins, and
         // the first layout is used if selection yields null.
         if (layouts.size() > 1) {
            layout = self.selectLayout(layouts);
            if (layout == null) {
               layout = (PageLayout) layouts.get(0);
            }
         } else {
            layout = (PageLayout) layouts.get(0);
         }

         // The subclass's parser may throw `ApiException`, whose code and message replace the
         // local codes.
         String result = self.parseResult(layout);
         if (result.length() == 0) {
            self.errorCode = -1007;
            return "";
         }

         // The cache write is posted to the main looper, so the `HashMap` is only touched on the
         // UI thread, where `startLoad` reads it.
         new Handler(Looper.getMainLooper()).post(() -> self.resultCache.put(key, result));
         return result;
      } catch (ApiException e) {
         self.errorCode = e.getCode();
         String message = e.getMsg();
         self.errorMessage = message == null ? "" : message;
         return "";
      } catch (Exception e) {
      }

      // Any other exception ends here with the generic code -1000.
      self.errorCode = -1000;
      return "";
   }

   /**
    * Returns the first key from a text query limited to `getMaxResults`; an empty result list, a
    * null first key or an empty first key all give "" with -1008.
    */
   public static final String fetchText$lambda$36(String text, ResultKt self) {
      try {
         List<CacheKey> keys = PayloadFactory.INSTANCE.query(text, self.getMaxResults()).getResults();
         if (keys.isEmpty()) {
            self.errorCode = -1008;
            return "";
         }

         CacheKey first = CollectionsKt.getOrNull(keys, 0);
         String result;
         if (first != null) {
            result = first.getKey();
         } else {
            result = null;
         }

         if (result == null || result.length() == 0) {
            self.errorCode = -1008;
            return "";
         }

         return result;
      } catch (ApiException e) {
         self.errorCode = e.getCode();
         String message = e.getMsg();
         self.errorMessage = message == null ? "" : message;
         return "";
      } catch (Exception e) {
         self.errorCode = -1000;
         return "";
      }
   }

   /**
    * Runs after the delay that `onRecognized` scheduled; `showText` checks `isReleased` again.
    */
   public static final void showTaskResult(ResultKt self, Task task) {
      self.showText((String) task.getResult());
   }

   /**
    * An empty result from the background step means its `errorCode` is already set, so the failure
    * path runs at once.
    */
   public static final Unit onRecognized(ResultKt self, Task task) {
      if (self.isReleased) {
         return Unit.INSTANCE;
      }

      if (((CharSequence) task.getResult()).length() == 0) {
         self.notifyFailure();
      } else {
         int delaySeconds = self.getDelaySeconds();
         // `getDelaySeconds` of 3 posts the display 3000 ms later on the shared handler, where
         // `release` can still cancel it.
         self.handler.postDelayed(() -> showTaskResult(self, task), delaySeconds * 1000L);
      }

      return Unit.INSTANCE;
   }

   /**
    * Comparator by subtraction, ordering layouts by ascending width.
    */
   public static final int compareLayouts$lambda$0(ResultKt self, PageLayout first, PageLayout second) {
      return self.getDistance(first) - self.getDistance(second);
   }

   public final int getDistance(PageLayout layout) {
      // Width is the absolute difference of left and right, so left 10 and right 4 both give 6
      // whichever side is larger.
      return Math.abs(layout.getBounds().getLeft() - layout.getBounds().getRight());
   }

   // Picks the layout with the smallest horizontal extent.
   public final PageLayout selectLayout(List<PageLayout> layouts) {
      // A null or empty list gives null, and `loadAndRecognize` then falls back to the first
      // layout.
      List sorted;
      List sortedCopy;
      if (layouts != null && (sorted = CollectionsKt.sortedWith(layouts,
            (first, second) -> compareLayouts$lambda$0(this, first, second))) != null) {
         sortedCopy = CollectionsKt.toList(sorted);
      } else {
         sortedCopy = null;
      }

      return (PageLayout) CollectionsKt.getOrNull(sortedCopy == null ? CollectionsKt.emptyList() : sortedCopy, 0);
   }

   // Codes above 1 use the stored message; negative codes fall back to the generic failure text.
   public final String resolveErrorText() {
      // Code 0 or 1 gives null; a code above 1 with an empty message also gives null; -1004 with a
      // context gives the `detect_failed` string.
      int code = this.errorCode;
      String text = null;
      if (code > 1 && this.errorMessage.length() > 0) {
         text = this.errorMessage;
      } else if (this.errorCode < 0) {
         Context context = this.context;
         if (context != null) {
            text = context.getString(R.string.detect_failed);
         }
      }

      return text;
   }

   /**
    * UI-thread continuation of `showText`: an empty or null result from `fetchText$lambda$36` goes
    * to `notifyFailure`, while a key goes to `ImageShareHelper`, whose callback delivers the list
    * it produces.
    */
   public static final Unit showText$lambda$33(ResultKt self, Context context, Task task) {
      if (self.isReleased) {
         return Unit.INSTANCE;
      }

      CharSequence result = (CharSequence) task.getResult();
      if (result == null || result.length() == 0) {
         self.notifyFailure();
      } else {
         ImageShareHelper.process$default(ImageShareHelper.INSTANCE, context, (String) task.getResult(), false,
               (Function1<List<String>, Unit>) results -> {
                  self.deliverResults(results);
                  return Unit.INSTANCE;
               }, 4, null);
      }

      return Unit.INSTANCE;
   }
}
