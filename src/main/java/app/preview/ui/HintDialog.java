package app.preview.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

/**
 * The camera page's tips: how to focus, set the brightness and change the filter; one button closes it.
 */
public class HintDialog extends Dialog {

    public HintDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.gu_hint_title);
        int padding = (int) (getContext().getResources().getDisplayMetrics().density * 16);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(getContext());
        message.setText(R.string.gu_hint_message);
        content.addView(message);
        Button ok = new Button(getContext());
        ok.setText(R.string.gu_ok);
        ok.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        content.addView(ok, lp);
        setContentView(content);
    }
}
