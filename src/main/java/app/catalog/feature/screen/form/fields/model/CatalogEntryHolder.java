package app.catalog.feature.screen.form.fields.model;

/**
 * Mutable holder for a single CatalogEntryItem; the field may be null.
 */
public class CatalogEntryHolder {

    public CatalogEntryItem showIndicatorView;

}
