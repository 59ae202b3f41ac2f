/*
 * Contract for a controller typed by its operation object. It builds and binds a View, holds an
 * ItemNode, reacts to back, pause, resume, destroy-view and release events, and reports its
 * visibility and a drag threshold for its content.
 */
package app.photo.model;

import android.view.LayoutInflater;
import android.view.View;

import app.ui.tree.ItemNode;

public interface ViewController<IOperation>  {
    void onBindView();
    View onCreateView(LayoutInflater inflater);
    ItemNode getNode();
    void setNode(ItemNode node);
    boolean onBackPressed();
    void onPause();
    void onResume();
    void onDestroyView();
    void onRelease();
    void setOperation(IOperation operation);
    IOperation getOperation();
    int getDragThreshold(View content);
    boolean isVisible();
    void setVisible(boolean visible);
}
