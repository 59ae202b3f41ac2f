package app.ui2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanbezo.camerahorcts.R;

import app.camera.ProgressBarView;
import app.camera.RingView;

import app.base.common.StringDecoder;
import app.ad.splash.AnimationLoader;
import app.shell.activity.BaseLayoutActivity;

public class ProgressDialog extends DialogFragment {
    static {
        StringDecoder.decode("");
    }

    public DismissListener listener = null;
    public boolean dismissed = false;

    public String message;
    public FrameLayout container;
    public View leftArea;
    public View rightArea;
    public RingView ringView;
    public ProgressBarView progressBar;
    public TextView textView;

    public interface DismissListener {
        void onDismiss();
    }

    public ProgressDialog() {
        super();
        setCancelable(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // 如果设置了dismiss监听器，则忽略activity
            if (listener == null && isCancelable()) {
                listener = (DismissListener) activity;
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a1e, container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        AnimationSet animationSet = (AnimationSet) AnimationLoader.loadAnimation(getContext(), R.anim.d2);

        this.container = view.findViewById(R.id.as9);

        ringView = view.findViewById(R.id.asa);
        ringView.setPaintColor(R.color.ks);
        ringView.setLineWidth(2);

        progressBar = view.findViewById(R.id.agf);
        progressBar.setBarColor(getContext().getResources().getColor(R.color.ks));

        leftArea = this.container.findViewById(R.id.a_r);
        rightArea = this.container.findViewById(R.id.a_s);

        textView = (TextView) view.findViewById(R.id.b56);

        message = getArguments().getString(StringDecoder.decode(""));
        textView.setText(message);

        showProgress();
        return view;
    }

    @Override
    public void onDetach() {
        if (!dismissed && isCancelable() && listener != null) {
            listener.onDismiss();
        }

        super.onDetach();

    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException ex) {
        }
    }

    public void dismissDialog() {
        dismissed = true;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(this).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).commitAllowingStateLoss();
        }

        if (activity != null && activity instanceof BaseLayoutActivity) {
            ((BaseLayoutActivity) activity).onDialogDismissed();
        }
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
    }
}
