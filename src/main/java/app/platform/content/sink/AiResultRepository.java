package app.platform.content.sink;

import android.content.Context;

/**
 * The results' repository the AI result page opens before it goes home; the tree keeps no results
 * in it.
 */
public final class AiResultRepository {
    public static final AiResultRepository INSTANCE = new AiResultRepository();

    public final AiResultRepository getRepository(Context context) {
        return INSTANCE;
    }
}
