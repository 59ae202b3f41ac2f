/*
 * Runs a bar with a horizontal strip of title tabs, one per added ViewController, and a content
 * area that shows one controller's view at a time. A tab click only hands the bound controller to
 * the bar's PageListener; the shown view changes only through showController. That method inflates
 * the controller's view into the content area, attaches ControllerOperations from the
 * ManagedProvider and refreshes the tab colours. The bar's own resume and pause go to the current
 * controller. initView must run before any method that touches the views.
 */
package app.editor.sticker.panel.material.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.graphics.bitmap.ScreenUtils;
import app.editor.sticker.panel.material.core.ManagedProvider;
import app.editor.sticker.panel.view.base.bar.BaseBar;
import callbacks.PageListener;
import app.photo.model.ViewController;
import app.ui.lifecycle.ControllerOperations;

public class Callback2 extends BaseBar<PageListener> {
    /**
     * Holds the controller whose view fills contentLayout; it stays null until showController
     * receives a non-null controller.
     */
    public ViewController currentController;
    public RecyclerView recyclerView;
    public FrameLayout contentLayout;
    public FrameLayout placeholderLayout;
    public Companion adapter;
    public ManagedProvider managed;

    public Callback2(ManagedProvider managed) {
        this.managed = managed;
        this.adapter = new Companion();
    }

    @Override
    public void onResume() {
        if(null != currentController){
            currentController.onResume();
        }
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.f0);
        contentLayout = rootView.findViewById(R.id.a_j);
        placeholderLayout = rootView.findViewById(R.id.as6);

        recyclerView.setLayoutManager(
                new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // Controllers added through addController before the view existed get drawn by this
        // refresh.
        adapter.notifyDataSetChanged();
        // The listener is read at click time, so a click before this line is dropped by the null
        // check in onClick.
        adapter.setListener(pageListener);
    }

    @Override
    public int getExtraHeight(View rootView) {
        Resources resources = rootView.getContext().getResources();
        // getDimension returns pixels as floats, and the sum is truncated once; for example, 40.5
        // plus 12.3 gives 52.
        return (int) (resources.getDimension(R.dimen.cc) + resources.getDimension(R.dimen.cd));
    }

    public void showRecycler() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void addController(ViewController viewController) {
        adapter.addItem(viewController);
    }

    public ViewController getCurrentController() {
        return currentController;
    }

    /**
     * Even for null this shows the strip and the content area, and it hides and empties the
     * placeholder.
     */
    public void showController(ViewController viewController) {

        recyclerView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        placeholderLayout.setVisibility(View.INVISIBLE);
        placeholderLayout.removeAllViews();

        if (null == viewController) {
            return;
        }

        // This runs before the same-controller check, so tapping the current tab again also marks
        // it active.
        viewController.setActive(true);

        if (null != currentController) {

            // Re-showing the current controller only resumes it: the view is not rebuilt and the
            // tabs are not refreshed.
            if (currentController == viewController) {
                currentController.onResume();

                return;
            }

            currentController.setActive(false);

            // A controller replaced by one with the same data type is deactivated but left
            // unpaused.
            if (currentController.getData().type != viewController.getData().type) {
                currentController.onPause();
            }
        }

        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());

        // A null ControllerOperations leaves any earlier one on the controller unchanged.
        ControllerOperations vs = managed.create(viewController.getData());
        if (null != vs) {
            viewController.setManaged(vs);
        }

        contentLayout.removeAllViews();
        View v2 = viewController.createView(inflater);

        if (null != v2) {
            // Detach the view from a previous parent before adding it here.
            ViewParent p2 = v2.getParent();
            // Clears every child of the old parent, not only v2, because addView throws if v2
            // still has a parent.
            if (null != p2 && p2 instanceof ViewGroup) {
                ((ViewGroup) p2).removeAllViews();
            }
            contentLayout.addView(v2);
        }

        // This refresh rebinds each tab, so every title colour is worked out again from
        // isSelected.
        this.currentController = viewController;
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        if(null != currentController){
            currentController.onPause();
        }
    }

    public void hideRecycler() {
        recyclerView.setVisibility(View.INVISIBLE);
    }

    /**
     * This is true only while the content area is visible and the same instance is current.
     */
    public boolean isShowing(ViewController viewController) {
        if (contentLayout.getVisibility() == View.VISIBLE) {
            return currentController == viewController;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.a0i;
    }

    /**
     * Feeds the tab strip from a list of controllers, with one view type and every tab at a fixed
     * width.
     */
    public static class Companion extends RecyclerView.Adapter<Companion.InstanceHolder> {

        public PageListener listener;
        public List<ViewController> items = new ArrayList<>();
        // Each tab takes a quarter of the screen width.
        public int itemWidth = (int) (ScreenUtils.getRealScreenSize(CameraApp.getGlobalContext()) / 4f);

        public void setListener(PageListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public void onBindViewHolder(InstanceHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public InstanceHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater li = LayoutInflater.from(parent.getContext());
            View v = li.inflate(R.layout.db, parent, false);

            // The cast relies on inflating with the RecyclerView as parent. The fixed width then
            // replaces whatever the layout declares.
            ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            lp.width = itemWidth;

            v.setLayoutParams(lp);

            return new InstanceHolder(v);
        }

        /**
         * Appends without a duplicate check, so adding one controller twice gives two tabs. Every
         * add redraws the whole strip.
         */
        public void addItem(ViewController item) {
            items.add(item);
            notifyDataSetChanged();
        }

        public class InstanceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView title;

            public InstanceHolder(View itemView) {
                super(itemView);

                title = itemView.findViewById(R.id.b4p);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The tag comes from the last bind, so a recycled holder reports the controller it
                // shows now.
                ViewController vc = (ViewController) v.getTag();
                if (listener != null) {
                    listener.onItemClick(vc);
                }
            }

            public void bind(ViewController viewController) {

                // The colour is picked from the controller's selection flag each time the tab is
                // bound.
                if (viewController.isSelected()) {
                    title.setTextColor(title.getResources().getColor(R.color.g1));
                } else {
                    title.setTextColor(title.getResources().getColor(R.color.dp));
                }

                title.setText(viewController.getData().title);

                // Stores the controller so onClick can pass it on without looking up a position.
                itemView.setTag(viewController);
            }
        }
    }
}
