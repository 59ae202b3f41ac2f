package app.age.list;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class ShareContent {
   public final String title;
   public final String link;
   public final String body;
   public final String image;
   public final String chooserTitle;
   public final String packageName;
   public final String action;
   public final String label;

   public ShareContent(String title, String link, String body, String image, String chooserTitle, String packageName, String action, String label) {
      this.title = title;
      this.link = link;
      this.body = body;
      this.image = image;
      this.chooserTitle = chooserTitle;
      this.packageName = packageName;
      this.action = action;
      this.label = label;
   }

   // The scores of a face's result card (each "value" or "value/most"), set when the effect
   // server gives them; disabled when the card is not shown.
   public String stars;
   public String label1;
   public String label2;
   public String label3;
   public String label4;
   public String label5;
   public String extra;
   public String desc;
   public boolean disabled;

   public final boolean isDisabled() {
      return this.disabled;
   }

   public final String getStars() {
      return this.stars;
   }

   public final String getLabel1() {
      return this.label1;
   }

   public final String getLabel2() {
      return this.label2;
   }

   public final String getLabel3() {
      return this.label3;
   }

   public final String getLabel4() {
      return this.label4;
   }

   public final String getLabel5() {
      return this.label5;
   }

   public final String getExtra() {
      return this.extra;
   }

   public final String getDesc() {
      return this.desc;
   }

   public final String getLink() {
      return this.link;
   }

   public final String getLabel() {
      return this.label;
   }

   // true only when every field is null or empty
   public final boolean isValid() {
      String value = this.title;
      boolean result = true;
      boolean empty;
      if (value == null || value.length() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      if (empty) {
         value = this.link;
         if (value == null || value.length() == 0) {
            empty = true;
         } else {
            empty = false;
         }

         if (empty) {
            value = this.body;
            if (value == null || value.length() == 0) {
               empty = true;
            } else {
               empty = false;
            }

            if (empty) {
               value = this.image;
               if (value == null || value.length() == 0) {
                  empty = true;
               } else {
                  empty = false;
               }

               if (empty) {
                  value = this.chooserTitle;
                  if (value == null || value.length() == 0) {
                     empty = true;
                  } else {
                     empty = false;
                  }

                  if (empty) {
                     value = this.packageName;
                     if (value == null || value.length() == 0) {
                        empty = true;
                     } else {
                        empty = false;
                     }

                     if (empty) {
                        value = this.action;
                        if (value == null || value.length() == 0) {
                           empty = true;
                        } else {
                           empty = false;
                        }

                        if (empty) {
                           value = this.label;
                           if (value == null || value.length() == 0) {
                              empty = true;
                           } else {
                              empty = false;
                           }

                           if (empty) {
                              return result;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      result = false;
      return result;
   }

   public final String getBody() {
      return this.body;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getPackageName() {
      return this.packageName;
   }

   public final String getAction() {
      return this.action;
   }

   public final String getChooserTitle() {
      return this.chooserTitle;
   }

   public final String getImage() {
      return this.image;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShareContent)) {
         return false;
      } else {
         ShareContent content = (ShareContent)other;
         if (!Intrinsics.areEqual(this.title, content.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, content.link)) {
            return false;
         } else if (!Intrinsics.areEqual(this.body, content.body)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, content.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.chooserTitle, content.chooserTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.packageName, content.packageName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.action, content.action)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.label, content.label);
         }
      }
   }

   @Override
   public int hashCode() {
      String value = this.title;
      int titleHash;
      if (value == null) {
         titleHash = 0;
      } else {
         titleHash = value.hashCode();
      }

      value = this.link;
      int linkHash;
      if (value == null) {
         linkHash = 0;
      } else {
         linkHash = value.hashCode();
      }

      value = this.body;
      int bodyHash;
      if (value == null) {
         bodyHash = 0;
      } else {
         bodyHash = value.hashCode();
      }

      value = this.image;
      int imageHash;
      if (value == null) {
         imageHash = 0;
      } else {
         imageHash = value.hashCode();
      }

      value = this.chooserTitle;
      int chooserTitleHash;
      if (value == null) {
         chooserTitleHash = 0;
      } else {
         chooserTitleHash = value.hashCode();
      }

      value = this.packageName;
      int packageNameHash;
      if (value == null) {
         packageNameHash = 0;
      } else {
         packageNameHash = value.hashCode();
      }

      value = this.action;
      int actionHash;
      if (value == null) {
         actionHash = 0;
      } else {
         actionHash = value.hashCode();
      }

      value = this.label;
      int labelHash = 0;
      if (value != null) {
         labelHash = value.hashCode();
      }

      return ((((((titleHash * 31 + linkHash) * 31 + bodyHash) * 31 + imageHash) * 31 + chooserTitleHash) * 31 + packageNameHash) * 31 + actionHash) * 31 + labelHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode(""));
      builder.append(this.title);
      builder.append(StringDecoder.decode(""));
      builder.append(this.link);
      builder.append(StringDecoder.decode(""));
      builder.append(this.body);
      builder.append(StringDecoder.decode(""));
      builder.append(this.image);
      builder.append(StringDecoder.decode(""));
      builder.append(this.chooserTitle);
      builder.append(StringDecoder.decode(""));
      builder.append(this.packageName);
      builder.append(StringDecoder.decode(""));
      builder.append(this.action);
      builder.append(StringDecoder.decode(""));
      builder.append(this.label);
      builder.append(')');
      return builder.toString();
   }
}
