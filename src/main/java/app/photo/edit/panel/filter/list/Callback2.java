/*
 * Shows a horizontal row of ViewController items, with the view of the active controller in a
 * container beside the list. Clicking a row only reports that controller to the PageListener.
 * showController hides the old controller, attaches a managed object from the ViewFactory, and
 * swaps the new controller's view into contentContainer. activeController is the state that
 * showController, onResume, isShowing and onRelease share. After each switch the adapter is
 * refreshed so the rows redraw their selected state.
 */
package app.photo.edit.panel.filter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.photo.model.ViewController;
import app.ui.lifecycle.ControllerOperations;
import app.photo.edit.panel.filter.tree.ViewFactory;
import callbacks.PageListener;
import app.photo.edit.panel.module.controller.base.ControllerPanel;
import app.graphics.bitmap.ScreenUtils;

public class Callback2 extends ControllerPanel<PageListener> {

    public RecyclerView recyclerView;
    public PageAdapter adapter;
    public FrameLayout contentContainer;
    public FrameLayout overlayContainer;

    public ViewFactory viewFactory;
    public ViewController pendingController;
    /**
     * Controller whose view currently sits in contentContainer; it stays set when showController
     * is called with null.
     */
    public ViewController activeController;

    public Callback2(ViewFactory viewFactory) {
        this.viewFactory = viewFactory;
        // The adapter is built here, so addController can fill it before initView attaches it to
        // the list.
        adapter = new PageAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zl;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) view.findViewById(R.id.f0);
        contentContainer = (FrameLayout) view.findViewById(R.id.a_j);
        overlayContainer = (FrameLayout) view.findViewById(R.id.as6);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The panel's listener is copied into the adapter at this point, so it must be assigned
        // before initView runs.
        adapter.setListener(listener);
    }

    @Override
    public int getPanelHeight(View view) {
        // Sum of two dimension resources in pixels, truncated to int.
        return (int) (view.getContext().getResources().getDimension(R.dimen.cc) + view.getContext().getResources().getDimension(R.dimen.cd));
    }

    public void showController(ViewController controller) {
        // Any pending controller is released first on every call, including one made with null.
        if (pendingController != null) {
            pendingController.release();
            pendingController = null;
        }

        recyclerView.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.VISIBLE);
        overlayContainer.setVisibility(View.INVISIBLE);
        // Each call resets the list and content to visible and empties the overlay, even when
        // controller is null.
        overlayContainer.removeAllViews();

        if (controller == null) {
            return;
        }

        controller.setShown(true);
        // Showing the controller that is already active only resumes it; its view is not rebuilt.
        if (activeController == controller) {
            activeController.onResume();
            return;
        }

        if (activeController != null) {
            activeController.setShown(false);
            // The previous controller is hidden, but it is released only when its item key differs
            // from the new one's.
            if (activeController.getItem().key != controller.getItem().key) {
                activeController.release();
            }
        }

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        ControllerOperations managed = viewFactory.create(controller.getItem());
        if (managed != null) {
            controller.attachManaged(managed);
        }

        contentContainer.removeAllViews();
        View child = controller.createView(inflater);
        if (child != null) {
            ViewParent viewParent = child.getParent();
            // Android forbids adding a view that still has a parent, so the child is detached
            // first; removeAllViews clears every child of that old parent, not just this one.
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeAllViews();
            }
            contentContainer.addView(child);
        }
        activeController = controller;

        if (adapter != null) {
            // Rebinding every row lets bind pick the selected or normal icon and label color from
            // each controller's isSelected state.
            adapter.notifyDataSetChanged();
        }
    }

    public void addController(ViewController viewController) {
        adapter.addItem(viewController);
    }

    @Override
    public void onResume() {
        // A pending controller takes priority; the active one is resumed only when none is
        // pending.
        if (this.pendingController != null) {
            this.pendingController.onResume();
        } else if (this.activeController != null) {
            this.activeController.onResume();
        }
    }

    public ViewController getActiveController() {
        return activeController;
    }

    public boolean isShowing(ViewController viewController) {
        // After hidePanel the content is invisible, so no controller counts as showing.
        if (contentContainer.getVisibility() != View.VISIBLE) {
            return false;
        }
        return activeController == viewController;
    }

    @Override
    public void onRelease() {
        // Only the active controller is released here; the other controllers in the list are not.
        if (activeController != null) {
            activeController.release();
        }
    }

    public ViewController getPendingController() {
        return pendingController;
    }

    public void hidePanel() {
        contentContainer.setVisibility(View.INVISIBLE);
    }

    public static class PageAdapter extends RecyclerView.Adapter<PageAdapter.ItemHolder> {

        public List<ViewController> controllers;
        public ArrayList<View> itemViews = new ArrayList<>();
        public PageListener listener;
        /**
         * Fixed pixel width of each row cell, computed once from the screen width.
         */
        public int itemWidth;

        public PageAdapter() {
            controllers = new ArrayList<>();
            Context context = CameraApp.getGlobalContext();
            // A 1080-pixel-wide screen gives (int)(1080 / 4.8) = 225 pixels per cell.
            double screenWidth = ScreenUtils.getScreenWidth(context);
            // 4.8 items fit across the screen width
            itemWidth = (int) (screenWidth / 4.8);
        }

        @Override
        public int getItemViewType(int position) {

            // All rows share one layout, so a single view type is enough.
            return 0;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.zk, parent, false);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Overrides the inflated layout's width so every cell keeps the computed size.
            lp.width = itemWidth;
            view.setLayoutParams(lp);
            return new ItemHolder(view);
        }

        public void setListener(PageListener listener) {
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            holder.bind(controllers.get(position));
        }

        @Override
        public int getItemCount() {
            return controllers.size();
        }

        public void addItem(ViewController controller) {
            controllers.add(controller);
            notifyDataSetChanged();
        }

        public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public ImageView icon;
            public TextView label;

            public ItemHolder(View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.a06);
                label = (TextView) itemView.findViewById(R.id.b1y);
                itemView.setOnClickListener(this);
                // Each icon is collected once, compared by identity.
                if (!PageAdapter.this.itemViews.contains(icon)) {
                    PageAdapter.this.itemViews.add(icon);
                }
            }

            @Override
            public void onClick(View v) {
                // The controller comes from the tag set in bind, so a click reports whichever
                // controller the row was last bound to.
                ViewController controller = (ViewController) v.getTag();
                if (listener != null) {
                    listener.onItemClick(controller);
                }
            }

            public void bind(ViewController controller) {
                if (controller.isSelected()) {
                    icon.setImageResource(controller.getItem().selectedIcon);
                    label.setTextColor(itemView.getContext().getResources().getColor(R.color.fm));
                } else {
                    icon.setImageResource(controller.getItem().icon);
                    int color = itemView.getContext().getResources().getColor(org.lorvaria.mediation.kwad.R.color.white);
                    label.setTextColor(color);
                }
                label.setText(controller.getItem().title);
                itemView.setTag(controller);
            }
        }
    }
}
