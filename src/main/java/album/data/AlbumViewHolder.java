/*
 * Holds one album row's cover image, name and media-count views, each looked up once by id when
 * the holder is built, so binding code can reuse them through the getters.
 */
package album.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.edit.gallery.R;

import app.shell.activity.BaseListAdapter;

public final class AlbumViewHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView cover;
    public final TextView name;
    public final TextView count;

    public AlbumViewHolder(View view) {
        super(view);
        this.cover = (ImageView) view.findViewById(R.id.album_cover);
        this.name = (TextView) view.findViewById(R.id.album_name);
        this.count = (TextView) view.findViewById(R.id.album_media_count);
    }

    public final ImageView getCover() {
        return cover;
    }

    public final TextView getName() {
        return name;
    }

    public final TextView getCount() {
        return count;
    }
}
