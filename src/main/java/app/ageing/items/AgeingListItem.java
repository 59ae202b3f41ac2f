package app.ageing.items;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.age.list.PageLayout;

/**
 * List-row model: pages, title/summary text, optional info and three UI flags that all start
 * false.
 */
public final class AgeingListItem {
   /**
    * Starts as a non-null list so getPages() is usable before setPages; PagedShareItem.buildShareText
    * reads element 0, so shared items need at least one page.
    */
   public List<PageLayout> pages = CollectionsKt.emptyList();
   public String title = "";
   public String summary = "";
   /**
    * May be null; PagedShareItem.buildShareText checks for null before every read of it.
    */
   public AgeingOptionItem info;
   public boolean visible;
   public boolean checked;
   public boolean enabled;
   public String value = "";
   /** The job whose results a finished item polls, and whether its picture has loaded. */
   public String imageUrl = "";
   public boolean loaded;

   public final String getValue() {
      return this.value;
   }

   public final void setValue(String value) {
      this.value = value;
   }

   public final AgeingOptionItem getInfo() {
      return this.info;
   }

   public final void setInfo(AgeingOptionItem value) {
      this.info = value;
   }

   public final List<PageLayout> getPages() {
      return this.pages;
   }

   public final void setPages(List<PageLayout> value) {
      this.pages = value;
   }

   public final boolean isChecked() {
      return this.checked;
   }

   public final void setChecked(boolean value) {
      this.checked = value;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final void setVisible(boolean value) {
      this.visible = value;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final void setEnabled(boolean value) {
      this.enabled = value;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String value) {
      this.title = value;
   }

   public final String getSummary() {
      return this.summary;
   }

   public final void setSummary(String value) {
      this.summary = value;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final boolean isLoaded() {
      return this.loaded;
   }
}
