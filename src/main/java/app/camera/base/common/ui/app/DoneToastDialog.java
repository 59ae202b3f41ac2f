package app.camera.base.common.ui.app;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.common.StringDecoder;

public final class DoneToastDialog extends DialogFragment {

   public Map<Integer, View> views = new LinkedHashMap<>();

   public static final void onDelayElapsed(DoneToastDialog fragment) {
      fragment.dismissSafely();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Dialog dialog = this.getDialog();
      if(dialog != null) {
         dialog.requestWindowFeature(1);
         Window window = dialog.getWindow();
         if(window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            attributes.height = -2;
            attributes.gravity = Gravity.CENTER;
            window.setDimAmount(0.0F);
            window.setBackgroundDrawable(new ColorDrawable(0));
         }

         dialog.setCancelable(false);
         dialog.setCanceledOnTouchOutside(false);
      }

      return inflater.inflate(R.layout.a2h, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Closes itself after three seconds
      view.postDelayed(() -> onDelayElapsed(this), 3000L);
   }

   @Override
   public void show(FragmentManager manager, String tag) {
      try {
         super.show(manager, tag);
      } catch (Exception var3) {
         // Failures to show are ignored
         ;
      }

   }

   public final void dismissSafely() {
      this.dismissAllowingStateLoss();
   }

   public final void showIn(FragmentActivity activity) {
      this.show(activity.getSupportFragmentManager(), StringDecoder.decode(""));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViews();
   }

   public void clearViews() {
      this.views.clear();
   }
}
