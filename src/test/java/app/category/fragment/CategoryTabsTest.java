package app.category.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.lanbezo.camerahorcts.R;
import com.lanbezo.camerahorcts.TurnedPhoto;
import com.lanbezo.camerahorcts.Waits;

import app.base.core.common.image.bitmap.mode.BitmapMode;
import app.camera.PhotoEditActivity;
import app.launch.core.PrivacyStartupGate;
import app.ui.core.module.remote.loader.model.CategoryItem;

@RunWith(RobolectricTestRunner.class)
public class CategoryTabsTest {

    @Test
    public void selectedTabIsMarkedAndOutOfRangeKeepsIt() {
        Context context = RuntimeEnvironment.getApplication();
        TextListAdapter adapter = new TextListAdapter();
        adapter.setItems(List.of(new CategoryItem(7, "a", "Hot"), new CategoryItem(9, "b", "New")));

        adapter.setSelected(1);
        assertEquals(9, adapter.getSelected());
        adapter.setSelected(5);
        assertEquals(9, adapter.getSelected());

        FrameLayout parent = new FrameLayout(context);
        TextViewHolder first = (TextViewHolder) adapter.createItemViewHolder(parent, 0);
        TextViewHolder second = (TextViewHolder) adapter.createItemViewHolder(parent, 0);
        adapter.bindItem(first, 0);
        adapter.bindItem(second, 1);
        assertEquals("Hot", first.getTextView().getText().toString());
        assertEquals(ContextCompat.getColor(context, R.color.bg), first.getTextView().getCurrentTextColor());
        assertEquals(ContextCompat.getColor(context, org.lorvaria.mediation.kwad.R.color.white),
                second.getTextView().getCurrentTextColor());
    }

    @Test
    public void theEditorOpenedAsTheContainerOpensItCloses() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity container = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityLauncher.launch(container, "/sdcard/a.jpg", BitmapMode.PREVIEW_IMAGE);
        // The path and the mode go under one hidden extra key (""), so the page reads no path and closes.
        Intent started = shadowOf(container).getNextStartedActivity();
        assertEquals(PhotoEditActivity.class.getName(), started.getComponent().getClassName());
        PhotoEditActivity editor = Robolectric.buildActivity(PhotoEditActivity.class, started).setup().get();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void theEditorsCategoryTabsShareTheirStrip() {
        PhotoEditActivity editor = Robolectric.buildActivity(PhotoEditActivity.class).setup().get();
        editor.setupTabs();
        editor.tabAdapter.setItems(List.of(new CategoryItem(7, "a", "Hot"), new CategoryItem(9, "b", "New")));
        RecyclerView strip = editor.findViewById(R.id.rv_tab_category_list);
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        strip.layout(0, 0, 1080, strip.getMeasuredHeight());
        // Both tabs stand side by side in the strip, not one tab the strip's width.
        assertEquals(2, strip.getChildCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTurnedPhotoIsEditedUpright() throws Exception {
        // the page's editor as it takes its photo (initEditor, loadItems): the loaded path, then its canvas
        PhotoEditActivity editor = Robolectric.buildActivity(PhotoEditActivity.class).setup().get();
        editor.viewModel.setLoaded(TurnedPhoto.write("edit.jpg"), false);
        editor.bindCanvas();
        ImageStickerController controller = editor.imageController;
        Waits.untilIdle("the photo's loading", () -> controller.source != null);
        assertEquals(20, controller.source.getWidth());
        assertEquals(40, controller.source.getHeight());
        ImageView canvas = editor.findViewById(com.filter.camera.lite.R.id.edit_canvas_view);
        assertSame(controller.source, ((BitmapDrawable) canvas.getDrawable()).getBitmap());
    }

    @Test
    public void aCancelledCompareShowsTheEditedPhotoAgain() {
        // the page's editor with its canvas and compare button (bindCanvas, bindClicks)
        PhotoEditActivity editor = Robolectric.buildActivity(PhotoEditActivity.class).setup().get();
        View canvas = editor.findViewById(com.filter.camera.lite.R.id.edit_canvas_view);
        ImageView original = editor.findViewById(com.filter.camera.lite.R.id.imageOriginal);
        editor.imageController.setCanvas(editor.findViewById(com.filter.camera.lite.R.id.edit_canvas_view));
        editor.imageController.setOriginal(original);
        editor.bindClicks();
        View compare = editor.findViewById(com.filter.camera.lite.R.id.iv_comparison);
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, original.getVisibility());
        // the hold is taken over (a cancel, not a lift): the edited photo shows again
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        assertEquals(View.VISIBLE, canvas.getVisibility());
        assertEquals(View.INVISIBLE, original.getVisibility());
    }
}
