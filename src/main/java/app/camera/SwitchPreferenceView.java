package app.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A row of a settings page: its title (android:text) on the left and a switch on the right; a row
 * with android:checkable="false" has no switch and is only clicked.
 */
public class SwitchPreferenceView extends LinearLayout {

    public TextView leftText;
    public Switch switchView;

    public SwitchPreferenceView(Context context) {
        this(context, null);
    }

    public SwitchPreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.checkable});
        CharSequence title = a.getText(0);
        boolean checkable = a.getBoolean(1, true);
        a.recycle();

        leftText = new TextView(context);
        leftText.setText(title);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        switchView = new Switch(context);
        switchView.setVisibility(checkable ? VISIBLE : GONE);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLeftTextColor(int color) {
        leftText.setTextColor(color);
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
}
