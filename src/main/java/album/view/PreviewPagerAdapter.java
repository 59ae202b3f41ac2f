/*
 * Pages full-screen previews over a list of MediaItem3, building one PreviewItemFragment per item
 * and reporting the page the pager makes primary to a Companion listener. setItems replaces the
 * list and notifies, while addItems only appends.
 */
package album.view;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import album.data.PreviewItemFragment;
import album.model.MediaItem3;

public class PreviewPagerAdapter extends FragmentStatePagerAdapter {

    public PreviewPagerAdapter.Companion listener;

    public ArrayList<MediaItem3> items = new ArrayList<>();

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return PreviewItemFragment.newInstance(this.items.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is POSITION_NONE, so every notifyDataSetChanged destroys and recreates all page
        // fragments from the current list.
        return -2;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls setPrimaryItem again on each layout pass, so the listener can hear the
        // same position many times.
        if (this.listener != null) {
            this.listener.onPageSelected(position);
        }

    }

    public PreviewPagerAdapter(FragmentManager fm, PreviewPagerAdapter.Companion listener) {
        // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page's fragment is resumed.
        super(fm, 1);
        this.listener = listener;
    }

    public void addItems(List<MediaItem3> items) {
        this.items.addAll(items);
    }

    public void setItems(List<MediaItem3> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public MediaItem3 getItemAt(int position) {
        return this.items.get(position);
    }

    public static interface Companion {
        public void onPageSelected(int position);
    }
}
