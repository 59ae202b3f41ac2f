package app.age.core.base.list.preview.option.group;

import com.filter.camera.lite.tricks.R;

import java.util.List;

import app.base.common.StringDecoder;
import app.age.list.ImageShareHelper;
import app.age.core.base.list.preview.option.PreviewItem;
import app.age.core.util.res.EventTracker;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapChecker extends Companion {
   @Override
   public String getTips() {
      String text = EventTracker.iconView(R.string.preview_select_gender_tips);
      return text == null ? "" : text;
   }

   @Override
   public String getTitle() {
      String text = EventTracker.iconView(R.string.preview_select_gender_title);
      return text == null ? "" : text;
   }

   @Override
   public Object showIndicatorView(Continuation<? super PreviewItem> continuation) {
      return Intrinsics.areEqual(this.getPageUrl(), StringDecoder.decode("")) ? (PreviewItem)CollectionsKt.getOrNull(this.getItems(), 1) : (PreviewItem)CollectionsKt.getOrNull(this.getItems(), 0);
   }

   @Override
   public Object loadItems(Continuation<? super List<PreviewItem>> continuation) {
      if (!this.getItems().isEmpty()) {
         return this.getItems();
      } else {
         this.getItems().add(new PreviewItem(StringDecoder.decode(""), EventTracker.iconView(R.string.preview_select_female_to_male), ImageShareHelper.instance.decodeFileKey(StringDecoder.decode("")), StringDecoder.decode(""), null, null, null, ImageShareHelper.instance.decodeFileKey(StringDecoder.decode("")), 112, null));
         this.getItems().add(new PreviewItem(StringDecoder.decode(""), EventTracker.iconView(R.string.preview_select_male_to_female), ImageShareHelper.instance.decodeFileKey(StringDecoder.decode("")), StringDecoder.decode(""), null, null, null, ImageShareHelper.instance.decodeFileKey(StringDecoder.decode("")), 112, null));
         return this.getItems();
      }
   }

   @Override
   public int getCount() {
      return 3;
   }
}
