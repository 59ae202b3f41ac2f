package app.gallery.share;

import android.os.Looper;

/**
 * The album loader's reminder of new pictures: the loader ({@link LocalAlbumManager}) hands it its work
 * looper when it starts and again each time the media store changes. What it reminds of is not in
 * the tree; it keeps the looper that its work is to run on.
 */
public final class ReminderManager {
    private static final ReminderManager INSTANCE = new ReminderManager();

    private Looper looper;

    public static ReminderManager getInstance() {
        return INSTANCE;
    }

    public void initReminder(Looper looper) {
        this.looper = looper;
    }

    public void refreshReminder(Looper looper) {
        this.looper = looper;
    }
}
