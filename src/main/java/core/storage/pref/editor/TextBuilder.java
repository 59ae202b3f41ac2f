package core.storage.pref.editor;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Builds styled text for a TextView: each append adds a piece, and the calls after it (color, size,
 * bold, link) style that last piece; show puts the text on the view with its links clickable.
 */
public final class TextBuilder {
    public final TextView textView;
    public final SpannableStringBuilder text = new SpannableStringBuilder();
    public int start;
    public int end;

    public TextBuilder(TextView textView) {
        this.textView = textView;
    }

    public static TextBuilder of(TextView textView) {
        return new TextBuilder(textView);
    }

    public TextBuilder append(CharSequence piece) {
        start = text.length();
        text.append(piece);
        end = text.length();
        return this;
    }

    public TextBuilder setColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public TextBuilder setTextSize(int size, boolean isDp) {
        return span(new AbsoluteSizeSpan(size, isDp));
    }

    public TextBuilder setBold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    /** Makes the last piece a link in the given color that runs the listener when tapped. */
    public TextBuilder appendLink(final int color, final boolean underline, final View.OnClickListener listener) {
        return span(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        });
    }

    public void show() {
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    private TextBuilder span(Object what) {
        text.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
