package app.ageing.items;

/**
 * Plain holder of item metadata; every String field starts as "" rather than null, so reads
 * through the getters are non-null unless a setter is passed null. The code field defaults to 0.
 */
public final class AgeingOptionItem {
   /**
    * PagedShareItem.buildShareText treats a null desc as 1 when comparing it with 2, so storing null
    * here changes the share payload.
    */
   public String desc = "";
   public String name = "";
   public String url = "";
   public String label = "";
   public String text = "";
   /**
    * PagedShareItem.buildShareText cuts this value at the first separator that appears after position
    * 0.
    */
   public String tag = "";
   public String path = "";
   public int code = 0;
   public String title = "";
   public int iconRes;
   /** The option's key (CartoonFaceFilter: the cartoon style it stands for). */
   public String key = "";
   /** The material panel's group (tab) the option stands under. */
   public String groupName = "";

   public final String getKey() {
      return this.key;
   }

   public final void setKey(String value) {
      this.key = value;
   }

   public final String getGroupName() {
      return this.groupName;
   }

   public final String getTitle() {
      return this.title;
   }

   public final int getIcon() {
      return this.iconRes;
   }

   public final void setTitle(String value) {
      this.title = value;
   }

   public final void setIconRes(int value) {
      this.iconRes = value;
   }

   public final String getDesc() {
      return this.desc;
   }

   public final void setDesc(String value) {
      this.desc = value;
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String value) {
      this.name = value;
   }

   // No-op: the value is not stored.
   public final void setSuffix(String value) {
   }

   public final String getUrl() {
      return this.url;
   }

   public final void setUrl(String value) {
      this.url = value;
   }

   public final String getLabel() {
      return this.label;
   }

   public final void setLabel(String value) {
      this.label = value;
   }

   public final String getText() {
      return this.text;
   }

   public final void setText(String value) {
      this.text = value;
   }

   // No-op: the value is not stored.
   public final void setNote(String value) {
   }

   public final String getTag() {
      return this.tag;
   }

   public final void setTag(String value) {
      this.tag = value;
   }

   public final String getPath() {
      return this.path;
   }

   public final void setPath(String value) {
      this.path = value;
   }

   public final int getCode() {
      return this.code;
   }

   public final void setCode(int value) {
      this.code = value;
   }
}
