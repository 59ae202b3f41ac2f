/*
 * Drives an editor panel for choosing a photo filter and setting its strength. onViewCreated looks
 * up the views, wires the close and done buttons and an intensity seek bar, then calls
 * bindFilters. bindFilters loads the filter list through FilterListViewLayout and forwards list
 * events to the FilterPanelCallback held in operation. A name given to setPendingFilter is passed
 * to the next load only and then cleared. The adjustment area (panelView) stays hidden until a
 * filter other than the downloader's current one is picked.
 */
package app.camera.editor.ui.preview.panel.filter;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.l.camera.lite.business.view.FilterListViewLayout;
import com.lanbezo.camerahorcts.R;

import app.camera.ExceptionLayout;

import app.base.common.StringDecoder;
import app.camera.editor.ui.edit.callback.FilterPanelCallback;
import app.filter.base.core.util.download.FilterListDownloader;
import app.filter.base.core.util.download.FilterDownloadInfo;
import app.filter.base.core.util.listener.FilterSelectionListener;
import app.ui.anim.AnimUtils;
import app.photo.model.AbstractViewController;
import app.ui.tree.ItemNode;

public class FilterPanel extends AbstractViewController<FilterPanelCallback> implements View.OnClickListener {
    public View panelView;
    public FilterListViewLayout filterLayout;
    public TextView titleView;
    public ExceptionLayout exceptionLayout;
    /**
     * Handed to the next loadFilters call and reset to null right after it, so a later reload from
     * the error layout does not reapply it.
     */
    public String pendingFilter;

    static {
        StringDecoder.decode("LhpcJwwVA1Y7OCg9VicGBBh/PAEVD0s=");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The close button hides the list before calling close, while the done button calls
        // dismiss before hiding; both leave the adjustment area gone.
        if (id == R.id.j0) {
            filterLayout.hide();
            this.panelView.setVisibility(View.GONE);
            FilterPanelCallback listener = this.operation;
            if (listener != null) {
                listener.close();
            }
        } else if (id == R.id.ao2) {
            FilterPanelCallback listener = this.operation;
            if (listener != null) {
                listener.dismiss();
            }
            this.filterLayout.hide();
            this.panelView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.t5;
    }

    @Override
    public void onViewCreated() {
        View closeButton = this.rootView.findViewById(R.id.j0);
        View doneButton = this.rootView.findViewById(R.id.ao2);
        this.titleView = (TextView) this.rootView.findViewById(R.id.b1z);
        this.filterLayout = (FilterListViewLayout) this.rootView.findViewById(R.id.q8);
        this.exceptionLayout = (ExceptionLayout) this.rootView.findViewById(R.id.o2);
        // A retry from the error layout runs bindFilters again, which reloads the list and
        // re-registers a fresh click listener.
        this.exceptionLayout.setReloadOnclickListener(this::bindFilters);
        this.panelView = this.rootView.findViewById(R.id.ap1);
        // Starts hidden and is only shown from the filter click listener in bindFilters.
        this.panelView.setVisibility(View.GONE);
        this.filterLayout.setMode(FilterListViewLayout.Mode.EDIT);
        SeekBar seekBar = (SeekBar) this.rootView.findViewById(R.id.aq7);
        // The progress is set before the change listener is attached, so the starting value of 70
        // is not sent to setIntensity.
        seekBar.setProgress(70);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int i, boolean z) {
                if (FilterPanel.this.operation != null) {
                    FilterPanel.this.operation.setIntensity(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (FilterPanel.this.operation != null) {
                    FilterPanel.this.operation.onTrackingStart();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (FilterPanel.this.operation != null) {
                    FilterPanel.this.operation.onTrackingStop();
                }
            }
        });
        doneButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Covers a node set before the views existed, when setNode could not reach titleView yet.
        if (this.node != null) {
            this.titleView.setText(this.node.name);
        }
        // The list is bound before onShow, so the callback is notified after loading has started.
        bindFilters();
        if (this.operation != null) {
            this.operation.onShow();
        }
    }

    @Override
    public void onBindView() {
        AnimUtils.slideDownIn(this.rootView);
    }

    @Override
    public void onDetach() {
    }

    @Override
    public int getDragThreshold(View view) {
        // Dragging past 35% of the view height counts; for a 400 px tall view, 400 * 35 / 100 =
        // 140 px.
        return (view.getHeight() * 35) / 100;
    }

    @Override
    public void setNode(ItemNode node) {
        this.node = node;
        // Before onViewCreated titleView is still null, so only the node is stored and
        // onViewCreated applies the title later.
        if (node != null && this.titleView != null) {
            this.titleView.setText(node.name);
        }
    }

    public void setPendingFilter(String filterName) {
        this.pendingFilter = filterName;
    }

    public final void bindFilters() {
        this.filterLayout.loadFilters(this.exceptionLayout, this.pendingFilter);
        // Clearing here makes the pending name apply to exactly one load.
        this.pendingFilter = null;
        this.filterLayout.setFilterClickListener(new FilterSelectionListener<FilterDownloadInfo>() {
            @Override
            public void onFilterSelected(int position, FilterDownloadInfo filter) {
                // The adjustment panel is only shown while a real filter is chosen.
                if (filter == FilterListDownloader.INSTANCE.getCurrent()) {
                    // The check is by reference: only the very object the downloader reports as
                    // current hides the area.
                    FilterPanel.this.panelView.setVisibility(View.GONE);
                } else {
                    FilterPanel.this.panelView.setVisibility(View.VISIBLE);
                }
                if (FilterPanel.this.operation != null) {
                    // The callback gets every selection, including the one that hides the
                    // adjustment area.
                    FilterPanel.this.operation.onFilterSelected(filter);
                }
            }

            @Override
            public void onIntensityChanged(int intensity) {
                if (FilterPanel.this.operation != null) {
                    FilterPanel.this.operation.setIntensity(intensity);
                }
            }
        });
    }
}
