package app.camera;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.R;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import app.toast2.ToastUtils;
import app.shell.core.activity.BaseActivity;
import app.common.base.util.StringCodec;
import app.common.base.util.dialog.item;
import app.camera.util.DisplayUtils;
import app.camera.util.ScreenUtils;
import app.common.base.util.stats.ScreenStats;
import app.data.remote.api.client.play.DataSource;
import app.data.remote.api.client.play.PlayListItem;
import app.module.core.dialog.protocol.ProtocolDialogOptions;
import app.startup2.ActivityNavigator;
import app.module.core.ui.agreement.AgreementListener;
import ads.banner.BannerAdLoader;
import ads.banner.AdViewHolder;
import ads.banner.PageListHolder;
import app.feature.core.ui.widget.indicator.base.PlayPageConfig;
import app.feature.core.ui.widget.indicator.base.options.IndicatorOptions;
import app.feature.core.ui.widget.indicator.base.pager.PlayPagesAdapter;
import app.statusbar.core.StatusBarHelper;

public final class CacheCleanActivity extends BaseActivity {

    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public final void addPageListener(PlayViewPager viewPager) {
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    PageIndicator pageIndicator = (PageIndicator) CacheCleanActivity.this._$_findCachedViewById(R.id.indicatorPlay);
                    if (pageIndicator != null) {
                        pageIndicator.onPageSelected(position);
                    }
                    ScreenStats.track$default(StringCodec.decode(""), null, null, StringCodec.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            });
        }
    }

    public final void bindPages(List<PageListHolder> pageDatas) {
        boolean isEmpty;
        if (pageDatas != null && !pageDatas.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (isEmpty) {
            ViewPager viewPager = (PlayViewPager) _$_findCachedViewById(R.id.vpPlay);
            if (viewPager != null) {
                viewPager.setVisibility(View.GONE);
            }
            return;
        }
        ViewPager viewPager2 = (PlayViewPager) _$_findCachedViewById(R.id.vpPlay);
        if (viewPager2 != null) {
            viewPager2.setVisibility(View.VISIBLE);
        }
        PlayPagesAdapter eventTracker = new PlayPagesAdapter(true, pageDatas, () -> {
            CacheCleanActivity.this.finish();
            return Unit.INSTANCE;
        });
        ViewPager viewPager3 = (PlayViewPager) _$_findCachedViewById(R.id.vpPlay);
        if (viewPager3 != null) {
            viewPager3.setAdapter(eventTracker);
        }
        PageIndicator pageIndicator = (PageIndicator) _$_findCachedViewById(R.id.indicatorPlay);
        if (pageIndicator != null) {
            pageIndicator.getIndicatorOptions().setCount(pageDatas.size());
            pageIndicator.notifyChanged();
            pageIndicator.onPageSelected(0);
        }
    }

    public final void checkPermission() {
        try {
            DataSource.INSTANCE.requestPermission(CameraApp.Companion.getInstance(), granted -> {
                if (granted) {
                    onPermissionGranted(CacheCleanActivity.this);
                } else {
                    ((TextView) _$_findCachedViewById(R.id.tvRetry)).setEnabled(true);
                }
                return Unit.INSTANCE;
            });
        } catch (Exception e) {
        }
    }

    public final void loadData() {
        List<PlayListItem> list = DataSource.INSTANCE.load(11);
        boolean isEmpty = list == null || list.isEmpty();
        if (isEmpty) {
            ((TextView) _$_findCachedViewById(R.id.tvRetry)).setVisibility(View.VISIBLE);
            ((TextView) _$_findCachedViewById(R.id.tvRetry)).setEnabled(true);
            ((TextView) _$_findCachedViewById(R.id.tvNoNetwork)).setVisibility(View.VISIBLE);
            return;
        }
        ((TextView) _$_findCachedViewById(R.id.tvRetry)).setVisibility(View.GONE);
        ((TextView) _$_findCachedViewById(R.id.tvNoNetwork)).setVisibility(View.GONE);
        int pageSize = PlayPageConfig.getPageSize();
        int i = 0;
        ArrayList<PageListHolder> arrayList = new ArrayList<>();
        // Split the items into pages of pageSize, the last page takes the remainder
        int remainder = list.size() % pageSize;
        int pageCount = list.size() / pageSize;
        if (remainder != 0 && remainder < pageSize) {
            pageCount++;
        }
        int start = 0;
        while (i < pageCount) {
            PageListHolder pageListHolder = new PageListHolder();
            if (i == pageCount - 1) {
                pageListHolder.setPages(list.subList(start, list.size()));
                start = list.size() - 1;
            } else {
                pageListHolder.setPages(list.subList(start, (i * pageSize) + pageSize));
                start += pageSize;
            }
            arrayList.add(pageListHolder);
            i++;
        }
        bindPages(arrayList);
    }

    public static final void onBackClick(CacheCleanActivity cacheCleanActivity, View view) {
        ScreenStats.track$default(StringCodec.decode(""), null, null, StringCodec.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
        cacheCleanActivity.finish();
    }

    public static final void onCloseAdClick(CacheCleanActivity cacheCleanActivity, View view) {
        ScreenStats.track$default(StringCodec.decode(""), null, null, StringCodec.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
        ToastUtils.showDialog(cacheCleanActivity, StringCodec.decode(""));
        cacheCleanActivity.finish();
    }

    public static final void onCleanCacheClick(CacheCleanActivity cacheCleanActivity, View view) {
        ScreenStats.track$default(StringCodec.decode(""), null, null, StringCodec.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
        Intent intent = new Intent(cacheCleanActivity, ActivityNavigator.INSTANCE.targetClass());
        intent.putExtra(StringCodec.decode(""), StringCodec.decode(""));
        cacheCleanActivity.startActivity(intent);
        cacheCleanActivity.finish();
    }

    public static final void onCutClick(CacheCleanActivity cacheCleanActivity, View view) {
        ScreenStats.track$default(StringCodec.decode(""), null, null, StringCodec.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
        cacheCleanActivity.showAdView();
    }

    public static final void onPermissionGranted(CacheCleanActivity cacheCleanActivity) {
        cacheCleanActivity.loadData();
    }

    public static final void onRetryClick(CacheCleanActivity cacheCleanActivity, View view) {
        ScreenStats.track$default(StringCodec.decode(""), null, null, StringCodec.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
        if (view.isEnabled()) {
            view.setEnabled(false);
            cacheCleanActivity.checkPermission();
        }
    }

    public static final void onTryClick(CacheCleanActivity cacheCleanActivity, View view) {
        ScreenStats.track$default(StringCodec.decode(""), null, null, StringCodec.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
        ToastUtils.showDialog(cacheCleanActivity, StringCodec.decode(""));
        cacheCleanActivity.finish();
    }

    public static final void onUninstallClick(CacheCleanActivity cacheCleanActivity, View view) {
        ScreenStats.track$default(StringCodec.decode(""), null, null, StringCodec.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131056, null);
        new item().show(cacheCleanActivity.getSupportFragmentManager());
    }

    public View _$_findCachedViewById(int i) {
        View view = this.cachedViews.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById == null) {
            return null;
        }
        this.cachedViews.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.bz;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        setupListeners();
        loadData();
        ScreenStats.view$default(StringCodec.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    public final void setupViews() {
        if (((TextView) _$_findCachedViewById(R.id.tvCut)).getVisibility() == View.VISIBLE) {
            ScreenStats.view$default(StringCodec.decode(""), null, StringCodec.decode(""), null, null, null, null, null, null, null, null, null, 4090, null);
        }
        StatusBarHelper.fitStatusBar(this, (Space) _$_findCachedViewById(R.id.statusBar));
        if (DisplayUtils.getScreenWidth(this) / DisplayUtils.getScreenHeight(this) > 1) {
            ((androidx.legacy.widget.Space) _$_findCachedViewById(R.id.space)).setVisibility(View.VISIBLE);
            ((androidx.legacy.widget.Space) _$_findCachedViewById(R.id.space)).getLayoutParams().height = (int) ScreenUtils.dpToPx(this, 85.0f);
            ViewGroup.LayoutParams layoutParams = _$_findCachedViewById(R.id.view1).getLayoutParams();
            ((ConstraintLayout.LayoutParams) layoutParams).topMargin = (int) ScreenUtils.dpToPx(this, 50.0f);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(StringCodec.decode(""));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringCodec.decode(""))), 4, 7, 33);
        ((TextView) _$_findCachedViewById(R.id.tvCleanCacheTips)).setText(spannableStringBuilder);
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(StringCodec.decode(""));
        spannableStringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor(StringCodec.decode(""))), 2, 6, 33);
        ((TextView) _$_findCachedViewById(R.id.tvAdTips)).setText(spannableStringBuilder2);
        addPageListener((PlayViewPager) _$_findCachedViewById(R.id.vpPlay));
        PageIndicator pageIndicator = (PageIndicator) _$_findCachedViewById(R.id.indicatorPlay);
        if (pageIndicator != null) {
            pageIndicator.setIndicatorOptions(IndicatorOptions.create$default(this, false, 2, null));
        }
    }

    public final void setupListeners() {
        ((TextView) _$_findCachedViewById(R.id.tvCleanCache)).setOnClickListener(view -> onCleanCacheClick(this, view));
        ((TextView) _$_findCachedViewById(R.id.tvTry)).setOnClickListener(view -> onTryClick(this, view));
        ((TextView) _$_findCachedViewById(R.id.tvContinueUnInstall)).setOnClickListener(view -> onUninstallClick(this, view));
        ((ImageView) _$_findCachedViewById(R.id.ivBack)).setOnClickListener(view -> onBackClick(this, view));
        ((TextView) _$_findCachedViewById(R.id.tvCloseAd)).setOnClickListener(view -> onCloseAdClick(this, view));
        ((TextView) _$_findCachedViewById(R.id.tvCut)).setOnClickListener(view -> onCutClick(this, view));
        ((TextView) _$_findCachedViewById(R.id.tvRetry)).setOnClickListener(view -> onRetryClick(this, view));
    }

    @Override
    public void setupStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.get(this);
        statusBarHelper.setColor(com.lanbezo.camerahorcts.R.color.t8);
        statusBarHelper.setLight(false);
        statusBarHelper.setAccent(org.lorvaria.mediation.kwad.R.color.colorAccent);
        statusBarHelper.setFullScreen(false);
        statusBarHelper.apply();
    }

    public final void showAdView() {
        CameraActivity.Companion companion = CameraActivity.Companion;
        ProtocolDialogOptions.Builder builder = new ProtocolDialogOptions.Builder();
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setTracker(new ads.banner.PageOpenItemLoader(StringCodec.decode(""), false, 2, null));
        builder.setTag(StringCodec.decode(""));
        builder.setDismissOnBack(true);
        builder.setViewHolder(new AdViewHolder());
        builder.setListener(new AgreementListener());
        builder.setLoader(new BannerAdLoader());
        builder.setAnimation(4);
        companion.show(this, builder.build());
    }
}
