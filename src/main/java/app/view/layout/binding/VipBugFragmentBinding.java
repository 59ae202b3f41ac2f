/*
 * Binds the cm_vip_bug_fragment_layout layout: a ConstraintLayout root holding a close button, a
 * failure panel, a loading panel with a Lottie animation and texts, and a web container. inflate
 * inflates the layout and passes its root to bind. bind looks up thirteen children in a fixed
 * order and stops at the first missing one, so a returned binding has every field set.
 */
package app.view.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.norvavio.R;

import app.base.common.StringDecoder;

public final class VipBugFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cropFailedIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout loadFailLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final LinearLayoutCompat lytLoading;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvByHand;

  @NonNull
  public final TextView tvCropFailedDesc;

  @NonNull
  public final TextView tvCropFailedTitle;

  @NonNull
  public final TextView tvToIndicate;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtLoadingCancel;

  @NonNull
  public final RelativeLayout webContainer;

  /**
   * The parameter order differs from the field order: ivClose comes before cropFailedIcon, and
   * lottie before lytLoading. Both first ImageView parameters share a type, so swapping them would
   * compile without warning and bind the wrong views.
   */
  public VipBugFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView cropFailedIcon, @NonNull FrameLayout loadFailLayout,
      @NonNull ConstraintLayout loadingLayout, @NonNull LottieAnimationView lottie,
      @NonNull LinearLayoutCompat lytLoading, @NonNull TextView tvByHand,
      @NonNull TextView tvCropFailedDesc, @NonNull TextView tvCropFailedTitle,
      @NonNull TextView tvToIndicate, @NonNull AppCompatTextView txtLoading,
      @NonNull AppCompatTextView txtLoadingCancel, @NonNull RelativeLayout webContainer) {
    this.rootView = rootView;
    this.cropFailedIcon = cropFailedIcon;
    this.ivClose = ivClose;
    this.loadFailLayout = loadFailLayout;
    this.loadingLayout = loadingLayout;
    this.lottie = lottie;
    this.lytLoading = lytLoading;
    this.tvByHand = tvByHand;
    this.tvCropFailedDesc = tvCropFailedDesc;
    this.tvCropFailedTitle = tvCropFailedTitle;
    this.tvToIndicate = tvToIndicate;
    this.txtLoading = txtLoading;
    this.txtLoadingCancel = txtLoadingCancel;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBugFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cm_vip_bug_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBugFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matches the constructor's parameter order. If several ids are missing, the
    // error names whichever comes first in this sequence, for example iv_close before lottie.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The id iv_crop_failed_icon fills the field cropFailedIcon; the id and field names differ.
      id = R.id.iv_crop_failed_icon;
      ImageView cropFailedIcon = (ImageView) rootView.findViewById(id);
      if (cropFailedIcon == null) {
        break missingId;
      }

      id = R.id.load_fail_layout;
      FrameLayout loadFailLayout = (FrameLayout) rootView.findViewById(id);
      if (loadFailLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // loading_layout must be a ConstraintLayout, unlike load_fail_layout above, which is cast to
      // FrameLayout.
      ConstraintLayout loadingLayout = (ConstraintLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lyt_loading;
      LinearLayoutCompat lytLoading = (LinearLayoutCompat) rootView.findViewById(id);
      if (lytLoading == null) {
        break missingId;
      }

      id = R.id.tv_by_hand;
      TextView tvByHand = (TextView) rootView.findViewById(id);
      if (tvByHand == null) {
        break missingId;
      }

      id = R.id.tv_crop_failed_desc;
      TextView tvCropFailedDesc = (TextView) rootView.findViewById(id);
      if (tvCropFailedDesc == null) {
        break missingId;
      }

      id = R.id.tv_crop_failed_title;
      TextView tvCropFailedTitle = (TextView) rootView.findViewById(id);
      if (tvCropFailedTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_indicate;
      TextView tvToIndicate = (TextView) rootView.findViewById(id);
      if (tvToIndicate == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      // The cast requires an AppCompatTextView or a subclass; a view of another TextView type
      // under this id throws ClassCastException instead of the missing-view error.
      AppCompatTextView txtLoading = (AppCompatTextView) rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txt_loading_cancel;
      AppCompatTextView txtLoadingCancel = (AppCompatTextView) rootView.findViewById(id);
      if (txtLoadingCancel == null) {
        break missingId;
      }

      id = R.id.web_container;
      RelativeLayout webContainer = (RelativeLayout) rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, so ivClose goes ahead of
      // cropFailedIcon.
      return new VipBugFragmentBinding((ConstraintLayout) rootView, ivClose, cropFailedIcon,
          loadFailLayout, loadingLayout, lottie, lytLoading, tvByHand, tvCropFailedDesc,
          tvCropFailedTitle, tvToIndicate, txtLoading, txtLoadingCancel, webContainer);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
  }
}
