/*
 * Callbacks a pager fragment implements to receive title and indicator changes.
 */
package app.base.common.core.feature.edit.pager.callback;

public interface PagerTitleListener {
    void setTitle(int pos, String title);

    void showIndicator();

    void hideIndicator();
}
