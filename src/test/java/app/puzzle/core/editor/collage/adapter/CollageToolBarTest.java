package app.puzzle.core.editor.collage.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.puzzle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The collage editor's bottom tools: which tools a type shows, which ones a disabled bar dims. */
@RunWith(RobolectricTestRunner.class)
public class CollageToolBarTest {

    @Test
    public void typeOneLeavesOutReplaceAndADisabledBarDimsOnlyThePictureTools() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(7, new EventTracker(context, 0).getItemCount());
        EventTracker bar = new EventTracker(context, 1);
        assertEquals(6, bar.getItemCount());

        String[] clicked = new String[1];
        bar.setListener(name -> clicked[0] = name);
        bar.setEnabledState(false);
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        EventTracker.ToolHolder layout = bar.onCreateViewHolder(parent, 0);
        bar.onBindViewHolder(layout, 0);
        EventTracker.ToolHolder rotate = bar.onCreateViewHolder(parent, 0);
        bar.onBindViewHolder(rotate, 2);

        assertTrue(layout.itemView.isEnabled());
        assertEquals(1f, layout.itemView.getAlpha(), 0f);
        assertFalse(rotate.itemView.isEnabled());
        assertEquals(0.5f, rotate.itemView.getAlpha(), 0f);

        // A click reports the tool's shown name.
        layout.itemView.performClick();
        assertEquals(context.getString(R.string.layout), clicked[0]);
    }
}
