/*
 * Shows a centered dialog with a title, body text and two buttons, and passes each user action to
 * a callback supplied by the caller. onCreate loads layout a2t and sizes the window to its
 * content. It sends taps on R.id.ur to onConfirm and taps on R.id.m3 to onCancel, then replaces
 * the layout's own text only where the matching string is non-empty. Showing the dialog calls
 * onShow. Each callback receives this dialog, so it can dismiss or inspect it.
 */
package app.camera.videopreview;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import android.view.Gravity;
import com.lanbezo.camerahorcts.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.base.dl.widget.dialog.BasePreviewDialog;

public final class AdSlot2 extends BasePreviewDialog {
   public final String title;
   public final String content;
   public final String labelText;
   public final String confirmText;
   /**
    * The three callbacks are invoked without a null check, so each must be non-null by the time
    * its event can fire.
    */
   public final Function1<Dialog, Unit> onConfirm;
   public final Function1<Dialog, Unit> onCancel;
   public final Function1<Dialog, Unit> onShow;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.a2t);
      Window window = this.getWindow();
      if(window != null) {
         window.setGravity(Gravity.CENTER);
      }

      window = this.getWindow();
      if(window != null) {
         // -2 is WRAP_CONTENT for both width and height, so the window takes the size of the
         // inflated layout rather than filling the screen.
         window.setLayout(-2, -2);
      }

      // R.id.ur is the confirm button: it gets the confirm click here and confirmText further
      // down.
      TextView textView = (TextView)this.findViewById(R.id.ur);
      if(textView != null) {
         textView.setOnClickListener(view -> dispatchConfirm(this, view));
      }

      // R.id.m3 gets the cancel click and, further down, labelText, so labelText is the cancel
      // button's caption.
      textView = (TextView)this.findViewById(R.id.m3);
      if(textView != null) {
         textView.setOnClickListener(view -> dispatchCancel(this, view));
      }

      textView = (TextView)this.findViewById(com.kwad.sdk.R.id.title);
      boolean isEmpty;
      CharSequence text;
      if(textView != null) {
         text = this.title;
         // A null or zero-length string leaves the text declared in the layout; for example, title
         // "" keeps the layout's default title.
         isEmpty = text == null || text.length() == 0;
         if(!isEmpty) {
            textView.setText(this.title);
         }
      }

      textView = (TextView)this.findViewById(com.kwad.sdk.R.id.content);
      if(textView != null) {
         text = this.content;
         isEmpty = text == null || text.length() == 0;
         if(!isEmpty) {
            textView.setText(this.content);
         }
      }

      textView = (TextView)this.findViewById(R.id.m3);
      if(textView != null) {
         text = this.labelText;
         isEmpty = text == null || text.length() == 0;
         if(!isEmpty) {
            textView.setText(this.labelText);
         }
      }

      textView = (TextView)this.findViewById(R.id.ur);
      if(textView != null) {
         text = this.confirmText;
         isEmpty = text == null || text.length() == 0;
         if(!isEmpty) {
            textView.setText(this.confirmText);
         }
      }

      // Dialog.show runs onCreate before it dispatches the show event, so the listener registered
      // here is already in place for the first show.
      this.setOnShowListener(dialog -> dispatchShow(this, dialog));
   }

   // The back key does not close this dialog.
   @Override
   public void onBackPressed() {
   }

   // Bits 2, 4, 8 and 0x10 of mask replace title, content, labelText and confirmText with null.
   public AdSlot2(Activity context, String title, String content, String labelText, String confirmText, Function1 onConfirm, Function1 onCancel, Function1 onShow, int mask, DefaultConstructorMarker marker) {
      // Worked example: mask 6 sets bits 2 and 4, so title and content become null while labelText
      // and confirmText pass through; the marker is ignored.
      this(context, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : content, (mask & 8) != 0 ? null : labelText,
              (mask & 0x10) != 0 ? null : confirmText, onConfirm, onCancel, onShow);
   }

   public AdSlot2(Activity context, String title, String content, String labelText, String confirmText, Function1<? super Dialog, Unit> onConfirm, Function1<? super Dialog, Unit> onCancel, Function1<? super Dialog, Unit> onShow) {
      super(context);
      this.title = title;
      this.content = content;
      this.labelText = labelText;
      this.confirmText = confirmText;
      // The cast only narrows the declared generic type; the callback still receives this AdSlot2
      // as its Dialog argument.
      this.onConfirm = (Function1<Dialog, Unit>) onConfirm;
      this.onCancel = (Function1<Dialog, Unit>) onCancel;
      this.onShow = (Function1<Dialog, Unit>) onShow;
   }

   /**
    * The dispatch helpers ignore the View or DialogInterface argument and always pass the AdSlot2
    * itself to the callback.
    */
   public static final void dispatchConfirm(AdSlot2 adSlot, View view) {
      adSlot.onConfirm.invoke(adSlot);
   }

   public static final void dispatchCancel(AdSlot2 adSlot, View view) {
      adSlot.onCancel.invoke(adSlot);
   }

   public static final void dispatchShow(AdSlot2 adSlot, DialogInterface dialogInterface) {
      adSlot.onShow.invoke(adSlot);
   }
}
