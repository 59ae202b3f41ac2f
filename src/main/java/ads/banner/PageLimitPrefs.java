package ads.banner;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.base.common.StringDecoder;
import app.base.core.common.checker.PageLimitChecker;
import app.device.CoreSdk;

public final class PageLimitPrefs {
   public static final String limitPrefsName;
   public static final String maxPagesKey;
   public static final String shownPrefsName;
   public static final String shownKey;
   public static final String countPrefsName;
   public static final String countKey;
   public static final PageLimitPrefs INSTANCE;

   static {
      // decoded value is not kept
      StringDecoder.decode("");
      limitPrefsName = StringDecoder.decode("");
      maxPagesKey = StringDecoder.decode("");
      shownPrefsName = StringDecoder.decode("");
      shownKey = StringDecoder.decode("");
      countPrefsName = StringDecoder.decode("");
      countKey = StringDecoder.decode("");
      INSTANCE = new PageLimitPrefs();
   }

   public final int getLimit() {
      return CommonSharedPrefs.getInt(
         limitPrefsName,
         CoreSdk.getContext(),
         maxPagesKey,
         5
      );
   }

   public final void setLimit(int value) {
      CommonSharedPrefs.putInt(limitPrefsName, CoreSdk.getContext(), maxPagesKey, value);
   }

   public final int getCount() {
      return CommonSharedPrefs.getInt(countPrefsName, CoreSdk.getContext(), countKey, 0);
   }

   public final void addCount(int add) {
      if (add > 0) {
         int newValue = this.getCount() + add;
         CommonSharedPrefs.putInt(countPrefsName, CoreSdk.getContext(), countKey, newValue);
      }
   }

   public final void resetCount() {
      CommonSharedPrefs.putInt(countPrefsName, CoreSdk.getContext(), countKey, 0);
   }

   public final void decrementCount() {
      CommonSharedPrefs.putInt(countPrefsName, CoreSdk.getContext(), countKey, this.getCount() - 1);
   }

   public final boolean isShown() {
      return CommonSharedPrefs.getBoolean(shownPrefsName, CoreSdk.getContext(), shownKey, false);
   }

   public final void setShown(boolean value) {
      CommonSharedPrefs.putBoolean(shownPrefsName, CoreSdk.getContext(), shownKey, value);
   }

   public final boolean isFlagged() {
      return PageLimitChecker.Companion.getInstance().check();
   }

   public final boolean hasLimit() {
      return this.getLimit() > 0;
   }

   // The lucky-draw page's draws (velteZo.LotteryActivity): draws left, the coins a draw costs, and
   // whether the last round of five holds the sticker chance.
   public static final String lotteryPrefsName = "lottery";
   public static final String remainingKey = "remaining";
   public static final String costKey = "cost";
   public static final String chanceKey = "chance";

   public final int getRemaining() {
      return CommonSharedPrefs.getInt(lotteryPrefsName, CoreSdk.getContext(), remainingKey, 5);
   }

   public final void setRemaining(int value) {
      CommonSharedPrefs.putInt(lotteryPrefsName, CoreSdk.getContext(), remainingKey, value);
   }

   public final int getCost() {
      return CommonSharedPrefs.getInt(lotteryPrefsName, CoreSdk.getContext(), costKey, 0);
   }

   public final boolean canDraw() {
      return this.getRemaining() > 0;
   }

   public final boolean hasChance() {
      return CommonSharedPrefs.getBoolean(lotteryPrefsName, CoreSdk.getContext(), chanceKey, false);
   }

   public final void setHasChance(boolean value) {
      CommonSharedPrefs.putBoolean(lotteryPrefsName, CoreSdk.getContext(), chanceKey, value);
   }

   public final void setCount(int value) {
      CommonSharedPrefs.putInt(countPrefsName, CoreSdk.getContext(), countKey, value);
   }
}
