package app.preview.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.lanbezo.camerahorcts.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
  public ConfirmListener listener;

  public ConfirmDialog(Context context) {
    super(context);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    if (listener != null) {
      listener.onConfirm();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dd);
    setCancelable(true);

    findViewById(R.id.ayw).setOnClickListener(this);
    findViewById(R.id.r1).setOnClickListener(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      listener.onConfirm();
    }
    dismiss();
  }

  public interface ConfirmListener {
    public void onConfirm();
  }
}
