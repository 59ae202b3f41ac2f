package app.camera;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/** Builds a TextView's text piece by piece; a colour or size applies to the piece appended last. */
public final class StickerState {
    public final TextView textView;
    public final SpannableStringBuilder builder = new SpannableStringBuilder();
    public int start;

    public StickerState(TextView textView) {
        this.textView = textView;
    }

    public static StickerState of(TextView textView) {
        return new StickerState(textView);
    }

    public StickerState append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public StickerState setColor(int color) {
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public StickerState setSize(int size, boolean dip) {
        builder.setSpan(new AbsoluteSizeSpan(size, dip), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public void apply() {
        textView.setText(builder);
    }
}
