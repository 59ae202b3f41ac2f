/*
 * Drives an editor panel with two selectable lists: a regular filter list and a custom-item list.
 * Two tabs switch between the lists, and the panel also has a strength seek bar and apply and
 * cancel buttons. onViewCreated looks up the views, wires the seek bar and buttons, and builds the
 * tabs. It then calls loadingOverlay, which installs the list listeners and restores the
 * presenter's last selection, and only after that notifies the presenter and sets attached. Every
 * presenter call is null-guarded, and list selections are forwarded only while attached is true.
 */
package app.photo.model;

import android.content.res.Resources;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import c.x.t.ctl;

import com.l.camera.lite.business.view.CFilterListViewLayout;
import com.l.camera.lite.business.view.FilterListViewLayout;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

import app.camera.ExceptionLayout;

import app.filter.core.common.list.item.FilterCatalog;
import app.filter.core.common.list.item.FilterItem;
import app.filter.core.common.list.listener.OnFilterClickListener;
import app.filter.core.common.list.custom.CustomFilterItem;
import app.photo.model.AbstractViewController;
import app.ui.tree.ItemNode;
import app.ui.editor.feature.Bootstrap;
import callbacks.EditRendererPanel;
import app.ui.editor.feature.model.SelectedFilter;
import app.camera.util.ClickThrottle;
import app.ui.tab.core.OnTabSelectListener;
import app.ui.tab.core.TabItem;
import app.ui.tab.entity.TabEntity;

public class ViewController3 extends AbstractViewController<EditRendererPanel> implements View.OnClickListener {

    public CFilterListViewLayout cFilterLayout;
    public SeekBar strengthBar;
    public View hintView;
    public FilterListViewLayout filterLayout;
    public ExceptionLayout exceptionLayout;
    public ctl tabLayout;
    public TextView titleView;
    /**
     * Set true only as the last step of onViewCreated and false in onDetach; both list click
     * handlers check it, so selections made during setup or after detach never reach the
     * presenter.
     */
    public boolean attached = false;

    // One-time static setup for this class
    static {
        // Runs once when the class is loaded, before any instance exists, passing a fixed string
        // to Bootstrap.init.
        Bootstrap.init("LhpcJwwVA1Y7OCg9VicGBBh/PAEVD0s=");
    }

    @Override
    public int getLayoutId() {
        return R.layout.t5;
    }

    @Override
    public int getOffset(View rootView) {
        // Returns 30 percent of the root height in integer math, multiplying before dividing: a
        // height of 1000 gives 300, and a height of 7 gives 210 / 100 = 2.
        return rootView.getHeight() * 30 / 100;
    }

    @Override
    public void bindItem(ItemNode item) {
        // Stored even when null; setupTabs later reads it for the first tab's title, while the
        // title text is set only if the views already exist.
        this.selectedItem = item;
        if (item != null && titleView != null) {
            titleView.setText(item.labelRes);
        }
    }

    @Override
    public void onViewCreated() {
        View cancelView = rootView.findViewById(R.id.j0);
        View checkView = rootView.findViewById(R.id.ao2);
        titleView = rootView.findViewById(R.id.b1z);
        tabLayout = rootView.findViewById(R.id.ez);
        filterLayout = rootView.findViewById(R.id.q8);
        cFilterLayout = rootView.findViewById(R.id.h5);
        exceptionLayout = rootView.findViewById(R.id.o2);
        // The reload button reruns the whole of loadingOverlay, so listeners are reinstalled and
        // the last selection is restored again.
        exceptionLayout.setReloadOnclickListener(this::loadingOverlay);
        hintView = rootView.findViewById(R.id.ap1);
        hintView.setVisibility(View.GONE);
        filterLayout.setMode(FilterListViewLayout.Mode.CUT_EDIT);
        strengthBar = rootView.findViewById(R.id.aq7);
        // Set before the change listener is attached, so this starting value of 70 is not reported
        // to the presenter.
        strengthBar.setProgress(70);
        strengthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (presenter != null) {
                    presenter.onStrengthChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (presenter != null) {
                    presenter.onTrackingStart();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (presenter != null) {
                    presenter.onTrackingStop();
                }
            }
        });
        checkView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        // setupTabs must run first, because loadingOverlay may call tabLayout.setCurrentTab(1),
        // which needs the tab data to be in place.
        setupTabs();
        loadingOverlay();
        if (presenter != null) {
            presenter.onShow();
        }
        attached = true;
    }

    /**
     * Initialize filter/sticker selection listeners and restore last selected item state.
     */
    public final void loadingOverlay() {
        filterLayout.bindLoading(exceptionLayout, "");
        // Captured before any listener is installed; it is null when there is no presenter, which
        // skips the restore branch below.
        SelectedFilter last = presenter != null ? presenter.getSelectedItem() : null;

        filterLayout.setFilterClickListener(new OnFilterClickListener<FilterItem>() {
            @Override
            public void onFilterClick(int position, FilterItem filter) {
                // Compared by identity with the catalog's none item: the hint is hidden for it and
                // shown for any real filter.
                if (filter == FilterCatalog.INSTANCE.getNoneItem()) {
                    hintView.setVisibility(View.GONE);
                } else {
                    hintView.setVisibility(View.VISIBLE);
                }
                if (presenter != null && attached) {
                    presenter.onFilterSelected(filter);
                }
                // Picking a regular filter always resets the custom list, so at most one list
                // shows a selection.
                cFilterLayout.reset();
            }

            @Override
            public void onProgress(int progress) {
                if (presenter != null) {
                    presenter.onStrengthChanged(progress);
                }
            }
        });
        filterLayout.setPayAdvanceClickListener((position, filter) -> {
            if (presenter != null) {
                // The first argument tells the presenter which list was clicked: 0 with the filter
                // id here, and 1 with the item key in the custom list.
                presenter.onPayAdvance(0, String.valueOf(filter.id), this);
            }
        });

        cFilterLayout.setFilterClickListener(new OnFilterClickListener<CustomFilterItem>() {
            @Override
            public void onFilterClick(int position, CustomFilterItem item) {
                // The custom pick stands only if the presenter exists, the view is attached and
                // canUse allows it. On success the regular list's pending filter is cleared;
                // otherwise the custom list's selection is undone.
                boolean selectable = presenter != null && attached && presenter.canUse(item);
                if (selectable) {
                    filterLayout.clearPending();
                } else {
                    cFilterLayout.reset();
                }
            }

            @Override
            public void onProgress(int progress) {
                if (presenter != null) {
                    presenter.onStrengthChanged(progress);
                }
            }
        });
        cFilterLayout.setPayAdvanceClickListener((position, sticker) -> {
            if (presenter != null) {
                presenter.onPayAdvance(1, String.valueOf(sticker.key), this);
            }
        });

        // Restore last selection state
        if (last != null) {
            // A key of 0 means the last selection came from the regular list, whose strength is
            // stored as a fraction. The cast truncates it, so 0.55 becomes 55 and 0.999 becomes
            // 99.
            if (last.key == 0) {
                cFilterLayout.reset();
                filterLayout.setFilterSelected(last.filterId);
                filterLayout.setVisibility(View.VISIBLE);
                cFilterLayout.setVisibility(View.GONE);
                hintView.setVisibility(View.VISIBLE);
                strengthBar.setProgress((int) (last.right * 100f));
            } else {
                // Any other key restores the custom list and moves the tabs to the second one,
                // which also shows that list.
                filterLayout.clearPending();
                filterLayout.setVisibility(View.GONE);
                cFilterLayout.setVisibility(View.VISIBLE);
                cFilterLayout.setFilterSelected(last.filterId);
                tabLayout.setCurrentTab(1);
            }
        } else {
            // With no saved selection only the custom list is reset; the regular list keeps
            // whatever state it has.
            cFilterLayout.reset();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks the throttle rejects are dropped before any view or presenter work.
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        int id = v.getId();
        // Apply calls the presenter before resetting the lists, while cancel resets the lists
        // first and then closes.
        if (id != R.id.j0) {
            if (id == R.id.ao2) {
                if (presenter != null) {
                    presenter.onApply();
                }
                filterLayout.reset();
                cFilterLayout.reset();
                hintView.setVisibility(View.GONE);
            }
        } else {
            filterLayout.reset();
            cFilterLayout.reset();
            hintView.setVisibility(View.GONE);
            if (presenter != null) {
                presenter.close();
            }
        }
    }

    /**
     * Does nothing when called before onViewCreated has found the filter list.
     */
    public void reapplyFilter() {
        if (filterLayout != null) {
            filterLayout.reapplyPendingFilter();
        }
    }

    public void resetSelection() {
        if (cFilterLayout != null) {
            cFilterLayout.getAdapter();
        }
    }

    /** Initialize top tab titles and switching behavior for filter/sticker lists. */
    public final void setupTabs() {
        titleView.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        // Uses the bound item's label for the first tab, or a fixed string when no item is bound.
        int res = selectedItem == null ? R.string.vv : selectedItem.labelRes;
        ArrayList<TabItem> tabList = new ArrayList<>();
        Resources res_ = rootView.getContext().getResources();
        // Tab ids are 1 and 2, but the select listener below switches on positions 0 and 1.
        tabList.add(new TabEntity(1, res_.getString(res), 0, 0));
        tabList.add(new TabEntity(2, res_.getString(R.string.e9), 0, 0));
        tabLayout.setTabData(tabList);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override public void onTabSelected(int position) {
                if (position == 0) {
                    filterLayout.setVisibility(View.VISIBLE);
                    filterLayout.updateLayoutState();
                    cFilterLayout.setVisibility(View.GONE);
                }else if(position == 1){
                    filterLayout.setVisibility(View.GONE);
                    // Opening the custom tab also hides the exception layout; returning to the
                    // first tab does not show it again.
                    exceptionLayout.setVisibility(View.GONE);
                    cFilterLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselected(int position) {

            }
        });

    }

    @Override
    public void onDetach() {
        // Clears attached and rootView and detaches the seek bar listener, so later progress
        // changes do not reach the presenter. The other view fields keep their references.
        attached = false;
        rootView = null;
        if (strengthBar != null) {
            strengthBar.setOnSeekBarChangeListener(null);
        }
    }

    @Override
    public void onStart() {

    }
}
