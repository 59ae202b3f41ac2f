package app.font.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abc.camera.text.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/** The text layer's colour and font lists: picking a swatch or a font reports it and moves the selection. */
@RunWith(RobolectricTestRunner.class)
public class TextStyleListsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100);
    }

    private static View swatch(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tc_view);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tappedSwatchIsReportedAndTakesTheSelection() {
        ColorAdapter adapter = new ColorAdapter();
        adapter.setItems(new ArrayList<>(Arrays.asList(Color.RED, Color.GREEN, Color.BLUE)));
        // The layer's current colour is shown selected; a colour not in the list keeps it.
        adapter.setSelectedColor(Color.GREEN);
        adapter.setSelectedColor(Color.CYAN);
        int[] picked = {0};
        adapter.setListener(color -> picked[0] = color);
        RecyclerView list = show(adapter);
        assertTrue(swatch(list, 1).isSelected());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        layout(list);
        assertEquals(Color.BLUE, picked[0]);
        assertTrue(swatch(list, 2).isSelected());
        assertFalse(swatch(list, 1).isSelected());
        // the swatch shows its own colour
        View blue = swatch(list, 2);
        Bitmap shot = Bitmap.createBitmap(blue.getWidth(), blue.getHeight(), Bitmap.Config.ARGB_8888);
        blue.draw(new Canvas(shot));
        assertEquals(Color.BLUE, shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
    }

    @Test
    public void defaultFontIsTheBoldSystemFaceAndAnyOtherIsLoadedFromItsFile() {
        FontAdapter adapter = new FontAdapter();
        adapter.setItems(new ArrayList<>(Arrays.asList(app.getString(R.string.default_font), "missing-font.ttf")));
        Typeface[] picked = new Typeface[1];
        int[] at = {-1};
        adapter.setListener((font, position) -> {
            picked[0] = font;
            at[0] = position;
        });
        RecyclerView list = show(adapter);
        // each row shows the font's name in its own face
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.font_view);
        assertEquals(app.getString(R.string.default_font), first.getText().toString());
        assertSame(Typeface.DEFAULT_BOLD, first.getTypeface());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertSame(Typeface.DEFAULT_BOLD, picked[0]);
        assertEquals(0, at[0]);
        layout(list);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNotSame(Typeface.DEFAULT_BOLD, picked[0]);
        assertEquals(1, at[0]);
        layout(list);
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.font_view).isSelected());
    }

    /** The text editor's font list (on its dark cover): the picked font's row looks picked. */
    @Test
    public void aPickedFontShowsItsSelection() {
        FontAdapter adapter = new FontAdapter();
        adapter.setItems(new ArrayList<>(Arrays.asList(app.getString(R.string.default_font), "serif.ttf")));
        RecyclerView list = show(adapter);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        layout(list);
        Drawable look = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.font_view).getBackground();
        Drawable picked = look.getCurrent();
        look.setState(new int[0]);
        assertNotSame(picked, look.getCurrent());
    }
}
