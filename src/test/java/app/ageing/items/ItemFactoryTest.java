package app.ageing.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.age.list.Bounds;
import app.age.list.MagicConfig;
import app.age.list.PageLayout;
import app.age.list.AgeShareController;
import app.base.common.core.age.items.AgeListData;

/** The effect items ItemFactory makes, and the list panel's paging and pick. */
@RunWith(RobolectricTestRunner.class)
public class ItemFactoryTest {
    private final List<Integer> offsets = new ArrayList<>();

    @After
    public void tearDown() {
        MagicConfig.instance.shareController = null;
    }

    private PagedShareItem panel(boolean reversed) {
        MagicConfig.instance.shareController = new AgeShareController() {
            @Override public void release() { }
            @Override public AgeListData createShareTask(String id, String path, boolean enabled, boolean force, int mode) {
                offsets.add(mode);
                return null;
            }
        };
        PagedShareItem panel = new PagedShareItem("list");
        PageLayout page = new PageLayout("p", new Bounds(0, 0, 10, 10));
        page.startOffset = 20;
        panel.setFaceShapes(Collections.singletonList(page));
        panel.countText = "30";
        panel.reversed = reversed;
        return panel;
    }

    @Test
    public void aCategoryTheFactoryDoesNotKnowGetsTheYearsItem() {
        assertTrue(ItemFactory.create("cartoon") instanceof YearsItem);
    }

    @Test
    public void theCartoonFaceOffersItsStylesAndPicksTheCartoonOneByDefault() {
        CartoonFaceFilter filter = new CartoonFaceFilter("cartoon");
        assertEquals(4, filter.getCallbackHolderAbs().getItems().size());
        AgeingOptionItem picked = filter.pickTag(null);
        assertEquals("Cartoon", picked.getName());
        assertEquals(1, filter.getDefaultIndex());
    }

    @Test
    public void pagingForwardMovesTheOffsetOnAndBackwardStopsAtZero() {
        assertNotNull(panel(false).getCallbackHolderAbs());
        panel(true).getCallbackHolderAbs();
        assertEquals(List.of(50, 0), offsets);
    }

    @Test
    public void thePickIsTheFirstItemOfTheKeysGroupElseAnEmptyOne() {
        PagedShareItem panel = panel(false);
        assertNotNull(panel.pickTag(null));

        AgeingOptionItem first = new AgeingOptionItem();
        AgeListData holder = new AgeListData();
        holder.key = "k";
        holder.setGroups(new LinkedHashMap<>(java.util.Map.of("k", List.of(first))));
        panel.setCallbackHolder(holder);
        assertSame(first, panel.pickTag(null));
    }
}
