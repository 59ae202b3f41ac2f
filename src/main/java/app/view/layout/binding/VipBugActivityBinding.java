/*
 * Binds the cm_vip_bug_activity_layout layout, whose FrameLayout root holds a
 * FragmentContainerView. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks only for the fragment container, since the other two fields are the root itself.
 */
package app.view.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brilaria.norvavio.R;

import app.base.common.StringDecoder;

/**
 * Binds the activity layout whose root FrameLayout also serves as the baseView field.
 */
public final class VipBugActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The container argument is stored as baseView; bind passes the root for it, so rootView and
   * baseView refer to the same object.
   */
  public VipBugActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.baseView = container;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cm_vip_bug_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBugActivityBinding bind(@NonNull View rootView) {
    // No lookup is needed for baseView because it is the root. A root that is not a FrameLayout
    // throws ClassCastException here, before any id check.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      // fragment_container is the only id looked up, so it is the only name the error below can
      // report.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new VipBugActivityBinding((FrameLayout) rootView, container, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
  }
}
