package app.core.main.data.feed.template.cache;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder;

public final class FeedPagePayloadWriter extends Lambda implements Function1 {
   public final Boolean val$refresh;
   public final int val$count;
   public final long val$maxId;

   public FeedPagePayloadWriter(Boolean refresh, int count, long maxId) {
      super(1);
      this.val$refresh = refresh;
      this.val$count = count;
      this.val$maxId = maxId;
   }

   @Override
   public Object invoke(Object p1) {
      this.write((JSONObject)p1);
      return Unit.INSTANCE;
   }

   public final void write(JSONObject payload) {
      try {
         payload.put(StringDecoder.decode(""), Intrinsics.areEqual(this.val$refresh, Boolean.TRUE) ? 0 : 1);
         payload.put(StringDecoder.decode(""), 0);
         payload.put(StringDecoder.decode(""), this.val$count);
         payload.put(StringDecoder.decode(""), this.val$refresh == null ? 0L : this.val$maxId);
         JSONArray array = new JSONArray(StringDecoder.decode(""));
         payload.put(StringDecoder.decode(""), array);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
