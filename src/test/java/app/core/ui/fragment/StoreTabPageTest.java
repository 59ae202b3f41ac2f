package app.core.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.store.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.ExceptionLayout;
import app.core.base.common.store.adapter.StorePagedListAdapter;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.Waits;

/**
 * A material store tab, made as the sticker sheet makes its tabs (CacheManagerHolder.newInstance),
 * shows how its paged list is loading and reloads on a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTabPageTest {

    /** A paged list that counts its loads (StoreTabPagerTest's too). */
    public static final class Page extends StorePagedListAdapter {
        public int loads;

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public void refresh() {
            loads++;
        }

        @Override
        public int getItemCount() {
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    private StoreTabFragment tab(int type, Page page) {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StoreTabFragment tab = CacheManagerHolder.newInstance(0, "Stickers", type);
        tab.bindAdapter(page);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    @Test
    public void aTabShowsItsLoadingUntilThePageArrives() {
        Page page = new Page();
        StoreTabFragment tab = tab(4, page);
        ExceptionLayout state = tab.getView().findViewById(R.id.resource_exception_layout);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals(4, ((GridLayoutManager) ((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getLayoutManager()).getSpanCount());

        page.loadListener.onPageLoaded();
        assertEquals(View.GONE, state.getVisibility());
    }

    @Test
    public void aFailedLoadOffersARetryThatLoadsAgain() {
        Page page = new Page();
        StoreTabFragment tab = tab(1, page);
        page.loadListener.onRetry();
        ExceptionLayout state = tab.getView().findViewById(R.id.resource_exception_layout);
        assertEquals(View.VISIBLE, state.retryView.getVisibility());

        state.retryView.performClick();
        assertEquals(1, page.loads);
    }

    @Test
    public void theTypeTenTabHasFullWidthRowsOnAFourColumnGrid() {
        Page page = new Page();
        StoreTabFragment tab = tab(10, page);
        assertTrue(page.fullSpan);
        assertEquals(4, page.layoutManager.getSpanCount());
    }
}
