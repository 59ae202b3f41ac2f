package app.camera;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bolts.Task;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.filter.camera.lite.socialshare.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import app.toast2.ToastUtils;
import app.graphics.bitmap.BitmapUtils;
import app.base.common.StringDecoder;
import app.core.base.share.panel.SharePermissionGate;
import share.intent.ShareHelper;
import app.share.adapter.SquareShareAdapter;
import app.base.common.share.intent.model.ShareTarget;
import app.platform.content.sink.AppEventLogger;
import app.camera.util.DisplayUtils;
import app.camera.util.FileUtil;
import app.camera.util.ShareTargetManager;
import app.core.base.ui.LoadingDialog;
import app.cache.model2.PageInfo2;
import app.ui.DialogUtils;

public class ShareActivity2 extends AppCompatActivity {

  public static final ShareTarget EMPTY_TARGET;

  static {
    StringDecoder.decode("");
    EMPTY_TARGET = new ShareTarget();
  }

  public String shareChannel;
  public String imageUrl;
  public String sourceName;
  public View containerView;
  public ObjectAnimator slideAnimator;
  public View backgroundView;
  public RecyclerView recyclerView;

  @StringRes
  public int guideRes;

  public ShareTarget selectedShareChannel;

  public boolean imageReady = false;

  public Handler handler = new Handler(Looper.getMainLooper());

  public int shareImageStyle = 0;

  public int layoutType = 0;

  public String trackingId;

  public LoadingDialog loadingDialog;
  public boolean loadBitmap = true;
  public PageInfo2 pageInfo;

  public int columnCount = 3;

  public String shareLink;
  public String sharePath;

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 9000 && resultCode == 9001) {
      hideSheet();
    }
  }

  @Override
  public void onBackPressed() {
    if (!TextUtils.isEmpty(trackingId)) {
      AppEventLogger.logEvent(StringDecoder.decode("")
          , trackingId
          , StringDecoder.decode("")
      );
    }
    hideSheet();
  }


  public String shareText;

  public Runnable finishRunnable = new Runnable() {
    @Override
    public void run() {
      if (!isFinishing() && !isDestroyed()) {
        finish();
        overridePendingTransition(-1, -1);
      }
    }
  };

  public SquareShareAdapter.SquareActionListener shareListener = new SquareShareAdapter.SquareActionListener() {
    @Override
    public void onItemClick(ShareTarget target) {
      selectedShareChannel = target;

      if (SharePermissionGate.getInstance().canShow(ShareActivity2.this)) {
        return;
      }

      selectedShareChannel = null;

      if (!TextUtils.isEmpty(imageUrl) && !imageReady) {
        prepareImage(target);
        return;
      }

      if (!isFinishing() && !isDestroyed()) {
        String text;

        if (!TextUtils.isEmpty(target.getPackageName())
            && target.getPackageName().equals(shareLink) && !TextUtils.isEmpty(sharePath)) {
          text = sharePath;
        } else {
          text = shareText;
        }

        ShareHelper.ShareBuilder builder;

        if (StringDecoder.decode("").equals(target.getPackageName())) {

          if (TextUtils.isEmpty(sourceName) || target.getClassName()
              .equals(StringDecoder.decode(""))
              || !SharePermissionGate.getInstance()
              .isAllowed(sourceName, shareChannel)) {
            if (checkPanelEnabled) {
              builder = ShareHelper.builder(ShareActivity2.this);
              builder.setTarget(target);
              builder.addPath(shareChannel);
              builder.share();
            } else {
              builder = ShareHelper.builder(ShareActivity2.this);
              builder.setTarget(target);
              builder.setText(text);
              builder.shareAsText();
            }
          }
        } else {
          builder = ShareHelper.builder(ShareActivity2.this);
          builder.setTarget(target);
          builder.setText(text);
          builder.addPath(shareChannel);
          builder.share();
        }

        if (!TextUtils.isEmpty(trackingId)) {
          AppEventLogger.logEvent(StringDecoder.decode("")
              , trackingId
              , target.getPackageName()
          );
        }

        if (pageInfo != null) {
          AppEventLogger.logShare(StringDecoder.decode("")
              , pageInfo.imageUrl
              , pageInfo.sourceName
              , pageInfo.pageName
              , StringDecoder.decode("")
              , pageInfo.title
              , pageInfo.desc
              , StringDecoder.decode("")
              , target.getPackageName()
          );
        }

        hideSheet();
      }
    }

    @Override
    public void onMoreClick() {
      selectedShareChannel = EMPTY_TARGET;

      if (SharePermissionGate.getInstance().canShow(ShareActivity2.this)) {
        return;
      }

      selectedShareChannel = null;

      if (!TextUtils.isEmpty(imageUrl) && !imageReady) {
        prepareImage(EMPTY_TARGET);
        return;
      }

      if (!isFinishing() && !isDestroyed()) {
        ShareHelper.ShareBuilder builder = ShareHelper.builder(ShareActivity2.this);
        builder.setText(shareText);
        builder.addPath(shareChannel);
        builder.share();

        if (!TextUtils.isEmpty(trackingId)) {
          AppEventLogger.logEvent(StringDecoder.decode("")
              , trackingId
              , StringDecoder.decode("")
          );
        }

        if (pageInfo != null) {
          AppEventLogger.logShare(StringDecoder.decode("")
              , pageInfo.imageUrl
              , pageInfo.sourceName
              , pageInfo.pageName
              , StringDecoder.decode("")
              , pageInfo.title
              , pageInfo.desc
              , StringDecoder.decode("")
              , StringDecoder.decode("")
          );
        }

        hideSheet();
      }
    }
  };


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.square_sns_share_activity);
    getWindow().getDecorView().setSystemUiVisibility(0x00000D00);
    readIntentExtras();

    ArrayList<ShareTarget> items = ShareTargetManager.getInstance()
        .getSecondaryTargets();

    if ((layoutType == 1 || layoutType == 2) && items != null) {
      Iterator<ShareTarget> iterator = items.iterator();

      while (iterator.hasNext()) {
        ShareTarget item = iterator.next();

        if (StringDecoder.decode("").equals(item.getPackageName())) {
          if (StringDecoder.decode("").equals(item.getClassName())) {
            iterator.remove();
          } else {
            if (StringDecoder.decode("").equals(item.getClassName())) {
              item.setLabel(getString(R.string.wechat_moments));
              item.setIconRes(R.drawable.icon_wechat_moment);
            } else {
              item.setLabel(getString(R.string.wechat));
              item.setIconRes(R.drawable.icon_share_wechat);
            }
          }
        } else if (StringDecoder.decode("").equals(item.getPackageName())) {
          item.setLabel(getString(R.string.qq));
          item.setIconRes(R.drawable.icon_share_qq);
        }
      }
    }


    SquareShareAdapter adapter = new SquareShareAdapter(this, items, columnCount, shareListener, layoutType);

    if (selectedIndex > 0) {
      adapter.setMaxCount(selectedIndex);
    }

    recyclerView = (RecyclerView) findViewById(R.id.share_app_recycler_view);
    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL));
    recyclerView.setAdapter(adapter);

    findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        if (!TextUtils.isEmpty(trackingId)) {
          AppEventLogger.logEvent(StringDecoder.decode("")
              , trackingId
              , StringDecoder.decode("")
          );
        }


        hideSheet();
      }
    });


    containerView = findViewById(R.id.container_view);

    containerView.setOnClickListener(view -> {

        }
    );

    backgroundView = findViewById(R.id.background_view);

    recyclerView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new
                                       ViewTreeObserver.OnGlobalLayoutListener() {
                                         @Override
                                         public void onGlobalLayout() {
                                           recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                           int i = recyclerView.getMeasuredHeight();

                                           if (i > 0) {
                                             slideAnimator = ObjectAnimator.ofFloat(containerView, StringDecoder.decode(""), new float[]{(float) i, 0.0F});
                                             slideAnimator.setDuration(400L);
                                             slideAnimator.setInterpolator(new OvershootInterpolator());
                                             slideAnimator.start();
                                           }

                                         }
                                       });

    if (shareImageStyle == 1 && layoutType == 0) {
      findViewById(R.id.tv_share_desc).setVisibility(View.GONE);
      ViewStub viewStub = (ViewStub) findViewById(R.id.view_stub_image);
      View v = viewStub.inflate();
      ImageView shareImage = (ImageView) v.findViewById(R.id.tv_share_image);
      TextView guideTextView = (TextView) v.findViewById(R.id.tv_share_guide_desc);
      Glide.with(this).load(imageUrl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(shareImage);

      if (guideRes != 0) {
        guideTextView.setVisibility(View.VISIBLE);
        guideTextView.setText(guideRes);
      }
    }

    View closeButton = findViewById(R.id.share_close_btn);

    View titleContainer = findViewById(R.id.fl_content);
    View divider = findViewById(R.id.view_bottom);
    View cancelContainer = findViewById(R.id.ll_cancel);
    View cancelButton = findViewById(R.id.tv_cancel);


    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        if (!TextUtils.isEmpty(trackingId)) {
          AppEventLogger.logEvent(StringDecoder.decode("")
              , trackingId
              , StringDecoder.decode("")
          );
        }

        hideSheet();
      }
    });

    cancelButton.setOnClickListener(view -> {
      if (!TextUtils.isEmpty(trackingId)) {
        AppEventLogger.logEvent(StringDecoder.decode("")
            , trackingId
            , StringDecoder.decode("")
        );
      }

      hideSheet();
    });

    if (layoutType == 0) {
      closeButton.setVisibility(View.VISIBLE);
      titleContainer.setVisibility(View.VISIBLE);
      divider.setVisibility(View.VISIBLE);
      cancelContainer.setVisibility(View.GONE);
    } else if (layoutType == 1) {
      closeButton.setVisibility(View.GONE);
      titleContainer.setVisibility(View.GONE);
      divider.setVisibility(View.GONE);
      cancelContainer.setVisibility(View.VISIBLE);
    } else {
      closeButton.setVisibility(View.GONE);
      titleContainer.setVisibility(View.GONE);
      divider.setVisibility(View.GONE);
      cancelContainer.setVisibility(View.GONE);

      ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) containerView.getLayoutParams();
      params.height = DisplayUtils.dpToPx(this, 160.0F);

      containerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

      RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
      recyclerParams.topMargin = DisplayUtils.dpToPx(this, 20.0F);
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    handler.removeCallbacks(finishRunnable);

    if (slideAnimator != null && slideAnimator.isStarted()) {
      slideAnimator.cancel();
    }

    if (setAnimator != null && setAnimator.isStarted()) {
      setAnimator.cancel();
    }

    if (loadingDialog != null) {
      dismissLoading();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    if (selectedShareChannel != null && ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
      if (EMPTY_TARGET == selectedShareChannel) {
        shareListener.onMoreClick();
      } else {
        shareListener.onItemClick(selectedShareChannel);
      }

    }

  }

  public void
  showLoading(Activity activity, String str) {

    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(activity);
    }

    loadingDialog.setMessage(str);
    DialogUtils.showSafely(loadingDialog);
  }

  public final void readIntentExtras() {
    Intent intent = getIntent();
    if (intent == null) {
      return;
    }

    shareText = intent.getStringExtra(StringDecoder.decode(""));
    imageUrl = intent.getStringExtra(StringDecoder.decode(""));
    checkPanelEnabled = intent.getBooleanExtra(StringDecoder.decode(""), true);
    intent.getStringExtra(StringDecoder.decode(""));
    trackingId = intent.getStringExtra(StringDecoder.decode(""));
    intent.getStringExtra(StringDecoder.decode(""));
    intent.getStringExtra(StringDecoder.decode(""));
    shareLink = intent.getStringExtra(StringDecoder.decode(""));
    sharePath = intent.getStringExtra(StringDecoder.decode(""));
    selectedIndex = intent.getIntExtra(StringDecoder.decode(""), -1);
    shareImageStyle = intent.getIntExtra(StringDecoder.decode(""), 0);
    layoutType = intent.getIntExtra(StringDecoder.decode(""), 0);
    guideRes = intent.getIntExtra(StringDecoder.decode(""), 0);
    loadBitmap = intent.getBooleanExtra(StringDecoder.decode(""), true);
    pageInfo = (PageInfo2) intent.getSerializableExtra(StringDecoder.decode(""));
    sourceName = intent.getStringExtra(StringDecoder.decode(""));
    columnCount = intent.getIntExtra(StringDecoder.decode(""), 3);

    if (columnCount == 3 && layoutType == 0) {
      columnCount = 4;
    }


  }

  public AnimatorSet setAnimator;

  public final void hideSheet() {
    int i = containerView.getMeasuredHeight();

    if (i > 0) {
      setAnimator = new AnimatorSet();
      Animator animator = ObjectAnimator.ofFloat(containerView, StringDecoder.decode(""), new float[]{0F, i});
      animator.setDuration(200L);
      Animator backgroundAnimation = ObjectAnimator.ofFloat(backgroundView, StringDecoder.decode(""), new float[]{1F, 0});
      backgroundAnimation.setDuration(200L);
      setAnimator.playTogether(animator , backgroundAnimation);
      setAnimator.start();
    }

    handler.removeCallbacks(finishRunnable);
    handler.postDelayed(finishRunnable, 200L);
  }

  public int selectedIndex = -1;


  public void dismissLoading() {
    DialogUtils.dismissSafely(loadingDialog);
    loadingDialog = null;
  }

  public final void prepareImage(ShareTarget target) {
    showLoading(this, "");
    Task.call(() -> {
      if (!loadBitmap) {
        return imageUrl;
      }

      Bitmap bitmap;

      try {
        bitmap = Glide.with(this).asBitmap()
            .load(imageUrl)
            .apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
            .submit()
            .get();
      } catch (Exception e) {
        return null;
      }

      Bitmap copyBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

      BitmapUtils.applyWatermark(copyBitmap, bitmap.getWidth(), bitmap.getHeight(), 0, getApplicationContext());

      String s1 = FileUtil.getUniqueCachePath(getApplicationContext(), StringDecoder.decode(""));

      if (s1 != null) {

        try (FileOutputStream stream = FileUtil.openOutputStream(getApplicationContext(), s1)) {
          copyBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
          copyBitmap.recycle();
          return s1;
        } catch (Exception e11) {
          //no op
        }

      }
      return null;
    }, Task.BACKGROUND_EXECUTOR)
        .continueWith(task -> {
          dismissLoading();
          String result = task.getResult();
          if (result != null && new File(result).isFile()) {
            imageReady = true;
            shareChannel = result;

            if (EMPTY_TARGET == target) {
              shareListener.onMoreClick();
            } else {
              shareListener.onItemClick(target);
            }

          } else {
            ToastUtils.show(getApplicationContext(), R.string.error_msg_no_file_information);
            hideSheet();
          }
          return null;
        }, Task.UI_THREAD_EXECUTOR);

  }

  public boolean checkPanelEnabled;

  public static class ShareBuilder {

    public String packageName;
    public String imagePath;
    public String channel;
    public String imageCaption;
    public boolean showBanner = true;
    public String text;
    public String sourceText;
    public int maxCount;
    public String sourceName;
    public int layoutType;
    public int iconRes;
    @StringRes
    public int animType;
    public String labelText;
    public String tipText;
    public boolean enabled = true;
    public PageInfo2 pageInfo;

    public int columnCount = 3;
    public int source;
    public int destination;
    public int flags;
    public Object callback;

    public ShareBuilder(String str) {
      imagePath = str;
    }

    public static ShareBuilder create(String str) {
      return new ShareBuilder(str);
    }

    public boolean startActivity(Context context) {
      Intent intent = new Intent(context, ShareActivity2.class);
      if (!TextUtils.isEmpty(packageName)) {
        intent.putExtra(StringDecoder.decode(""), packageName);
      }

      if (!TextUtils.isEmpty(channel)) {
        intent.putExtra(StringDecoder.decode(""), channel);
      }

      if (!TextUtils.isEmpty(imageCaption)) {
        intent.putExtra(StringDecoder.decode(""), imageCaption);
      }

      if (!TextUtils.isEmpty(labelText)) {
        intent.putExtra(StringDecoder.decode(""), labelText);
      }

      if (!TextUtils.isEmpty(tipText)) {
        intent.putExtra(StringDecoder.decode(""), tipText);
      }

      intent.putExtra(StringDecoder.decode(""), showBanner);

      if (!(context instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      intent.putExtra(StringDecoder.decode(""), imagePath);
      intent.putExtra(StringDecoder.decode(""), text);

      if (!TextUtils.isEmpty(sourceText)) {
        intent.putExtra(StringDecoder.decode(""), sourceText);
      }

      if (maxCount > 0) {
        intent.putExtra(StringDecoder.decode(""), maxCount);
      }

      intent.putExtra(StringDecoder.decode(""), layoutType);
      intent.putExtra(StringDecoder.decode(""), iconRes);
      intent.putExtra(StringDecoder.decode(""), animType);
      intent.putExtra(StringDecoder.decode(""), enabled);
      intent.putExtra(StringDecoder.decode(""), pageInfo);
      intent.putExtra(StringDecoder.decode(""), sourceName);
      intent.putExtra(StringDecoder.decode(""), columnCount);

      try {
        ContextCompat.startActivity(context, intent, ActivityOptions.makeCustomAnimation(context, -1, -1).toBundle());
        return true;
      } catch (Exception ignored) {
        return false;
      }
    }

    @Override
    public String toString() {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(StringDecoder.decode(""));
      localStringBuilder.append(packageName).append('\'');
      localStringBuilder.append(StringDecoder.decode(""));
      localStringBuilder.append(channel).append('\'');
      localStringBuilder.append(StringDecoder.decode(""));
      localStringBuilder.append(imageCaption).append('\'');
      localStringBuilder.append(StringDecoder.decode(""));
      localStringBuilder.append(showBanner);
      localStringBuilder.append(StringDecoder.decode(""));
      localStringBuilder.append(imagePath).append('\'');
      localStringBuilder.append(StringDecoder.decode(""));
      localStringBuilder.append(text).append('\'');
      localStringBuilder.append('}');
      return localStringBuilder.toString();
    }

    public ShareBuilder setColumnCount(int i) {
      columnCount = i;
      return this;
    }

    public ShareBuilder setEnabled(boolean bool) {
      enabled = bool;
      return this;
    }

    public ShareBuilder setText(String str) {
      text = str;
      return this;
    }

    public ShareBuilder setIconRes(int i) {
      iconRes = i;
      return this;
    }

    public ShareBuilder setLayoutType(int i) {
      layoutType = i;
      return this;
    }

    public ShareBuilder setChannel(String str) {
      channel = str;
      return this;
    }

    public ShareBuilder setPageInfo(PageInfo2 pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public ShareBuilder setSourceName(String sourceName) {
      this.sourceName = sourceName;
      return this;
    }

    public ShareBuilder setMaxCount(int i) {
      maxCount = i;
      return this;
    }

    // The setters of the other version of this builder (ShareActivity2.Builder), onto the same fields; its
    // source, destination, flags and callback are kept, this sheet has no use for them.
    public ShareBuilder setType(int i) {
      layoutType = i;
      return this;
    }

    public ShareBuilder setShowTitle(boolean bool) {
      showBanner = bool;
      return this;
    }

    public ShareBuilder setTitle(String str) {
      labelText = str;
      return this;
    }

    public ShareBuilder setImageCaption(String str) {
      imageCaption = str;
      return this;
    }

    public ShareBuilder setSource(int i) {
      source = i;
      return this;
    }

    public ShareBuilder setDestination(int i) {
      destination = i;
      return this;
    }

    public ShareBuilder setFlags(int i) {
      flags = i;
      return this;
    }

    public ShareBuilder setCallback(Object callback) {
      this.callback = callback;
      return this;
    }
  }
}
