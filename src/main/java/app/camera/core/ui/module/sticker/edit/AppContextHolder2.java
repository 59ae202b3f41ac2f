package app.camera.core.ui.module.sticker.edit;

import android.view.View;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.camera.SelectionPanel;

import app.camera.core.ui.data.option.SelectionOption;
import app.camera.core.ui.module.callbacks.StatusBarHelper;
import app.camera.core.util.display.DisplayUtils;
import app.ui.anim.AnimUtils;
import app.ui.tree.ItemNode;
import app.photo.model.AbstractViewController;

public class AppContextHolder2 extends AbstractViewController<StatusBarHelper> implements View.OnClickListener, SelectionPanel.Listener {
    public TextView titleView;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.j0) {
            AnimUtils.animate(this.root, () -> {
                if (this.controller != null) {
                    this.controller.close();
                }
            });
            return;
        }
        if (id == R.id.ao2) {
            if (this.controller != null) {
                this.controller.dismiss();
            }
        }
    }

    @Override // app.camera.SelectionPanel.Listener
    public void onBind(SelectionOption candidate) {
        if (this.controller != null) {
            this.controller.onStickerSelected(candidate);
        }
    }

    @Override
    public void bindViews() {
        View cancelView = this.root.findViewById(R.id.j0);
        View confirmView = this.root.findViewById(R.id.ao2);
        this.titleView = this.root.findViewById(R.id.b1z);
        SelectionPanel selectionPanel = this.root.findViewById(R.id.ks);
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        selectionPanel.setListener(this);
        selectionPanel.setOnBindListener(SelectionOption.DEFAULT);
        if (this.item != null) {
            this.titleView.setText(this.item.text);
        }
        if (this.controller != null) {
            this.controller.onStickerSelected(SelectionOption.DEFAULT);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.t0;
    }

    @Override
    public void onEnter() {
        AnimUtils.play(this.root);
    }

    @Override
    public void onRecycle() {
    }

    @Override
    public int getHeight(View view) {
        return DisplayUtils.dp2px(view.getContext(), 136.0f);
    }

    @Override
    public void setItem(ItemNode item) {
        this.item = item;
        if (item != null && this.titleView != null) {
            this.titleView.setText(item.text);
        }
    }
}
