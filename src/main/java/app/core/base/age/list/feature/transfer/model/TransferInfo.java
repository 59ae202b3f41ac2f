/*
 * Mutable holder of six string fields, each starting empty, with a plain getter and setter per
 * field; AdLoader reads showIndicatorView and extra from it when building a payload.
 */
package app.core.base.age.list.feature.transfer.model;

public final class TransferInfo {
    /**
     * Fields are public, so they can change directly as well as through setters, and setters
     * accept null in place of the empty default.
     */
    public String showIndicatorView = "";
    public String title = "";
    public String subtitle = "";
    public String pageName = "";
    public String content = "";
    public String extra = "";

    public final String getShowIndicatorView() { return showIndicatorView; }
    public final void setShowIndicatorView(String value) { showIndicatorView = value; }

    public final String getTitle() { return title; }
    public final void setTitle(String value) { title = value; }

    public final String getSubtitle() { return subtitle; }
    public final void setSubtitle(String value) { subtitle = value; }

    public final String getPageName() { return pageName; }
    public final void setPageName(String value) { pageName = value; }

    public final String getContent() { return content; }
    public final void setContent(String value) { content = value; }

    public final String getExtra() { return extra; }
    public final void setExtra(String value) { extra = value; }
}
