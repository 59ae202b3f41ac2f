/*
 * Gives typed access to the empty view, top bar and web view of the web layout. inflate loads the
 * layout and passes its root to bind, which finds each child by id and throws, naming the missing
 * id, if any is absent.
 */
package app.ui.binding.page;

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

import noncommercial.base.R;

import app.base.common.StringDecoder;

public final class ActivityWebBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final QMUIEmptyView emptyView;

    @NonNull
    public final QMUITopBar toolbar;

    @NonNull
    public final QMUIWebView webView;

    public ActivityWebBinding(@NonNull LinearLayout root, @NonNull QMUIEmptyView emptyView,
            @NonNull QMUITopBar toolbar, @NonNull QMUIWebView webView) {
        this.root = root;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand, so the binding's root is always the inflated
        // layout. A true attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.nc_base_activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // Remembers the id of the current lookup so that a null result can be reported by name;
        // emptyView is checked first, then toolbar, then web_view.
        int id;
        id = R.id.emptyView;
        QMUIEmptyView emptyView = rootView.findViewById(id);
        if (emptyView != null) {
            id = R.id.toolbar;
            QMUITopBar toolbar = rootView.findViewById(id);
            if (toolbar != null) {
                id = R.id.web_view;
                QMUIWebView webView = rootView.findViewById(id);
                if (webView != null) {
                    // Reached only when all three views were found; the cast throws if the layout
                    // root is not a LinearLayout.
                    return new ActivityWebBinding((LinearLayout) rootView, emptyView, toolbar,
                            webView);
                }
            }
        }
        // If emptyView is present but web_view is missing, id equals R.id.web_view here, and that
        // is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("LANKJgQPDRknCBAfUCcIBUpPPAgWSk48GQlKcBFXQQ==").concat(missingId));
    }
}
