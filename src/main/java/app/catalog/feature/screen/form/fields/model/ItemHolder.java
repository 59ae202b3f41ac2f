package app.catalog.feature.screen.form.fields.model;

/**
 * Mutable holder for a single Item; the field may be null.
 */
public class ItemHolder {

    public Item showIndicatorView;

}
