package app.collage.merge;

/**
 * What the two-photo merge screen asks of its presenter: take the first and the second photo, and
 * merge them.
 */
public interface PhotoMergePresenter {

    void onFirstImage(String path);

    void onSecondImage(String path);

    void onMerge();
}
