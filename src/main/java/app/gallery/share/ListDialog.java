package app.gallery.share;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

public class ListDialog extends Dialog {

    public View.OnClickListener clickListener;

    public ArrayList<String> items = null;
    public final void setItemText(int id, String text) {
        TextView view = (TextView) findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    public ListDialog(Context context, ArrayList<String> items, int type) {
        super(context);
        this.items = items;
    }

    public void setClickListener(View.OnClickListener listener0) {
        this.clickListener = listener0;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ro);
        if (items.size() == 5) {
            setItemText(R.id.vf, items.get(0));
            setItemText(R.id.va, items.get(1));
            setItemText(R.id.vd, items.get(2));
            setItemText(R.id.ve, items.get(3));
            setItemText(R.id.vc, items.get(4));
        }

        final View openAnchor = findViewById(R.id.vb);
        openAnchor.setOnClickListener(itemClickListener);

        final RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) openAnchor.getLayoutParams();
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.abb);
        params.setMargins(0, -1 * drawable.getIntrinsicHeight() / 2, -1 * drawable.getIntrinsicWidth() / 2, 0);
        openAnchor.setLayoutParams(params);
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        getWindow().setAttributes(params);
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            if (null != clickListener) {
                clickListener.onClick(v);
            }
        }
    };
}
