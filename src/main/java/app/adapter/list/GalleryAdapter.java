/*
 * Feeds a staggered-grid list of MediaItem entries, turning each entry's type into one of six
 * holder layouts and binding the entry's payload to the matching holder. getItemViewType picks the
 * type, onCreateHolder builds the holder and wires its callbacks, and onBindHolder copies the data
 * in. Holder callbacks are small Function objects that all forward to the one shared callback
 * field. They read that field when invoked, so the callback may be set or replaced after holders
 * exist. The isOverride flag, set by updateFirstItem, is passed to every HeaderHolder bind.
 */
package app.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanbezo.camerahorcts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.main.core.base.BaseAdapter;
import app.shell.activity.LoadMoreAdapter;
import app.base.common.StringDecoder;
import app.main.core.ui.holder.base.photo.BasePanel;
import app.main.core.ui.holder.base.photo.PhotoHolder;
import app.main.core.ui.model.data.util.base.AppContextHolder2;
import app.main.core.ui.picker.base.MediaItem;
import app.main.core.ui.picker.view.PhotoPicker;
import app.graphics.bitmap.ScreenUtils;
import app.media.core.ui.core.MediaItem2;

public final class GalleryAdapter extends LoadMoreAdapter<MediaItem> {

    /**
     * Receiver for every holder action; it may be null, in which case each action does nothing.
     */
    public ApiException callback;
    /**
     * Passed to HeaderHolder.bind on each bind; only updateFirstItem and setOverride change it.
     */
    public boolean isOverride;

    public final void setCallback(ApiException callback) {
        this.callback = callback;
    }

    public final ApiException getCallback() {
        return this.callback;
    }

    public final void updateFirstItem(String source) {
        // The flag is set before the refresh so the rebind requested below already sees true.
        this.isOverride = true;
        MediaItem item = this.getData(0);
        if(item != null) {
            item.setSource(source);
        }
        // Asks RecyclerView to rebind row 0 so the new source and the flag reach its holder.
        this.notifyItemChanged(0);
    }

    public final boolean isOverride() {
        return this.isOverride;
    }

    public final void setOverride(boolean override) {
        this.isOverride = override;
    }

    @Override
    public BaseAdapter.BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        BaseAdapter.BaseViewHolder holder;
        View view;
        // Types 1 and 1792 to 1795 get dedicated layouts; any other value, including item types
        // not listed here, falls to the PhotoHolder default.
        switch(viewType) {
            case 1:
                PhotoPicker photoPicker = new PhotoPicker(parent.getContext());
                photoPicker.setFromSource(StringDecoder.decode("FQ9UJQEAHlwKCwQPXSYyEQteMA=="));
                photoPicker.setContainer(StringDecoder.decode("CQVUMDIRC14w"));
                // The shared no-op instance means position clicks inside this picker have no
                // effect.
                photoPicker.setPositionClickListener(NoOpPositionClickLambda.INSTANCE);
                holder = new BasePanel(photoPicker);
                break;
            case 1792:
                view = this.inflater(parent.getContext()).inflate(R.layout.vv, parent, false);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; full span makes the
                // view cover every column of the staggered grid.
                StaggeredGridLayoutManager.LayoutParams headerParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
                headerParams.setFullSpan(true);
                view.setLayoutParams(headerParams);
                // The four actions route add, select, tag and ad-close events from the header to
                // the adapter's callback.
                holder = new HeaderHolder(view, new AddAction(), new SelectAction(), new TagAction(), new AdCloseAction());
                break;
            case 1793:
                view = this.inflater(parent.getContext()).inflate(R.layout.m9, parent, false);
                Context context = parent.getContext();
                // Width comes from ScreenUtils.dp2px for this context rather than from the parent
                // width, while the row still spans all columns.
                StaggeredGridLayoutManager.LayoutParams spanParams = new StaggeredGridLayoutManager.LayoutParams((int) ScreenUtils.dp2px(context), -2);
                spanParams.setFullSpan(true);
                view.setLayoutParams(spanParams);
                // Clipping is turned off so children may draw outside the padding and bounds of
                // this row.
                if(view instanceof ViewGroup) {
                    ((ViewGroup)view).setClipToPadding(false);
                    ((ViewGroup)view).setClipChildren(false);
                }

                ViewGroup.LayoutParams layoutParams = view.findViewById(R.id.b71).getLayoutParams();
                context = parent.getContext();
                // The inner b71 view receives the same dp2px width as the row itself.
                layoutParams.width = (int) ScreenUtils.dp2px(context);
                holder = new FullSpanViewHolder(view);
                break;
            case 1794:
                view = this.inflater(parent.getContext()).inflate(R.layout.m7, parent, false);
                holder = new PlaceholderViewHolder(view);
                break;
            case 1795:
                view = this.inflater(parent.getContext()).inflate(R.layout.m8, parent, false);
                holder = new FullSpanViewHolder(view);
                break;
            default:
                // The default holder forwards string events through DefaultAction and int
                // positions through PositionAction.
                holder = new PhotoHolder(this.inflater(parent.getContext()).inflate(R.layout.uq, parent, false), new DefaultAction(), new PositionAction());
        }

        return holder;
    }

    @Override
    public void onBindHolder(BaseAdapter.BaseViewHolder holder, int position) {
        // A null item leaves the holder unbound, and holders other than the three kinds below get
        // no data here.
        MediaItem item = this.getData(position);
        if(item != null) {
            if(holder instanceof PhotoHolder) {
                // For photo rows the item's value must be an AppContextHolder2; any other value
                // makes this cast throw ClassCastException.
                Object value = item.getValue();
                ((PhotoHolder)holder).setItem((AppContextHolder2)value);
            } else if(holder instanceof HeaderHolder) {
                ((HeaderHolder)holder).bind(item, this.isOverride);
            } else if(holder instanceof BasePanel) {
                // BasePanel also receives the adapter position alongside the MediaItem2 payload.
                Object value = item.getValue();
                ((BasePanel)holder).bind((MediaItem2) value, position);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: when the base reports 1 and the item's getType() is 1792, the row becomes the
        // header layout; base values other than 1 pass through untouched.
        int viewType = super.getItemViewType(position);
        // Regular items report their own view type.
        if(viewType == 1) {
            MediaItem item = this.getData(position);
            if(item != null) {
                viewType = item.getType();
            } else {
                // A missing item keeps type 1, which creates a PhotoPicker panel.
                viewType = 1;
            }
        }

        return viewType;
    }

    /**
     * Function0 wrapper for the header's add event; it reads the callback on each call, not at
     * construction.
     */
    final class AddAction extends Lambda implements Function0 {
        AddAction() {
            super(0);
        }

        public final void run() {
            ApiException listener = GalleryAdapter.this.getCallback();
            if(listener != null) {
                listener.onAdd();
            }

        }

        @Override
        public Object invoke() {
            this.run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Header select event; the argument is cast to String, so a non-String input throws.
     */
    final class SelectAction extends Lambda implements Function1 {
        SelectAction() {
            super(1);
        }

        public final void select(String it) {
            ApiException listener = GalleryAdapter.this.getCallback();
            if(listener != null) {
                listener.onSelect(it);
            }

        }

        @Override
        public Object invoke(Object p1) {
            this.select((String)p1);
            return Unit.INSTANCE;
        }
    }

    final class TagAction extends Lambda implements Function1 {
        TagAction() {
            super(1);
        }

        public final void tag(String it) {
            ApiException listener = GalleryAdapter.this.getCallback();
            if(listener != null) {
                listener.onTag(it);
            }

        }

        @Override
        public Object invoke(Object p1) {
            this.tag((String)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Header ad-close event, forwarded as a String to onAdClose.
     */
    final class AdCloseAction extends Lambda implements Function1 {
        AdCloseAction() {
            super(1);
        }

        public final void adClose(String it) {
            ApiException listener = GalleryAdapter.this.getCallback();
            if(listener != null) {
                listener.onAdClose(it);
            }

        }

        @Override
        public Object invoke(Object p1) {
            this.adClose((String)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * PhotoHolder's string event, forwarded to onDefault.
     */
    final class DefaultAction extends Lambda implements Function1 {
        DefaultAction() {
            super(1);
        }

        public final void onDefault(String it) {
            ApiException listener = GalleryAdapter.this.getCallback();
            if(listener != null) {
                listener.onDefault(it);
            }

        }

        @Override
        public Object invoke(Object p1) {
            this.onDefault((String)p1);
            return Unit.INSTANCE;
        }
    }

    final class PositionAction extends Lambda implements Function1 {
        PositionAction() {
            super(1);
        }

        public final void position(int it) {
            ApiException listener = GalleryAdapter.this.getCallback();
            if(listener != null) {
                listener.onPosition(it);
            }

        }

        @Override
        public Object invoke(Object p1) {
            // The boxed argument is accepted as any Number and narrowed with intValue, so a Long
            // position is truncated to int.
            this.position(((Number)p1).intValue());
            return Unit.INSTANCE;
        }
    }

}
