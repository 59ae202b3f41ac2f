package app.camera.base.common.ui.app;

import androidx.fragment.app.FragmentActivity;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.base.common.StringDecoder;
import app.camera.dialog.OnActionListener;

public final class PrivacyConsentHelper {
   public static final PrivacyConsentHelper INSTANCE = new PrivacyConsentHelper();

   public final void showIfNeeded(FragmentActivity activity, OnActionListener listener) {
      if(activity == null) {
         ;
      } else if(CommonSharedPrefs.getBoolean(StringDecoder.decode(""), activity, StringDecoder.decode(""), true)) {
         CommonSharedPrefs.putBoolean(StringDecoder.decode(""), activity, StringDecoder.decode(""), false);
         if(listener != null) {
            listener.onAction();
         }

      } else if(CommonSharedPrefs.getBoolean(StringDecoder.decode(""), activity, StringDecoder.decode(""), false)) {
         (new DoneToastDialog()).showIn(activity);
      } else {
         PrivacyChecker checker = new PrivacyChecker();
         checker.setOnAgreedListener(new BlurImageProcessor1(listener));
         checker.check(activity);
      }
   }
}
