package velteZo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.random.Random;

import ads.core.sdk.manager.RewardAdManager;
import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import app.ads.init.BeginGate;
import ads.core.sdk.model.reward.RewardGrantedCallback;

import app.common.util.ui.ToastHelper;
import app.camera.StickerState;
import app.camera.WheelView;
import ads.banner.PageLimitPrefs;
import app.statusbar.core.StatusBarHelper;
import app.base.core.ui.BaseActivity;
import app.base.common.StringDecoder;
import app.storage.pref.editor.ads.RewardAdRequestParams;
import app.ads.interstitial.RequestQueue;
import app.ui.widget.blur.dialog.ImageChoiceDialog;
import app.storage.pref.editor.stats.LuckyDrawStats;
import app.storage.pref.editor.user.CoinBalanceProvider;
import app.storage.pref.editor.user.loading.RewardAdLoadingDialog;
import app.view.click.ext.ThrottledClickUtils;

public final class LotteryActivity extends BaseActivity {
   public final String tag = StringDecoder.decode("");
   public int lotteryState = 1;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   public boolean doubleRewardPending;
   public boolean adRewarded;
   public int rewardAmount;

   @Override
   public int getLayoutId() {
      return R.layout.ax;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initViews();
      this.setupListeners();
   }

   public final void initViews() {
      LuckyDrawStats.trackEvent(StringDecoder.decode(""), (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 4094, (Object) null);
      this.bindResidueText();
      this.bindRules();
   }

   public RewardAdLoadingDialog albumFragment;
   public final void showAlbumDialog() {
      if (this.albumFragment == null) {
         RewardAdLoadingDialog it = RewardAdLoadingDialog.Companion.newInstance();
         LuckyDrawStats.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 4092, (Object) null);
         it.show(this.getSupportFragmentManager(), tag);
         this.albumFragment = it;
      }
   }

   public final void dismissAlbumDialog() {
      if (this.albumFragment != null) {
         this.albumFragment.dismissAllowingStateLoss();
      }
      this.albumFragment = null;
   }

   public final void setupListeners() {
      ((ImageView) this._$_findCachedViewById(com.filter.camera.lite.R.id.iv_back)).setOnClickListener(view -> onBackClick(this, view));
      ThrottledClickUtils.setThrottledClick(((ImageView) this._$_findCachedViewById(com.filter.camera.lite.R.id.iv_start_lottery)), 0L, view -> {
         LuckyDrawStats.trackClick(StringDecoder.decode(""), null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
         if (CoinBalanceProvider.INSTANCE.getAccount().getBalance() > PageLimitPrefs.INSTANCE.getCost()
               && PageLimitPrefs.INSTANCE.canDraw()) {
            this.loadRewardAd();
            return Unit.INSTANCE;
         }
         ToastHelper.showToast(R.string.a98);
         return Unit.INSTANCE;
      }, 1, (Object) null);
      ThrottledClickUtils.setThrottledClick(((LottieAnimationView) this._$_findCachedViewById(com.filter.camera.lite.R.id.lottie_view)), 0L, view -> {
         LuckyDrawStats.trackClick(StringDecoder.decode(""), null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
         if (CoinBalanceProvider.INSTANCE.getAccount().getBalance() > PageLimitPrefs.INSTANCE.getCost()
               && PageLimitPrefs.INSTANCE.canDraw()) {
            this.loadRewardAd();
            return Unit.INSTANCE;
         }
         ToastHelper.showToast(R.string.a98);
         return Unit.INSTANCE;
      }, 1, (Object) null);
      ((WheelView) this._$_findCachedViewById(com.filter.camera.lite.R.id.lottery_view)).setListener(result -> onWheelResult(this, result));
   }

   public static final void onBackClick(LotteryActivity activity, View view) {
      LuckyDrawStats.trackClick(StringDecoder.decode(""), null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
      activity.finish();
   }

   public static final void onWheelResult(LotteryActivity activity, int result) {
      activity.bindResidueText();
      // Slot 4 grants three draws, slot 8 grants one, every other slot none.
      int rewardTimes = 0;
      if (result != 4) {
         if (result != 5 && result == 8) {
            rewardTimes = 1;
         }
      } else {
         rewardTimes = 3;
      }
      LuckyDrawStats.trackEvent(StringDecoder.decode("") + activity.lotteryState, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 4094, (Object) null);
      PageLimitPrefs.INSTANCE.setCount(rewardTimes);
      final int wonTimes = rewardTimes;
      new ImageChoiceDialog(activity, true, rewardTimes, false, () -> {
         LuckyDrawStats.trackClick(StringDecoder.decode("") + activity.lotteryState, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
         return Unit.INSTANCE;
      }, () -> {
         LuckyDrawStats.trackClick(StringDecoder.decode("") + activity.lotteryState, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
         return Unit.INSTANCE;
      }, () -> {
         if (CoinBalanceProvider.INSTANCE.getAccount().getBalance() > PageLimitPrefs.INSTANCE.getCost()
               && PageLimitPrefs.INSTANCE.canDraw()) {
            LuckyDrawStats.trackClick(StringDecoder.decode("") + activity.lotteryState, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
            activity.loadRewardAd();
            return Unit.INSTANCE;
         }
         ToastHelper.showToast(R.string.a98);
         return Unit.INSTANCE;
      }, () -> {
         if (CoinBalanceProvider.INSTANCE.getAccount().getBalance() <= PageLimitPrefs.INSTANCE.getCost()) {
            ToastHelper.showToast(R.string.a98);
            return Unit.INSTANCE;
         }
         LuckyDrawStats.trackClick(StringDecoder.decode("") + activity.lotteryState, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
         activity.doubleRewardPending = true;
         activity.rewardAmount = wonTimes * 2;
         activity.loadRewardAd();
         return Unit.INSTANCE;
      }, 8, null).show();
   }

   // Chooses the wheel target from the remaining draws and consumes one draw.
   public final void updateLottery() {
      int rotations = 5;
      int count = PageLimitPrefs.INSTANCE.getRemaining();
      boolean hasHandBook = PageLimitPrefs.INSTANCE.hasChance();
      switch(count) {
      case 1:
         this.lotteryState = 5;
         break;
      case 2:
         this.lotteryState = 4;
         rotations = 6;
         break;
      case 3:
         this.lotteryState = 3;
         rotations = 1;
         break;
      case 4:
         this.lotteryState = 2;
         rotations = hasHandBook ? 6 : 1;
         break;
      case 5:
         this.lotteryState = 1;
         double stickerRatio = Random.Default.nextDouble();
         boolean chance;
         if (stickerRatio <= 0.8D) {
            chance = false;
            rotations = 6;
         } else {
            chance = true;
            rotations = 1;
         }

         PageLimitPrefs.INSTANCE.setHasChance(chance);
         break;
      default:
         this.lotteryState = 1;
         rotations = 6;
      }

      count += -1;
      PageLimitPrefs.INSTANCE.setRemaining(count);
      ((WheelView) this._$_findCachedViewById(com.filter.camera.lite.R.id.lottery_view)).spinTo(rotations);
   }

   public final void loadRewardAd() {
      this.showAlbumDialog();
      this.adRewarded = false;
      String token = RewardAdRequestParams.Companion.getToken();
      RequestQueue.loadAd(RewardAdManager.INSTANCE, LotteryActivity.class, RewardAdRequestParams.Companion.getUserId(), token == null ? "" : token, StringDecoder.decode(""), RewardAdRequestParams.Companion.getPosId(), (AdIdentity) null, (AdEventListener) (new AdEventListener() {
         @Override
         public void onAdClicked() {
         }

         @Override
         public void onAdImpression() {
            LotteryActivity.this.dismissAlbumDialog();
         }

         @Override
         public void onAdDismissed() {
            if (LotteryActivity.this.adRewarded) {
               if (LotteryActivity.this.doubleRewardPending) {
                  LotteryActivity.this.doubleRewardPending = false;
                  PageLimitPrefs.INSTANCE.setCount(LotteryActivity.this.rewardAmount / 2);
                  new ImageChoiceDialog(LotteryActivity.this, true, LotteryActivity.this.rewardAmount, true, () -> {
                     LuckyDrawStats.trackClick(StringDecoder.decode("") + LotteryActivity.this.lotteryState, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
                     return Unit.INSTANCE;
                  }, () -> {
                     LuckyDrawStats.trackClick(StringDecoder.decode("") + LotteryActivity.this.lotteryState, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
                     return Unit.INSTANCE;
                  }, null, null, 192, null).show();
                  return;
               }
               LotteryActivity.this.updateLottery();
            } else {
               LotteryActivity.this.doubleRewardPending = false;
               ToastHelper.showToast(R.string.akg);
            }

         }

         @Override
         public void onError(AdIdentity error) {
            if (LotteryActivity.this.doubleRewardPending) {
               LotteryActivity.this.doubleRewardPending = false;
            }

            LotteryActivity.this.dismissAlbumDialog();
            ToastHelper.showToast(R.string.o4);
         }
      }), (RewardGrantedCallback) (new RewardGrantedCallback() {
         @Override
         public void onResult(BeginGate result) {
            LotteryActivity.this.adRewarded = true;
         }
      }));
   }

   public final void bindResidueText() {
      int restTimes = PageLimitPrefs.INSTANCE.getRemaining();
      StickerState builder = StickerState.of((TextView) this._$_findCachedViewById(com.filter.camera.lite.R.id.tv_residue_num));
      builder.append(StringDecoder.decode(""));
      builder.setColor(ContextCompat.getColor(this, R.color.bj));
      builder.setSize(14, true);
      builder.append(String.valueOf(restTimes));
      builder.setColor(ContextCompat.getColor(this, R.color.bi));
      builder.setSize(14, true);
      builder.append(StringDecoder.decode(""));
      builder.setColor(ContextCompat.getColor(this, R.color.bj));
      builder.setSize(14, true);
      builder.apply();
   }

   public final void bindRules() {
      String[] rules = this.getResources().getStringArray(R.array.g);
      StickerState builder = StickerState.of((TextView) this._$_findCachedViewById(com.filter.camera.lite.R.id.tv_rule_one));
      builder.append(rules[0]);
      builder.append(rules[1]);
      builder.append(rules[2]);
      builder.append(rules[3]);
      builder.apply();
   }

   @Override
   public void initStatusBar() {
      StatusBarHelper statusBarHelper = StatusBarHelper.of(this);
      statusBarHelper.setLightStatusBar(false);
      statusBarHelper.setStatusBarColor(R.color.t8);
      statusBarHelper.setNavigationBarColor(org.lorvaria.mediation.kwad.R.color.white);
      statusBarHelper.apply();
   }

   public View _$_findCachedViewById(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view != null) {
            cache.put(id, view);
         } else {
            view = null;
         }
      }

      return view;
   }
}
