package app.base.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.filter.camera.lite.tricks.R;

/**
 * The result view of an age function that answers in words: the content it was given, under the
 * page it belongs to, with the free button that pulses until tapped.
 */
@SuppressLint("ViewConstructor")
public final class TextResultView extends BaseResultView {
    public final String functionType;
    public final String content;
    public final String pageName;

    public TextResultView(Context context, String functionType, String content, String pageName) {
        super(context, null, 0);
        this.functionType = functionType;
        this.content = content;
        this.pageName = pageName;
        LayoutInflater.from(context).inflate(R.layout.layout_result_text, this);
        setDescription(content);
        TextView freeView = findViewById(R.id.tvFreeView);
        freeView.setOnClickListener(view -> {
            ResultViewListener listener = getListener();
            if (listener != null) {
                listener.onClick();
            }
        });
        startPulse(freeView);
    }

    @Override
    public void setDescription(String description) {
        ((TextView) findViewById(R.id.tv_desc)).setText(description);
    }
}
