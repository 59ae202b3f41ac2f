/*
 * Binds the children of the cm_base_activity_web layout (an empty/loading view, a top bar and a
 * web view under a LinearLayout root) to final fields. Callers can use inflate, which inflates the
 * layout and hands its root to bind, or call bind on a root they already have. bind looks up each
 * child by id in a fixed order and throws on the first one that is absent, so a returned binding
 * has all three fields set.
 */
package app.view.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.brilaria.norvavio.R;

import app.base.common.StringDecoder;

public final class BaseWebActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIEmptyView loadingLayout;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final QMUIWebView webView;

  /**
   * The constructor does no checks, so bind is the path that guarantees every argument was found
   * in the layout.
   */
  public BaseWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIEmptyView emptyView, @NonNull QMUITopBar topBar,
      @NonNull QMUIWebView webView) {
    this.rootView = rootView;
    this.loadingLayout = emptyView;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens through addView below, so both
    // cases reach bind the same way while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.cm_base_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWebActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the first view that was not
    // found, and the error after the block names that view.
    missingId: {
      id = R.id.emptyView;
      QMUIEmptyView emptyView = (QMUIEmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QMUITopBar topBar = (QMUITopBar) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      QMUIWebView webView = (QMUIWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root requires the layout's root to be a LinearLayout; any other root type
      // throws ClassCastException here, not the missing-view error.
      return new BaseWebActivityBinding((LinearLayout) rootView, emptyView, topBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
  }
}
