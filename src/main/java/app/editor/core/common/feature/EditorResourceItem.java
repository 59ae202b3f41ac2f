package app.editor.core.common.feature;

/**
 * A resource offered in the editor: its title and the link it opens.
 */
public final class EditorResourceItem {
    public final String title;
    public final String link;

    public EditorResourceItem(String title, String link) {
        this.title = title;
        this.link = link;
    }
}
