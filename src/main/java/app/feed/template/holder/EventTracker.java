/*
 * A view holder for a banner row in a staggered grid. The constructor finds the BannerView, makes
 * the row span every column, and installs a BannerClickHandler that points back to this holder. A
 * banner click then opens the link and reports this row's adapter position through clickCallback;
 * bind only passes the banner list to the view.
 */
package app.feed.template.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

import app.base.common.banner.BannerItem;
import app.shell.activity.BaseListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.camera.BannerView;

public final class EventTracker extends BaseListAdapter.BaseViewHolder {
    /**
     * May be null, in which case clicks open links but report no position.
     */
    public final Function1<Integer, Unit> clickCallback;
    public final BannerView bannerView;

    public EventTracker(View view, Function1<? super Integer, Unit> callback) {
        super(view);
        this.clickCallback = (Function1<Integer, Unit>) callback;
        View findViewById = this.itemView.findViewById(R.id.e_);
        this.bannerView = (BannerView) findViewById;
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        // The instanceof check leaves params null when the row is not in a staggered grid or has
        // no layout params yet, so the cast below cannot fail.
        Object candidate = null;
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            candidate = layoutParams;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) candidate;
        // The banner row spans every column of the staggered grid.
        if (params != null) {
            params.setFullSpan(true);
        }
        BannerView bannerView = this.bannerView;
        // The handler keeps this holder and reads its callback and adapter position at click time,
        // so the reported position follows rebinding.
        bannerView.setClickBannerView(new BannerClickHandler(bannerView, this));
    }

    public final void bind(ArrayList<BannerItem> items) {
        this.bannerView.setBanners(items);
    }
}
