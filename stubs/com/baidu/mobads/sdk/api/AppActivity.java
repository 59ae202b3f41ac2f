/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: the SDK's own page, on which
 * a full-screen or rewarded video ad is shown. The stand-in lays the placeholder of the ad being shown over
 * it and finishes when the placeholder is closed.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import standin.Overlay;

public class AppActivity extends Activity {
    /** The ad the page opens for: its title and colour, and what its shown, tap and close call back. */
    static final class Page {
        final String title;
        final int color;
        final Runnable onShow;
        final Runnable onClick;
        final Runnable onClose;

        Page(String title, int color, Runnable onShow, Runnable onClick, Runnable onClose) {
            this.title = title;
            this.color = color;
            this.onShow = onShow;
            this.onClick = onClick;
            this.onClose = onClose;
        }
    }

    private static Page pending;

    /** Whether the SDK's landing page may show over the lock screen; the stand-in opens no landing page. */
    public static void canLpShowWhenLocked(boolean canShow) {
    }

    static void open(Context context, Page page) {
        pending = page;
        context.startActivity(new Intent(context, AppActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Page page = pending;
        pending = null;
        if (page == null) {
            finish();
            return;
        }
        Overlay.show(this, page.title, page.color, page.onClick, () -> {
            page.onClose.run();
            finish();
        });
        page.onShow.run();
    }
}
