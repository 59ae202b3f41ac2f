package app.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanbezo.camerahorcts.R;

import app.base.common.BasePanel;
import app.ui.tree.ItemNode;
import app.sticker.edit.camera.guide.bubble.GuideManager;
import app.sticker.edit.camera.ui.host.FaceShape;
import app.sticker.edit.camera.widget.guide.GuideItem;
import app.util.dimen.Dp;
import app.camera.WatermarkGroupView;

/**
 * Watermark panel with an add icon, a close button and a group strip filtered by the host's
 * current label.
 */
public class WatermarkBar2 extends BasePanel<FaceShape> implements View.OnClickListener {
    public WatermarkGroupView watermarkBar;
    public TextView titleText;
    public ImageView iconView;
    public boolean isShownFlag = false;
    public boolean isVisibleFlag = false;

    @Override
    public int getLayoutId() {
        return R.layout.ty;
    }

    @Override
    public void onViewCreated() {
        View closeBtn = rootView.findViewById(R.id.j0);
        iconView = rootView.findViewById(R.id.ao2);
        iconView.setImageResource(R.drawable.a8a);
        iconView.setOnClickListener(this);
        closeBtn.setOnClickListener(this);

        titleText = rootView.findViewById(R.id.b1z);
        if (pendingKey != null) {
            titleText.setText(pendingKey.label);
        }

        watermarkBar = rootView.findViewById(R.id.b_l);

        if (panelHost != null)
            panelHost.onShow();
        // Marks a fresh show so the next setIndicatorVisible(true) triggers the guide bubble once.
        isShownFlag = true;
        isVisibleFlag = false;
        // Needs watermarkBar found above; calling bindWatermark before onViewCreated would throw
        // on the null bar.
        bindWatermark();
    }

    public void onCreated() {
    }

    @Override
    public int getPanelHeight(View panelView) {
        // Panel takes 30% of the view height, e.g. 1000 px gives 300.
        return panelView.getHeight() * 30 / 100;
    }

    @Override
    public void onDestroyed() {
    }

    @Override
    public void onItemChanged(ItemNode item) {
        super.onItemChanged(item);
        if (pendingKey != null && titleText != null) {
            titleText.setText(pendingKey.label);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ao2) {
            if (panelHost != null)
                panelHost.onAddClick();
        } else if (id == R.id.j0) {
            if (panelHost != null)
                panelHost.close();
        }
    }

    public void refreshWatermark() {
        if (watermarkBar != null) {
            // A missing host or info passes a null filter to the group strip.
            String filter = (panelHost != null && panelHost.getInfo() != null)
                    ? panelHost.getInfo().getData().label : null;
            watermarkBar.updateGroups(filter);
        }
    }

    public final void bindWatermark() {
        String filter = (panelHost != null && panelHost.getInfo() != null)
                ? panelHost.getInfo().getData().label : null;
        watermarkBar.updateGroups(filter);
        watermarkBar.setOnWatermarkClick(sticker -> {
            if (panelHost != null) {
                panelHost.onStickerClick(sticker);
            }
            // The callback returns a Kotlin Unit-style value, so null is returned here.
            return null;
        });
    }

    public boolean isVisibleFlag() {
        return isVisibleFlag;
    }

    public GuideItem indicator;

    public final void showIndicatorView(View iconView) {
        // A hidden icon gets no bubble, so no bubble is anchored to an invisible view.
        if (iconView.getVisibility() != View.VISIBLE) {
            return;
        }
        // Closes any other guide first so only one bubble shows at a time.
        GuideManager.dismiss();

        GuideItem.Builder builder = new GuideItem.Builder(iconView.getContext());
        builder.anchor(iconView);
        builder.setWidth(48);
        builder.setColor(ContextCompat.getColor(iconView.getContext(), R.color.ce));
        builder.setLayout(R.layout.sg);
        builder.setText(R.string.aa8);
        builder.setMaxWidth(Dp.of(13));
        builder.setPadding(Dp.of(6));
        builder.setCancelable(true);
        builder.setAlpha(1f);
        builder.setTextSize(R.dimen.dy);
        builder.setOutside(true);
        builder.setDismissOnTouch(true);
        builder.setFocusable(true);
        indicator = builder.build();
        indicator.show();
    }

    public void setIndicatorVisible(boolean visible) {
        isVisibleFlag = visible;
        if (isVisibleFlag) {
            iconView.setImageResource(R.drawable.aod);
            // The bubble shows only on the first visible switch after the view is created, since
            // the flag is cleared here.
            if (isShownFlag) {
                isShownFlag = false;
                // Shown 1 s after the icon switches and dismissed 4 s after, so the bubble stays
                // about 3 s unless touched away.
                iconView.postDelayed(() -> showIndicatorView(iconView), 1000);
                iconView.postDelayed(() -> {
                    if (indicator != null) {
                        indicator.dismiss();
                        indicator = null;
                    }
                }, 4000);
            }
        } else {
            iconView.setImageResource(R.drawable.a8a);
        }
    }
}
