/*
 * Holds the text view of a title row in a media list and sets its text.
 */
package album.view;

import android.view.View;
import android.widget.TextView;

import com.bramerel.edit.gallery.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.shell.activity.BaseListAdapter;

public final class TitleHolder extends BaseListAdapter.BaseViewHolder {

    @Nullable
    public final TextView titleView;

    public TitleHolder(@NotNull View itemView, @Nullable MediaCallback listener) {
        super(itemView);
        // Looked up once here; stays null if the layout has no view with this id, and then
        // setTitle does nothing.
        this.titleView = itemView.findViewById(R.id.titleView);
    }

    public final void setTitle(String title) {
        TextView localTextView = this.titleView;

        if (localTextView != null) {
            localTextView.setText(title);
        }
    }
}
