/*
 * Shows one media item full screen in a zoomable image view, taking the item from the arguments
 * that newInstance stores. The host activity must implement ClickListener; single taps go to it,
 * and the transform-out gesture closes the screen through the activity's back press. As the image
 * view's alpha changes, both background layers fade to match. The path prefix picks the loading
 * path: the thumbnail first, then the full image behind a progress bar, or a direct load sized to
 * fit the screen.
 */
package album.data;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bramerel.edit.gallery.R;
import com.bramerel.edit.gallery.widget.SmoothImageView;

import zoom.lib.image.view.touch.ZoomImageViewBase;
import zoom.lib.image.view.touch.ZoomImageView;
import app.album.picker.ImageUtils;
import app.photo.album.callback.ClickListener;
import album.model.MediaItem3;
import app.base.common.StringDecoder;

public class PreviewItemFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the item and onViewCreated reads it back.
     */
    public static final String ARG_ITEM = StringDecoder.decode("ABheJjIIHlw4");

    public ProgressBar progressBar;

    public static PreviewItemFragment newInstance(MediaItem3 item) {
        PreviewItemFragment fragment = new PreviewItemFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_ITEM, item);
        fragment.setArguments(arguments);

        return fragment;
    }
    public ClickListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host that is not a ClickListener throws, so listener is non-null from
        // attach until onDetach clears it.
        if (context instanceof ClickListener) {
            listener = (ClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + StringDecoder.decode("QQdMJhlBA1QlAQQHXDsZQSVXEx8ADVQwAxUjVyEIEwtaIQQOBHU8HhUPVzAf"));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preview_item, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments or no stored item, the view stays blank and no listeners are set.
        if (getArguments() == null) {
            return;
        }

        MediaItem3 item = (MediaItem3) getArguments().getSerializable(ARG_ITEM);
        if (item == null) {
            return;
        }

        FrameLayout rootView = view.findViewById(R.id.fl_root_view);
        final SmoothImageView imageView = view.findViewById(R.id.image_view);
        progressBar = view.findViewById(R.id.pb_loading);

        imageView.setDisplayType(ZoomImageViewBase.DisplayType.FIT_TO_SCREEN);

        // The image view reports alpha on a 0 to 255 scale, and toAlphaColor wants 0 to 1; for
        // example, 128 becomes about 0.502, giving 0x80000000, half-transparent black.
        imageView.setAlphaChangeListener(alpha -> {
            float colorAlpha = alpha / 255f;
            view.setBackgroundColor(toAlphaColor(colorAlpha));
            rootView.setBackgroundColor(toAlphaColor(colorAlpha));
        });

        imageView.setSingleTapListener(() -> {
            if (listener != null) {
                listener.onClick();
            }
        });

        // Leaves the screen through a back press with no transition animation; any exception is
        // only printed, so the gesture callback never throws.
        imageView.setTransformOutListener(() -> {
            try {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    activity.overridePendingTransition(0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // A null path returns after the listeners are set, so taps and gestures still work on an
        // empty image.
        String url = item.path;
        if (url == null) {
            return;
        }

        RequestOptions options;

        // Prefixed paths are sized to the item's own width and height, with only the transformed
        // resource kept in the disk cache. Other paths use the fit size from ImageUtils for this
        // activity.
        if (url.startsWith(StringDecoder.decode("CR5NJQ=="))) {
            options = new RequestOptions()
                    .override(item.getWidth(), item.getHeight())
                    .priority(Priority.HIGH).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        } else {
            Point p = ImageUtils.getFitSize(item.getPath(), getActivity());
            options = new RequestOptions().override(p.x, p.y).priority(Priority.HIGH).fitCenter();
        }

        // The same prefix test picks the two-stage load below, which uses the progress bar. Other
        // paths are loaded straight into the image view without it.
        if (url.startsWith(StringDecoder.decode("CR5NJQ=="))) {
            Glide.with(view.getContext()).load(url).apply(options).into(new CustomTarget<Drawable>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    progressBar.setVisibility(View.VISIBLE);
                    // The thumbnail fills the image view while the full image loads.
                    Glide.with(view.getContext()).load(item.getThumbnail()).into(imageView);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // On failure only the progress bar is hidden, so the thumbnail stays on
                    // screen.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    progressBar.setVisibility(View.GONE);
                    // The finished drawable goes back through Glide with the same options, so it
                    // replaces the thumbnail in the zoomable view.
                    Glide.with(view.getContext()).load(resource).apply(options).into(imageView);
                }
            });
        } else {

            Glide.with(view.getContext()).load(item.path).apply(options).into(imageView);
        }

    }

    /**
     * Resets the zoom on the current view; before the view exists, or after it is gone, this does
     * nothing.
     */
    public void resetImage() {
        if (getView() != null) {
            ZoomImageView imageView = getView().findViewById(R.id.image_view);
            imageView.reset();
        }
    }

    // Black with the given alpha (0..1) as an ARGB color.
    public final int toAlphaColor(float alpha) {
        // Clamps to 0 to 255 and shifts into the alpha byte, leaving RGB at zero. For example, 1.2
        // gives 306, clamped to 255, which yields 0xFF000000.
        return Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
    }
}
