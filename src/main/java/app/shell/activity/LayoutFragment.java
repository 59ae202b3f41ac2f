package app.shell.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

import app.ui.frame.FrameFragment;

public class LayoutFragment extends FrameFragment {

    public Context context;
    public View rootView;
    public LayoutInflater inflater;
    public ViewGroup container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity().getApplicationContext();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        createContentView(savedInstanceState);

        if (rootView == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        container = null;
        inflater = null;
    }

    public void createContentView(Bundle savedInstanceState) {
    }

    public final <T extends View> T findView(@IdRes int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    public void setContentLayout(int layoutId) {
        setRootView(inflater.inflate(layoutId, container, false));
    }

    /**
     * 获取fragment相关联的context
     */
    public Context getFragmentContext() {
        return context;
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
