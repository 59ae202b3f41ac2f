package app.ui.widget.pay.support;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A dialog's title: its text and whether it is drawn bold.
 */
public final class DialogTitle {

    public final String text;
    public final boolean bold;

    public DialogTitle(String text, boolean bold) {
        this.text = text;
        this.bold = bold;
    }

    public DialogTitle(String text, boolean bold, int mask, DefaultConstructorMarker marker) {
        this(text, (mask & 2) != 0 ? false : bold);
    }
}
