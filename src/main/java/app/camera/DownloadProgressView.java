package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The editor's loading panel while a material or page downloads: a spinner (loading) or a bar
 * (progress), a line of text, gone once dismissed.
 */
public class DownloadProgressView extends LinearLayout {
    public final ProgressBar spinner;
    public final ProgressBar bar;
    public final TextView textView;

    public DownloadProgressView(Context context) {
        this(context, null);
    }

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        spinner = new ProgressBar(context);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    /** Shows the panel: a spinner while loading, else the progress bar. */
    public void setLoading(boolean loading) {
        spinner.setVisibility(loading ? VISIBLE : GONE);
        bar.setVisibility(loading ? GONE : VISIBLE);
        setVisibility(VISIBLE);
    }

    public void setProgress(int progress) {
        bar.setProgress(progress);
        textView.setText(progress + "%");
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void dismiss() {
        setVisibility(GONE);
    }
}
