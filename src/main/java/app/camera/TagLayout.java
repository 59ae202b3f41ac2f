package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.filter.config.TagConfig;

import com.filter.camera.widget.R;

public class TagLayout extends LinearLayout {

    public boolean isLeft = true;

    public TagConfig data = null;
    public TextView leftTagText;
    public TextView rightTagText;

    public View leftLayout;
    public View rightLayout;

    public boolean flag = false;

    public interface TagItem {
    }

    public TagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setData(TagConfig data) {
        this.data = data;
        leftTagText.setText(data.getComment());
        rightTagText.setText(data.getComment());
        isLeft = data.isLeft();
        updateLayout(flag);
        invalidate();
    }

    @Override
    public TagConfig getTag() {
        return data;
    }
    public void setListener(TagItem listener) {
    }

    public void setIsLeft(boolean isLeft) {
        this.isLeft = isLeft;
    }

    public void initViews() {

        leftTagText = (TextView) findViewById(R.id.left_tag_text);
        rightTagText = (TextView) findViewById(R.id.right_tag_text);

        leftLayout = findViewById(R.id.left_layout);
        rightLayout = findViewById(R.id.right_layout);
    }


    public final void updateLayout(boolean forceUpdate) {
        if (isLeft) {
            leftLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.GONE);
        } else {
            leftLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.VISIBLE);
        }
    }
}
