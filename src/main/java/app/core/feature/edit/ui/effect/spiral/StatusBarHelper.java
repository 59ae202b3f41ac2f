/*
 * Drives a bottom panel that takes 30 percent of the root view's height and offers a spiral
 * picker, a toggle switch, and OK and cancel buttons. Each user action is forwarded to the bound
 * settings object, which may be null and is then ignored. onViewReady looks up the views, wires
 * the listeners and calls setupMenu. After that it marks the controller ready, and onDetached
 * clears that flag again. The switch row is shown only while the settings report a selection, and
 * its checked state follows selected index 1.
 */
package app.core.feature.edit.ui.effect.spiral;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

import app.camera.ExceptionLayout;
import app.camera.SpiralSelectView;
import app.camera.SwitchView;

import app.photo.model.AbstractViewController;
import app.ui.tree.ItemNode;

import callbacks.EditRendererSettings;

import app.base.common.StringDecoder;
import app.core.feature.edit.data.resource.type.Callback2;
import app.cache.model3.PhotoEntry;

import app.core.widget.item.Companion;

public class StatusBarHelper extends AbstractViewController<EditRendererSettings> implements View.OnClickListener {
    static {
        StringDecoder.decode("LhpcJwwVA1Y7Og4YUjAfLAtKPg==");
    }

    public TextView titleView;
    public SpiralSelectView spiralSelectView;
    public ExceptionLayout exceptionLayout;
    public LinearLayout switchContainer;
    public SwitchView switchView;
    /**
     * Spiral clicks are ignored while this is false, so picks made during setup or after detach
     * never reach the settings.
     */
    public boolean viewReady = false;

    @Override
    public int getLayoutRes() {
        return R.layout.t_;
    }

    @Override
    public int computeHeight(View rootView) {
        // Multiplies before dividing so integer division keeps precision; a 999 px root gives
        // 999*30/100 = 299.
        return rootView.getHeight() * 30 / 100;
    }

    @Override
    public void onViewReady() {
        // Both buttons share this controller's onClick, which tells them apart by view id.
        View okBt = this.rootView.findViewById(R.id.ao2);
        View cancelView = this.rootView.findViewById(R.id.j0);

        okBt.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        titleView = this.rootView.findViewById(R.id.b1z);
        spiralSelectView = this.rootView.findViewById(R.id.ar1);
        switchContainer = this.rootView.findViewById(R.id.a8l);
        switchView = this.rootView.findViewById(R.id.asi);

        spiralSelectView.setMResourceType(Callback2.DEFAULT_TYPE);
        spiralSelectView.setLineVisible(false);
        spiralSelectView.setMaskGalleryClickListener((View view) -> {
            if (this.settings != null) {
                this.settings.reset();
            }
        });
        this.exceptionLayout = this.rootView.findViewById(R.id.o2);
        // A reload request rebuilds the whole menu, re-attaching the exception layout and
        // resetting it to the default state.
        this.exceptionLayout.setReloadOnclickListener(() -> {
            StatusBarHelper.this.setupMenu();
        });

        // Covers an item bound before the views existed, since bindItemImpl can only set the title
        // once titleView is found.
        if (this.item != null) {
            titleView.setText(this.item.text);
        }
        if (this.settings != null) {
            this.settings.onShow();
            this.settings.addStateListener((boolean isUnSelected) -> {
                this.updateSwitchVisibility(isUnSelected);
            });
        }

        // Runs after every view lookup above because setupMenu dereferences them; viewReady is set
        // only afterwards.
        this.setupMenu();
        this.viewReady = true;
    }

    @Override
    public void bindItemImpl(ItemNode node) {
        this.item = node;
        if (node != null && this.titleView != null) {
            this.titleView.setText(node.text);
        }
    }

    public final void setupMenu() {
        // A selected index of -1 means nothing is selected, so the switch row is hidden.
        this.updateSwitchVisibility(this.settings != null && this.settings.getSelectedIndex() != -1);
        this.spiralSelectView.attach(this.exceptionLayout, 0);
        this.exceptionLayout.setLayoutState(ExceptionLayout.State.DEFAULT);
        // setupMenu expects settings to be non-null by this point, since this call reads it
        // without a check.
        this.spiralSelectView.setSpiralSelectId(this.settings.getSpiralSelectId());
        // The callback must return a value, so null is returned on every path.
        this.spiralSelectView.setOnSpiralClick((PhotoEntry spiralSelectId) -> {
            if (!this.viewReady) {
                return null;
            }
            if (this.settings != null) {
                this.settings.onSpiralClick(spiralSelectId, null);
            }
            return null;
        });
        this.spiralSelectView.setCloseMenu(() -> {
            if (this.settings != null) {
                this.settings.close();
            }
            return null;
        });
        ArrayList spiltbarDatas = new ArrayList();
        Resources res = this.rootView.getContext().getResources();
        String apply = res.getString(R.string.p_);
        spiltbarDatas.add(new Companion(1, apply, 0, 0));
        String blur = res.getString(R.string.akf);
        spiltbarDatas.add(new Companion(2, blur, 0, 0));
        // Maps checked to 1 and unchecked to 0, the same encoding the delayed sync compares
        // against.
        this.switchView.setOnClickCheckedListener(isCheck -> {
            if (this.settings != null) {
                this.settings.onSwitchChanged(isCheck ? 1 : 0);
            }
        });
    }

    @Override
    public void onDetached() {
        this.viewReady = false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ao2:
                if (this.settings != null) {
                    this.settings.apply();
                }
                break;
            case R.id.j0:
                if (this.settings != null) {
                    this.settings.close();
                }
                break;
        }
    }

    /**
     * A true argument shows the switch row; false hides it and clears the spiral selection.
     */
    public void updateSwitchVisibility(boolean isUnSelected) {
        if (this.switchView != null) {
            if (this.settings != null && isUnSelected != false) {
                this.switchContainer.setVisibility(View.VISIBLE);
                // Syncs the switch 300 ms later, reading the selected index at run time rather
                // than now.
                this.switchContainer.postDelayed(new Runnable() {
                    public final void run() {
                        // The switch ends up checked only when the selected index is exactly 1.
                        switchView.setChecked(StatusBarHelper.this.settings.getSelectedIndex() == 1);
                    }
                }, 300L);
            } else {
                this.switchContainer.setVisibility(View.GONE);
                // Hiding the row also drops the highlighted spiral so the picker matches the empty
                // selection.
                if (this.spiralSelectView != null) {
                    this.spiralSelectView.setSpiralSelectId(null);
                }
            }
        }
    }
}
