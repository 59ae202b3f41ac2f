/*
 * Builds a panel that wires a close button, a two-state toggle, a title and a WatermarkBar, and
 * forwards their clicks to the inherited presenter. initViews must run before setChecked, because
 * the toggle button is only looked up there. initViews also tells the presenter the panel is
 * shown, resets the checked flag and pushes the presenter's current watermark title into the bar.
 * setData and onDataChanged later refresh the title text, each skipping views that are not yet
 * bound.
 */
package app.base.common.feature.gallery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.camera.WatermarkBar;

import app.ui.tree.ItemNode;
import app.base.common.feature.watermark.panel.model.ResultKt;

public class BitmapChecker extends ResultKt {

    public ImageView toggleButton;
    public TextView titleView;
    public WatermarkBar watermark;

    public boolean checked = false;

    @Override
    public void initViews() {
        View closeBtn = rootView.findViewById(R.id.j0);
        toggleButton = rootView.findViewById(R.id.ao2);
        toggleButton.setImageResource(R.drawable.a8a);
        toggleButton.setOnClickListener(this);
        closeBtn.setOnClickListener(this);

        titleView = rootView.findViewById(R.id.b1z);
        if (item != null) titleView.setText(item.title);
        watermark = rootView.findViewById(R.id.b_l);
        if (presenter != null) presenter.onShow();
        // The flag is reset so it matches the unchecked icon just set on the toggle button.
        checked = false;
        bindWatermark();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons share this handler; the view id picks the presenter call, and any other id
        // does nothing.
        if (id == R.id.j0) {
            if (presenter != null) presenter.close();
        } else if (id == R.id.ao2) {
            if (presenter != null) presenter.onToggle();
        }
    }

    @Override
    public void setData(ItemNode item) {
        super.setData(item);
        // titleView is null before initViews, so an item set earlier is shown when initViews reads
        // it.
        if (this.item != null && titleView != null) {
            titleView.setText(this.item.title);
        }
    }

    private void bindWatermark() {
        String title = null;
        if (presenter != null && presenter.getCurrent() != null) {
            // The title stays null when there is no presenter or no current entry, and the bar
            // then receives null.
            title = presenter.getCurrent().getInfo().title;
        }
        watermark.setTitle(title);
        // Watermark clicks are forwarded to the presenter; null is returned because the listener
        // must return a value.
        watermark.setOnWatermarkClick(item -> {
            if (presenter != null) presenter.onWatermarkClick(item);
            return null;
        });
    }

    @Override
    public void refreshWatermark() {
        if (watermark != null) watermark.refresh();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // The flag and the icon are always updated together, so isChecked matches what the button
        // shows.
        this.checked = checked;
        if (checked) {
            toggleButton.setImageResource(R.drawable.aod);
        } else {
            toggleButton.setImageResource(R.drawable.a8a);
        }
    }

    // The panel takes 30% of the container's height.
    @Override
    public int getPanelHeight(View container) {
        // Integer math truncates: a height of 1000 gives 300 and 1003 gives 300, while a container
        // not yet laid out returns 0.
        return container.getHeight() * 30 / 100;
    }

    @Override
    public void onDataChanged() {
        // watermark is only bound in initViews, so a data change before then is ignored.
        if (watermark != null) {
            String title = null;
            if (presenter != null && presenter.getCurrent() != null) {
                title = presenter.getCurrent().getInfo().title;
            }
            watermark.setTitle(title);
        }
    }

    @Override
    public void onRecycle() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sz;
    }
}
