/*
 * Adds a public title, set through setTitle, to the abstract controller base.
 */
package app.photo.model;

public abstract class ControllerBase<T> extends AbstractViewController<T> {

    public String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
