/*
 * Binds album rows: each row shows the album's cover, item count and name, dimmed by whether the
 * optional filter allows the album and by whether it is the current selection. The selection is
 * held in selectedId. It starts as the album at position 0 and moves when an allowed row is
 * tapped. That tap rebinds the whole list and reports to onSelect whether the selection moved and
 * at which position.
 */
package album.data;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.edit.gallery.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import album.model.AlbumItem;
import album.store.AlbumNameTranslator;
import app.shell.activity.BaseListAdapter;
import app.graphics.bitmap.ScreenUtils;
import app.base.common.GlideImageLoader;
import app.base.common.StringDecoder;

public final class AlbumListAdapter extends BaseListAdapter<AlbumItem> {
    /**
     * Called with (changed, position) after a tap on an allowed row; changed is false when the
     * tapped album was already selected.
     */
    public Function2<? super Boolean, ? super Integer, Unit> onSelect;
    public Function1<? super Long, Boolean> filter;
    /**
     * -1 means nothing is selected yet.
     */
    public long selectedId = -1L;

    @Override
    public BaseListAdapter.BaseViewHolder createItemViewHolder(ViewGroup vp, int type) {
        View itemView = this.getInflater(vp.getContext()).inflate(R.layout.album_list_item, vp, false);
        return new AlbumViewHolder(itemView);
    }

    @Override
    public void bindItem(BaseListAdapter.BaseViewHolder holder, int pos) {
        AlbumItem data = this.getData(pos);
        if (data != null) {
            // The first bind of position 0 while nothing is selected adopts that album, so a list
            // always shows one selected album once its top row is bound.
            if (this.selectedId == -1L && pos == 0) {
                this.selectedId = data.getId();
            }

            BaseListAdapter.BaseViewHolder candidate = holder;
            // Holders of any other type are left unbound.
            if (!(holder instanceof AlbumViewHolder)) {
                candidate = null;
            }

            AlbumViewHolder albumHolder = (AlbumViewHolder)candidate;
            if (albumHolder != null) {
                Function1<? super Long, Boolean> check = this.filter;
                // Without a filter every album is selectable; a filter disables an album only by returning false.
                boolean selected = !(check != null
                        ? Intrinsics.areEqual(check.invoke(Long.valueOf(data.getId())), Boolean.FALSE)
                        : false);
                // Worked values: a rejected album gets 0.15; an allowed album gets 1.0 if it is
                // the selected one and 0.4 otherwise.
                float alpha = !selected?0.15F: (this.selectedId == data.getId()?1.0F: 0.4F);
                ImageView cover = albumHolder.getCover();
                if (cover != null) {
                    GlideImageLoader.loadImage$default(cover, data.getCover(), R.drawable.shape_album_cover_placeholder, 0, null, false, false, 88, null);
                    // An allowed album's cover stays fully opaque, so only the count and name show
                    // the selected/unselected difference; a rejected album's cover drops to 0.15
                    // with the rest.
                    cover.setAlpha(!selected ? alpha : 1.0F);
                }

                TextView countView = albumHolder.getCount();
                if (countView != null) {
                    countView.setText(String.valueOf(data.getCount()));
                    countView.setAlpha(alpha);
                }

                String name = data.getName();
                if (isZhLanguage()) {
                    // The translated name is used when the translator returns one; a null result
                    // falls back to the stored name.
                    name = AlbumNameTranslator.INSTANCE.decodeName(name);
                    name = name == null? data.getName(): name;
                }

                TextView nameView = albumHolder.getName();
                if (nameView != null) {
                    nameView.setText(name);
                    nameView.setAlpha(alpha);
                }
                // The listener captures selected and pos as they were at this bind, so a filter
                // change only takes effect on clicks after the row is rebound.
                albumHolder.itemView.setOnClickListener(given->onItemClick(selected, this, data, pos, given));
            }
        }
    }

    public final boolean isZhLanguage() {
        String language = ScreenUtils.getLocale().getLanguage();
        // A case-sensitive prefix test on the language code of the current locale.
        return StringsKt.startsWith(language, StringDecoder.decode("GwI="), false);
    }

    public final void setOnSelect(Function2<? super Boolean, ? super Integer, Unit> onSelect) {
        this.onSelect = onSelect;
    }

    public final void setFilter(Function1<? super Long, Boolean> filter) {
        this.filter = filter;
    }

    /**
     * Only stores the id; rows show the new selection once they are rebound.
     */
    public final void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * Taps on rows the filter rejected do nothing at all, with no rebind and no callback.
     */
    public static final void onItemClick(boolean selected, AlbumListAdapter adapter, AlbumItem data, int pos, View v){
        if (selected) {
            // Computed before selectedId is overwritten; for example, with album 7 selected,
            // tapping album 7 gives false and tapping album 9 gives true.
            boolean changed = adapter.selectedId != data.getId();
            adapter.selectedId = data.getId();
            // Every row is rebound so the old and new selections both recompute their alpha.
            adapter.notifyDataSetChanged();
            Function2<? super Boolean, ? super Integer, Unit> callback = adapter.onSelect;
            if (callback != null) {
                callback.invoke(changed, pos);
            }
        }
    }
}
