package app.category.fragment;

import android.view.View;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;

public final class TextViewHolder extends BaseListAdapter.BaseViewHolder {
    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.b4i);
    }

    public final TextView getTextView() {
        return this.textView;
    }
}
