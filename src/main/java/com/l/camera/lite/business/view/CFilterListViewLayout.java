/*
 * A horizontal filter picker that fills a RecyclerView with the list from FilterProvider and turns
 * item taps into selections. A tap arrives at onFilterClick, which either selects at once or parks
 * the tap in pendingPosition and pendingFilter for payAdvanceListener; retryPending replays the
 * parked tap later. Position 0 is reported to filterClickListener straight away. Any other filter
 * is first downloaded through the FilterDownloadManager singleton, and filterListener reports it
 * only after the download succeeds. selectedIndex is shared by all these paths, and -1 means no
 * selection.
 */
package com.l.camera.lite.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.business.R;
import com.bramerel.edit.free.widget.CustomLayoutManager;

import java.util.List;

import app.toast2.ToastUtils;
import app.filter.adapter.FilterListAdapter;
import app.filter.adapter.FilterProvider;
import app.filter.adapter.SpaceItemDecoration;
import app.ui.display.util.DisplayUtils;
import app.filter.base.core.util.download.FilterDownloadManager;
import app.filter.listener.FilterSelectListener;
import app.filter.listener.PaidFilterClickListener;
import app.filter.model.FilterPickerItem;
import app.loader.core.task.FilterDownloadTask;

public class CFilterListViewLayout extends LinearLayout implements
        FilterSelectListener,
        SeekBar.OnSeekBarChangeListener,
        PaidFilterClickListener {

  public RecyclerView recyclerView;
  public FilterListAdapter adapter = null;
  public List<FilterPickerItem> filters;
  public FilterSelectListener filterClickListener;

  /**
   * onFilterSelected ignores a tap on the index held here, so refresh and downloadFailed reset it
   * to -1 to let the same item be tapped again.
   */
  public int selectedIndex = -1;

  public CFilterListViewLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    initView(context);
    FilterDownloadManager.INSTANCE.clearAll();
  }

  public void setFilterClickListener(FilterSelectListener filterClickListener) {
    this.filterClickListener = filterClickListener;
  }

  public void setFilterSelected(int id) {
    // The 200 ms delay and the null checks let this run before the list is filled; the index
    // returned by selectItem drives the scroll.
    recyclerView.postDelayed(() -> {
      if (recyclerView == null || filters == null || adapter == null) {
        return;
      }
      selectedIndex = adapter.selectItem(id);
      int offset = scrollOffset(selectedIndex);
      recyclerView.smoothScrollBy(offset, 0);
    }, 200);
  }

  public PaidFilterClickListener payAdvanceListener;

  public void setPayAdvanceClickListener(PaidFilterClickListener advanceClickListener) {
    this.payAdvanceListener = advanceClickListener;
  }

  public void refresh() {
    adapter.clearSelection();
    selectedIndex = -1;
  }

  public final void initView(Context context) {
    inflate(context, R.layout.filter_list_view, this);
    recyclerView = findViewById(R.id.filterList);
    filters = FilterProvider.getFilters(context);
    final RecyclerView.LayoutManager layoutManager = new CustomLayoutManager(context);
    // Auto-measure lets the list size itself to its items.
    layoutManager.setAutoMeasureEnabled(true);
    recyclerView.setLayoutManager(layoutManager);
    // This layout is passed as both callbacks, so adapter taps come back to onFilterClick and
    // onFilterSelected here.
    adapter = new FilterListAdapter(filters, this, this);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new SpaceItemDecoration(
        (int) DisplayUtils.dpToPx(getContext(), 12)));
  }

  @Override
  public void onFilterSelected(int position, FilterPickerItem filter) {
    if (position == selectedIndex) {
      return;
    }
    // The bounds check skips the -1 "none" value before the old item's flag is cleared.
    if (filters != null && selectedIndex >= 0 && selectedIndex < filters.size()) {
      filters.get(selectedIndex).selected = false;
    }
    selectedIndex = position;

    // Position 0 needs no download, so it is reported at once and the whole list is redrawn.
    if (position == 0) {
      if (filterClickListener != null) {
        filterClickListener.onFilterSelected(position, filter);
      }
      adapter.notifyDataSetChanged();
    } else {
      // The item is stored in filterListener so onDownloadFinished knows which filter to report,
      // whatever id the callback carries.
      FilterDownloadManager.INSTANCE.markSelected(filter);
      filterListener.setSelectedItem(filter);
      FilterDownloadManager.INSTANCE.startDownload(getContext(), filter.id, filterListener);
    }
  }

  /**
   * 重新处理等待中的点击
   */
  public void retryPending() {
    // Does nothing until onFilterClick has parked a tap.
    if (pendingPosition != -1 && pendingFilter != null) {
      onFilterSelected(pendingPosition, pendingFilter);
    }
  }

  public int pendingPosition = -1;
  public FilterPickerItem pendingFilter = null;

  public void onPageChanged(int position) {

  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }

  public final int scrollOffset(int position) {
    // Every item is taken to be 72 dp wide. For example, position 3 at a density of 2 gives 432
    // px; with 100 px already scrolled, the returned offset is 332.
    int itemWidth = (int) (DisplayUtils.dpToPx(getContext(), 72) * position);
    int currentOffset = recyclerView.computeHorizontalScrollOffset();
    return itemWidth - currentOffset;
  }

  @Override
  public void onFilterClick(int position, FilterPickerItem category) {
    // With no payment listener set, taps select directly. Otherwise the tap is parked and handed
    // on, and the listener can later call retryPending.
    if (payAdvanceListener == null) {
      onFilterSelected(position, category);
      return;
    }
    pendingPosition = position;
    pendingFilter = category;
    payAdvanceListener.onFilterClick(position, category);
  }

  public FilterDownloadManager.DownloadListener filterListener = new FilterDownloadManager.DownloadListener() {
    @Override
    public void onProgress(int progress) {
      FilterPickerItem filter = FilterDownloadManager.INSTANCE.findFilter(getFilterId());
      if (filter != null) {
        filter.progress = progress;
        if (adapter != null) {
          adapter.refreshProgress();
        }
      }
    }

    @Override
    public void onDownloadFinished(@Nullable FilterDownloadTask task, boolean success) {
      // A failed finish takes the same reset path as onError.
      if (!success) {
        downloadFailed(getFilterId());
        return;
      }
      // Uses the item stored by onFilterSelected, so the last started download decides what is
      // reported.
      final FilterPickerItem current = getSelectedItem();
      if (current != null) {
        current.downloading = false;
        // The item's state is rebuilt from the downloaded files before the outside listener hears
        // of the selection.
        current.state = FilterDownloadManager.INSTANCE.createHolder(getContext(), current.id);
        FilterDownloadManager.INSTANCE.clearDownloading(current.id);

        if (adapter != null) {
          adapter.refreshProgress();
        }
        if (filterClickListener != null) {
          filterClickListener.onFilterSelected(selectedIndex, current);
        }
      }
    }

    @Override
    public void onError(FilterDownloadTask task) {
      downloadFailed(getFilterId());
    }

    @Override
    public void onCancel(FilterDownloadTask task) {
      // Only progress is reset here; selectedIndex and the downloading flag stay as they are,
      // unlike in downloadFailed.
      FilterPickerItem current = FilterDownloadManager.INSTANCE.findFilter(getFilterId());
      if (current != null) {
        current.progress = 0;
        if (adapter != null) {
          adapter.refreshProgress();
        }
      }
    }
  };

  /**
   * Clears the item's progress, downloading and selected flags along with the manager's
   * downloading mark. The toast is shown even when no item matches the id.
   */
  public final void downloadFailed(int filterId) {
    FilterPickerItem current = FilterDownloadManager.INSTANCE.findFilter(filterId);
    if (current != null) {
      current.progress = 0;
      current.downloading = false;
      current.selected = false;

      FilterDownloadManager.INSTANCE.clearDownloading(filterId);

      if (adapter != null) {
        adapter.refreshProgress();
      }
    }
    // Nothing was applied: a tap on the same filter fetches it again.
    selectedIndex = -1;
    ToastUtils.show(getContext(), getContext().getString(R.string.store_download_fail));
  }

}
