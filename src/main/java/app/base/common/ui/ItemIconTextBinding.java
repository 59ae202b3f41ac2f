package app.base.common.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;

public final class ItemIconTextBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView icon;

  @NonNull public final TextView text;

  public ItemIconTextBinding(
      @NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.kwad.sdk.R.id.icon;
      ImageView icon = rootView.findViewById(com.kwad.sdk.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.text;
      TextView text = rootView.findViewById(com.kwad.sdk.R.id.text);
      if (text == null) {
        break missingId;
      }

      return new ItemIconTextBinding((LinearLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
