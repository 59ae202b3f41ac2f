package app.shell.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.LinkedList;

import app.shell.base.activity.BaseCallback.LifecycleHost;
import app.shell.base.activity.BaseCallback.LifecycleReleasable;

/**
 * The base of the app's pages: the page makes its content in onCreateContent (by default onInitView,
 * which sets it with setContentView or setLayoutRes) and looks its views up in it; resume, pause and
 * the end of the view reach it as onPageResume, onPagePause and onPageDestroyView. Helpers that live as
 * long as the page (releasables) are released with it.
 */
public class BasePageFragment extends Fragment implements LifecycleHost {
    public LayoutInflater layoutInflater;
    public ViewGroup container;
    public View contentView;
    public final LinkedList<LifecycleReleasable> releasables = new LinkedList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.layoutInflater = inflater;
        this.container = container;
        onCreateContent(savedInstanceState);
        return contentView;
    }

    public void onCreateContent(Bundle savedInstanceState) {
        onInitView(savedInstanceState);
    }

    public void onInitView(Bundle savedInstanceState) {
    }

    /** Called by pages once their content is set. */
    public void onInit() {
    }

    public void setContentView(int layoutResID) {
        LayoutInflater inflater = layoutInflater != null ? layoutInflater : LayoutInflater.from(getHostContext());
        setContentView(inflater.inflate(layoutResID, container, false));
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public void setLayoutRes(int layoutResID) {
        setContentView(layoutResID);
    }

    public View getContentView() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public boolean isAttached() {
        return isAdded() && getActivity() != null;
    }

    /** Whether the host may leave the page on back. */
    public boolean allowsBack() {
        return true;
    }

    public Context requireHostContext() {
        return requireContext();
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void showToast(String msg) {
        Context context = getHostContext();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDetachHost() {
    }

    @Override
    public void dismissDialogs() {
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onHostPause() {
    }

    public void onPageResume() {
    }

    public void onPagePause() {
    }

    public void onPageDestroyView() {
    }

    /** Frees what the page holds; called when the page goes away. */
    public void releaseResources() {
        for (LifecycleReleasable r : releasables) {
            r.detach(this);
            r.release();
        }
        releasables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResume();
    }

    @Override
    public void onPause() {
        onHostPause();
        onPagePause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        onPageDestroyView();
        onViewDestroyed();
        super.onDestroyView();
        contentView = null;
    }

    @Override
    public void onDestroy() {
        releaseResources();
        dismissDialogs();
        super.onDestroy();
    }
}
