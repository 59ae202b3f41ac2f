/*
 * Base for view controllers that build their view lazily and keep it. onCreateView inflates the
 * layout from getLayoutId only on the first call, runs onViewCreated and then initData once, and
 * calls onBindView on every call, so later calls hand back the same rootView. A layout id of 0
 * makes it return null without inflating anything. The remaining fields are holders filled through
 * their setters. Back presses and pauses are passed to ControllerHelper, and onRelease runs
 * onDetach.
 */
package app.photo.model;

import android.view.LayoutInflater;
import android.view.View;

import com.camera.menu.R;

import app.cache.model2.PageInfo2;
import app.core.bean.PageArgs;
import app.ui.tree.ItemNode;

public abstract class AbstractViewController<IOperation> implements ViewController<IOperation> {
    public IOperation operation;

    /**
     * Stays at -1 until setState assigns a value.
     */
    public int state = -1;

    public int depth = 0;
    public View rootView;
    public ItemNode node;
    public boolean visible;

    public PageInfo2 page;

    /** The arguments the page was opened with (the pages that take them bind them in bindArgs). */
    public PageArgs currentItem;

    public void bindArgs(PageArgs args) {
        this.currentItem = args;
    }

    /** Hooks of the pages that set up once, when their layout is first inflated, and let go on release. */
    public void onViewCreated() {
    }

    public void initData() {
    }

    public void onDetach() {
    }

    @Override
    public void onBindView() {
    }

    @Override
    public void onRelease() {
        onDetach();
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPage(PageInfo2 page) {
        this.page = page;
    }

    public abstract int getLayoutId();

    @Override
    public int getDragThreshold(View content) {
        // The resource holds a percentage of the content height, and the multiplication runs
        // before the integer division. For a view 1000 pixels high and a value of 20, the result
        // is 1000 * 20 / 100 = 200 pixels.
        int h = content.getContext().getResources().getInteger(R.integer.drag_min_height_percent);
        return content.getHeight() * h / 100;
    }

    @Override
    public IOperation getOperation() {
        return operation;
    }

    @Override
    public void setNode(ItemNode node) {
        this.node = node;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // The null check makes inflation and the one-time hooks run once per controller, since
        // rootView is cached after that.
        if (rootView == null) {
            if (getLayoutId() == 0) {
                return null;
            }
            // A null parent means the inflated root gets no layout params from a container.
            rootView = inflater.inflate(getLayoutId(), null);
            onViewCreated();
            initData();
        }
        // This runs on every call, including the first, so binding code must tolerate being
        // repeated on the same cached view.
        onBindView();

        return rootView;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getState() {
        return state;
    }

    public int getDepth() {
        return depth;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public ItemNode getNode() {
        return node;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    @Override
    public void setOperation(IOperation operation) {
        this.operation = operation;
    }

    @Override
    public boolean onBackPressed() {
        return ControllerHelper.handleBackPressed(this);
    }

    @Override
    public void onPause() {
        ControllerHelper.handlePause(this);
    }

    @Override
    public void onResume() {}

    @Override
    public void onDestroyView() {
    }

}
