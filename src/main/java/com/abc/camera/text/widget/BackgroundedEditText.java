package com.abc.camera.text.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text editor's text field: its text takes the chosen colour, or, with the background shown,
 * the colour fills the field behind the text and the text turns white (black on a light colour).
 * drawToBitmap gives the field as the picture of the text sticker.
 */
public class BackgroundedEditText extends AppCompatEditText {
    public int currentColor = Color.WHITE;
    public boolean backgroundVisible;

    public BackgroundedEditText(Context context) {
        super(context);
        applyColors();
    }

    public BackgroundedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyColors();
    }

    public final int getCurrentColor() {
        return currentColor;
    }

    public final void setColor(int color) {
        currentColor = color;
        applyColors();
    }

    public final boolean isBackgroundVisible() {
        return backgroundVisible;
    }

    public final void setBackgroundVisible(boolean visible) {
        backgroundVisible = visible;
        applyColors();
    }

    public final void applyColors() {
        if (backgroundVisible) {
            setBackgroundColor(currentColor);
            boolean light = Color.luminance(currentColor) > 0.6f;
            setTextColor(light ? Color.BLACK : Color.WHITE);
        } else {
            setBackgroundColor(Color.TRANSPARENT);
            setTextColor(currentColor);
        }
    }

    public final Bitmap drawToBitmap() {
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        boolean cursor = isCursorVisible();
        setCursorVisible(false);
        draw(new Canvas(bitmap));
        setCursorVisible(cursor);
        return bitmap;
    }
}
