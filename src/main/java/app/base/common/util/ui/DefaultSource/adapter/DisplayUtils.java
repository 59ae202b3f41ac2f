/*
 * Binds one download item to a row view by choosing which overlay views to show: the progress
 * ring, the label image, the indicator and the icon. The constructor looks up the child views
 * once, and each one is null when the root is null, so every later step checks for null. bind sets
 * click handlers and then picks one of three paths: an item whose type matches a decoded constant
 * gets a running progress ring, mode 0 loads a plain image, and any other item goes to
 * updateIndicator. updateIndicator switches on the item's status and progress and hands the
 * thumbnail to ThumbnailLoader, whose callback reports whether loading succeeded.
 */
package app.base.common.util.ui.DefaultSource.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.lanbezo.camerahorcts.R;

import app.base.common.GlideImageLoader;
import app.base.common.StringDecoder;
import app.media.common.common.common.download.Callback2;
import app.media.common.common.common.download.DownloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.camera.CircleProgressView;

public final class DisplayUtils {
    public final View rootView;
    public final CircleProgressView progressView;
    public final View indicatorView;
    public final ImageView thumbnail;
    public final ImageView labelView;
    public final ImageView iconView;

    /**
     * A null root gives null for every child view, so bind and updateIndicator then change nothing
     * on screen.
     */
    public DisplayUtils(final View rootView) {
        this.rootView = rootView;
        final View rootView2 = this.rootView;
        ImageView imageView;
        if (rootView2 == null) {
            imageView = null;
        }
        else {
            imageView = rootView2.findViewById(R.id.zj);
        }
        this.thumbnail = imageView;
        final View rootView3 = this.rootView;
        ImageView imageView2;
        if (rootView3 == null) {
            imageView2 = null;
        }
        else {
            imageView2 = rootView3.findViewById(R.id.z5);
        }
        this.labelView = imageView2;
        final View rootView4 = this.rootView;
        CircleProgressView circleProgressView;
        if (rootView4 == null) {
            circleProgressView = null;
        }
        else {
            circleProgressView = rootView4.findViewById(R.id.b73);
        }
        this.progressView = circleProgressView;
        final View rootView5 = this.rootView;
        ImageView imageView3;
        if (rootView5 == null) {
            imageView3 = null;
        }
        else {
            imageView3 = rootView5.findViewById(R.id.a2d);
        }
        this.iconView = imageView3;
        final View rootView6 = this.rootView;
        View indicatorView;
        if (rootView6 == null) {
            indicatorView = null;
        }
        else {
            indicatorView = rootView6.findViewById(R.id.b72);
        }
        this.indicatorView = indicatorView;
    }

    /**
     * These three helpers forward the bound position to a listener and ignore a null listener.
     */
    public static final void onThumbnailClick(final Function1<? super Integer, Unit> listener, final int n, final View view) {
        if (listener != null) {
            listener.invoke(n);
        }
    }

    public static final void onProgressClick(final Function1<? super Integer, Unit> listener, final int n, final View view) {
        if (listener != null) {
            listener.invoke(n);
        }
    }

    public static final void onRootClick(final Function1<? super Integer, Unit> listener, final int n, final View view) {
        if (listener != null) {
            listener.invoke(n);
        }
    }

    /**
     * The first listener handles clicks on the whole row, and the second handles clicks on the
     * thumbnail and the progress ring; both receive position n.
     */
    public final void bind(final DownloadItem item, final int n, final Function1<? super Integer, Unit> listener, final Function1<? super Integer, Unit> listener2) {
        final View rootView = this.rootView;
        if (rootView != null) {
            // Tags the root with its position so other code can read which row a view belongs to.
            rootView.setTag((Object)n);
        }
        final View rootView2 = this.rootView;
        if (rootView2 != null) {
            rootView2.setOnClickListener(view -> onRootClick(listener, n, view));
        }
        final ImageView thumbnail = this.thumbnail;
        if (thumbnail != null) {
            // The thumbnail is made visible first and then hidden again only on the decoded-type
            // path, because other paths reuse a recycled row.
            thumbnail.setVisibility(View.VISIBLE);
            thumbnail.setOnClickListener(view -> onThumbnailClick(listener2, n, view));
        }
        if (Intrinsics.areEqual(StringDecoder.decode("LhhQMgQPC1U="), item.type)) {
            final ImageView thumbnail2 = this.thumbnail;
            if (thumbnail2 != null) {
                thumbnail2.setVisibility(View.GONE);
            }
            final CircleProgressView progressView = this.progressView;
            if (progressView != null) {
                progressView.setVisibility(View.VISIBLE);
                // An indeterminate start, with no progress value set here, unlike the
                // status-driven path in updateIndicator.
                progressView.start();
                progressView.setOnClickListener(view -> onProgressClick(listener2, n, view));
            }
            final ImageView labelView = this.labelView;
            if (labelView != null) {
                labelView.setVisibility(View.GONE);
            }
        }
        else if (item.mode == 0) {
            final ImageView labelView2 = this.labelView;
            if (labelView2 != null) {
                labelView2.setVisibility(View.GONE);
            }
            // Resetting clears any progress left on a recycled row before it shows a plain image.
            final CircleProgressView progressView0 = this.progressView;
            if (progressView0 != null) {
                progressView0.setVisibility(View.GONE);
                progressView0.reset();
            }
            final View indicatorView0 = this.indicatorView;
            if (indicatorView0 != null) {
                indicatorView0.setVisibility(View.GONE);
            }
            final ImageView iconView0 = this.iconView;
            if (iconView0 != null) {
                iconView0.setVisibility(View.GONE);
            }
            final ImageView thumbnail3 = this.thumbnail;
            if (thumbnail3 != null) {
                // Builds a URI from a decoded prefix plus item.path and loads only its path
                // component.
                GlideImageLoader.loadImage$default(thumbnail3, Uri.parse(StringDecoder.decode("BwNVMFdORRY0AwUYVjwJPgtKJggVRQ==") + item.path).getPath(), 0, 0, null, false, false, 62, null);
            }
        }
        else {
            // The mask value 2 makes fromCache true, so a completed but non-loading item gets its
            // ring set to 100 rather than hidden.
            updateIndicator$default(this, item, false, 2, null);
        }
    }

    // Bit 2 of the mask means fromCache was not given and defaults to true
    public static void updateIndicator$default(final DisplayUtils displayUtils, final DownloadItem item, boolean b, final int n, final Object o) {
        if ((n & 0x2) != 0x0) {
            b = true;
        }
        displayUtils.updateIndicator(item, b);
    }

    public final void updateIndicator(final DownloadItem item, final boolean fromCache) {
        // These are the same two cases bind handles itself, so calling this for them leaves the
        // row unchanged.
        if (item.mode == 0 || Intrinsics.areEqual(item.type, StringDecoder.decode("LhhQMgQPC1U="))) {
            return;
        }
        final int status = item.status;
        // Status 3 skips to the final block; every other status goes through the progress or
        // completed branches below.
        if (status != 3) {
            // Example: status 1 with progress 40 shows the ring at 40 and hides the label,
            // indicator and icon; status 1 with progress 100 falls through to the completed
            // branch.
            if (status == 1 && item.progress < 100) {
                final CircleProgressView progressView = this.progressView;
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                    progressView.setProgress(item.progress);
                }
                final ImageView labelView = this.labelView;
                if (labelView != null) {
                    labelView.setVisibility(View.GONE);
                }
                final View indicatorView = this.indicatorView;
                if (indicatorView != null) {
                    indicatorView.setVisibility(View.GONE);
                }
                final ImageView iconView = this.iconView;
                if (iconView != null) {
                    iconView.setVisibility(View.GONE);
                }
                ThumbnailLoader.INSTANCE.loadAnimation(item.path, this.thumbnail, loaded -> {
                    final View indicator = this.indicatorView;
                    if (indicator != null) {
                        // The values 0 and 8 are View.VISIBLE and View.GONE, so the indicator
                        // appears only when the thumbnail fails to load.
                        indicator.setVisibility(!loaded ? 0 : 8);
                    }
                    return Unit.INSTANCE;
                });
                return;
            }
            // Only sets the value here and does not change visibility, so the ring keeps whatever
            // visibility it last had.
            if (item.progress == 100 || fromCache) {
                final CircleProgressView progressView2 = this.progressView;
                if (progressView2 != null) {
                    progressView2.setProgress(100);
                }
            }
            else {
                final CircleProgressView progressView3 = this.progressView;
                if (progressView3 != null) {
                    progressView3.setVisibility(View.GONE);
                }
            }
            final ImageView labelView2 = this.labelView;
            if (labelView2 != null) {
                final CharSequence text = item.text;
                // A flag of 1 marks missing or empty text and drives the label visibility below.
                int i = 0;
                if (text == null || text.length() == 0) {
                    i = 1;
                }
                // Shown only when the item has neither text nor a known label
                labelView2.setVisibility((i == 0 || Callback2.INSTANCE.findLabel(item) != null) ? 8 : 0);
            }
            final ImageView iconView2 = this.iconView;
            if (iconView2 != null) {
                iconView2.setVisibility(View.GONE);
            }
            ThumbnailLoader.INSTANCE.loadAnimation(item.path, this.thumbnail, loaded -> {
                final View indicator = this.indicatorView;
                if (indicator != null) {
                    indicator.setVisibility(!loaded ? 0 : 8);
                }
                return Unit.INSTANCE;
            });
            return;
        }
        // For status 3 the ring is hidden and reset, and the indicator and icon are shown.
        final ImageView labelView3 = this.labelView;
        if (labelView3 != null) {
            labelView3.setVisibility(View.GONE);
        }
        final CircleProgressView progressView4 = this.progressView;
        if (progressView4 != null) {
            progressView4.setVisibility(View.GONE);
            progressView4.reset();
        }
        final View indicatorView2 = this.indicatorView;
        if (indicatorView2 != null) {
            indicatorView2.setVisibility(View.VISIBLE);
        }
        final ImageView iconView3 = this.iconView;
        if (iconView3 != null) {
            iconView3.setVisibility(View.VISIBLE);
        }
        // Unlike the other two loads, this callback shows the indicator whether or not loading
        // succeeded.
        ThumbnailLoader.INSTANCE.loadAnimation(item.path, this.thumbnail, loaded -> {
            final View indicator = this.indicatorView;
            if (indicator != null) {
                indicator.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        });
    }
}
