/*
 * Hosts a TabPagerHelper inside a DragViewLayout and fills it with every album, loaded in the
 * background. The albums are handed to a single reused BasePanel adapter. Drag-page events and
 * item picks are passed on to the HistoryListener callback. initView must run before any load,
 * because it creates puzzleView, which loadAlbums and showAlbums use. The resumed flag gates
 * scroll forwarding, and firstLoad skips resetting the drag layout on the very first setup.
 */
package app.gallery.preview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import bolts.Continuation;
import bolts.Task;

import com.lanbezo.camerahorcts.R;

import java.util.List;
import java.util.concurrent.Callable;

import app.camera.DragLayout;
import app.camera.DragViewLayout;
import app.camera.TabPagerHelper;

import app.ui.tree.ItemNode;
import app.base.common.StringDecoder;
import app.evdenor.resource.adapter.AdEventCallback;
import app.evdenor.resource.adapter.AdSlot2;
import app.evdenor.resource.adapter.AlbumMediaFragment;
import history.listener.HistoryListener;
import app.photo.model.AbstractViewController;

public class PreviewFragment extends AbstractViewController<HistoryListener> implements BasePanel.InstanceHolder {
    public TabPagerHelper puzzleView;
    public BasePanel panel;
    public Context context;
    public DragViewLayout dragLayout;

    public boolean firstLoad = true;
    public boolean resumed;

    static {
        StringDecoder.decode("LhpcJwwVA1Y7OCgnXDsYJgtVOQgTEw==");
    }

    @Override
    public int getLayoutId() {
        return R.layout.p8;
    }

    /**
     * Scroll events are dropped from now on. The drag layout is reset only if initView has already
     * run once.
     */
    @Override
    public void onHidden() {
        this.resumed = false;
        if (!this.firstLoad) {
            this.dragLayout.resetState();
        }
    }

    @Override
    public void onResume() {
        this.resumed = true;
        super.onResume();
        // Albums are reloaded on every resume, which relies on initView having created puzzleView.
        loadAlbums();
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void initView() {
        this.dragLayout = this.rootView.findViewById(R.id.my);
        this.context = this.rootView.getContext();
        this.resumed = true;
        // The pager view is created once and reused on later initView calls. Setting width and
        // height to -1 (MATCH_PARENT) makes it fill the drag layout.
        if (this.puzzleView == null) {
            this.puzzleView = new TabPagerHelper(this.context);
            this.dragLayout.setContentView(this.puzzleView);
            ViewGroup.LayoutParams layoutParams = this.puzzleView.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -1;
            this.puzzleView.setLayoutParams(layoutParams);
        }

        this.dragLayout.setOnStateChangeListener(new DragLayout.OnStateChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only scroll events are dropped while hidden. Page selection below is always
                // forwarded.
                if (!PreviewFragment.this.resumed) {
                    return;
                }
                if (PreviewFragment.this.callback != null) {
                    ((HistoryListener) PreviewFragment.this.callback).onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (PreviewFragment.this.callback != null) {
                    ((HistoryListener) PreviewFragment.this.callback).onPageSelected(position);
                }
            }
        });
        // The first setup only clears the flag, while every later setup resets the drag state.
        if (this.firstLoad) {
            this.firstLoad = false;
        } else {
            this.dragLayout.resetState();
        }
        loadAlbums();
    }

    @Override
    public void setNode(ItemNode node) {
        this.node = node;
    }

    public void resetLayout() {
        if (this.dragLayout != null) {
            this.dragLayout.resetState();
        }
    }

    public final void loadAlbums() {
        // LOADING is shown before the background call, so the old content is replaced right away.
        // A failed load is passed on as null, and showAlbums turns that into ERROR.
        this.puzzleView.setEditDisplayStatus(TabPagerHelper.TabCallbacks.LOADING);
        Task.callInBackground(new Callable<List<AdEventCallback>>() {
            public List<AdEventCallback> call() {
                return AlbumMediaFragment.loadAll(PreviewFragment.this.context);
            }
        }).continueWith(new Continuation<List<AdEventCallback>, Object>() {
            public Object then(Task<List<AdEventCallback>> task) {
                if (task.isFaulted()) {
                    PreviewFragment.this.showAlbums(null);
                } else {
                    PreviewFragment.this.showAlbums((List) task.getResult());
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void showAlbums(List<AdEventCallback> albums) {
        if (albums == null) {
            this.puzzleView.setEditDisplayStatus(TabPagerHelper.TabCallbacks.ERROR);
            return;
        }
        // The adapter is created once, along with the fragment manager, and this cast requires the
        // context to be a FragmentActivity. Later loads only replace its album list.
        if (this.panel == null) {
            this.puzzleView.setFragmentManager(((FragmentActivity) this.context).getSupportFragmentManager());
            this.panel = new BasePanel();
        }
        this.panel.setItems(albums);
        this.panel.setListener(this);
        this.puzzleView.setEditDisplayAdapter(this.panel);
        // The adapter is still attached for an empty list, so the pager holds an empty adapter
        // while showing EMPTY.
        if (albums.isEmpty()) {
            this.puzzleView.setEditDisplayStatus(TabPagerHelper.TabCallbacks.EMPTY);
            return;
        }
        this.puzzleView.setEditDisplayStatus(TabPagerHelper.TabCallbacks.CONTENT);
    }

    @Override
    public void onItemClick(AdSlot2 item, int position) {
        // Only the item is forwarded, and the position within its group is dropped.
        if (this.callback != null) {
            ((HistoryListener) this.callback).onItemSelected(item);
        }
    }
}
