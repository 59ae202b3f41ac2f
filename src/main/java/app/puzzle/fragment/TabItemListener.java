/*
 * Defines the callbacks TabItemAdapter passes its work to. Most take the tab index first, so a
 * single implementation can serve several adapters. createHolder and onItemRemoved receive no tab
 * index.
 */
package app.puzzle.fragment;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.puzzle.editor.common.model.item.ItemData;

public interface TabItemListener {
    int getCount(int indexPosition);

    void bindHolder(int indexPosition, int position, RecyclerView.ViewHolder holder);

    /**
     * Receives the view type that getItemViewType returned for the position being created.
     */
    RecyclerView.ViewHolder createHolder(ViewGroup viewGroup, int viewType);

    void onItemClick(int indexPosition, int position);

    void onItemUpdated(int indexPosition, int yIndex, ItemData obj);

    /**
     * Returning 1 makes TabItemAdapter.isSpecialPosition true for that position.
     */
    int getItemViewType(int indexPosition, int position);

    void onItemSelected(int indexPosition, int position, ItemData obj, boolean isSelected);

    void onItemRemoved(int position);

    // The puzzle page (app/editor/core/ui/puzzle/fragment/PuzzleTabFragment) asks for its tab's entries.
    void onTabChanged(int indexPosition);
}
