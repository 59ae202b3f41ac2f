/*
 * List row holder that looks up its single TextView once at construction, so binding code can
 * reuse it through getTextView.
 */
package app.base.common.ui.DefaultSource.widget.view;

import android.view.View;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;

public final class TextRowViewHolder extends BaseListAdapter.BaseViewHolder {

    public final TextView textView;

    public final TextView getTextView() {
        return this.textView;
    }

    public TextRowViewHolder(View itemView) {
        super(itemView);
        this.textView = (TextView) itemView.findViewById(R.id.ayd);
    }
}
