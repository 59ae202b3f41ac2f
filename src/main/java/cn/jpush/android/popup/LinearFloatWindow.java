/*
 * Shows the popup's WebView sliding in sideways and later slides it back out. showWindow mirrors
 * the base version but also rejects a null view and keeps its params in its own field. onDisplayed
 * runs a fade-in translation, then stamps the show time and calls onShow when it ends. Unless the
 * message config asks for a notification, it schedules a CountdownTimer whose finish reports an
 * action, slides the view off-screen and hands the popup, with dismissType 2, to onShowWithResult.
 */
package cn.jpush.android.popup;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.jpush.android.timer.CountdownTimer;
import cn.jpush.android.config.PopupConfig;
import cn.jpush.android.helpers.DisplayUtils;
import cn.jpush.android.inapp.ActionChecker;
import cn.jpush.android.animation.ViewAnimationHelper;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.remoteconfig.WindowConfig;
import cn.jpush.android.storage.StreamUtils;

import app.base.common.StringDecoder;

public class LinearFloatWindow extends FloatWindow3 {
    /**
     * Created on the first onDisplayed that needs it and reused by later calls.
     */
    public CountdownTimer taskScheduler;
    /**
     * Returned by getView in place of the base class's null.
     */
    public LinearLayout linearLayout;
    /**
     * Holds the params built by this showWindow; the inherited windowParams is left untouched by
     * it.
     */
    public WindowManager.LayoutParams layoutParams;

    public LinearFloatWindow(WindowConfig config, PopupConfig wrapper) {
        super(config, wrapper);
    }

    @Override
    public View getView() {
        return linearLayout;
    }

    @Override
    public Object showWindow(Context context, WindowConfig baseConfig, boolean fromService,
            WindowManager windowManager, View view) {
        // Any null argument returns 105 before flags or params are computed.
        if (baseConfig == null || context == null || view == null) {
            Logger2.warn(StringDecoder.decode(""),
                    StringDecoder.decode("")
                    + baseConfig + StringDecoder.decode("") + context
                    + StringDecoder.decode("") + view);
            return 105;
        }
        try {
            int flags = baseConfig.getWindowFlags() | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            int windowType;
            if (fromService) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    windowType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
            } else {
                windowType = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            }
            DisplayMetrics displayMetricsEx = DisplayUtils.getDisplayMetrics2(context);
            int topMargin = baseConfig.getTopMargin();
            int bottomMargin = baseConfig.getBottomMargin();
            int width = baseConfig.getWidth();
            int height = baseConfig.getHeight();
            int alignOrNot = baseConfig.getOffsetX();
            int alignTo = baseConfig.getOffsetY();
            int gravity = baseConfig.getGravity();
            // Offsets become the window's x and y, applied relative to the configured gravity.
            layoutParams = new WindowManager.LayoutParams(width, height, windowType, flags, 
                    PixelFormat.TRANSLUCENT);
            layoutParams.x = alignOrNot;
            layoutParams.y = alignTo;
            layoutParams.dimAmount = 0.3f;
            layoutParams.gravity = gravity;
            layoutParams.windowAnimations = 0;
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("")
                    + gravity + StringDecoder.decode("") + alignOrNot
                    + StringDecoder.decode("") + alignTo
                    + StringDecoder.decode("") + topMargin
                    + StringDecoder.decode("") + bottomMargin
                    + StringDecoder.decode("") + displayMetricsEx.widthPixels
                    + StringDecoder.decode("") + displayMetricsEx.heightPixels);
            // The params are logged before addView, so the log still shows them when adding the
            // view fails.
            windowManager.addView(view, layoutParams);
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("")
                    + width + StringDecoder.decode("") + height);
            return layoutParams;
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""),
                    StringDecoder.decode("") + e.getMessage());
            // Any Throwable from building params or adding the view gives 106.
            return 106;
        }
    }

    @Override
    public void onAttach(Context context) {
        WebView webView = (WebView) getWebView();
        getConfig();
    }

    @Override
    public void onDisplayed(WindowManager viewManager, final Context context) {
        // Animates the WebView itself, not the getView() container; nothing happens without both a
        // config and a WebView.
        final View view = getWebView();
        final WindowConfig baseConfig = getConfig();
        if (baseConfig == null || view == null) {
            return;
        }
        int gravity = getConfig().getGravity();
        // Only a gravity of exactly 53 counts as isTop; it selects the slide direction for both
        // entry and exit.
        final boolean isTop = (gravity == 53);
        DisplayMetrics displayMetricsEx = DisplayUtils.getDisplayMetrics2(context);
        int winWidth = displayMetricsEx.widthPixels;
        int winHeight = displayMetricsEx.heightPixels;
        // The four values come from info.getPixelSize with indices 0, 2, 1 and 3. Only top and
        // left are used, and code 6 is reported when both are negative.
        int top = info.getPixelSize(context, displayMetricsEx, 0);
        int left = info.getPixelSize(context, displayMetricsEx, 2);
        int right = info.getPixelSize(context, displayMetricsEx, 1);
        int bottom = info.getPixelSize(context, displayMetricsEx, 3);
        int width = baseConfig.getWidth();
        int height = baseConfig.getHeight();
        int y = baseConfig.getOffsetY();
        if (top < 0 && left < 0) {
            StreamUtils.reportCode(context, 6);
        } else if (!isTop && top < 0 && left < 0) {
            StreamUtils.reportCode(context, 6);
        }

        // With width 300, an isTop window enters from (300, 0), and any other gravity enters from
        // (-300, 0); both end at (0, 0).
        Point from  = new Point( (isTop ? width : -width), 0);
        Point to    = new Point(0, 0);

        getView();
        // The entry uses getShowDuration. When it completes, it refreshes info.timestamp and then
        // notifies the callback.
        ViewAnimationHelper.fadeInTranslation(view, from, to, baseConfig.getShowDuration(), new ViewAnimationHelper.AnimationCallback() {
            @Override
            public void onComplete() {
                Logger2.debug(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                if (info != null) {
                    info.timestamp = (SystemClock.elapsedRealtime());
                }
                Callback2 callback = LinearFloatWindow.this.callback;
                if (callback != null) {
                    callback.onShow(context, view);
                }
            }
        });
        boolean doesCreateNotification = false;
        // If info is set, its message config is assumed non-null here.
        doesCreateNotification = info != null && 
                info.getMessageConfig().showNotify;
        Logger2.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + doesCreateNotification
                + StringDecoder.decode("") + baseConfig.getDisplayDuration());
        // When showNotify is true, no timer is scheduled and this code never slides the window
        // out.
        if (!doesCreateNotification) {
            // The schedule call uses getDisplayDuration and 1000 ms as its timing arguments.
            taskScheduler = taskScheduler != null ? taskScheduler : new CountdownTimer();
            // when the display time is up, slide the window out and report its dismissal
            taskScheduler.schedule(new CountdownTimer.TaskCallback() {
                @Override
                public void onFinish() {
                    try {
                        // The action is reported before the exit animation starts, so it is
                        // recorded even if the animation or callback never runs.
                        ActionChecker.reportAction(context,
                                StringDecoder.decode(""),
                                info.getMessageConfig(), false);
                        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics2(context);
                        // On a 1080-pixel-wide display, an isTop window exits to x = 1080; with
                        // config width 300 any other window exits to x = -300.
                        int targetX = isTop ? metrics.widthPixels : -baseConfig.getWidth();
                        baseConfig.getOffsetY();
                        Point target = new Point(targetX, 0);
                        LinearFloatWindow.this.getView();
                        long duration = baseConfig.getHideDuration();
                        ViewAnimationHelper.animateTranslation(view, target, duration, new ViewAnimationHelper.AnimationCallback() {
                            @Override
                            public void onComplete() {
                                Callback2 callback = LinearFloatWindow.this.callback;
                                if (callback != null) {
                                    PopupConfig popup = info;
                                    // dismissType is set to 2 only when a callback is registered.
                                    popup.dismissType = 2;
                                    callback.onShowWithResult(context, view, popup);
                                }
                            }
                        });
                        Logger2.debug(StringDecoder.decode(""),
                                StringDecoder.decode("")
                                + info.getMessageConfig().messageId);
                    } catch (Throwable e) {
                        Logger2.warn(StringDecoder.decode(""),
                                StringDecoder.decode("") + e.getMessage());
                    }
                }
            }, baseConfig.getDisplayDuration(), 1000L);
        }
        // Runs right away, so info.timestamp is first set when the entry animation starts and set
        // again when it completes.
        super.markShowTime(context);
    }

}
