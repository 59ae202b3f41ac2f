package com.bramerel.edit.free.wallpaper.video;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.filter.camera.common.pref.CommonSharedPrefs;
import com.bramerel.edit.free.wallpaper.R;
import com.bramerel.edit.free.wallpaper.controler.PtWallPaperService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.camera.LoadingView;

import app.remote.prefs.PrefsClient;
import app.device.CoreSdk;
import ads.core.util.AdError2;

import app.base.common.StringDecoder;
import app.base.wallpaper.util.net.ApiException;
import app.camera.util.ClickThrottle;
import app.camera.util.NotchScreenFlag;
import app.platform.content.sink.AppEventLogger;
import app.ads.core.base.interstitial.NativeAdPreloadCache;
import app.base.core.common.ads.AdImpressionCallback;
import app.graphics.bitmap.ScreenUtils;
import app.toast2.ToastUtils;
import app.shell.activity.BaseLayoutActivity;
import app.account.dialog.SafetyChecks;
import app.statusbar.core.StatusBarHelper;
import com.gyf.immersionbar.BarHide;

import app.editor.wallpaper.ui.playback.ItemRepository;
import app.editor.wallpaper.ui.playback.PlaybackController;
import app.editor.core.ui.playback.WallpaperApplier;
import app.report.item.PrevLinkItem;
import app.report.item.ChannelInfo;
import app.editor.core.ui.playback.model.source.WallpaperPagingParams;
import app.wallpaper.category.fragment.PrivacyDialog;
import app.wallpaper.category.fragment.WebViewDialog;
import app.ui.wallpaper.screen.preview.guide.StaticWallpaperGuideDialog;
import app.ui.wallpaper.screen.preview.guide.DeActivityNetworkListener;
import app.editor.wallpaper.ui.playback.dialog.DownloadDialog;

public class WallpaperDeActivity extends BaseLayoutActivity implements Handler.Callback,
    DialogInterface.OnDismissListener {
  public static final String EXTRA_CHANNEL = StringDecoder.decode("");
  public static final String EXTRA_SOURCE = StringDecoder.decode("");
  public static final String EXTRA_ITEMS = StringDecoder.decode("");
  public static final String EXTRA_POSITION = StringDecoder.decode("");
  public static final String EXTRA_TYPE = StringDecoder.decode("");
  public static final String EXTRA_FROM_SET =
      StringDecoder.decode("");
  public static final String KEY_SHOWN_IDS = StringDecoder.decode("");
  public WallpaperPagingParams usePtSource;
  public ArrayList<PrevLinkItem> items;
  public ChannelInfo channel;
  public int position;
  public AliyunListPlayerView recyclerView;
  public ImageView soundControl;
  public FrameLayout bottomContainer;
  public LoadingView progressBar;
  public TextView sucTv;
  public ImageView sucIv;
  public View viewStatusBar;
  public Handler handler;
  public ImageView hands;
  public View bottomIcon;
  public boolean isSet;
  public TextView bottomTv;
  public WebViewDialog ptwp;
  public DownloadDialog downloadDialog;
  public int type;
  public ItemRepository itemRepository;
  public boolean isLoading;
  public final boolean compromised = SafetyChecks.isCompromised();
  public boolean isEnd = false;
  public ImageView back;
  public boolean fromSet;

  public boolean pendingSetCheck = false;

  public AdImpressionCallback adHelper = null;

  public static void startActivity(Context context, ChannelInfo channel, ArrayList<PrevLinkItem> items,
      int position, WallpaperPagingParams source, int type, boolean fromSet) {
    Intent intent = new Intent(context, WallpaperDeActivity.class);
    intent.putExtra(EXTRA_POSITION, position);
    intent.putExtra(EXTRA_CHANNEL, channel);
    intent.putExtra(EXTRA_SOURCE, source);
    intent.putExtra(EXTRA_TYPE, type);
    intent.putExtra(EXTRA_FROM_SET, fromSet);
    intent.putExtra(EXTRA_ITEMS, items);
    context.startActivity(intent);
  }

  @Override
  public void finish() {
    super.finish();
    AppEventLogger.logEvent(StringDecoder.decode(""),
        null,
        StringDecoder.decode(""), null,
        items != null && position >= 0 && position < items.size()
            ? items.get(position).getName() : null, null, null, null, null, null,
        channel != null ? channel.getId() : null, null, null, null, null);
  }

  @Override
  public boolean handleMessage(@NonNull Message msg) {
    if (msg.what == 1) {
      if (!isFinishing()) {
        hideSuc();
      }
    } else if (msg.what == 2) {
      progressBar.dismiss();
    }
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1) {
      updateHands();
      if (resultCode == RESULT_OK) {
        ToastUtils.showCustomToast(CoreSdk.getContext(),
            StringDecoder.decode(""),
            Gravity.BOTTOM, 0,
            ScreenUtils.dp2px(this, 65.0F));
        AppEventLogger.logResult(StringDecoder.decode(""),
            StringDecoder.decode(
                ""), StringDecoder.decode(""));
      } else {
        AppEventLogger.logResult(StringDecoder.decode(""),
            StringDecoder.decode(
                ""), StringDecoder.decode(""));
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readIntent(getIntent());
    handler = new Handler(this);
    itemRepository = new ItemRepository();
    itemRepository.setFailListener((i, string) -> {
      if (isFinishing()) {
        return null;
      }
      isLoading = false;
      recyclerView.loadingMore = false;
      return null;
    });
    itemRepository.setSuccessListener(parameter -> {
      if (isFinishing()) {
        return null;
      }

      if (parameter != null) {
        isEnd = !parameter.hasMore;
      }
      if (parameter == null || parameter.getItems() == null
          || parameter.getItems().size() == 0) {

        isLoading = false;
        ToastUtils.showCustomToast(CoreSdk.getContext(),
            StringDecoder.decode(""),
            Gravity.BOTTOM, 0,
            ScreenUtils.dp2px(this, 65.0F));
        recyclerView.loadingMore = false;
        return null;
      }
      items.addAll(parameter.getItems());
      recyclerView.setData(items);
      isLoading = false;
      recyclerView.loadingMore = false;
      return null;
    });
    if (isFinishing()) {
      return;
    }
    ptwp = new WebViewDialog(this);
    ptwp.setOnDismissListener(this);
    initViews();
    initPlayer();
    notifyEventBus();
    if (fromSet) {
      AppEventLogger.logPageShow(StringDecoder.decode(""),
          null, null,
          null, null, null,
          null, null, null, null, getCurrentItemId());
    } else {
      AppEventLogger.logShow(StringDecoder.decode(""));
    }
    if (1 == type && !CommonSharedPrefs.getBoolean(
        StringDecoder.decode(""), this,
        StringDecoder.decode(""),
        false)) {
      new StaticWallpaperGuideDialog().showIn(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (!compromised) {
      if (adHelper != null) {
        adHelper.destroy(
            StringDecoder.decode(""));
      }
    }
    itemRepository.setSuccessListener(null);
    itemRepository.setFailListener(null);
    handler.removeCallbacksAndMessages(null);
    if (progressBar != null && progressBar.isLoading()) {
      progressBar.dismiss();
    }

    if (recyclerView != null) {
      recyclerView.release();
    }
    if (ptwp != null) {
      ptwp = null;
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    ptwp = null;
    if (recyclerView != null) {
      recyclerView.resume();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (null != recyclerView) {
      recyclerView.pause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (null != recyclerView) {
      recyclerView.resume();
    }

    if (pendingSetCheck) {
      if (isWallpaperSet()) {
        AppEventLogger.logResult(StringDecoder.decode(""),
            StringDecoder.decode(
                ""),
            StringDecoder.decode(""));
        ToastUtils.showCustomToast(CoreSdk.getContext(),
            StringDecoder.decode(""),
            Gravity.BOTTOM, 0,
            ScreenUtils.dp2px(this, 65.0F));
      } else {
        AppEventLogger.logResult(StringDecoder.decode(""),
            StringDecoder.decode(
                ""), StringDecoder.decode(""));
        ToastUtils.showCustomToast(CoreSdk.getContext(),
            StringDecoder.decode(""),
            Gravity.BOTTOM, 0,
            ScreenUtils.dp2px(this, 65.0F));
      }
      pendingSetCheck = false;
    }
    isSet = isSetAt(position);
    if (null != bottomTv && isSet) {
      bottomTv.setText(isWallpaperSet() ? getString(R.string.wallpaper_set_paper)
          : getString(R.string.wallpaper_to_set_paper));
    }
  }

  public final void setSoundEnabled(boolean isSoundOpen) {
    if (isSoundOpen) {
      soundControl.setBackgroundResource(R.drawable.wallpapaer_open_sound);
      recyclerView.setSoundEnable(true);
    } else {
      soundControl.setBackgroundResource(R.drawable.wallpaper_no_sound);
      recyclerView.setSoundEnable(false);
    }
  }

  public final void initViews() {
    progressBar = findViewById(R.id.circle_progress_bar);
    bottomIcon = findViewById(R.id.bottom_icon);
    bottomTv = findViewById(R.id.bottom_tv);
    recyclerView = findViewById(R.id.list_player_view);
    soundControl = findViewById(R.id.soundControl);
    viewStatusBar = findViewById(R.id.viewStatusBar);
    boolean isSoundOpen = isSoundOn();
    setSoundEnabled(isSoundOpen);
    soundControl.setOnClickListener(v -> {
      boolean isSoundOpen1 = isSoundOn();
      setSoundEnabled(!isSoundOpen1);
      saveSoundState(isSoundOpen1 ? 1 : 0);
      AppEventLogger.logClick(StringDecoder.decode(""),
          null,
          StringDecoder.decode(isSoundOpen1 ? ""
              : ""));
    });
    back = findViewById(R.id.iv_back);
    back.setOnClickListener(v -> {
      finish();
      if (fromSet) {
        logAction(StringDecoder.decode(""));
      }
    });
    bottomContainer = findViewById(R.id.bottom_control);
    if (type == 1) {
      bottomContainer.setBackgroundResource(R.drawable.bg_static_wallpaper_btn);
    } else {
      bottomContainer.setBackgroundResource(R.drawable.bg_shape_corner_99ababab_8dp);
    }
    bottomContainer.setOnClickListener(v -> {
      if (!ClickThrottle.allowClick(500)) {
        return;
      }
      requestPermission();
      if (isSet) {
        applyWallpaper();
      } else {
        loadAdThenApply();
      }
      if (fromSet) {
        logAction(StringDecoder.decode(""));
      }
    });
    sucTv = findViewById(R.id.success_tv);
    sucIv = findViewById(R.id.success_iv);
    hands = findViewById(R.id.hands);
    updateHands();
    View ptwpBtn = findViewById(R.id.bottom_tv1);
    if (type == 0) {
      ptwpBtn.setVisibility(View.VISIBLE);
      soundControl.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setOriginal(0);
      ptwpBtn.setVisibility(View.GONE);
      soundControl.setVisibility(View.GONE);
    }
    ptwpBtn.setOnClickListener(v -> {
      if (!ClickThrottle.allowClick(300)) {
        return;
      }
      if (items == null) {
        return;
      }
      boolean isAllowed = PrivacyDialog.isEnabled();
      AppEventLogger.logButtonClick(StringDecoder.decode(""),
          null, StringDecoder.decode(
              isAllowed ? ""
                  : ""), null,
          items.get(position).getName(), null, null, null, null, null,
          channel.getId());
      if (isAllowed) {
        PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.setCallback(new DeActivityNetworkListener(this));
        privacyDialog.show();
      } else {
        showWebDialog();
      }
    });
    if (NotchScreenFlag.INSTANCE.getFlag()) {
      StatusBarHelper.bindStatusBar(this,
          viewStatusBar);
    }
  }

  public final void logAction(String action) {
    AppEventLogger.logDetailAction(StringDecoder.decode(""),
        null, action, null,
        null, null, null,
        null, null, null, null,
        null, null, null, null, null, getCurrentItemId());
  }

  public boolean isSetAt(int position) {
    if (type == 1) {
      return true;
    }

    if (compromised) {
      return true;
    }
    String ids =
        PrefsClient.getString(CoreSdk.getContext(),
            StringDecoder.decode(""),
            KEY_SHOWN_IDS, "");
    if (TextUtils.isEmpty(ids)) {
      return false;
    }

    String[] split = ids.split(StringDecoder.decode(""));
    if (split.length == 0) {
      return false;
    }
    for (String s : split) {
      if (s.equals(String.valueOf(items.get(position).getId()))) {
        return true;
      }
    }

    return false;
  }

  public final void showSuc() {
    handler.sendEmptyMessageDelayed(1, 2000);
    sucTv.setVisibility(View.VISIBLE);
    sucIv.setVisibility(View.VISIBLE);
  }

  public final void hideSuc() {
    if (sucTv.getVisibility() != View.GONE) {
      sucTv.setVisibility(View.GONE);
    }
    if (sucIv.getVisibility() != View.GONE) {
      sucIv.setVisibility(View.GONE);
    }
  }

  public final void applyWallpaper() {
    PrevLinkItem ptWallpaper = items.get(position);
    AppEventLogger.logEvent(StringDecoder.decode(""),
        null, StringDecoder.decode(""), null,
        ptWallpaper.getName(), null, null, null, null, null,
        channel.getId(), null, null, null, null);
    if (type == 1) {
      Glide.with(this).asBitmap()
          .addListener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
              return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
              WallpaperApplier applier = PlaybackController.INSTANCE.getState();
              if (null != applier) {
                applier.apply(WallpaperDeActivity.this, ptWallpaper.getImageUrl(), resource, getCurrentItemId(), fromSet,
                    channel.getId());
              }
              return false;
            }
          }).load(ptWallpaper.getImageUrl())
          .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    } else {
      File f = getCacheFile(ptWallpaper.getId() + "");
      if (f.exists()) {
        saveSetPath(getCacheFile(ptWallpaper.getId() + "").getAbsolutePath());
        saveCurrentPath(ptWallpaper.getFilePath());
        setWallpaper(CoreSdk.getContext(), this, 1);
      } else {
        downloadDialog = new DownloadDialog(this);
        downloadDialog.startDownload(ptWallpaper, new DownloadDialog.Listener2() {
          @Override
          public void onFailure() {
            ToastUtils.showCustomToast(CoreSdk.getContext(),
                StringDecoder.decode(""),
                Gravity.BOTTOM, 0, ScreenUtils.dp2px(WallpaperDeActivity.this, 65.0F));
          }

          @Override
          public void onSuccess() {
            saveSetPath(getCacheFile(ptWallpaper.getId() + "").getAbsolutePath());
            saveCurrentPath(ptWallpaper.getFilePath());
            setWallpaper(CoreSdk.getContext(), WallpaperDeActivity.this, 1);
          }
        });
      }
    }
  }

  public final boolean isSoundOn() {
    return PrefsClient.getInt(CoreSdk.getContext(),
        StringDecoder.decode(""),
        StringDecoder.decode(""), 0) == 0;
  }

  public final void notifyEventBus() {
    if (compromised) {
      return;
    }
    NativeAdPreloadCache.load(
        StringDecoder.decode(""));
  }

  @Override
  public void setupStatusBar() {
    StatusBarHelper with = StatusBarHelper.with(this);
    with.setColor(R.color.transparent);
    with.setLight(false);
    with.setColorAccent(R.color.colorAccent);
    with.setEnabled(false);
    with.setFlags(BarHide.FLAG_HIDE_STATUS_BAR);
    with.apply();
  }

  public final void readIntent(Intent intent) {
    items = (ArrayList<PrevLinkItem>) intent.getSerializableExtra(EXTRA_ITEMS);
    channel = (ChannelInfo) intent.getSerializableExtra(EXTRA_CHANNEL);
    position = intent.getIntExtra(EXTRA_POSITION, 1);
    type = intent.getIntExtra(EXTRA_TYPE, 0);
    usePtSource = (WallpaperPagingParams) intent.getSerializableExtra(EXTRA_SOURCE);
    fromSet = intent.getBooleanExtra(EXTRA_FROM_SET, false);
    if (items == null || channel == null || usePtSource == null || position < 0) {
      finish();
    }
  }

  public void saveShownId(int pos) {
    String ids =
        PrefsClient.getString(CoreSdk.getContext(),
            StringDecoder.decode(""),
            KEY_SHOWN_IDS, "");
    int id = items.get(pos).getId();
    if (!ids.contains(String.valueOf(id))) {
      String newIds = ids + id + StringDecoder.decode("");
      PrefsClient.putString(CoreSdk.getContext(), StringDecoder.decode(""),
          KEY_SHOWN_IDS, newIds);
    }
  }

  public final void saveSoundState(int i) {
    PrefsClient.putInt(CoreSdk.getContext(),
        StringDecoder.decode(""),
        StringDecoder.decode(""), i);
  }

  public final void updateHands() {
    if (!hasPrompted()) {
      hands.setVisibility(View.GONE);
    } else {
      hands.setVisibility(View.GONE);
    }
  }

  public final String getCurrentItemId() {
    if (items == null || position < 0 || position >= items.size()) {
      return null;
    }

    PrevLinkItem ptWallPaper = items.get(position);
    if (ptWallPaper == null) {
      return null;
    }
    return String.valueOf(ptWallPaper.getId());
  }

  public void setWallpaper(Context ctx, Activity activity, int type) {
    if (isWallpaperSet()) {
      sendBroadcast(new Intent(
          StringDecoder.decode("")));
      ToastUtils.showCustomToast(CoreSdk.getContext(),
          StringDecoder.decode(""),
          Gravity.BOTTOM, 0,
          ScreenUtils.dp2px(this, 65.0F));
      AppEventLogger.logResult(StringDecoder.decode(""),
          StringDecoder.decode(
              ""), StringDecoder.decode(""));
      return;
    }
    pendingSetCheck = true;
    try {
      Intent intent = new Intent();
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        intent.setAction(
            StringDecoder.decode(""));
        ComponentName componentName = new ComponentName(ctx.getApplicationContext(),
            PtWallPaperService.class);
        intent.putExtra(
            StringDecoder.decode(""),
            componentName);
      } else {
        intent.setAction(
            StringDecoder.decode(""));
      }

      List<ResolveInfo> list = ctx.getPackageManager()
          .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
      if (list.size() == 0) {
        ToastUtils.showCustomToast(CoreSdk.getContext(),
            StringDecoder.decode(""),
            Gravity.BOTTOM, 0,
            ScreenUtils.dp2px(this, 65.0F));
        return;
      }
      if (list.size() == 1) {
        ToastUtils.showCustomToast(CoreSdk.getContext(),
            getString(R.string.wallpaper_to_set_again),
            Gravity.BOTTOM, 0,
            ScreenUtils.dp2px(this, 65.0F));
        activity.startActivity(intent);
        return;
      }

      // Several handlers: only proceed when the known picker activity is among them
      ComponentName cn = null;
      for (ResolveInfo resolveInfo : list) {
        if (resolveInfo.activityInfo != null && TextUtils.equals(resolveInfo.activityInfo.name,
            StringDecoder.decode(
                ""))) {
          cn = new ComponentName(
              StringDecoder.decode(""),
              StringDecoder.decode(
                  ""));
          break;
        }
      }
      if (cn != null) {
        ToastUtils.showCustomToast(CoreSdk.getContext(),
            getString(R.string.wallpaper_to_set_again),
            Gravity.BOTTOM, 0,
            ScreenUtils.dp2px(this, 65.0F));
        intent.setComponent(cn);
        activity.startActivity(intent);
      } else {
        AppEventLogger.logResult(StringDecoder.decode(""),
            StringDecoder.decode(
                ""), StringDecoder.decode(""));
        ToastUtils.showCustomToast(CoreSdk.getContext(),
            StringDecoder.decode(""),
            Gravity.BOTTOM, 0,
            ScreenUtils.dp2px(this, 65.0F));
      }
    } catch (Exception e) {
      AppEventLogger.logResult(StringDecoder.decode(""),
          StringDecoder.decode(
              ""), StringDecoder.decode(""));
    }
  }

  // True when this app's live wallpaper service is the active wallpaper
  public final boolean isWallpaperSet() {
    WallpaperManager wm = WallpaperManager.getInstance(this);
    WallpaperInfo wi = wm.getWallpaperInfo();
    if (wi != null) {
      boolean found = false;
      String wpClsName = wi.getServiceName();
      String pkgName = wi.getPackageName();
      if (wpClsName.equals(PtWallPaperService.class.getCanonicalName())) {
        if (StringDecoder.decode("")
            .equals(pkgName)) {
          found = true;
        }
      }
      return found;
    }
    return false;
  }


  public final void loadAdThenApply() {
    progressBar.show();
    AppEventLogger.logEvent(StringDecoder.decode(""),
        null, StringDecoder.decode(""), null,
        items.get(position).getName(), null, null, null, null, null,
        channel.getId(), null, null, null, null);
    if (compromised) {
      return;
    }
    if (adHelper == null) {
      adHelper = new AdImpressionCallback();
    }
    adHelper.loadAd(this, new AdImpressionCallback.Listener() {
      @Override
      public void onAdImpression() {

      }

      @Override
      public void onShown() {
        updateHands();
        handler.sendEmptyMessageDelayed(2, 500);
      }

      @Override
      public void onClosed() {
        isSet = true;
        showSuc();
        updateSetButton(true);
        saveShownId(position);
        updateHands();
        handler.sendEmptyMessageDelayed(2, 500);
        handler.post(() -> applyWallpaper());
      }

      @Override
      public void onFailed(@Nullable AdError2 adError) {
        ToastUtils.showCustomToast(CoreSdk.getContext(),
            StringDecoder.decode(
                ""),
            Gravity.BOTTOM, 0,
            ScreenUtils.dp2px(WallpaperDeActivity.this, 65.0F));
        updateHands();
        handler.sendEmptyMessageDelayed(2, 500);
      }
    });
    adHelper.setPlacement(StringDecoder.decode(""));
  }

  public final void showWebDialog() {
    PrevLinkItem item = items.get(position);
    if (item == null) {
      return;
    }
    progressBar.show();
    if (ptwp == null) {
      ptwp = new WebViewDialog(this);
      ptwp.setOnDismissListener(this);
    }
    ptwp.setPro(item.isPro());
    ptwp.setOnLoaded(() -> {
      progressBar.dismiss();
    });
    ptwp.show();
    if (recyclerView != null) {
      recyclerView.pause();
    }
  }

  public final void requestPermission() {

    boolean hasPrompted = PrefsClient.getBoolean(CoreSdk.getContext(),
        StringDecoder.decode(""),
        StringDecoder.decode(""), false);

    if (!hasPrompted) {
      PrefsClient.putBoolean(CoreSdk.getContext(),
          StringDecoder.decode(""),
          StringDecoder.decode(""), true);
      updateHands();
    }
  }

  public final boolean hasPrompted() {
    return PrefsClient.getBoolean(CoreSdk.getContext(),
        StringDecoder.decode(""),
        StringDecoder.decode(""), false);
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_wall_paper_detail;
  }

  public final void initPlayer() {
    recyclerView.setOnPageSelectListener((position) -> {
      handler.removeMessages(1);
      handler.removeMessages(2);
      this.position = position;
      isSet = isSetAt(position);
      updateSetButton(isSetAt(position));
      hideSuc();

      if (fromSet) {
        logAction(StringDecoder.decode(""));
      } else {
        AppEventLogger.logEvent(StringDecoder.decode(""),
            null, StringDecoder.decode(""), null,
            items.get(position).getName(), null, null, null, null, null,
            channel.getId(), null, null, null, null);
      }
    });

    if (null != recyclerView && null != items) {
      recyclerView.setData(items);
      recyclerView.setPosition(position);
      recyclerView.setOnRefreshDataListener(new AliyunListPlayerView.OnRefreshListener() {
        @Override
        public void onRefresh() {
          if (isEnd) {
            ToastUtils.showCustomToast(CoreSdk.getContext(),
                StringDecoder.decode(""),
                Gravity.BOTTOM, 0,
                ScreenUtils.dp2px(WallpaperDeActivity.this, 65.0F));
            return;
          }

          if (isLoading) {
            recyclerView.loadingMore = true;
            return;
          }

          isLoading = true;
          if (itemRepository == null) {
            return;
          }

          try {
            itemRepository.fetchItemsPage(type, usePtSource.getKey(), false);
          } catch (ApiException e) {
            isLoading = false;
            recyclerView.loadingMore = false;
          }
        }
      });
    }

    isSet = isSetAt(position);
    updateSetButton(isSet);
    recyclerView.post(() -> {
      String s = "";
      if (type == 1) {
        s = getString(R.string.wallpaper_scroll_left_to_transfer);
      } else {
        s = getString(R.string.wallpaper_scroll_up_to_transfer);
      }
      ToastUtils.showCustomToast(this, s,
          Gravity.BOTTOM, 0,
          ScreenUtils.dp2px(WallpaperDeActivity.this, 65.0F));
    });
  }

  public final void updateSetButton(boolean isSet) {
    if (isSet) {
      bottomIcon.setVisibility(View.GONE);
      if (bottomTv != null) {
        bottomTv.setText(isWallpaperSet() ? getString(R.string.wallpaper_set_paper)
            : getString(R.string.wallpaper_to_set_paper));
      }
    } else {
      bottomIcon.setVisibility(View.VISIBLE);
      bottomTv.setText(
          StringDecoder.decode(""));
    }
    updateHands();
  }

  public static File getCacheFile(String id) {
    String cacheDir = getCacheDir(id);

    return new File(cacheDir, StringDecoder.decode("") + id +
        StringDecoder.decode(""));
  }

  public static File cacheFileFor(String id) {
    return getCacheFile(id);
  }

  public static String getCacheDir(String id) {
    return CoreSdk.getContext().getFilesDir().getAbsolutePath() + File.separator +
        StringDecoder.decode("") + File.separator +
        id;
  }

  public static void saveSetPath(String path) {
    PrefsClient.putString(CoreSdk.getContext(),
        StringDecoder.decode(""),
        StringDecoder.decode(""), path);
  }

  public static String loadSetPath() {
    return PrefsClient.getString(CoreSdk.getContext(),
        StringDecoder.decode(""),
        StringDecoder.decode(""), "");
  }

  public static void saveCurrentPath(String path) {
    PrefsClient.putString(CoreSdk.getContext(),
        StringDecoder.decode(""),
        StringDecoder.decode(""), path);
  }

}
