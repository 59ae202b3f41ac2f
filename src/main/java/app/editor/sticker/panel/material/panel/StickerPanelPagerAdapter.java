/*
 * Supplies a view pager with the given sticker material panels as its pages, one fragment per list
 * position in list order.
 */
package app.editor.sticker.panel.material.panel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class StickerPanelPagerAdapter extends FragmentStatePagerAdapter {

    public final List<StickerMaterialPanel> items;

    public StickerPanelPagerAdapter(@NonNull FragmentManager fragmentManager, List<StickerMaterialPanel> items) {
        // With this behavior only the page on screen has its fragment moved to resumed; the other
        // pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }
}
