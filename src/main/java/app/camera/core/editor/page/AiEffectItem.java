package app.camera.core.editor.page;

/**
 * An AI effect the page offers: its id, title, how many results it makes and its score.
 */
public final class AiEffectItem {
    public int id;
    public String title = "";
    public int count;
    public double score;

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final int getCount() {
        return count;
    }

    public final double getScore() {
        return score;
    }
}
