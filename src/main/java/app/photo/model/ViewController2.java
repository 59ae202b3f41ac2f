/*
 * Shows a horizontal RecyclerView of sticker items backed by an Analytics adapter, and forwards
 * button clicks and item actions to the StickerHolder listener. initViews must run first: it binds
 * the views from rootView and wires the close and tip buttons. It then calls setupAdapter, which
 * creates the adapter and submits the first item list. submitItems rebuilds the whole list from
 * the listener each time, so the strip follows the listener's current stickers and key, while the
 * empty view is toggled alongside.
 */
package app.photo.model;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.photo.model.AbstractViewController;
import app.ui.tree.ItemNode;
import app.base.common.core.data.model.Sticker;
import app.base.common.core.feature.edit.panel.adapter.Analytics;
import app.base.common.core.feature.edit.panel.item.Companion;
import app.base.common.core.feature.ads.AdLoader;
import callbacks.StickerHolder;
import app.base.common.core.media.Folder;
import app.base.common.StringDecoder;

/**
 * Horizontal strip of sticker items, with add, close and tip controls, that reports user actions
 * to a StickerHolder.
 */
public class ViewController2 extends AbstractViewController<StickerHolder> implements View.OnClickListener {
    public RecyclerView recyclerView;
    public Analytics adapter;
    public View closeButton;
    public View tipButton;
    public View tipView;
    public View emptyView;

    static {
        StringDecoder.decode("NgVLPggTOVA4HQ0DXyw=");
    }

    @Override
    public int getLayoutId() {
        return R.layout.to;
    }

    @Override
    public void initViews() {
        // recyclerView must be bound before setupAdapter runs, because that method reads its
        // context.
        closeButton = rootView.findViewById(R.id.apt);
        tipButton = rootView.findViewById(R.id.ao2);
        tipView = rootView.findViewById(R.id.a8e);
        emptyView = rootView.findViewById(R.id.es);
        recyclerView = rootView.findViewById(R.id.ank);
        tipButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        setupAdapter();
        // onShow fires only after the adapter already holds its first list.
        if (listener != null) {
            listener.onShow();
        }
    }

    public void updateSticker(Sticker sticker, Folder folder) {
        // Calls made before setupAdapter has run are ignored.
        if (adapter == null) {
            return;
        }
        adapter.update(sticker, folder);
    }

    @Override
    public void setNode(ItemNode nodeId) {
        this.node = nodeId;
    }

    public final void setupAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new Analytics();
        // Maps an action code and the item type to a listener call. Action 2 adds on type 1, or
        // clicks on type 2 and then rebuilds the list. Action 1 removes a type 2 item or asks for
        // more on type 1. Action 0 opens type 2, taps the header on type 1, or taps the
        // placeholder on type 3. Any other combination does nothing.
        adapter.setOnAction((action, item) -> {
            if (listener == null) {
                return;
            }
            switch (action) {
                case 2:
                    switch (item.getType()) {
                        case 1:
                            listener.onItemAdd();
                            break;
                        case 2:
                            listener.onItemClick(item.getNodeId());
                            // Rebuilding right after the click makes the strip show the listener's
                            // state as it is after onItemClick.
                            submitItems(adapter);
                            break;
                    }
                    break;
                case 1:
                    switch (item.getType()) {
                        case 2:
                            listener.onItemRemove(item.getNodeId());
                            break;
                        case 1:
                            listener.onMore();
                            break;
                    }
                    break;
                case 0:
                    switch (item.getType()) {
                        case 2:
                            listener.onItemOpen(item.getNodeId());
                            break;
                        case 1:
                            listener.onHeaderClick();
                            break;
                        case 3:
                            listener.onPlaceholderClick();
                            break;
                    }
                    break;
            }
        });
        recyclerView.setAdapter(adapter);
        submitItems(adapter);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    public void showTip() {
        if (tipView == null) {
            return;
        }
        tipView.setVisibility(View.VISIBLE);
        // Hides the tip again after 3000 ms; the null check covers tipView being null by the time
        // the delay ends.
        tipView.postDelayed(() -> {
            if (tipView == null) {
                return;
            }
            tipView.setVisibility(View.GONE);
        }, 3000);
    }

    @Override
    public void onClick(View v) {
        // Ids are those of the close and tip buttons bound in initViews; clicks on any other view
        // fall through.
        switch (v.getId()) {
            case R.id.apt:
                if (listener != null) {
                    listener.onClose();
                }
                break;
            case R.id.ao2:
                showTip();
                if (listener != null) {
                    listener.onTipClicked();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        rootView = null;
    }

    public final void submitItems(Analytics adapter) {
        if (listener == null) {
            return;
        }
        // The list order is the add item, then the stickers from last to first, then a placeholder
        // while fewer than 10 stickers exist; stickers A, B, C give add, C, B, A, placeholder.
        List<Companion> items = new ArrayList<>();

        Companion add = new Companion();
        add.setKey(listener.getKey());
        items.add(add);

        List<Sticker> selected = listener.getStickers();
        AdLoader loader = listener.getLoader();
        for (int i = selected.size() - 1; i >= 0; i--) {
            Sticker sticker = selected.get(i);
            Companion item = new Companion();
            item.setSticker(sticker);

            // A sticker with no match in the loader uses 21150 as max, which gives freeSpace 0 and
            // a bare title; a count of 21155 would add the suffix " 5".
            AbstractViewController managed = loader.find(sticker);
            int max = managed != null ? managed.getInfo().count : 21150;
            int freeSpace = max - 21150;

            // rootView must still be set here, since onDestroyView sets it to null.
            String title = rootView.getContext().getResources().getString(R.string.aas);
            if (freeSpace > 0) {
                title += " " + freeSpace;
            }

            item.setTitle(title);
            items.add(item);

        }
        // The empty view is hidden only when there is at least one sticker and a non-null key; in
        // every other case it is shown.
        if (selected.size() > 0 && listener.getKey() != null) {
            setEmptyState(0);
        } else {
            setEmptyState(1);
        }
        // With ten or more stickers the type 3 placeholder is left out, so no trailing slot
        // appears.
        if (selected.size() < 10) {
            Companion placeholder = new Companion();
            placeholder.setType(3);
            items.add(placeholder);
        }
        adapter.submit(items);
    }

    /**
     * State 0 hides the view with GONE, 1 shows it, and 2 hides it while keeping its layout space;
     * any other value leaves visibility unchanged.
     */
    public void setEmptyState(int state) {
        if (emptyView == null) {
            return;
        }
        switch (state) {
            case 0:
                emptyView.setVisibility(View.GONE);
                break;
            case 1:
                emptyView.setVisibility(View.VISIBLE);
                break;
            case 2:
                emptyView.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
