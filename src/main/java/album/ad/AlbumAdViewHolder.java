package album.ad;

import android.view.View;

import app.shell.activity.BaseListAdapter;

/**
 * A row of the album grid that shows an ad (made by the picker settings' ad loader); it binds by
 * its position only.
 */
public abstract class AlbumAdViewHolder extends BaseListAdapter.BaseViewHolder {
    public AlbumAdViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position);
}
