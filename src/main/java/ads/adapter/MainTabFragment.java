package ads.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.ContainerActivity;
import app.camera.NoScrollViewPager;

import app.device.CoreSdk;

import ads.banner.SharePagerAdapter;

import app.purchase.records.PurchaseRecordsFragment;
import app.purchase.records.TabFragment;

import app.ad.banner.CameraTabFragment;
import app.camera.base.ui.ad.AdStateHolder;

import kotlin.jvm.internal.Intrinsics;

import app.statusbar.core.StatusBarHelper;
import app.base.common.ConfigRegistry;
import app.base.common.StringDecoder;
import app.camera.util.ClickThrottle;
import app.platform.content.sink.AppEventLogger;
import app.config.flags.Flags;

class ShapeTabPageChangeObserver implements ViewPager.OnPageChangeListener {
  ShapeTabPageChangeObserver() {

  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}

public final class MainTabFragment extends SplashFragment implements View.OnClickListener {
  public Map<Integer, View> viewCache;
  public boolean cameraSelected;
  public boolean showExtraTab;
  public boolean isVideoMode;
  public FrameLayout containerLayout;
  public TextView titleView;
  public SharePagerAdapter pagerAdapter ;

  static {
    StringDecoder.decode("");
  }

  public MainTabFragment() {
    viewCache = new LinkedHashMap<>();
  }


  @Override
  public void onClick(View v) {
    if (!ClickThrottle.allowShortClick()) return;

    if (v.getId() == com.lanbezo.camerahorcts.R.id.rl_shutter_tab) {
      if (!isVideoMode) {
        showDisplayDialog(StringDecoder.decode(""));
      } else {
        ContainerActivity.start(v.getContext(), StringDecoder.decode(""), true, false);
      }
    } else if (v.getId() == com.lanbezo.camerahorcts.R.id.ll_tab_2) {
      if (isVideoMode) {
        SplashFragment.showAd$default(this, null, 1, null);
      } else {
        ContainerActivity.start(v.getContext(), StringDecoder.decode(""), true, false);
      }
    } else if (v.getId() == com.lanbezo.camerahorcts.R.id.ll_tab_1) {
      ((NoScrollViewPager) findCachedView(R.id.main_view_pager)).setCurrentItem(0, false);
      selectTab1();
      if (cameraSelected) {
        Fragment cameraFragment = pagerAdapter != null ? pagerAdapter.getFragment(StringDecoder.decode("")) : null;
        CameraTabFragment cameraFragment2 =  ((cameraFragment instanceof CameraTabFragment) ? (CameraTabFragment) cameraFragment : null);
        if (cameraFragment2 != null) {
          cameraFragment2.onShow();
        }
      }
      Fragment cameraFragment = pagerAdapter != null ? pagerAdapter.getFragment(StringDecoder.decode("")) : null;
      CameraTabFragment cameraFragment2 =  ((cameraFragment instanceof CameraTabFragment) ? (CameraTabFragment) cameraFragment : null);
      if (cameraFragment2 != null) {
        cameraFragment2.onHide();
      }
      StatusBarHelper statusBar = StatusBarHelper.with(this);
      statusBar.setLightIcons(ConfigRegistry.isEnabled(ConfigRegistry.Key.STATUS_BAR_STYLE));
      statusBar.setTransparent(ConfigRegistry.isEnabled(ConfigRegistry.Key.STATUS_BAR_STYLE));
      statusBar.setBackgroundColor(org.lorvaria.mediation.kwad.R.color.white);
      statusBar.apply();
    } else if (v.getId() == com.lanbezo.camerahorcts.R.id.ll_tab_4) {
      ((NoScrollViewPager) findCachedView(R.id.main_view_pager)).setCurrentItem(showExtraTab ? 2 : 1, false);
      Fragment cameraFragment = pagerAdapter != null ? pagerAdapter.getFragment(StringDecoder.decode("")) : null;
      CameraTabFragment cameraFragment2 =  ((cameraFragment instanceof CameraTabFragment) ? (CameraTabFragment) cameraFragment : null);
      if (cameraFragment2 != null) {
        cameraFragment2.onShow();
      }
      selectTab4();
    } else if (v.getId() == com.lanbezo.camerahorcts.R.id.ll_tab_3) {
      ((NoScrollViewPager) findCachedView(R.id.main_view_pager)).setCurrentItem(1, false);
      Fragment cameraFragment = pagerAdapter != null ? pagerAdapter.getFragment(StringDecoder.decode("")) : null;
      CameraTabFragment cameraFragment2 =  ((cameraFragment instanceof CameraTabFragment) ? (CameraTabFragment) cameraFragment : null);
      if (cameraFragment2 != null) {
        cameraFragment2.onShow();
      }
      selectTab3();
      StatusBarHelper statusBar = StatusBarHelper.with(this);
      statusBar.setLightIcons(true);
      statusBar.setTransparent(true);
      statusBar.setBackgroundColor(org.lorvaria.mediation.kwad.R.color.white);
      statusBar.apply();
    }
    reportClick(v.getId());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (pagerAdapter != null) {
      pagerAdapter.release();
    }
    pagerAdapter = null;
    NoScrollViewPager main_view_pager = (NoScrollViewPager) findCachedView(R.id.main_view_pager);
    if (main_view_pager != null) {
      main_view_pager.setAdapter(null);
    }
  }

  @Override
  public void onRecommend() {
    if (Flags.isAdReady()&&AdStateHolder.INSTANCE.isLoaded()) {
      ViewGroup rl_tab_3 = ((LinearLayout) findCachedView(R.id.ll_tab_4));
      rl_tab_3.postDelayed(()-> {
        if (getView() == null) return;
        ((NoScrollViewPager) findCachedView(R.id.main_view_pager)).setCurrentItem(1, false);
        Fragment cameraFragment = pagerAdapter != null ? pagerAdapter.getFragment(StringDecoder.decode("")) : null;
        CameraTabFragment cameraFragment2 =  ((cameraFragment instanceof CameraTabFragment) ? (CameraTabFragment) cameraFragment : null);
        if (cameraFragment2 != null) {
          cameraFragment2.onShow();
        }
        if (showExtraTab) selectTab3(); else selectTab4();
      },1000);


    }else{
      ((NoScrollViewPager) findCachedView(R.id.main_view_pager)).setCurrentItem(0, false);
      if (cameraSelected) {
        Fragment cameraFragment = pagerAdapter != null ? pagerAdapter.getFragment(StringDecoder.decode("")) : null;
        CameraTabFragment cameraFragment2 =  ((cameraFragment instanceof CameraTabFragment) ? (CameraTabFragment) cameraFragment : null);
        if (cameraFragment2 != null) {
          cameraFragment2.onShow();
        }
      }
      selectTab1();
    }
  }

  @Override
  public void onLater() {
    if (Flags.isAdShown()&&AdStateHolder.INSTANCE.isLoaded()) {
      ViewGroup rl_tab_3 = ((LinearLayout) findCachedView(R.id.ll_tab_4));
      rl_tab_3.postDelayed(()-> {
        if (getView() == null) return;
        ((NoScrollViewPager) findCachedView(R.id.main_view_pager)).setCurrentItem(1, false);
        Fragment cameraFragment = pagerAdapter != null ? pagerAdapter.getFragment(StringDecoder.decode("")) : null;
        CameraTabFragment cameraFragment2 =  ((cameraFragment instanceof CameraTabFragment) ? (CameraTabFragment) cameraFragment : null);
        if (cameraFragment2 != null) {
          cameraFragment2.onShow();
        }
        if (showExtraTab) selectTab3(); else selectTab4();
      },1000);
    }else{
      ((NoScrollViewPager) findCachedView(R.id.main_view_pager)).setCurrentItem(0, false);
      if (cameraSelected) {
        Fragment cameraFragment = pagerAdapter != null ? pagerAdapter.getFragment(StringDecoder.decode("")) : null;
        CameraTabFragment cameraFragment2 =  ((cameraFragment instanceof CameraTabFragment) ? (CameraTabFragment) cameraFragment : null);
        if (cameraFragment2 != null) {
          cameraFragment2.onShow();
        }
      }
      selectTab1();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    bindViews(view);

    setupPager();
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(com.lanbezo.camerahorcts.R.layout.az, container, false);

    return root;
  }

  public final void bindViews(View view) {

    containerLayout = view.findViewById(com.lanbezo.camerahorcts.R.id.aga);
    titleView = view.findViewById(com.lanbezo.camerahorcts.R.id.au5);

    ((NoScrollViewPager) findCachedView(R.id.main_view_pager)).setNoScroll(true);
    ((LinearLayout) findCachedView(R.id.ll_tab_1)).setOnClickListener(this);
    ((LinearLayout) findCachedView(R.id.ll_tab_2)).setOnClickListener(this);
    ((LinearLayout) findCachedView(R.id.ll_tab_4)).setOnClickListener(this);
    ((LinearLayout) findCachedView(R.id.ll_tab_3)).setOnClickListener(this);
    ((LinearLayout) findCachedView(R.id.rl_shutter_tab)).setOnClickListener(this);
    selectTab1();
    setupTab2Default();
      ((LinearLayout) findCachedView(R.id.ll_tab_4)).setVisibility(View.VISIBLE);
      ((LinearLayout) findCachedView(R.id.ll_tab_3)).setVisibility(showExtraTab ? View.VISIBLE : View.GONE);
      ((LinearLayout) findCachedView(R.id.ll_tab_2)).setVisibility(showExtraTab ? View.VISIBLE : View.GONE);
    if (isVideoMode) {
      ImageView iv_shutter_icon = (ImageView) findCachedView(R.id.iv_shutter_icon);
      if (iv_shutter_icon != null) {
        iv_shutter_icon.setImageResource(com.lanbezo.camerahorcts.R.drawable.ag2);
      }
      TextView tv_shutter_title = (TextView) findCachedView(R.id.tv_shutter_title);
      if (tv_shutter_title != null) {
        tv_shutter_title.setText(getString(com.lanbezo.camerahorcts.R.string.anu));
      }
      ImageView iv_tab_2 = (ImageView) findCachedView(R.id.iv_tab_2);
      if (iv_tab_2 != null) {
        iv_tab_2.setImageResource(com.lanbezo.camerahorcts.R.drawable.a8p);
      }
      LinearLayout rl_shutter_tab = (LinearLayout) findCachedView(R.id.rl_shutter_tab);
      if (rl_shutter_tab != null) {
        rl_shutter_tab.setBackgroundResource(com.lanbezo.camerahorcts.R.drawable.a5f);
      }
      TextView tv_tab_2 = (TextView) findCachedView(R.id.tv_tab_2);
      if (tv_tab_2 != null) {
        tv_tab_2.setText(com.lanbezo.camerahorcts.R.string.ah3);
        tv_tab_2.setTextColor(ContextCompat.getColor(view.getContext(), com.lanbezo.camerahorcts.R.color.h0));
      }
    } else {
      ImageView iv_shutter_icon = (ImageView) findCachedView(R.id.iv_shutter_icon);
      if (iv_shutter_icon != null) {
        iv_shutter_icon.setImageResource(com.lanbezo.camerahorcts.R.drawable.ag3);
      }
      LinearLayout rl_shutter_tab = (LinearLayout) findCachedView(R.id.rl_shutter_tab);
      if (rl_shutter_tab != null) {
        rl_shutter_tab.setBackgroundResource(com.lanbezo.camerahorcts.R.drawable.a5f);
      }
      TextView tv_shutter_title = (TextView) findCachedView(R.id.tv_shutter_title);
      if (tv_shutter_title != null) {
        tv_shutter_title.setText(getString(com.lanbezo.camerahorcts.R.string.ah3));
      }
      ImageView iv_tab_2 = (ImageView) findCachedView(R.id.iv_tab_2);
      if (iv_tab_2 != null) {
        iv_tab_2.setImageResource(com.lanbezo.camerahorcts.R.drawable.ag1);
      }
      TextView tv_tab_2 = (TextView) findCachedView(R.id.tv_tab_2);
      if (tv_tab_2 != null) {
        tv_tab_2.setText(com.lanbezo.camerahorcts.R.string.anu);
        tv_tab_2.setTextColor(ContextCompat.getColor(tv_tab_2.getContext(), com.lanbezo.camerahorcts.R.color.h0));
      }
    }
  }

    public final void selectTab1(){
        ((ImageView)findCachedView(R.id.iv_tab_1)).setSelected(true);
        ((ImageView)findCachedView(R.id.iv_tab_2)).setSelected(false);
        ((ImageView)findCachedView(R.id.iv_tab_4)).setSelected(false);
        ((ImageView)findCachedView(R.id.iv_tab_3)).setSelected(false);
        ((ImageView)findCachedView(R.id.iv_tab_1)).setImageResource(com.lanbezo.camerahorcts.R.drawable.ja);
        ((TextView)findCachedView(R.id.tv_tab_1)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.gz));
        ((TextView)findCachedView(R.id.tv_tab_2)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.h0));
        ((TextView)findCachedView(R.id.tv_tab_4)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.h0));
        ((TextView)findCachedView(R.id.tv_tab_3)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.h0));

        ((TextView)findCachedView(R.id.tv_tab_1)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.gz));
        ((TextView)findCachedView(R.id.tv_tab_2)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.h0));
        ((TextView)findCachedView(R.id.tv_tab_4)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.h0));
    }
    public final void selectTab3(){
        ((ImageView)findCachedView(R.id.iv_tab_1)).setSelected(false);
        ((ImageView)findCachedView(R.id.iv_tab_2)).setSelected(false);
        ((ImageView)findCachedView(R.id.iv_tab_4)).setSelected(false);
        ((ImageView)findCachedView(R.id.iv_tab_3)).setSelected(true);
        ((ImageView)findCachedView(R.id.iv_tab_1)).setImageResource(com.lanbezo.camerahorcts.R.drawable.ja);
        ((TextView)findCachedView(R.id.tv_tab_1)).setText(com.lanbezo.camerahorcts.R.string.a03);
        ((TextView)findCachedView(R.id.tv_tab_1)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.h0));
        ((TextView)findCachedView(R.id.tv_tab_2)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.h0));
        ((TextView)findCachedView(R.id.tv_tab_4)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.h0));

        ((TextView)findCachedView(R.id.tv_tab_3)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.gz));
    }
    public final void selectTab4(){
        ((ImageView)findCachedView(R.id.iv_tab_1)).setSelected(false);
        ((ImageView)findCachedView(R.id.iv_tab_2)).setSelected(false);
        ((ImageView)findCachedView(R.id.iv_tab_4)).setSelected(true);
        ((ImageView)findCachedView(R.id.iv_tab_3)).setSelected(false);
        ((ImageView)findCachedView(R.id.iv_tab_1)).setImageResource(com.lanbezo.camerahorcts.R.drawable.ja);
        ((TextView)findCachedView(R.id.tv_tab_1)).setText(com.lanbezo.camerahorcts.R.string.a03);
        ((TextView)findCachedView(R.id.tv_tab_1)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.h0));
        ((TextView)findCachedView(R.id.tv_tab_2)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.h0));
        ((TextView)findCachedView(R.id.tv_tab_4)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.gz));

        ((TextView)findCachedView(R.id.tv_tab_1)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.h0));
        ((TextView)findCachedView(R.id.tv_tab_2)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.h0));
        ((TextView)findCachedView(R.id.tv_tab_4)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.gz));
        ((TextView)findCachedView(R.id.tv_tab_3)).setTextColor(ContextCompat.getColor(((TextView)findCachedView(R.id.tv_tab_1)).getContext(), com.lanbezo.camerahorcts.R.color.h0));
    }

  // Logs a click on the bottom navigation with values chosen by the clicked tab.
  public final void reportClick(int id) {
    String countValue = showExtraTab ? StringDecoder.decode("") : StringDecoder.decode("");
    String positionValue = StringDecoder.decode("");
    String nameValue = StringDecoder.decode("");
    if (id != com.lanbezo.camerahorcts.R.id.rl_shutter_tab) {
      if (id == com.lanbezo.camerahorcts.R.id.ll_tab_1) {
        positionValue = StringDecoder.decode("");
        nameValue = StringDecoder.decode("");
      } else if (id == com.lanbezo.camerahorcts.R.id.ll_tab_2) {
        positionValue = StringDecoder.decode("");
        nameValue = isVideoMode
            ? StringDecoder.decode("")
            : StringDecoder.decode("");
      } else if (id == com.lanbezo.camerahorcts.R.id.ll_tab_3) {
        positionValue = StringDecoder.decode("");
        nameValue = StringDecoder.decode("");
      } else if (id == com.lanbezo.camerahorcts.R.id.ll_tab_4) {
        positionValue = showExtraTab ? StringDecoder.decode("") : StringDecoder.decode("");
        nameValue = StringDecoder.decode("");
      }
    } else {
      positionValue = showExtraTab ? StringDecoder.decode("") : StringDecoder.decode("");
      nameValue = isVideoMode ? StringDecoder.decode("") : StringDecoder.decode("");
    }
    AppEventLogger.logEvent(StringDecoder.decode(""),
        null, null, nameValue, null, null, countValue, null, null, null, positionValue, null, null, null, null, null, null, 129974, null);
  }

  public final void setupTab2Default() {
    ((ImageView) findCachedView(R.id.iv_tab_2)).setImageResource(com.lanbezo.camerahorcts.R.drawable.a8p);
    ((TextView) findCachedView(R.id.tv_tab_2)).setText(com.lanbezo.camerahorcts.R.string.ah3);
    ((TextView) findCachedView(R.id.tv_tab_2)).setTextColor(ContextCompat.getColor(((TextView) findCachedView(R.id.tv_tab_2)).getContext(), com.lanbezo.camerahorcts.R.color.h0));
  }

  public final ArrayList<String> buildTabKeys() {
    ArrayList<String> tabKeys = new ArrayList<>();

    tabKeys.add(StringDecoder.decode(""));

    if (showExtraTab) {
      tabKeys.add(StringDecoder.decode(""));
    }

    tabKeys.add(StringDecoder.decode(""));

    ((LinearLayout) findCachedView(R.id.bottom_nav_view)).setVisibility(View.VISIBLE);

      return tabKeys;
  }

  private void setupPager() {
    ArrayList<String> tabKeys = buildTabKeys();
    SharePagerAdapter sharePagerAdapter = this.new ShapeTabPagerManager(tabKeys, getChildFragmentManager());
    this.pagerAdapter = sharePagerAdapter;
    NoScrollViewPager main_view_pager = (NoScrollViewPager) findCachedView(R.id.main_view_pager);
    main_view_pager.setOffscreenPageLimit(1);
    ((NoScrollViewPager) findCachedView(R.id.main_view_pager)).setAdapter(pagerAdapter);
    ((NoScrollViewPager) findCachedView(R.id.main_view_pager)).addOnPageChangeListener(new ShapeTabPageChangeObserver());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  // Looks a view up in the fragment's root view and caches it by id.
  public View findCachedView(int id) {
    Map<Integer, View> map = viewCache;
    View view = map.get(id);
    if (view == null) {
      View root = getView();
      if (root != null) {
        view = root.findViewById(id);
        if (view != null) {
          map.put(id, view);
          return view;
        }
      }
      view = null;
    }
    return view;
  }

  @Override
  public void clearViewCache() {
    viewCache.clear();
  }

  // Creates the tab fragments by page key.
  private final class ShapeTabPagerManager extends SharePagerAdapter {
    ShapeTabPagerManager(ArrayList<String> tabKeys, FragmentManager fragmentManager) {
      super(tabKeys, fragmentManager);
    }

    @Override
    public Fragment createFragment(String tag) {
      if (Intrinsics.areEqual(tag, StringDecoder.decode("")))
        return new PurchaseRecordsFragment();

      if (Intrinsics.areEqual(tag, StringDecoder.decode("")))
        return new TabFragment();

      CameraTabFragment cameraFragment = new CameraTabFragment();
      cameraFragment.setOnCameraToggle(selected -> updateTab1Icon(MainTabFragment.this, selected));

      return (Fragment) cameraFragment;
    }

    private void updateTab1Icon(MainTabFragment fragment, boolean selected) {
      fragment.cameraSelected = selected;

      if (fragment.cameraSelected) {
        ((ImageView) fragment.findCachedView(R.id.iv_tab_1)).setImageResource(com.lanbezo.camerahorcts.R.drawable.a55);
        ((TextView) fragment.findCachedView(R.id.tv_tab_1)).setText(com.lanbezo.camerahorcts.R.string.cr);
      } else {
        ((ImageView) fragment.findCachedView(R.id.iv_tab_1)).setImageResource(com.lanbezo.camerahorcts.R.drawable.ja);
        ((TextView) fragment.findCachedView(R.id.tv_tab_1)).setText(com.lanbezo.camerahorcts.R.string.a03);
      }

      if (((NoScrollViewPager) fragment.findCachedView(R.id.main_view_pager)).getCurrentItem() == 0)
        ((TextView) fragment.findCachedView(R.id.tv_tab_1)).setTextColor(ContextCompat.getColor(CoreSdk.getContext(), com.lanbezo.camerahorcts.R.color.gz));
      else
        ((TextView) fragment.findCachedView(R.id.tv_tab_1)).setTextColor(ContextCompat.getColor(CoreSdk.getContext(), com.lanbezo.camerahorcts.R.color.h0));
    }
  }
}
