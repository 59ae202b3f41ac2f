package app.base.common.core.widget.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import velteZo.TopSheetView;

/** The top sheet's row of elements, with its click, long-press and scroll handlers (nothing in the build makes the sheet yet). */
@RunWith(RobolectricTestRunner.class)
public class TopSheetTest {

    private static final class Board implements TopSheetBoard {
        final List<SheetElement> elements = new ArrayList<>();

        Board(int... modes) {
            for (int mode : modes) {
                SheetElement element = new SheetElement();
                element.setMode(mode);
                elements.add(element);
            }
        }

        @Override public Collection<SheetElement> getElements() { return elements; }
        @Override public int getWidth() { return 1000; }
        @Override public int getHeight() { return 100; }
        @Override public void getViewBounds(View view, Rect outRect) {
            outRect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        @Override public boolean isScrollDisabled() { return false; }
    }

    private final List<View> clicked = new ArrayList<>();

    private TopSheetView open(Board board) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TopSheetView sheet = new TopSheetView(activity, null);
        activity.setContentView(sheet, new ViewGroup.LayoutParams(1000, ViewGroup.LayoutParams.WRAP_CONTENT));
        sheet.setup(board);
        sheet.setElementClickListener(clicked::add);
        sheet.setElementLongClickListener(v -> clicked.add(v));
        sheet.show();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    /** The sheet shows the board's elements; a tap and a long press on a shown one reach the sheet's listeners. */
    @Test
    public void tappingAShownElementReachesTheListeners() {
        TopSheetView sheet = open(new Board(20001, 20003, 20004));
        RecyclerView row = sheet.findViewById(R.id.rv_top_sheet);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals(3, row.getAdapter().getItemCount());

        View first = row.getChildAt(0);
        first.performClick();
        assertTrue(first.performLongClick());
        assertEquals(2, clicked.size());
        assertSame(first, clicked.get(0));
    }

    /** Moving an element shifts those between, renumbers them, and a placeholder's cell keeps its place unseen. */
    @Test
    public void movingRenumbersAndAPlaceholderStaysUnseen() {
        Board board = new Board(20001, 20003, 20004);
        TopSheetView sheet = open(board);
        sheet.moveElement(0, 2);
        assertEquals(20003, sheet.elements.get(0).getMode());
        assertEquals(20001, sheet.elements.get(2).getMode());
        assertEquals(2, sheet.elements.get(2).getIndex());

        sheet.elements.get(1).setPlaceholder(true);
        sheet.adapter.notifyItemChanged(1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView row = sheet.findViewById(R.id.rv_top_sheet);
        View cell = row.getLayoutManager().findViewByPosition(1).findViewById(R.id.g7);
        assertEquals(View.INVISIBLE, cell.getVisibility());
        sheet.removePlaceholder();
        assertEquals(2, sheet.elements.size());
    }

    /** A dropped element takes the placeholder's place as a real element, so a later removal of the placeholder keeps it. */
    @Test
    public void aDroppedElementReplacesThePlaceholderAndStays() {
        TopSheetView sheet = open(new Board(20001, 20003));
        sheet.elements.get(1).setPlaceholder(true);
        SheetElement dropped = new SheetElement();
        dropped.setMode(20004);

        assertTrue(sheet.replaceElement(dropped));
        sheet.removePlaceholder();
        assertEquals(2, sheet.elements.size());
        assertSame(dropped, sheet.elements.get(1));
    }
}
