/*
 * Paged list adapter for media items: each row shows the item's image at its aspect ratio and
 * reports taps to a listener. When showAd is set, each row also offers a delete action that
 * confirms through a dialog before removing the item. A deletion reports to the optional listener,
 * sends the new size to onCountChanged and redraws the whole list. maxCount caps the visible rows,
 * and displayType sets the dialog type and decides whether a tap is logged.
 */
package app.feed.core.ui.template.list.history;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.lanbezo.camerahorcts.R;

import app.base.core.list.adapter.paging.core.BaseRecyclerAdapter;
import app.base.core.list.media.core.core.MediaItem;
import app.download.chapter.TemplateHistoryViewModel;
import app.base.common.StringDecoder;
import app.feed.core.ui.analytics.EventTracker;
import app.feed.core.ui.dialog.DialogParams;
import app.feed.core.ui.settings.core.AppSettings;
import app.feed.core.ui.template.list.feed.MediaActionListener;
import app.feed.core.ui.widget.core.core.MediaViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultKt extends BaseRecyclerAdapter<MediaItem, MediaViewHolder> {
    public final MediaActionListener callback;
    public final boolean selectable;
    public final boolean showAd;
    public final FragmentManager fragmentManager;
    public final int maxCount;
    public final int displayType;
    public final Function1<Integer, Unit> onCountChanged;

    public ResultKt(MediaActionListener callback, boolean selectable, boolean showAd, FragmentManager fragmentManager, int maxCount, int displayType, Function1<? super Integer, Unit> onCountChanged) {
        this.callback = callback;
        this.selectable = selectable;
        this.showAd = showAd;
        this.fragmentManager = fragmentManager;
        this.maxCount = maxCount;
        this.displayType = displayType;
        this.onCountChanged = (Function1<Integer, Unit>) onCountChanged;
    }

    // Each set bit in flags replaces the matching argument with its default value
    public /* synthetic */ ResultKt(MediaActionListener callback, boolean selectable, boolean showAd,
                                  FragmentManager fragmentManager, int maxCount, int displayType,
                                  Function1 onCountChanged, int flags, DefaultConstructorMarker defaults) {
        // Only bits 4 to 64 are checked, so callback and selectable are always taken as passed.
        // For flags 20 (4 and 16), showAd becomes false and maxCount becomes Integer.MAX_VALUE,
        // which lets getDataCount report the full size.
        this(callback, selectable, (flags & 4) != 0 ? false : showAd,
                (flags & 8) != 0 ? null : fragmentManager,
                (flags & 16) != 0 ? Integer.MAX_VALUE : maxCount,
                (flags & 32) != 0 ? 0 : displayType,
                (flags & 64) != 0 ? null : onCountChanged);
    }

    @Override
    public MediaViewHolder createHolder(ViewGroup parent, int viewType) {
        return MediaViewHolder.Companion.create(parent.getContext());
    }

    @Override
    public void bindItem(MediaViewHolder holder, int position) {
        // getItem may return null for this position, and then the row is left as it was.
        MediaItem item = getItem(position);
        if (item == null) return;

        // Dividing by 1.0F forces float division, so a 300 by 400 item gives 0.75 rather than 0. A
        // height of 0 yields Infinity or NaN instead of throwing.
        String aspectRatio = StringDecoder.decode("CUY=") +
                (item.getWidth() / 1.0F) / item.getHeight() +
                StringDecoder.decode("W1s=");
        String imageUrl = item.getImageUrl();
        if (imageUrl == null) imageUrl = "";

        holder.bindImage(imageUrl, -1L, false, -1, aspectRatio);
        // The item is stored as the view's tag so that onItemClick can read back the bound item
        // without a position lookup.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(v -> onItemClick(v));

        if (this.showAd) {
            holder.setAction(view -> {
                String content = AppSettings.isEnabled()
                        ? view.getContext().getString(R.string.f0)
                        : view.getContext().getString(R.string.ez);

                DialogParams dialogParams = DialogParams.Companion.create(
                        view.getContext().getString(R.string.ox),
                        content,
                        view.getContext().getString(R.string.dz),
                        view.getContext().getString(R.string.ow),
                        this.displayType
                );

                // The item is removed only when the dialog is confirmed, not when the action is
                // tapped.
                dialogParams.setOnConfirm(v -> removeItem(item));

                FragmentManager fm = this.fragmentManager;
                // Without a fragment manager the dialog is built but never shown, so tapping the
                // action does nothing.
                if (fm != null) {
                    dialogParams.show(fm, StringDecoder.decode("JBJQIS4UHnwxBBUuUDQBDg1/JwwGB1w7GQ=="));
                }
                return Unit.INSTANCE;
            });
        }
    }

    private void onItemClick(View view) {
        if (this.callback != null) {
            this.callback.onItemSelected((MediaItem) view.getTag(), this.selectable);
        }

        // Only types 1 and 2 log the tap, each under the template name stored for its type.
        if (this.displayType == 1 || this.displayType == 2) {
            // 131062 marks the arguments left at their defaults
            EventTracker.logEvent(
                    TemplateHistoryViewModel.templates.get(this.displayType),
                    null, null, StringDecoder.decode("Gx9WJQQP"), null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, 131062, null
            );
        }
    }

    @Override
    public int getDataCount() {
        // With 30 loaded items and a maxCount of 10, only 10 rows are reported. The default of
        // Integer.MAX_VALUE leaves the count unchanged.
        return Math.min(super.getDataCount(), this.maxCount);
    }

    public final void removeItem(MediaItem item) {
        if (item == null) return;

        if (this.callback != null) {
            // The listener hears of the removal before the item leaves the list, and
            // onCountChanged gets the size after it. notifyDataSetChanged then redraws every row.
            this.callback.onItemRemoved(item);
        }
        getItemList().remove(item);

        if (this.onCountChanged != null) {
            this.onCountChanged.invoke(getItemList().size());
        }
        notifyDataSetChanged();
    }
}
