/*
 * Binds one grid cell that shows an image file. The constructor looks up the child views, stores
 * the click callbacks and makes the cell span the full width of a staggered grid. bind reads the
 * path from the item, sizes the image to keep its aspect ratio, loads it with Glide and wires each
 * child view to a static handler. The handlers pass the path to the matching callback and skip any
 * callback that is null, while the delete handler reads the path kept from the last bind.
 */
package app.adapter.list;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;
import app.core.ui.common.DensityUtils;
import app.core.ui.feature.model.common.Companion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageViewHolder
        extends BaseListAdapter.BaseViewHolder {
    public final ImageView imageView;
    public final View applyView;
    public final View indicatorView;
    public final ImageView previewView;
    public final View deleteView;
    public final Function0<Unit> showIndicatorView;
    public final Function1<String, Unit> onApplyClick;
    public final Function1<String, Unit> onPreviewClick;
    public final Function1<String, Unit> onDeleteClick;
    /**
     * Path from the most recent bind whose item held a String; null until then, and left unchanged
     * when a later item holds no String.
     */
    private String boundPath;

    /**
     * The casts narrow the wildcard callback types so they fit the fields; a callback accepting
     * any supertype of String accepts the String arguments the handlers pass.
     */
    @SuppressWarnings("unchecked")
    public ImageViewHolder(
            View view,
            Function0<Unit> showIndicatorView,
            Function1<? super String, Unit> onApplyClick,
            Function1<? super String, Unit> onPreviewClick,
            Function1<? super String, Unit> onDeleteClick
    ) {
        super(view);
        this.showIndicatorView = showIndicatorView;
        this.onApplyClick = (Function1<String, Unit>) onApplyClick;
        this.onPreviewClick = (Function1<String, Unit>) onPreviewClick;
        this.onDeleteClick = (Function1<String, Unit>) onDeleteClick;
        // Any of these lookups may return null when the layout lacks the view, so bind checks each
        // one before use.
        this.imageView = view.findViewById(R.id.ym);
        this.applyView = view.findViewById(R.id.ayo);
        this.indicatorView = view.findViewById(R.id.ayn);
        this.previewView = view.findViewById(R.id.yq);
        this.deleteView = view.findViewById(R.id.ayq);
        // Span the full width of a staggered grid
        final ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // Layout params of any other type leave the span unchanged.
        final StaggeredGridLayoutManager.LayoutParams staggeredLp =
                lp instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) lp : null;
        if (staggeredLp != null) {
            staggeredLp.setFullSpan(true);
        }
    }

    // Width that keeps the image's aspect ratio at a height of 176dp, or -1 if its size can't be read
    public final int scaledWidth(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so no pixel memory is allocated; outWidth and outHeight
        // stay 0 when the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outHeight == 0 || options.outWidth == 0) {
            return -1;
        }
        // The dp value is truncated to whole pixels before scaling, and the division truncates
        // too. For example, at density 2.0 the height is 352px, so an 800x400 image gives
        // 352*800/400 = 704.
        return (int) DensityUtils.dpToPx(itemView.getContext(), (float) 176) * options.outWidth
                / options.outHeight;
    }

    /**
     * When value is true the delete view is hidden. An item whose data is not a String returns at
     * once, keeping the earlier image, listeners and bound path.
     */
    public final void bind(Companion item, boolean value) {
        final Object any = item.getData();
        final String path = any instanceof String ? (String) any : null;
        if (path == null) {
            return;
        }
        boundPath = path;
        final int scaledWidth =
                scaledWidth(path);
        if (imageView != null) {
            // A result of -1, or 0 for a very tall image, keeps the width set by the layout.
            if (scaledWidth > 0) {
                final ViewGroup.LayoutParams vlp = imageView.getLayoutParams();
                vlp.width = scaledWidth;
            }
            imageView.setOnClickListener(v -> handleImageClick(ImageViewHolder.this, path, v));
            // Disk caching is off, so each bind reads the file again and shows any new content
            // saved under the same path.
            Glide.with(itemView.getContext())
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }
        View view;
        if (applyView != null) {
            applyView.setOnClickListener(v -> handleApplyClick(ImageViewHolder.this, path, v));
        }
        if (indicatorView != null) {
            indicatorView.setOnClickListener(v -> handleShowIndicatorClick(ImageViewHolder.this, v));
        }
        if (previewView != null) {
            previewView.setOnClickListener(v -> handlePreviewClick(ImageViewHolder.this, path, v));
        }
        if (deleteView != null) {
            deleteView.setOnClickListener(v -> handleDeleteClick(ImageViewHolder.this, v));
        }
        view = deleteView;
        if (view != null) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            view.setVisibility((value ? 8 : 0));
        }
    }

    /**
     * A tap on the image goes to the preview callback, the same one the preview view uses.
     */
    public static final void handleImageClick(ImageViewHolder holder, String path, View view) {
        final Function1<String, Unit> pathCallback = holder.onPreviewClick;
        if (pathCallback != null) {
            pathCallback.invoke(path);
        }
    }

    public static final void handleApplyClick(ImageViewHolder holder, String path, View view) {
        final Function1<String, Unit> pathCallback = holder.onApplyClick;
        if (pathCallback != null) {
            pathCallback.invoke(path);
        }
    }

    public static final void handlePreviewClick(ImageViewHolder holder, String path, View view) {
        final Function1<String, Unit> pathCallback = holder.onPreviewClick;
        if (pathCallback != null) {
            pathCallback.invoke(path);
        }
    }

    /**
     * Unlike the other path handlers, this one takes no path argument.
     */
    public static final void handleDeleteClick(ImageViewHolder holder, View view) {
        final Function1<String, Unit> pathCallback = holder.onDeleteClick;
        if (pathCallback != null) {
            // The delete callback receives the path bound last to this holder.
            pathCallback.invoke(holder.boundPath);
        }
    }

    /**
     * Forwards the tap with no argument.
     */
    public static final void handleShowIndicatorClick(ImageViewHolder holder, View view) {
        final Function0<Unit> baseCallback = holder.showIndicatorView;
        if (baseCallback != null) {
            baseCallback.invoke();
        }
    }
}
