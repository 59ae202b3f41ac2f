package app.text.core.data.block.style;

/**
 * A text layer's text and its size, weight and colour.
 */
public class TextBlock {
    private final String text;
    private final int size;
    private final boolean bold;
    private final int color;

    public TextBlock(String text, int size, boolean bold, int color) {
        this.text = text;
        this.size = size;
        this.bold = bold;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getSize() {
        return size;
    }

    public boolean isBold() {
        return bold;
    }

    public int getColor() {
        return color;
    }
}
