/*
 * Holds what a list view is built from: a text string, a flat list of option items, two ordered
 * maps from string keys to item lists, and a list of keys. Each value is read and replaced through
 * plain getters and setters that store the reference passed in. Only text starts non-null; the
 * collections stay null until a setter runs.
 */
package app.base.common.core.age.items;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.ageing.items.AgeingOptionItem;

public final class AgeListData {

    /**
     * Starts non-null, so getText returns null only after setText(null).
     */
    public String text = "";

    /**
     * Null until setItems runs; the list is kept by reference, so later changes by the caller show
     * here too.
     */
    public ArrayList<AgeingOptionItem> items;

    /**
     * LinkedHashMap keeps insertion order, so callers iterate the groups in the order they were
     * added.
     */
    public LinkedHashMap<String, List<AgeingOptionItem>> groups;

    public LinkedHashMap<String, List<AgeingOptionItem>> extraGroups;

    /**
     * Null until setKeys runs, like the other collections.
     */
    public ArrayList<String> keys;

    public final String getText() {
        return this.text;
    }

    public final void setText(String s) {
        this.text = s;
    }

    public final ArrayList<AgeingOptionItem> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<AgeingOptionItem> arrayList) {
        this.items = arrayList;
    }

    public final LinkedHashMap<String, List<AgeingOptionItem>> getGroups() {
        return this.groups;
    }

    public final void setGroups(LinkedHashMap<String, List<AgeingOptionItem>> linkedHashMap) {
        this.groups = linkedHashMap;
    }

    public final LinkedHashMap<String, List<AgeingOptionItem>> getExtraGroups() {
        return this.groups;
    }

    public final void setExtraGroups(LinkedHashMap<String, List<AgeingOptionItem>> linkedHashMap) {
        this.extraGroups = linkedHashMap;
    }

    /** The key of the group the list shows (BasePanel looks its first item up by it). */
    public String key;

    public final String getKey() {
        return this.key;
    }

    public final ArrayList<String> getKeys() {
        return this.keys;
    }

    public final void setKeys(ArrayList<String> arrayList) {
        this.keys = arrayList;
    }
}
