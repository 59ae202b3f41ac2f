package app.tapposition.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.tricks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ageing.items.AgeingOptionItem;
import app.base.common.StringDecoder;
import app.main.lib.feature.tapposition.items.TapPositionItem;
import app.main.lib.feature.tapposition.view.TapPositionPanelCallback;
import app.main.lib.feature.tapposition.view.BaseTapPositionPanel;
import app.main.lib.feature.tapposition.view.GeneralTapPositionPanel;

/**
 * The ageing effect's material panel, as TapPositionPanelFactory makes it for its function type: the
 * groups' options in one list under a tab each (a group without options gets no tab), the selected
 * group's first option picked and told to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialPanelTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<AgeingOptionItem> picked = new ArrayList<>();
    private final List<TapPositionItem> tapped = new ArrayList<>();
    private final List<String> buttons = new ArrayList<>();

    private final TapPositionPanelCallback listener = new TapPositionPanelCallback() {
        @Override public void onItemSelected(TapPositionItem item) { tapped.add(item); }
        @Override public void showIndicatorView() { }
        @Override public void onItemSelected(AgeingOptionItem item) { picked.add(item); }
        @Override public void onExchangeGenderClicked() { buttons.add("gender"); }
        @Override public void onBottomToolsClicked() { buttons.add("tools"); }
    };

    private static AgeingOptionItem option(String group, String name) {
        AgeingOptionItem item = new AgeingOptionItem();
        item.groupName = group;
        item.setName(name);
        item.title = name;
        item.key = name;
        return item;
    }

    private final AgeingOptionItem a1 = option("A", "a1");
    private final AgeingOptionItem b1 = option("B", "b1");

    private Map<String, List<AgeingOptionItem>> groups() {
        Map<String, List<AgeingOptionItem>> map = new LinkedHashMap<>();
        map.put("A", Arrays.asList(a1, option("A", "a2"), option("A", "a3")));
        map.put("B", Arrays.asList(b1, option("B", "b2")));
        return map;
    }

    private GroupedMaterialPanel panel() {
        BaseTapPositionPanel view = TapPositionPanelFactory.create(context, StringDecoder.decode("AA1cCh4EHg=="));
        assertTrue(view instanceof GroupedMaterialPanel);
        view.setMListener(listener);
        return (GroupedMaterialPanel) view;
    }

    @Test
    public void materialPanelPicksTheSelectedGroupsFirstOption() {
        assertTrue(TapPositionPanelFactory.create(context, "other") instanceof GeneralTapPositionPanel);
        GroupedMaterialPanel panel = panel();

        panel.setMaterialGroups(groups(), Arrays.asList("A", "C", "B"), "B", true);

        LinearLayout tabs = panel.findViewById(R.id.ll_groups);
        assertEquals(2, tabs.getChildCount());
        assertEquals("B", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(android.graphics.Typeface.BOLD, ((TextView) tabs.getChildAt(1)).getTypeface().getStyle());
        assertEquals(5, panel.adapter.getItemCount());
        assertEquals(Arrays.asList(b1), picked);
        assertSame(b1, panel.adapter.selectedItem);
        assertEquals(1, panel.selectedGroupIndex);
        assertEquals(1, panel.getGroupPosition(b1));

        // The list shows each option under its title, the picked one framed; a tap on another picks it.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1080, 600);
        RecyclerView list = panel.findViewById(R.id.rv_material_list);
        View b1Row = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("b1", ((TextView) b1Row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(0xFFFF4600, ((ColorDrawable) b1Row.findViewById(R.id.fl_icon_container).getBackground()).getColor());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_icon_container).performClick();
        assertEquals(Arrays.asList(b1, a1), picked);

        // its gender switch and bottom tools hand their taps on
        panel.findViewById(R.id.tv_exchange_gender).performClick();
        panel.findViewById(R.id.rl_bottom_tools).performClick();
        assertEquals(Arrays.asList("gender", "tools"), buttons);
    }

    @Test
    public void refreshKeepsTheTabTheUserClickedAndPicksNothing() {
        GroupedMaterialPanel panel = panel();
        panel.setMaterialGroups(groups(), Arrays.asList("A", "B"), "B", true);
        panel.onClick(((LinearLayout) panel.findViewById(R.id.ll_groups)).getChildAt(0));
        panel.selectItem(4);
        assertEquals(1, panel.selectedGroupIndex);
        picked.clear();

        panel.setMaterialGroups(groups(), Arrays.asList("A", "B"), "B", false);

        assertEquals(0, panel.selectedGroupIndex);
        assertEquals(2, ((LinearLayout) panel.findViewById(R.id.ll_groups)).getChildCount());
        assertTrue(picked.isEmpty());
    }

    /** A group before the clicked tab has no options (no tab): a refresh still lands on the clicked tab. */
    @Test
    public void refreshKeepsTheClickedTabPastAGroupWithoutOptions() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupedMaterialPanel panel = (GroupedMaterialPanel) TapPositionPanelFactory.create(host, StringDecoder.decode("AA1cCh4EHg=="));
        host.setContentView(panel);
        List<String> order = Arrays.asList("A", "C", "B");
        panel.setMaterialGroups(groups(), order, "A", true);
        panel.onClick(((LinearLayout) panel.findViewById(R.id.ll_groups)).getChildAt(1));
        // the tapped tab brings its options into view
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(((RecyclerView) panel.findViewById(R.id.rv_material_list)).computeHorizontalScrollOffset() > 0);

        panel.setMaterialGroups(groups(), order, "A", false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("B", panel.currentGroup);
        assertEquals(1, panel.selectedGroupIndex);
    }

    /** Any other function type gets the tap-position grid: four square cells a row, the tapped one picked. */
    @Test
    public void tapPositionGridLaysItsCellsFourARowAndPicksTheTappedOne() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BaseTapPositionPanel grid = TapPositionPanelFactory.create(host, "other");
        grid.setMListener(listener);
        host.setContentView(grid);
        List<TapPositionItem> items = new ArrayList<>();
        for (int i = 0; i < 5; i++) items.add(new TapPositionItem("t" + i, android.R.drawable.ic_menu_add));
        grid.setItems(items, 0);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = grid.findViewById(R.id.rv_tap_position);
        assertEquals(5, list.getChildCount());
        assertEquals(list.getChildAt(0).getLeft(), list.getChildAt(4).getLeft());
        assertTrue(list.getChildAt(4).getTop() >= list.getChildAt(3).getBottom());
        list.getChildAt(4).performClick();
        assertEquals(Arrays.asList(items.get(4)), tapped);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("t4", ((TextView) list.getChildAt(4).findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(((ImageView) list.getChildAt(4).findViewById(R.id.iv_pic)).getDrawable());
        View mark = list.getChildAt(4).findViewById(R.id.iv_select);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertNotNull("the chosen cell's mark draws something", mark.getBackground());
    }
}
