package app.base.common.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;

public final class TabPagerBinding implements ViewBinding {

  @NonNull public final RelativeLayout rootView;

  @NonNull public final RelativeLayout container;

  @NonNull public final ViewPager2 pager;

  @NonNull public final TabLayout tabLayout;

  public TabPagerBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container,
      @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.br, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.k2;
      RelativeLayout container = rootView.findViewById(R.id.k2);
      if (container == null) {
        break missingId;
      }

      id = R.id.k3;
      ViewPager2 pager = rootView.findViewById(R.id.k3);
      if (pager == null) {
        break missingId;
      }

      id = R.id.aso;
      TabLayout tabLayout = rootView.findViewById(R.id.aso);
      if (tabLayout == null) {
        break missingId;
      }

      return new TabPagerBinding((RelativeLayout) rootView, container, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
