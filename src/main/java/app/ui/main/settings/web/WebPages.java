package app.ui.main.settings.web;

import android.app.Activity;

import com.brilaria.norvavio.activity.WebActivity;

/** The mine page's policy links: a page's address opens in the web page (WebActivity) under its title. */
public final class WebPages {

    public static void openUrl(Activity activity, String title, String url) {
        WebActivity.companion.start(activity, url, title);
    }
}
