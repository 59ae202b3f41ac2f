/*
 * Holds a list item view with no binding or listeners beyond the base holder.
 */
package app.adapter.list;

import android.view.View;

import app.shell.activity.BaseListAdapter;

public final class PlaceholderViewHolder extends BaseListAdapter.BaseViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
