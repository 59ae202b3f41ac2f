package app.ageing.items;

import app.ageing.core.feature.detect.items.BaseFaceFeatureItem;
import app.base.common.core.age.items.AgeListData;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.base.common.StringDecoder;
import app.age.list.NumberParseKt;
import app.age.list.MagicConfig;
import app.age.list.PayloadFactory;
import app.age.list.PageLayout;
import app.age.list.SettingsKeys;
import app.age.list.AgeShareController;

public final class PagedShareItem extends BaseFaceFeatureItem {

   public PagedShareItem(String basePath) {
      super(basePath);
   }

   @Override
   public String getEventPrefix() {
      return StringDecoder.decode("AA1c");
   }

   @Override
   public int getIndicatorCount() {
      return this.getLimit();
   }

   @Override
   public AgeListData getCallbackHolderAbs() {
      PageLayout pageInfo = this.findPage(this.getPageIndex());
      // Negative or unparsable counts are floored to 0, so the offset never moves by a negative
      // amount.
      int siteCount = Math.max(NumberParseKt.parseInt(this.getCountText()), 0);
      int fetchOffset = 0;
      // Reversed paging steps back from the page start and clamps at 0; forward paging steps ahead
      // with no upper bound. Example: start 20, count 30 gives 0 reversed and 50 forward.
      if (this.isReversed()) {
         if (pageInfo != null) {
            fetchOffset = pageInfo.getStartOffset();
         }

         fetchOffset = fetchOffset - siteCount;
         if (fetchOffset <= 0) {
            fetchOffset = 0;
         }
      } else {
         if (pageInfo != null) {
            fetchOffset = pageInfo.getStartOffset();
         }

         fetchOffset += siteCount;
      }

      AgeListData task = null;
      AgeShareController controller = MagicConfig.instance.getShareController();
      if (controller != null) {
         task = controller.createShareTask(this.getFilePath(), this.getFileName(), this.isMultiple(), this.isReversed(), fetchOffset);
      }

      // The stored callback may be null when no share controller exists; callers of this method
      // still always get a non-null AgeListData.
      this.setCallbackHolder(task);
      AgeListData callback = this.provideCallbackHolder();
      if (callback == null) {
         callback = new AgeListData();
      }

      return callback;
   }

   @Override
   public int getTimeoutSeconds() {
      return SettingsKeys.getDefaultLimit();
   }

   @Override
   public int getFaceMode() {
      return 1;
   }

   @Override
   public boolean isSupported() {
      return true;
   }

   @Override
   public boolean isAutoMode() {
      return true;
   }

   @Override
   public boolean isFrontCamera() {
      return true;
   }

   @Override
   public int getRetryCount() {
      return 0;
   }

   @Override
   public boolean isCameraReady() {
      return false;
   }

   @Override
   public boolean addTag(AgeingOptionItem info, boolean isVideo) {
      return this.tryAddTagByName(info, isVideo);
   }

   @Override
   public String displayTag(AgeingListItem item) {
      // -1 marks "not found", so the tag is left whole.
      int index = -1;
      String tag = item.getInfo() != null ? item.getInfo().getTag() : null;
      if(tag != null) {
         index = StringsKt.indexOf(tag, StringDecoder.decode("hNi4"), 0, false);
      }

      // Cut the tag at the separator when one is found after the first character.
      String tags = tag;
      // An index of 0 is skipped as well, so a tag starting with the separator is never reduced to
      // an empty string.
      if(index > 0) {
         tags = tag.substring(0, index);
      }

      var factory = PayloadFactory.instance;
      // Assumes the item has at least one page; an empty page list throws here.
      var title = item.getPages().get(0).getTitle();
      var type = MagicConfig.instance.get(StringDecoder.decode("AgtLIQIOBGYzDAIP"));
      var path = item.getInfo() != null ? item.getInfo().getPath() : null;
      var url = item.getInfo() != null ? item.getInfo().getUrl() : null;
      PageLayout current = this.getSelectedFace();
      // Offset is sent as text and is null when there is no current page.
      String offset = current != null ? Integer.valueOf(current.getStartOffset()).toString() : null;
      Object desc;
      if(item.getInfo() == null || (desc = item.getInfo().getDesc()) == null) {
         desc = 1;
      }

      // The second-to-last argument depends on whether desc equals 2; the last depends on the
      // first page's selected flag. Both pick between the same two decoded strings.
      return factory.build(title, path, url, type, tags, offset, Intrinsics.areEqual(desc, Integer.valueOf(2)) ? StringDecoder.decode("Bw9UNAEE") : StringDecoder.decode("DAtVMA=="), item.getPages().get(0).isSelected() ? StringDecoder.decode("DAtVMA==") : StringDecoder.decode("Bw9UNAEE"));
   }

   @Override
   public AgeingOptionItem pickTag(List<PageLayout> pages) {
      AgeingOptionItem item;
      // Both branches look up the current callback's key in the map for the active order and
      // return the first stored item, falling back to a fresh empty AgeingOptionItem, so the result
      // is never null.
      if(this.isAscending()) {
         AgeListData callback = this.provideCallbackHolder();
         if(callback != null) {
            Map map = callback.getGroups();
            if(map != null) {
               AgeListData current = this.provideCallbackHolder();
               List items = (List) map.get(current != null ? current.getKey() : null);
               if(items != null) {
                  item = (AgeingOptionItem) CollectionsKt.getOrNull(items, 0);
                  if(item != null) {
                     return item;
                  }
               }
            }
         }
         item = new AgeingOptionItem();
      } else {
         AgeListData callback = this.provideCallbackHolder();
         if(callback != null) {
            Map map = callback.getExtraGroups();
            if(map != null) {
               AgeListData current = this.provideCallbackHolder();
               List items = (List) map.get(current != null ? current.getKey() : null);
               if(items != null) {
                  item = (AgeingOptionItem) CollectionsKt.getOrNull(items, 0);
                  if(item != null) {
                     return item;
                  }
               }
            }
         }
         item = new AgeingOptionItem();
      }
      return item;
   }
}
