package app.catalog.feature.screen.form.fields.model;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.catalog.feature.screen.StringDecoder2;

/**
 * Node of a tree: each entry holds a code, a title and child entries in items.
 */
public final class FormOptionNode implements Serializable {
    public final int code;
    public final ArrayList<FormOptionNode> items;
    public final String title;

    public String toString() {
        return StringDecoder2.decode("MgVVPAkiC00wCg4YQBwDBwURNgEAGUo8CxgjXWg=") + this.code
                + StringDecoder2.decode("TUpaOQwSGVAzFC8LVDBQ") + this.title
                + StringDecoder2.decode("TUpVPB4VVw==") + this.items + ")";
    }


    public FormOptionNode(int code, String title, ArrayList<FormOptionNode> items) {
        this.code = code;
        this.title = title;
        this.items = items;
    }

    public int hashCode() {
        // Throws NullPointerException when title or items is null, although equals accepts null
        // fields through Callback2.areEqual.
        return ((((this.code * 31) + this.title.hashCode()) * 31) + this.items.hashCode());
    }

    /**
     * Two instances are equal when code, title and the items lists match; the list comparison
     * recurses into nested FormOptionNode entries.
     */
    public boolean equals(Object o) {
        if (this != o) {


            if (!(o instanceof FormOptionNode)) {
                return false;
            }

            FormOptionNode other = (FormOptionNode) o;
            if (this.code != other.code) return false;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.items, other.items)) return false;
        }
        return true;
    }


    /**
     * Returns the same field as getCode.
     */
    public final int getValue() {
        return code;
    }

    public final String getLabel() {
        return title;
    }


    public final int getCode() {
        return code;
    }

    public final String getTitle() {
        return title;
    }

    public final ArrayList<FormOptionNode> getItems() {
        return items;
    }
}
