/*
 * Binds a title bar layout made of a left ImageView and a title TextView under a RelativeLayout
 * root. It has no inflate method, so the only way to build it is bind on an existing root;
 * VipRefundH5Binding uses it for a title bar nested in its own layout.
 */
package app.view.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brilaria.norvavio.R;

import app.base.common.StringDecoder;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView titlebarLeft;

  @NonNull
  public final TextView titleText;

  public TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titlebarLeft,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titlebarLeft = titlebarLeft;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, titlebar_left first and then titlebar_text. If both are absent, only
    // titlebar_left is reported.
    missingId: {
      id = R.id.titlebar_left;
      ImageView titlebarLeft = (ImageView) rootView.findViewById(id);
      if (titlebarLeft == null) {
        break missingId;
      }

      id = R.id.titlebar_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException instead of the
      // NullPointerException below.
      return new TitleBarBinding((RelativeLayout) rootView, titlebarLeft, titleText);
    }
    // getResourceName turns the numeric id left in id into its resource name, which is appended to
    // a decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
  }
}
