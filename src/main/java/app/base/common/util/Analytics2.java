package app.base.common.util;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Styles a text view: text, colour and size (in sp, bold or not), applied together.
 */
public final class Analytics2 {
    public final TextView view;
    public CharSequence text;
    public Integer color;
    public float size = -1f;
    public boolean bold;

    public Analytics2(TextView view) {
        this.view = view;
    }

    public static Analytics2 wrap(TextView view) {
        return new Analytics2(view);
    }

    public Analytics2 setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Analytics2 setTextColor(int color) {
        this.color = color;
        return this;
    }

    public Analytics2 setTextSize(float sp, boolean bold) {
        this.size = sp;
        this.bold = bold;
        return this;
    }

    public void apply() {
        if (text != null) {
            view.setText(text);
        }
        if (color != null) {
            view.setTextColor(color);
        }
        if (size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        view.getPaint().setFakeBoldText(bold);
    }
}
