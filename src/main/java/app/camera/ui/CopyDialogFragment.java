/*
 * A dialog fragment that shows configured text with a copy icon and a confirm button.
 * onViewCreated fills the text from CopyTextConfig, wires both buttons to dismiss the dialog, and
 * themes the views for dark or light mode. onActivityCreated then sizes the window. show adds the
 * fragment through a transaction that tolerates state loss.
 */
package app.camera.ui;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanbezo.camerahorcts.R;

import app.device.CoreSdk;

import app.toast2.ToastUtils;
import app.base.common.StringDecoder;
import app.base.lib.common.config.CopyTextConfig;
import app.camera.util.ScreenUtils;

public class CopyDialogFragment extends DialogFragment {
    public static CopyDialogFragment newInstance() {
        return new CopyDialogFragment();
    }

    
    @Override
    public void onActivityCreated(final Bundle arg) {
        super.onActivityCreated(arg);

        // There is nothing to size without a window, so the dialog closes;
        // dismissAllowingStateLoss does not throw if the host has already saved its state.
        final Window window = this.getDialog().getWindow();
        if (window == null) {
            this.dismissAllowingStateLoss();
            return;
        }

        final WindowManager.LayoutParams attr = window.getAttributes();
        if (attr != null) {
            // Uses the real screen width in pixels; height -2 is WRAP_CONTENT, so the dialog is
            // only as tall as its content and is centered.
            attr.width = ScreenUtils.getRealScreenSize(this.getDialog().getContext()).x;
            attr.height = -2;
            attr.gravity = Gravity.CENTER;
            window.setAttributes(attr);
            // A ColorDrawable of color 0 is fully transparent, so the default window frame is
            // replaced and the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.d4, container, false);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        View rootView = view.findViewById(R.id.a5b);
        View inclRoot = view.findViewById(R.id.xy);
        TextView titleTv = (TextView) view.findViewById(R.id.b56);
        TextView ruleTv = (TextView) view.findViewById(R.id.ayu);
        TextView copyTv = (TextView) view.findViewById(R.id.b2e);
        ImageView copyIv = (ImageView) view.findViewById(R.id.yx);
        TextView confirmTv = (TextView) view.findViewById(R.id.b0y);

        copyTv.setText(CopyTextConfig.getCopyText());

        // The click copies whatever copyTv currently shows and confirms with a toast. Any
        // exception is caught and ignored, and the dialog closes either way.
        copyIv.setOnClickListener(view9 -> {
            try {
                CharSequence content = copyTv.getText();
                Context app = CoreSdk.getApplication();
                ClipboardManager clipboardManager = (ClipboardManager) app.getSystemService(StringDecoder.decode("AgZQJQ8OC0sx"));
                // If the service lookup returns null or the text is null, nothing is copied and no
                // toast appears, but the dialog still closes.
                if (clipboardManager != null && content != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode("LQtbMAE="), content.toString()));
                    
                    ToastUtils.showToast(app, getString(R.string.asn));
                }
            } catch (Exception e) {
            }
            dismissAllowingStateLoss();
        });
        confirmTv.setOnClickListener(view8 -> dismissAllowingStateLoss());
        
        Application app = CoreSdk.getApplication();
        // Dark mode uses the h9 background, shows inclRoot and tints the texts and icon with color
        // da. Light mode uses h8, hides inclRoot, gives the texts the color named white and tints
        // the icon with ei.
        if (CopyTextConfig.isDarkMode()) {
            rootView.setBackgroundResource(R.drawable.h9);
            inclRoot.setVisibility(View.VISIBLE);
            titleTv.setTextColor(ContextCompat.getColor(app, R.color.da));
            ruleTv.setTextColor(ContextCompat.getColor(app, R.color.da));
            copyTv.setTextColor(ContextCompat.getColor(app, R.color.da));
            copyIv.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(app, R.color.da)));
        } else {
            rootView.setBackgroundResource(R.drawable.h8);
            inclRoot.setVisibility(View.GONE);
            titleTv.setTextColor(ContextCompat.getColor(app, org.lorvaria.mediation.kwad.R.color.white));
            ruleTv.setTextColor(ContextCompat.getColor(app, org.lorvaria.mediation.kwad.R.color.white));
            copyTv.setTextColor(ContextCompat.getColor(app, org.lorvaria.mediation.kwad.R.color.white));
            copyIv.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(app, R.color.ei)));
        }
    }
    
    @Override
    public void show(FragmentManager manager, String tag) {
        // Returns silently when the fragment is already added, so it is never added twice, or when
        // the manager is destroyed and cannot commit.
        if (isAdded()) {
            return;
        }
        if (manager.isDestroyed()) {
            return;
        }
        showIndicatorView(manager, tag);
    }
    
    /**
     * Bypasses DialogFragment's own show. commitAllowingStateLoss lets this run after the host has
     * saved its state, at the cost that the addition can be lost on restore.
     */
    public final void showIndicatorView(FragmentManager manager, String tag) {
        FragmentTransaction beginTransaction = manager.beginTransaction();
        beginTransaction.add(this, tag);
        beginTransaction.commitAllowingStateLoss();
    }
}
