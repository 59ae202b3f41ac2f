package app.base.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The base of a page that builds its view in initView: setLayout puts the layout into the page's
 * view at once, so that initView can look its views up (findViewById) right after.
 */
public abstract class BaseLayoutFragment extends Fragment {
    public FrameLayout root;

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        initView(savedInstanceState);
        return root;
    }

    public final void setLayout(int layoutRes) {
        root.removeAllViews();
        LayoutInflater.from(root.getContext()).inflate(layoutRes, root, true);
    }

    public final View findViewById(int id) {
        return root != null ? root.findViewById(id) : null;
    }
}
