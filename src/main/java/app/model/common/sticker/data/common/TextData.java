package app.model.common.sticker.data.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text sticker's content as the text editor (com.abc.camera.text.TextEditorActivity) edits it and
 * hands it back: the text, its colour, whether the colour fills a background behind the text, and
 * the font's position in the font list. Two are equal when all four are.
 */
public final class TextData implements Parcelable {
    public final String text;
    public final int color;
    public final boolean backgroundVisible;
    public final int fontIndex;

    public TextData(String text, int color, boolean backgroundVisible, int fontIndex) {
        this.text = text;
        this.color = color;
        this.backgroundVisible = backgroundVisible;
        this.fontIndex = fontIndex;
    }

    public final String getText() {
        return text;
    }

    public final int getColor() {
        return color;
    }

    public final boolean isBackgroundVisible() {
        return backgroundVisible;
    }

    public final int getFontIndex() {
        return fontIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextData)) {
            return false;
        }
        TextData data = (TextData) other;
        return color == data.color && backgroundVisible == data.backgroundVisible && fontIndex == data.fontIndex
                && (text == null ? data.text == null : text.equals(data.text));
    }

    @Override
    public int hashCode() {
        int result = text == null ? 0 : text.hashCode();
        result = 31 * result + color;
        result = 31 * result + (backgroundVisible ? 1 : 0);
        return 31 * result + fontIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(text);
        out.writeInt(color);
        out.writeInt(backgroundVisible ? 1 : 0);
        out.writeInt(fontIndex);
    }

    public static final Creator<TextData> CREATOR = new Creator<TextData>() {
        @Override
        public TextData createFromParcel(Parcel in) {
            return new TextData(in.readString(), in.readInt(), in.readInt() != 0, in.readInt());
        }

        @Override
        public TextData[] newArray(int size) {
            return new TextData[size];
        }
    };
}
