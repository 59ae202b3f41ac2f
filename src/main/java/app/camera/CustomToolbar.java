package app.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The title bar of the text pages: a CommonTitleBar whose title is set as text and whose title
 * style ("bold", "italic", else normal) can be chosen. Its back closes the page that shows it (those
 * pages, HelpActivity and WithdrawAccountActivity, set no back listener of their own); they have no menu, so it is hidden.
 */
public class CustomToolbar extends CommonTitleBar {

    public CustomToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackClickListener(v -> ((Activity) getContext()).onBackPressed());
        setMenuIconRes(null);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setTextStyle(String style) {
        int typeface = "bold".equals(style) ? Typeface.BOLD : "italic".equals(style) ? Typeface.ITALIC : Typeface.NORMAL;
        titleView.setTypeface(null, typeface);
    }
}
