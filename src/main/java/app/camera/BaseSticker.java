package app.camera;

import android.app.Activity;

/**
 * A sticker layer of the editor. The template host (HostActivity2) keeps one for its page:
 * init() binds it to the page it is shown on and the place of that page.
 */
public class BaseSticker {
    public Activity host;
    public String place;

    public void init(Activity activity, String place) {
        this.host = activity;
        this.place = place;
    }
}
