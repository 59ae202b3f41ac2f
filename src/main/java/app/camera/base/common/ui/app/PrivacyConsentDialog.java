package app.camera.base.common.ui.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.common.StringDecoder;

public final class PrivacyConsentDialog extends Dialog {
   public PrivacyConsentDialog.AppContextHolder2 listener;
   public CheckBox checkBox;
   public TextView confirmButton;
   public TextView messageView;
   public ImageView closeButton;
   public TextView hintView;
   public static final PrivacyConsentDialog.Companion factory = new PrivacyConsentDialog.Companion((DefaultConstructorMarker)null);
   
   public static final void onConfirmClick(PrivacyConsentDialog dialog$this, View it) {
      CheckBox box = dialog$this.checkBox;
      if(box != null) {
         if(box.isChecked()) {
            dialog$this.dismiss();
            PrivacyConsentDialog.AppContextHolder2 listener = dialog$this.listener;
            if(listener != null) {
               listener.onConfirm();
            }
         }
      }

   }

   public static final void onCloseClick(PrivacyConsentDialog dialog$this, View it) {
      dialog$this.dismiss();
      PrivacyConsentDialog.AppContextHolder2 listener = dialog$this.listener;
      if(listener != null) {
         listener.onCancel();
      }
   }

   public static final void onCheckedChanged(PrivacyConsentDialog dialog$this, CompoundButton compoundButton, boolean isChecked) {
      TextView view;
      if(isChecked) {
         view = dialog$this.confirmButton;
         if(view != null) {
            view.setBackgroundResource(R.drawable.py);
         }
      } else {
         view = dialog$this.confirmButton;
         if(view != null) {
            view.setBackgroundResource(R.drawable.qw);
         }
      }

   }

   @Override
   public void dismiss() {
      super.dismiss();
      PrivacyConsentDialog.AppContextHolder2 listener = this.listener;
      if(listener != null) {
         listener.onDismiss();
      }

   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      this.dismiss();
      PrivacyConsentDialog.AppContextHolder2 listener = this.listener;
      if(listener != null) {
         listener.onBack();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.pk);
      this.checkBox = (CheckBox)this.findViewById(R.id.a_g);
      this.confirmButton = (TextView)this.findViewById(R.id.fm);
      this.messageView = (TextView)this.findViewById(R.id.axs);
      this.closeButton = (ImageView)this.findViewById(R.id.fe);
      this.hintView = (TextView)this.findViewById(R.id.b6q);
      String message = String.format(this.getContext().getResources().getString(R.string.qn), Arrays.copyOf(new Object[]{StringDecoder.decode(""), StringDecoder.decode("")}, 2));
      TextView textView = this.messageView;
      if(textView != null) {
         textView.setText(Html.fromHtml(message));
      }

      textView = this.messageView;
      if(textView != null) {
         textView.setMovementMethod(LinkMovementMethod.getInstance());
      }

      Window window = this.getWindow();
      WindowManager.LayoutParams params = window.getAttributes();
      params.gravity = 17;
      params.width = -1;
      params.height = -2;
      window.setAttributes(params);
      this.setCancelable(false);
      this.setCanceledOnTouchOutside(false);
      CheckBox box = this.checkBox;
      if(box != null) {
         box.setOnCheckedChangeListener((button, isChecked) -> onCheckedChanged(this, button, isChecked));
      }

      box = this.checkBox;
      if(box != null) {
         box.setChecked(true);
      }

      ImageView close = this.closeButton;
      if(close != null) {
         close.setOnClickListener(it -> onCloseClick(this, it));
      }

      TextView confirm = this.confirmButton;
      if(confirm != null) {
         confirm.setOnClickListener(it -> onConfirmClick(this, it));
      }

      this.findViewById(R.id.akc).setVisibility(View.GONE);
      TextView hint = this.hintView;
      if(hint != null) {
         hint.setVisibility(View.GONE);
      }
   }

   public final void setListener(PrivacyConsentDialog.AppContextHolder2 var1) {
      this.listener = var1;
   }

   public static final PrivacyConsentDialog create(Context var0) {
      return factory.create(var0);
   }

   public PrivacyConsentDialog(Context context) {
      super(context, R.style.yj);
   }

   public PrivacyConsentDialog(Context var1, DefaultConstructorMarker var2) {
      this(var1);
   }

   public static final class Companion {
      public final PrivacyConsentDialog create(Context context) {
         return new PrivacyConsentDialog(context, (DefaultConstructorMarker)null);
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   public interface AppContextHolder2 {
      void onConfirm();

      void onCancel();

      void onDismiss();

      void onBack();
   }
}
