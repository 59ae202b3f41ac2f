/*
 * Shows a centered dialog with a title, body text and a single confirm button, each with text
 * supplied by the caller. It follows the same setup as the two-button dialog: it loads layout a2u,
 * sizes the window to its content, and sends R.id.ur taps to onConfirm. It also replaces layout
 * text only where the matching string is non-empty, and forwards the show event to onShow. The
 * constructor turns off cancelling by the back key and by outside taps, so the dialog stays open
 * until code dismisses it, for example inside onConfirm.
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

public final class PromptDialog extends BasePreviewDialog {
   public final String title;
   public final String content;
   public final String labelText;
   public final Function1<Dialog, Unit> onConfirm;
   public final Function1<Dialog, Unit> onShow;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.a2u);
      Window window = this.getWindow();
      if(window != null) {
         window.setGravity(Gravity.CENTER);
      }

      window = this.getWindow();
      if(window != null) {
         // -2 means WRAP_CONTENT, so the window fits the inflated layout instead of stretching to
         // the screen.
         window.setLayout(-2, -2);
      }

      // R.id.ur is the only button: it receives the confirm click here and labelText further down.
      TextView textView = (TextView)this.findViewById(R.id.ur);
      if(textView != null) {
         textView.setOnClickListener(view -> dispatchConfirm(this, view));
      }

      textView = (TextView)this.findViewById(com.kwad.sdk.R.id.title);
      boolean isEmpty;
      CharSequence text;
      if(textView != null) {
         text = this.title;
         // A null or empty string keeps the layout's default text; for example, content null
         // leaves the body text the layout declares.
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

      textView = (TextView)this.findViewById(R.id.ur);
      if(textView != null) {
         text = this.labelText;
         isEmpty = text == null || text.length() == 0;
         if(!isEmpty) {
            textView.setText(this.labelText);
         }
      }

      // The listener is set in onCreate, which Dialog.show runs before firing the show event, so
      // onShow also fires on the first display.
      this.setOnShowListener(dialog -> dispatchShow(this, dialog));
   }

   // Bits 2, 4 and 8 of mask replace title, content and labelText with null.
   public PromptDialog(Activity context, String title, String content, String labelText, Function1 onConfirm, Function1 onShow, int mask, DefaultConstructorMarker marker) {
      // Worked example: mask 8 nulls only labelText, so the button keeps its layout caption while
      // title and content pass through.
      this(context, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : content, (mask & 8) != 0 ? null : labelText, onConfirm, onShow);
   }

   public PromptDialog(Activity context, String title, String content, String labelText, Function1<? super Dialog, Unit> onConfirm, Function1<? super Dialog, Unit> onShow) {
      super(context);
      this.title = title;
      this.content = content;
      this.labelText = labelText;
      this.onConfirm = (Function1<Dialog, Unit>) onConfirm;
      this.onShow = (Function1<Dialog, Unit>) onShow;
      // With both calls set to false, neither the back key nor a tap outside the window closes the
      // dialog.
      this.setCancelable(false);
      this.setCanceledOnTouchOutside(false);
   }

   /**
    * Both helpers ignore their second argument and pass the PromptDialog itself to the callback,
    * which must be non-null.
    */
   public static final void dispatchConfirm(PromptDialog promptDialog, View view) {
      promptDialog.onConfirm.invoke(promptDialog);
   }

   public static final void dispatchShow(PromptDialog promptDialog, DialogInterface dialogInterface) {
      promptDialog.onShow.invoke(promptDialog);
   }
}
