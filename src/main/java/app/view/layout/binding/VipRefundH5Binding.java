/*
 * Binds the cm_vip_refund_h5_activity layout: a RelativeLayout root with a progress bar, a nested
 * title bar, a loading text and a web container. inflate inflates the layout and passes its root
 * to bind, which looks up each child in order and throws on the first missing one. The title bar
 * is checked through TitleBarBinding.bind, so a title bar lacking its own children also fails
 * here.
 */
package app.view.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilaria.norvavio.R;
import com.brilaria.norvavio.view.WhiteProgressBar;

import app.base.common.StringDecoder;

public final class VipRefundH5Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WhiteProgressBar circleProgressBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RelativeLayout webContainer;

  public VipRefundH5Binding(@NonNull RelativeLayout rootView,
      @NonNull WhiteProgressBar circleProgressBar, @NonNull TitleBarBinding titleBarLayout,
      @NonNull TextView loadingText, @NonNull RelativeLayout webContainer) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.loadingText = loadingText;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRefundH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRefundH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cm_vip_refund_h5_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRefundH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle_progress_bar;
      WhiteProgressBar circleProgressBar = (WhiteProgressBar) rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // The title bar is looked up as a plain View because it is the root of a nested layout. Its
      // children are checked in the next step rather than cast here.
      View titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // If titlebar_left or titlebar_text is missing, TitleBarBinding.bind throws its own
      // NullPointerException naming that id. That failure comes before tv_loading and
      // web_container are checked.
      TitleBarBinding binding_titleBarLayout = TitleBarBinding.bind(titleBarLayout);

      id = R.id.tv_loading;
      // The id tv_loading fills the field loadingText.
      TextView loadingText = (TextView) rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.web_container;
      RelativeLayout webContainer = (RelativeLayout) rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout root to be that type, or a ClassCastException
      // is thrown.
      return new VipRefundH5Binding((RelativeLayout) rootView, circleProgressBar,
          binding_titleBarLayout, loadingText, webContainer);
    }
    // The message names the id from the last lookup in this method. Failures inside the title bar
    // are reported by TitleBarBinding itself, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
  }
}
