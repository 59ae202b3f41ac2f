package app.filter.config;

import java.io.Serializable;

/**
 * Holds a comment, a type code defaulting to 2, and whether the indicator shows.
 */
public class TagConfig implements Serializable {

    public  String comment = "";
    public  int type = 2;
    public  boolean  showIndicator = true;
    /** Whether the tag stands on the left (the tag row's side; nothing in the tree sets the other). */
    public boolean left = true;

    public String getComment() {
        return comment;
    }

    public int getType() {
        return type;
    }

    public boolean isLeft() {
        return left;
    }

    public boolean showIndicatorView() {
        return showIndicator;
    }

}
