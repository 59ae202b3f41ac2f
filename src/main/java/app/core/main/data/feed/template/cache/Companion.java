package app.core.main.data.feed.template.cache;

import android.content.SharedPreferences;

import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import app.base.common.StringDecoder;
import app.core.main.data.config.FeedConfig;
import app.core.main.data.model.template.Item;
import app.net.client.HttpApiClient;
import app.net.client.PageResult;
import app.config.remote3.ServerHostConfig;
import app.core.main.data.ui.widget.section.template.Header;
import app.camera.util.FileUtil;
import app.editor.main.data.entry.FeedEntry;

public final class Companion {
   public final AppContextHolder2 holder;
   public final String key;
   public final int cacheWindowMs = 3600000;
   public final long maxBytes = 10485760L;
   public final SharedPreferences prefs;

   public Companion(AppContextHolder2 holder) {
      super();
      this.holder = holder;
      this.key = StringDecoder.decode("") + this.holder.name() + StringDecoder.decode("");
      this.prefs = CameraApp.Companion.getInstance().getSharedPreferences(StringDecoder.decode(""), 0);
   }

   // Applies the default arguments selected by the bit mask.
   public static PageResult fetchPage$default(Companion repository, long maxId, Boolean refresh, int count, int mask, Object marker) {
      if ((mask & 1) != 0) {
         maxId = 0L;
      }

      if ((mask & 2) != 0) {
         refresh = null;
      }

      if ((mask & 4) != 0) {
         count = FeedConfig.getDefaultCount();
      }

      return repository.fetchPage(maxId, refresh, count);
   }

   public static final PageResult access$mergeWithCache(Companion $this, Object fresh, String cached) {
      return $this.mergeWithCache(fresh, cached);
   }

   public static final PageResult access$parsePage(Companion $this, Object root) {
      return $this.parsePage(root);
   }

   public static final String getKey(Companion $this) {
      return $this.key;
   }

   public static final long getMaxBytes(Companion $this) {
      return $this.maxBytes;
   }

   public final boolean isFresh() {
      long savedAt = this.prefs.getLong(StringDecoder.decode(""), 0L);
      long now = System.currentTimeMillis();
      return now - savedAt < FeedConfig.getCacheHours() * this.cacheWindowMs;
   }

   public static final SharedPreferences getPrefs(Companion $this) {
      return $this.prefs;
   }

   public final PageResult<Item> fetchPage(long maxId, Boolean refresh, int count) {
      final String url = ServerHostConfig.getFallbackHost() + StringDecoder.decode("");
      Function1 payloadBuilder = new FeedPagePayloadWriter(refresh, count, maxId);

      final class ResponseHandler extends Lambda<PageResult<Item>> implements Function1<Object, PageResult<Item>> {
         public ResponseHandler() {
            super(1);
         }

         @Override
         public final PageResult<Item> invoke(Object json) {
            PageResult page = Companion.access$parsePage(Companion.this, json);
            if (page.isFresh() && !Intrinsics.areEqual(refresh, Boolean.TRUE)) {
               if (page.getItems().size() == count) {
                  FileUtil.writeText(CameraApp.Companion.getInstance(), json.toString(), Companion.getKey(Companion.this));
               } else {
                  String cached = FileUtil.readText(CameraApp.Companion.getInstance(), Companion.getKey(Companion.this), Companion.getMaxBytes(Companion.this));
                  PageResult merged = Companion.access$mergeWithCache(Companion.this, json, cached);
                  if (merged != null) {
                     page.setItems(merged.getItems());
                  }
               }

               Companion.getPrefs(Companion.this).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
            }

            return page;
         }
      }

      Function1 onSuccess = new ResponseHandler();
      return HttpApiClient.request(url, payloadBuilder, onSuccess);
   }

   // Appends the cached items to the fresh response, stores the combined JSON and parses it.
   public final PageResult<Item> mergeWithCache(Object fresh, String cached) {
      try {
         if (cached != null && !StringsKt.isBlank(cached)) {
            if (!(fresh instanceof JSONObject)) {
               return null;
            } else {
               JSONArray freshItems = ((JSONObject)fresh).optJSONArray(StringDecoder.decode(""));
               if (freshItems == null) {
                  return null;
               } else {
                  JSONArray cachedItems = (new JSONObject(cached)).optJSONArray(StringDecoder.decode(""));
                  if (cachedItems == null) {
                     return null;
                  } else {
                     Iterator iterator = RangesKt.until(0, cachedItems.length()).iterator();

                     while(iterator.hasNext()) {
                        JSONObject element = cachedItems.optJSONObject(((IntIterator)iterator).nextInt());
                        if (element != null) {
                           freshItems.put(element);
                        }
                     }

                     FileUtil.writeText(CameraApp.Companion.getInstance(), fresh.toString(), this.key);
                     return this.parsePage(fresh);
                  }
               }
            }
         } else {
            return null;
         }
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public final PageResult<Item> loadCached() {
      String cached = FileUtil.readText(CameraApp.Companion.getInstance(), this.key, this.maxBytes);
      PageResult<Item> result = null;
      if (cached != null && !StringsKt.isBlank(cached)) {
         try {
            result = this.parsePage(new JSONObject(cached));
         } catch (JSONException e) {
            // an unreadable cache counts as no cache
         }
      }

      return result;
   }

   public final Header parseHeader(JSONObject node) {
      JSONObject headerNode = node.optJSONObject(StringDecoder.decode(""));
      if (headerNode == null) {
         return null;
      } else {
         return new Header(node, headerNode.optInt(StringDecoder.decode("")), headerNode.optString(StringDecoder.decode("")));
      }
   }

   public final PageResult<Item> parsePage(Object root) {
      try {
         PageResult pr = new PageResult<>();
         if (!(root instanceof JSONObject)) {
            return pr;
         } else {
            JSONObject obj = (JSONObject)root;
            pr.setSinceId(obj.optLong(StringDecoder.decode(""), 0L));
            pr.setMoreAvailable(obj.optInt(StringDecoder.decode(""), 0) == 1);
            pr.setMaxId(obj.optLong(StringDecoder.decode(""), 0L));
            ArrayList out = new ArrayList();
            JSONArray arr = obj.optJSONArray(StringDecoder.decode(""));
            if (arr == null) {
               return pr;
            } else {
               String ts = obj.optString(StringDecoder.decode(""));
               // only entries of type 1 and 3 are shown
               int[] supported = new int[]{1, 3};

               for(int i = 0; i < arr.length(); ++i) {
                  JSONObject el = arr.optJSONObject(i);
                  if (el != null) {
                     int t = el.optInt(StringDecoder.decode(""));
                     if (ArraysKt.contains(supported, t)) {
                        switch (t) {
                           case 1:
                              FeedEntry entry = new FeedEntry(el);
                              if (entry.getId() != 1100000L) {
                                 entry.setTs(Long.parseLong(ts));
                                 out.add(new Item(t, entry));
                              }
                              break;
                           case 3:
                              Header header = this.parseHeader(el);
                              if (header != null) {
                                 header.setSubtitle(ts);
                                 out.add(new Item(t, header));
                              }
                              break;
                           default:
                              break;
                        }
                     }
                  }
               }

               pr.setItems(out);
               return pr;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
