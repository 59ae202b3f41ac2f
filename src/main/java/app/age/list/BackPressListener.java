package app.age.list;

/**
 * A page that hears the back press first: true when it took it.
 */
public interface BackPressListener {
    boolean onBackPressed();
}
