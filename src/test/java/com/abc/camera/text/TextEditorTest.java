package com.abc.camera.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.model.common.sticker.data.common.TextData;
import com.abc.camera.text.widget.BackgroundedEditText;

/**
 * Editing a photo's text: a caller starts the editor with its launcher and the text to edit; the editor
 * shows that text, then stops asking for the keyboard by a hidden service name ("", so null).
 */
@RunWith(RobolectricTestRunner.class)
public class TextEditorTest {

    @Test
    public void theEditorShowsTheTextToEditThenStopsAtTheHiddenKeyboardName() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TextEditorActivity.LAUNCHER.startForResult(host, "sticker", 101, new TextData("Hello", Color.RED, true, 0));
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(TextEditorActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<TextEditorActivity> editor = Robolectric.buildActivity(TextEditorActivity.class, started);
        try {
            editor.setup();
            fail();
        } catch (NullPointerException e) {
            // showKeyboard: getSystemService(StringDecoder.decode("")) is null
        }
        BackgroundedEditText field = editor.get().findViewById(R.id.edit_text);
        assertEquals("Hello", field.getText().toString());
        assertEquals(Color.RED, field.getCurrentColor());
        // the text asks for its background: the field stands on its colour
        assertEquals(Color.RED, ((ColorDrawable) field.getBackground()).getColor());
    }
}
