package app.guide;

import android.app.Activity;

/**
 * The update SDK's prompt page; the update dialog reads the kind of offer it prompts for ("apk": a
 * package the app installs itself). No page of the tree starts it, so no offer is prompted.
 */
public class PromptActivity extends Activity {
    public static String promptType;

    public static String getPromptType() {
        return promptType;
    }
}
