package app.platform.content.sink;

import android.content.Context;

/**
 * The results' repository the AI result page opens before it goes home; the tree keeps no results
 * in it.
 */
public final class Repository {
    public static final Repository INSTANCE = new Repository();

    public final Repository getRepository(Context context) {
        return INSTANCE;
    }
}
