package cn.jpush.android.device;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import cn.jpush.android.helper.Logger;

import app.base.common.StringDecoder;

public class NotificationStyleProbe {

    public static int titleColor = -1;
    public static int contentColor = -1;
    public static float titleTextSize = -1.0F;
    public static float contentTextSize = -1.0F;

    public static float setTitleTextSize(float size) {
        return titleTextSize = size;
    }

    public static int getTitleColor() {
        return titleColor;
    }

    public static int setTitleColor(int color) {
        return titleColor = color;
    }

    public static void ensureStyles(Context context) {
        try {
            if ((titleColor == -1) || (contentColor == -1)) {
                probeStylesInflated(context);
                if ((titleColor == -1) || (contentColor == -1)) {
                    probeStylesApplied(context);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static void walkViews(View view, ViewVisitor visitor) {
        if ((view == null) || (visitor == null)) {
            return;
        }
        visitor.visit(view);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                walkViews(viewGroup.getChildAt(i), visitor);
            }
        }
    }

    public static float setContentTextSize(float size) {
        return contentTextSize = size;
    }

    public static int getContentColor() {
        return contentColor;
    }

    public static int setContentColor(int color) {
        return contentColor = color;
    }

    @TargetApi(11)
    public static void probeStylesApplied(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(StringDecoder.decode(""));
        builder.setContentText(StringDecoder.decode(""));
        Notification notification = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? builder.build() : builder.getNotification();
        try {
            FrameLayout parent = new FrameLayout(context);
            ViewGroup view = (ViewGroup) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? builder.createContentView() : notification.contentView).apply(context, parent);
            Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + view);
            walkViews(view, new ViewVisitor() {
                @Override
                public void visit(View view) {
                    View child = view;
                    if (child instanceof TextView) {
                        TextView textView = (TextView) child;
                        if (StringDecoder.decode("").equals(textView.getText().toString()) && (NotificationStyleProbe.getTitleColorCached() == -1)) {
                            NotificationStyleProbe.setTitleColor(textView.getCurrentTextColor());
                            NotificationStyleProbe.setTitleTextSize(textView.getTextSize());
                        }
                        if (StringDecoder.decode("").equals(textView.getText().toString()) && (NotificationStyleProbe.getContentColorCached() == -1)) {
                            NotificationStyleProbe.setContentColor(textView.getCurrentTextColor());
                            NotificationStyleProbe.setContentTextSize(textView.getTextSize());
                        }
                    }
                }
            });
        } catch (Throwable ex) {
            Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + ex.getMessage());
        }
    }

    public static float getTitleTextSize() {
        return titleTextSize;
    }

    @TargetApi(11)
    public static void probeStylesInflated(Context context) {
        try {
            Notification.Builder builder = new Notification.Builder(context);
            builder.setContentTitle(StringDecoder.decode(""));
            builder.setContentText(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                builder.setSubText(StringDecoder.decode(""));
            }
            Notification notification = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? builder.build() : builder.getNotification();
            RemoteViews remoteViews = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? builder.createContentView() : notification.contentView;
            ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(remoteViews.getLayoutId(), null);
            Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + view);
            walkViews(view, new ViewVisitor() {
                @Override
                public void visit(View view) {
                    View child = view;
                    if (child instanceof TextView) {
                        TextView textView = (TextView) child;
                        if (StringDecoder.decode("").equals(textView.getText().toString()) && (NotificationStyleProbe.getTitleColorCached() == -1)) {
                            NotificationStyleProbe.setTitleColor(textView.getCurrentTextColor());
                            NotificationStyleProbe.setTitleTextSize(textView.getTextSize());
                            Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + NotificationStyleProbe.getTitleColorCached());
                        }
                        if (StringDecoder.decode("").equals(textView.getText().toString()) && (NotificationStyleProbe.getContentColorCached() == -1)) {
                            NotificationStyleProbe.setContentColor(textView.getCurrentTextColor());
                            NotificationStyleProbe.setContentTextSize(textView.getTextSize());
                            Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + NotificationStyleProbe.getContentColorCached());
                        }
                    }
                }
            });
        } catch (Throwable ex) {
            Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + ex.getMessage());
        }
    }

    public static float getContentTextSize() {
        return contentTextSize;
    }

    public static int getTitleColorCached() {
        return titleColor;
    }

    public static int getContentColorCached() {
        return contentColor;
    }

    public interface ViewVisitor {
        void visit(View view);
    }
}
