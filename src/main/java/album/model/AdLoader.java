package album.model;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.shell.activity.BaseListAdapter;

public interface AdLoader {
    void loadAd();
    void onPause();
    void onResume();
    void attachAdView(RecyclerView recycler, String pageName, FeedAdListener listener);

    /**
     * The album grid of app.gallery.lib hears its rows through a MediaItemListener; the loaders of
     * the tree lay out ad rows for a FeedAdListener only, so that grid gets none.
     */
    default void attachAdView(RecyclerView recycler, String pageName, app.gallery.lib.album.model.MediaItemListener listener) {
    }
    void prepareAds(List<Object> itemsToShow, Context context);
    void showAds(List<Object> targetList, Context context);
    void setAdPosition(int i);
    BaseListAdapter.BaseViewHolder createViewHolder(
            ViewGroup parent,
            Function1<? super Integer, Unit> onAdClick
    );
}
