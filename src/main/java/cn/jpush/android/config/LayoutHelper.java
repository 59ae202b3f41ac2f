package cn.jpush.android.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;

import java.text.DecimalFormat;

import org.json.JSONObject;

import app.base.common.StringDecoder;
import cn.jpush.android.app.ActivityTracker;
import cn.jpush.android.helpers.DisplayUtils;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.remoteconfig.WindowConfig;

public class LayoutHelper {

    public static int defaultId = 327938;
    public int defaultColor = 0x10120;

    public static int getStatusBarHeight(Context ctx) {
        try {
            if (LayoutHelper.hasNavigationBar(ctx)) {
                Resources resources = ctx.getResources();
                int resourceId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                if (resourceId != 0) {
                    return resources.getDimensionPixelSize(resourceId);
                }
                return 0;
            }
        } catch (Throwable th) {
        }
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + "0");
        return 0;
    }

    public static int resolveWidth(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig, boolean ignoreFullScreen) {
        int width = computeWidth(context, displayMetrics, popupConfig);
        return isFullWidthVertical(context, popupConfig) && isLandscape(context, popupConfig) && !ignoreFullScreen ? displayMetrics.heightPixels : width;
    }

    public static String getResourceKey(int key, int tempDisplayType) {
        if (tempDisplayType == 1) {
            switch (key) {
                case 0:
                    return StringDecoder.decode("");
                case 1:
                    return StringDecoder.decode("");
                case 2:
                    return StringDecoder.decode("");
                case 3:
                    return StringDecoder.decode("");
                case 5:
                    return StringDecoder.decode("");
            }
        } else {
            switch (key) {
                case 0:
                    return StringDecoder.decode("");
                case 1:
                    return StringDecoder.decode("");
                case 2:
                    return StringDecoder.decode("");
                case 3:
                    return StringDecoder.decode("");
                case 5:
                    return StringDecoder.decode("");
            }
        }
        return null;
    }

    public static boolean isFillWidth(Context ctx, PopupConfig conf) {
        boolean z = true;
        if (conf.getDisplayType() != 1) {
            return false;
        }
        float top, bottom;
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics2(ctx);
        float left = conf.getSize(ctx, displayMetrics, 0);
        float right = conf.getSize(ctx, displayMetrics, 2);
        top = conf.getSize(ctx, displayMetrics, 1);
        bottom = conf.getSize(ctx, displayMetrics, 3);
        if (left >= 0.0f || right >= 0.0f || conf.getMessageConfig().aspectRatio >= 0.0f) {
            return false;
        }
        if (top < 0.0f || bottom < 0.0f) {
            return z;
        }
        return false;
    }

    public static int getTopInset(Context context) {
        int height = 48;
        if (context != null) {
            try {
                Resources resources = context.getResources();
                height = resources.getDimensionPixelSize(resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")));
            } catch (Throwable th) {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + th.getMessage());
            }
        }
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + height);
        return height;
    }

    public static int resolveHeight(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig, boolean ignoreFullScreen) {
        int height = computeHeight(context, displayMetrics, popupConfig);
        float aspectRatio = popupConfig.getMessageConfig().aspectRatio;
        return isFullWidthVertical(context, popupConfig) && !ignoreFullScreen && aspectRatio > 0.0f
                ? (int) (resolveWidth(context, displayMetrics, popupConfig, ignoreFullScreen) / aspectRatio) : height;
    }

    public static JSONObject getSizeInfo(Context context, PopupConfig popupConfig) {
        JSONObject result = new JSONObject();
        if (popupConfig == null) {
            return null;
        }
        try {
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics2(context);
            int rawWidth = resolveWidth(context, displayMetrics, popupConfig, true);
            int rawHeight = resolveHeight(context, displayMetrics, popupConfig, true);
            float rawRatio = popupConfig.getMessageConfig().aspectRatio;
            if (rawRatio <= 0.0f) {
                rawRatio = (float) rawWidth / rawHeight;
            }
            boolean centerAligned = isCenterAligned(context, popupConfig);
            boolean fillWidth = isFillWidth(context, popupConfig);
            DecimalFormat format = new DecimalFormat(StringDecoder.decode(""));
            JSONObject raw = new JSONObject();
            raw.put(StringDecoder.decode(""), rawWidth);
            raw.put(StringDecoder.decode(""), rawHeight);
            raw.put(StringDecoder.decode(""), !centerAligned && !fillWidth ? format.format(rawRatio) : Integer.valueOf(-1));
            int width = resolveWidth(context, displayMetrics, popupConfig, false);
            int height = resolveHeight(context, displayMetrics, popupConfig, false);
            float ratio = popupConfig.getMessageConfig().aspectRatio;
            float shownRatio = ratio <= 0.0f ? (float) width / height : ratio;
            JSONObject shown = new JSONObject();
            shown.put(StringDecoder.decode(""), width);
            shown.put(StringDecoder.decode(""), height);
            shown.put(StringDecoder.decode(""), !centerAligned && !fillWidth ? format.format(shownRatio) : Integer.valueOf(-1));
            result.put(StringDecoder.decode(""), shown);
            result.put(StringDecoder.decode(""), raw);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + result.toString());
            return result;
        } catch (Throwable th) {
            return null;
        }
    }

    // The navigation bar is shown when the visible frame does not reach the real screen edge
    public static boolean hasNavigationBar(Context context) {
        Activity activity = ActivityTracker.getActivity(context);
        boolean shown = false;
        if (activity != null && !activity.isFinishing()) {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                defaultDisplay.getRealSize(point);
            }
            View decorView = activity.getWindow().getDecorView();
            if (2 == context.getResources().getConfiguration().orientation) {
                View view = decorView.findViewById(android.R.id.content);
                if (point.x == view.getWidth()) {
                    return shown;
                }
            } else {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                if (rect.bottom == point.y) {
                    return shown;
                }
            }
            shown = true;
        }
        return shown;
    }

    public static boolean isLandscape(Context ctx, PopupConfig conf) {
        return ctx.getResources().getConfiguration().orientation == 2;
    }

    public static boolean isFullWidthVertical(Context ctx, PopupConfig conf) {
        boolean z = true;
        if (conf.getDisplayType() != 1) {
            return false;
        }
        int left, right;
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics2(ctx);
        left = conf.getPixelSize(ctx, displayMetrics, 0);
        right = conf.getPixelSize(ctx, displayMetrics, 2);
        if (left >= 0 || right >= 0) {
            return false;
        }
        return z;
    }

    public static boolean isFixedHeight(Context ctx, PopupConfig conf) {
        boolean z = true;
        if (conf.getDisplayType() != 1) {
            return false;
        }
        if (conf.getMessageConfig().aspectRatio > 0.0f) {
            return false;
        }
        if (isFillWidth(ctx, conf)) {
            return false;
        }
        int top, bottom;
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics2(ctx);
        top = conf.getPixelSize(ctx, displayMetrics, 1);
        bottom = conf.getPixelSize(ctx, displayMetrics, 3);
        if (top < 0 || bottom < 0) {
            return z;
        }
        return false;
    }

    public static boolean isCenterAligned(Context ctx, PopupConfig conf) {
        boolean z2 = false;
        if (conf.getDisplayType() == 2) {
            float top, bottom;
            DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics2(ctx);
            float left = conf.getSize(ctx, displayMetrics, 0);
            float right = conf.getSize(ctx, displayMetrics, 2);
            top = conf.getSize(ctx, displayMetrics, 1);
            bottom = conf.getSize(ctx, displayMetrics, 3);
            if (left < 0.0f && top < 0.0f && right < 0.0f && bottom < 0.0f && conf.getMessageConfig().aspectRatio < 0.0f) {
                z2 = true;
            }
        }
        return z2;
    }

    public static int computeHeight(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        int height;
        int resHeight = displayMetrics.heightPixels;
        int displayType = popupConfig.getDisplayType();
        int topMargin = popupConfig.getPixelSize(context, displayMetrics, 1);
        int bottomMargin = popupConfig.getPixelSize(context, displayMetrics, 3);
        int navigationBarHeight = popupConfig.getMessageConfig().offset;
        switch (displayType) {
            case 1:
                float aspectRatio = popupConfig.getMessageConfig().aspectRatio;
                if (aspectRatio > 0.0f) {
                    height = (int) (((float) computeWidth(context, displayMetrics, popupConfig)) / aspectRatio);
                    break;
                } else if (topMargin < 0 || bottomMargin < 0) {
                    int heightDp = isFixedHeight(context, popupConfig) ? 74 : 94;
                    height = DisplayUtils.dpToPx(context, heightDp);
                    PopupConfig.code = heightDp;
                    break;
                }
                height = resHeight - topMargin - bottomMargin;
                break;
            case 2:
                if (topMargin < 0) {
                    if (bottomMargin >= 0) {
                        height = resHeight - bottomMargin;
                    } else {
                        height = resHeight;
                    }
                } else if (bottomMargin < 0) {
                    height = resHeight - topMargin;
                } else {
                    height = resHeight - topMargin - bottomMargin;
                }
                break;
            case 3:
                int height2 = ((ViewConfig) popupConfig).getDisplayType2();
                if (height2 <= 0) {
                    height2 = DisplayUtils.dpToPx(context, 120);
                } else {
                    height2 = DisplayUtils.dpToPx(context, height2);
                }
                if (height2 > resHeight) {
                    height2 = DisplayUtils.dpToPx(context, 120);
                }
                height = height2;
                break;
            case 5:
                height = (int) ((((float) displayMetrics.widthPixels) * 0.5625f) + ((float) DisplayUtils.dpToPx(context, 78)));
                break;
            default:
                height = 0;
                break;
        }
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + displayType + StringDecoder.decode("") + topMargin + StringDecoder.decode("") + bottomMargin + StringDecoder.decode("") + resHeight + StringDecoder.decode("") + height);
        return height;
    }

    public static int computeWidth(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        int width;
        int resWidth = displayMetrics.widthPixels;
        int displayType = popupConfig.getDisplayType();

        int leftMarginWidth = 0;
        int rightMarginWidth = 0;
        if (displayType == 3) {
            int width2 = ((ViewConfig) popupConfig).getWidthDp();
            if (width2 <= 0) {
                width2 = DisplayUtils.dpToPx(context, 60);
            } else {
                width2 = DisplayUtils.dpToPx(context, width2);
            }
            if (width2 > resWidth) {
                width2 = DisplayUtils.dpToPx(context, 60);
            }
            width = width2;
        } else {
            leftMarginWidth = popupConfig.getPixelSize(context, displayMetrics, 0);
            rightMarginWidth = popupConfig.getPixelSize(context, displayMetrics, 2);
            if (leftMarginWidth < 0) {
                if (rightMarginWidth >= 0) {
                    width = resWidth - rightMarginWidth;
                } else {
                    width = resWidth;
                }
            } else if (rightMarginWidth >= 0) {
                width = (resWidth - rightMarginWidth) - leftMarginWidth;
            } else {
                width = resWidth - leftMarginWidth;
            }
        }
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + displayType + StringDecoder.decode("") + leftMarginWidth + StringDecoder.decode("") + rightMarginWidth + StringDecoder.decode("") + resWidth + StringDecoder.decode("") + width);
        return width;
    }

    public static int computeMaxHeight(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        int maxHeight = 0;
        int resHeight = displayMetrics.heightPixels;
        int displayType = popupConfig.getDisplayType();
        int topMargin = popupConfig.getPixelSize(context, displayMetrics, 1);
        int bottomMargin = popupConfig.getPixelSize(context, displayMetrics, 3);
        switch (displayType) {
            case 1:
                maxHeight = -1;
                break;
            case 2:
                if (topMargin <= 0) {
                    if (bottomMargin >= 0) {
                        maxHeight = resHeight - bottomMargin;
                    } else {
                        maxHeight = resHeight;
                    }
                } else if (bottomMargin >= 0) {
                    maxHeight = (resHeight - bottomMargin) - topMargin;
                } else {
                    maxHeight = resHeight - topMargin;
                }
                break;
            case 3:
                maxHeight = -1;
                break;
        }
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + displayType + StringDecoder.decode("") + topMargin + StringDecoder.decode("") + bottomMargin + StringDecoder.decode("") + resHeight + StringDecoder.decode("") + maxHeight);
        return maxHeight;
    }

    public static int getElevation(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        int resWidth = displayMetrics.widthPixels;
        int displayType = popupConfig.getDisplayType();
        int leftMarginWidth = popupConfig.getPixelSize(context, displayMetrics, 0);
        int rightMarginWidth = popupConfig.getPixelSize(context, displayMetrics, 2);
        switch (displayType) {
            case 0:
                return 0;
            case 1:
            case 2:
            case 3:
                return -1;
            case 5:
                return 0;
            default:
                return 0;
        }
    }

    public static int[] getPadding(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        return new int[]{Math.max(popupConfig.getPixelSize(context, displayMetrics, 0), 0), Math.max(popupConfig.getPixelSize(context, displayMetrics, 1), 0), Math.max(popupConfig.getPixelSize(context, displayMetrics, 2), 0), Math.max(popupConfig.getPixelSize(context, displayMetrics, 3), 0)};
    }

    @SuppressLint("RtlHardcoded")
    public static int getGravity(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        int gravity = 0;
        int leftMarginWidth = popupConfig.getPixelSize(context, displayMetrics, 0);
        int topMargin = popupConfig.getPixelSize(context, displayMetrics, 1);
        int rightMarginWidth = popupConfig.getPixelSize(context, displayMetrics, 2);
        int bottomMargin = popupConfig.getPixelSize(context, displayMetrics, 3);
        int displayType = popupConfig.getDisplayType();
        switch (displayType) {
            case 1:
                gravity = Gravity.BOTTOM;
                if (((ScheduleConfig) popupConfig).getLevel() == 0) {
                    gravity = Gravity.TOP;
                }
                if (leftMarginWidth > 0) {
                    gravity |= Gravity.LEFT;
                } else if (rightMarginWidth > 0) {
                    gravity |= Gravity.RIGHT;
                    break;
                }
                break;
            case 2:
                if (leftMarginWidth > 0) {
                    gravity = Gravity.LEFT;
                    if (leftMarginWidth > rightMarginWidth && rightMarginWidth > 0) {
                        gravity = Gravity.RIGHT;
                    }
                } else if (rightMarginWidth > 0) {
                    gravity = Gravity.RIGHT;
                }
                if (topMargin > 0) {
                    if (topMargin > bottomMargin && bottomMargin > 0) {
                        gravity |= Gravity.TOP;
                        break;
                    } else {
                        gravity |= Gravity.BOTTOM;
                        break;
                    }
                }
                gravity |= Gravity.BOTTOM;
                break;
            case 3:
                int i = 0;
                if (popupConfig.getMessageConfig().position == 0) {
                    i = 1;
                }
                if (i != 0) {
                    gravity = Gravity.TOP | Gravity.RIGHT;
                } else {
                    gravity = Gravity.TOP | Gravity.LEFT;
                }
                break;
        }
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + leftMarginWidth + StringDecoder.decode("") + topMargin + StringDecoder.decode("") + rightMarginWidth + StringDecoder.decode("") + bottomMargin + StringDecoder.decode("") + gravity);
        return gravity;
    }

    public static int getMarginX(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        int marginLeftX = 0;
        int leftMarginWidth = popupConfig.getPixelSize(context, displayMetrics, 0);
        int rightMarginWidth = popupConfig.getPixelSize(context, displayMetrics, 2);
        int displayType = popupConfig.getDisplayType();
        int rightH = popupConfig.getMessageConfig().offset;
        boolean isRightLayout;
        switch (displayType) {
            case 1:
                if (leftMarginWidth > 0) {
                    marginLeftX = leftMarginWidth;
                    break;
                } else {
                    marginLeftX = Math.max(rightMarginWidth, 0);
                    break;
                }
            case 3:
                if (popupConfig.getMessageConfig().position == 0) {
                    isRightLayout = true;
                } else {
                    isRightLayout = false;
                }
                int width = computeWidth(context, displayMetrics, popupConfig);
                if (!isRightLayout || leftMarginWidth < 0) {
                    if (isRightLayout || leftMarginWidth >= 0 || rightMarginWidth < 0) {
                        if (leftMarginWidth >= 0) {
                            marginLeftX = leftMarginWidth;
                            break;
                        } else if (rightMarginWidth >= 0) {
                            marginLeftX = rightMarginWidth;
                            break;
                        } else {
                            marginLeftX = DisplayUtils.dpToPx(context, 6);
                            break;
                        }
                    }
                    marginLeftX = (displayMetrics.widthPixels - width) - rightMarginWidth;
                    break;
                }
                marginLeftX = (displayMetrics.widthPixels - width) - leftMarginWidth;
                break;
            case 2:
                if (leftMarginWidth > 0) {
                    if (leftMarginWidth > rightMarginWidth && rightMarginWidth > 0) {
                        marginLeftX = rightMarginWidth;
                        break;
                    } else {
                        marginLeftX = leftMarginWidth;
                        break;
                    }
                } else {
                    marginLeftX = Math.max(rightMarginWidth, 0);
                    break;
                }
            default:
                marginLeftX = 0;
                break;
        }
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + displayType + StringDecoder.decode("") + leftMarginWidth + StringDecoder.decode("") + rightMarginWidth + StringDecoder.decode("") + marginLeftX);
        return marginLeftX;
    }

    public static int getMarginY(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        int marginTopY;
        int topMargin = popupConfig.getPixelSize(context, displayMetrics, 1);
        int bottomMargin = popupConfig.getPixelSize(context, displayMetrics, 3);
        int statusBarHeight = getTopInset(context);
        int displayType = popupConfig.getDisplayType();
        int rightH = popupConfig.getMessageConfig().offset;
        boolean isRightLayout;
        switch (displayType) {
            case 1:
                isRightLayout = ((ScheduleConfig) popupConfig).getLevel() != 0;
                if (isRightLayout) {
                    if (bottomMargin < 0) {
                        marginTopY = statusBarHeight;
                        break;
                    } else {
                        marginTopY = bottomMargin;
                        break;
                    }
                }
                marginTopY = Math.max(topMargin, statusBarHeight);
                break;
            case 2:
                if (topMargin < 0) {
                    if (bottomMargin < 0) {
                        marginTopY = -1;
                    } else {
                        marginTopY = bottomMargin;
                    }
                } else if (topMargin <= bottomMargin || bottomMargin <= 0) {
                    marginTopY = topMargin;
                } else {
                    marginTopY = bottomMargin;
                }
                break;
            case 3:
                int computeHeight = computeHeight(context, displayMetrics, popupConfig);
                if (topMargin < 0) {
                    if (bottomMargin >= 0) {
                        marginTopY = displayMetrics.heightPixels - (computeHeight + bottomMargin);
                    } else {
                        marginTopY = (int) (((double) (displayMetrics.heightPixels - statusBarHeight)) * 0.6d);
                    }
                } else if (topMargin < statusBarHeight) {
                    marginTopY = statusBarHeight;
                } else {
                    marginTopY = topMargin;
                }
                break;
            default:
                marginTopY = 0;
                break;

        }
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + displayType + StringDecoder.decode("") + topMargin + StringDecoder.decode("") + bottomMargin + StringDecoder.decode("") + marginTopY);
        return marginTopY;
    }

    public WindowConfig buildScheduleStyle(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        if (displayMetrics == null
                || popupConfig == null) {
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + displayMetrics + StringDecoder.decode("") + popupConfig);
            return null;
        }
        ScheduleConfig scheduleConfig = null;
        if (popupConfig instanceof ScheduleConfig) {
            scheduleConfig = (ScheduleConfig) popupConfig;
        }
        if (scheduleConfig == null) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return null;
        }
        scheduleConfig.getLevel();
        boolean sdelay = scheduleConfig.hasStartDelay();
        boolean dig = scheduleConfig.getMode() != -1;
        boolean hasAct = false;
        if (!scheduleConfig.isEnabled2()) {
            if (scheduleConfig.enabled) {
                hasAct = true;
            }
        } else {
            hasAct = true;
        }
        return WindowConfig.builder().widthRatio(Float.valueOf(0.3f)).heightRatio(Float.valueOf(0.3f))
                .padding(getPadding(context, displayMetrics, scheduleConfig))
                .maxHeight(Integer.valueOf(computeMaxHeight(context, displayMetrics, scheduleConfig)))
                .maxWidth(Integer.valueOf(getElevation(context, displayMetrics, scheduleConfig)))
                .gravity(Integer.valueOf(getGravity(context, displayMetrics, scheduleConfig)))
                .flags(Integer.valueOf(this.defaultColor))
                .width(Integer.valueOf(computeWidth(context, displayMetrics, scheduleConfig)))
                .height(Integer.valueOf(computeHeight(context, displayMetrics, scheduleConfig)))
                .horizontalInset(2).verticalInset(2)
                .cancelable(Boolean.TRUE).hasMode(Boolean.valueOf(dig))
                .marginX(getMarginX(context, displayMetrics, scheduleConfig))
                .marginY(getMarginY(context, displayMetrics, scheduleConfig))
                .delayed(Boolean.valueOf(sdelay)).enabled(hasAct).startDelay(scheduleConfig.getStartDelay())
                .endDelay(scheduleConfig.getEndDelay())
                .interval(scheduleConfig.getInterval())
                .mode(scheduleConfig.getMode()).priority(scheduleConfig.getPriority())
                .build();
    }

    public WindowConfig buildCenteredScheduleStyle(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        if (displayMetrics == null
                || popupConfig == null) {
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + displayMetrics + StringDecoder.decode("") + popupConfig);
            return null;
        }
        ScheduleConfig scheduleConfig = null;
        if (popupConfig instanceof ScheduleConfig) {
            scheduleConfig = (ScheduleConfig) popupConfig;
        }
        if (scheduleConfig == null) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return null;
        }
        boolean sdelay = scheduleConfig.hasStartDelay();
        boolean dig = scheduleConfig.getMode() != -1;
        int width = resolveWidth(context, displayMetrics, scheduleConfig, false);
        boolean fullWidth = isFullWidthVertical(context, scheduleConfig);
        int height = resolveHeight(context, displayMetrics, scheduleConfig, false);
        // A full-width vertical layout is centered horizontally on the screen
        int marginX = fullWidth ? (displayMetrics.widthPixels - width) / 2 : getMarginX(context, displayMetrics, scheduleConfig);
        int gravity = getGravity(context, displayMetrics, scheduleConfig);
        int resultGravity = fullWidth ? gravity | Gravity.LEFT : gravity;
        boolean hasAct = scheduleConfig.isEnabled2() || scheduleConfig.enabled;
        return WindowConfig.builder().widthRatio(Float.valueOf(0.3f)).heightRatio(Float.valueOf(0.3f))
                .padding(getPadding(context, displayMetrics, scheduleConfig))
                .maxHeight(Integer.valueOf(computeMaxHeight(context, displayMetrics, scheduleConfig)))
                .maxWidth(Integer.valueOf(getElevation(context, displayMetrics, scheduleConfig)))
                .gravity(Integer.valueOf(resultGravity)).flags(Integer.valueOf(this.defaultColor))
                .width(Integer.valueOf(width)).height(Integer.valueOf(height))
                .horizontalInset(20).verticalInset(20)
                .marginX(marginX).marginY(getMarginY(context, displayMetrics, scheduleConfig))
                .cancelable(Boolean.TRUE).hasMode(Boolean.valueOf(dig)).delayed(Boolean.valueOf(sdelay))
                .enabled(hasAct).startDelay(scheduleConfig.getStartDelay())
                .endDelay(scheduleConfig.getEndDelay())
                .interval(scheduleConfig.getInterval())
                .mode(scheduleConfig.getMode()).priority(scheduleConfig.getPriority())
                .build();
    }

    public WindowConfig buildSlideStyle(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        if (displayMetrics == null
                || popupConfig == null
                || context == null) {
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + displayMetrics
                            + StringDecoder.decode("") + popupConfig
                            + StringDecoder.decode("") + context);
            return null;
        }
        ViewConfig viewConfig = null;
        if (popupConfig instanceof ViewConfig) {
            viewConfig = (ViewConfig) popupConfig;
        }
        if (viewConfig == null) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return null;
        }
        return WindowConfig.builder().padding(getPadding(context, displayMetrics, popupConfig))
                .maxHeight(Integer.valueOf(computeMaxHeight(context, displayMetrics, popupConfig)))
                .maxWidth(Integer.valueOf(getElevation(context, displayMetrics, popupConfig)))
                .heightRatio(Float.valueOf(0.4f)).widthRatio(Float.valueOf(0.4f))
                .gravity(Integer.valueOf(getGravity(context, displayMetrics, popupConfig)))
                .marginX(getMarginX(context, displayMetrics, popupConfig))
                .marginY(getMarginY(context, displayMetrics, popupConfig))
                .flags(Integer.valueOf(this.defaultColor))
                .width(Integer.valueOf(computeWidth(context, displayMetrics, popupConfig)))
                .height(Integer.valueOf(computeHeight(context, displayMetrics, popupConfig)))
                .cancelable(Boolean.TRUE).hasMode(Boolean.FALSE).delayed(Boolean.FALSE)
                .startDelay(viewConfig.getXOffset())
                .endDelay(viewConfig.getYOffset()).interval(viewConfig.getRadius())
                .build();
    }

    public WindowConfig buildBottomSheetStyle(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        WindowConfig.Builder baseStyle = WindowConfig.builder().padding(getPadding(context, displayMetrics, popupConfig))
                .maxHeight(Integer.valueOf(computeMaxHeight(context, displayMetrics, popupConfig)))
                .maxWidth(Integer.valueOf(getElevation(context, displayMetrics, popupConfig)));
        Float valueOf = 0.4f;
        return baseStyle.heightRatio(valueOf).widthRatio(valueOf).gravity(Integer.valueOf(80))
                .marginX(getMarginX(context, displayMetrics, popupConfig)).marginY(getMarginY(context, displayMetrics, popupConfig))
                .flags(Integer.valueOf(this.defaultColor))
                .width(Integer.valueOf(computeWidth(context, displayMetrics, popupConfig)))
                .height(Integer.valueOf(computeHeight(context, displayMetrics, popupConfig)))
                .cancelable(Boolean.TRUE).hasMode(Boolean.FALSE).delayed(Boolean.FALSE).build();
    }

    public WindowConfig buildFullScreenStyle(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        if (displayMetrics == null
                || popupConfig == null
                || context == null) {
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + displayMetrics
                            + StringDecoder.decode("") + popupConfig
                            + StringDecoder.decode("") + context);
            return null;
        }
        ViewConfig viewConfig = null;
        if (popupConfig instanceof ViewConfig) {
            viewConfig = (ViewConfig) popupConfig;
        }
        if (viewConfig == null) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return null;
        }
        return WindowConfig.builder().padding(getPadding(context, displayMetrics, popupConfig))
                .maxHeight(Integer.valueOf(computeMaxHeight(context, displayMetrics, popupConfig)))
                .maxWidth(Integer.valueOf(getElevation(context, displayMetrics, popupConfig)))
                .heightRatio(Float.valueOf(0.8f)).widthRatio(Float.valueOf(0.8f))
                .gravity(Integer.valueOf(getGravity(context, displayMetrics, popupConfig)))
                .marginX(getMarginX(context, displayMetrics, popupConfig))
                .marginY(getMarginY(context, displayMetrics, popupConfig))
                .flags(Integer.valueOf(this.defaultColor))
                .width(Integer.valueOf(computeWidth(context, displayMetrics, popupConfig)))
                .height(Integer.valueOf(computeHeight(context, displayMetrics, popupConfig)))
                .cancelable(Boolean.FALSE).hasMode(Boolean.FALSE).delayed(Boolean.FALSE)
                .startDelay(viewConfig.getXOffset())
                .endDelay(viewConfig.getYOffset()).interval(viewConfig.getRadius())
                .build();
    }


    public WindowConfig buildFloatStyle(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        WindowConfig.Builder builder = WindowConfig.builder().padding(getPadding(context, displayMetrics, popupConfig))
                .maxHeight(Integer.valueOf(computeMaxHeight(context, displayMetrics, popupConfig)))
                .maxWidth(Integer.valueOf(getElevation(context, displayMetrics, popupConfig)))
                .widthRatio(Float.valueOf(0.6f)).landscapeWidthRatio(Float.valueOf(0.1f));
        Float valueOf3 = 0.9f;
        return builder.heightRatio(valueOf3).landscapeHeightRatio(valueOf3).gravity(Integer.valueOf(80))
                .marginX(getMarginX(context, displayMetrics, popupConfig)).marginY(getMarginY(context, displayMetrics, popupConfig))
                .flags(Integer.valueOf(defaultId))
                .width(Integer.valueOf(computeWidth(context, displayMetrics, popupConfig)))
                .height(Integer.valueOf(computeHeight(context, displayMetrics, popupConfig)))
                .cancelable(Boolean.FALSE).hasMode(Boolean.FALSE).delayed(Boolean.FALSE).build();
    }

    public WindowConfig buildDialogStyle(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        if (displayMetrics == null) {
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return null;
        }
        return WindowConfig.builder().padding(getPadding(context, displayMetrics, popupConfig))
                .maxHeight(Integer.valueOf(computeMaxHeight(context, displayMetrics, popupConfig)))
                .maxWidth(Integer.valueOf(getElevation(context, displayMetrics, popupConfig)))
                .widthRatio(Float.valueOf(0.6f)).landscapeWidthRatio(Float.valueOf(0.1f))
                .heightRatio(Float.valueOf(0.9f)).landscapeHeightRatio(Float.valueOf(0.9f))
                .gravity(Integer.valueOf(getGravity(context, displayMetrics, popupConfig)))
                .marginX(getMarginX(context, displayMetrics, popupConfig))
                .marginY(getMarginY(context, displayMetrics, popupConfig))
                .flags(Integer.valueOf(defaultId))
                .width(Integer.valueOf(computeWidth(context, displayMetrics, popupConfig)))
                .height(Integer.valueOf(computeHeight(context, displayMetrics, popupConfig)))
                .cancelable(Boolean.FALSE).hasMode(Boolean.FALSE).delayed(Boolean.FALSE).build();
    }

    public WindowConfig buildToastStyle(Context context, DisplayMetrics displayMetrics, PopupConfig popupConfig) {
        if (displayMetrics == null) {
            Logger2.debug(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return null;
        }
        return WindowConfig.builder().padding(getPadding(context, displayMetrics, popupConfig))
                .maxHeight(Integer.valueOf(computeMaxHeight(context, displayMetrics, popupConfig)))
                .maxWidth(Integer.valueOf(getElevation(context, displayMetrics, popupConfig)))
                .widthRatio(Float.valueOf(1.0f)).heightRatio(Float.valueOf(0.4f))
                .landscapeWidthRatio(Float.valueOf(0.6f)).landscapeHeightRatio(Float.valueOf(0.4f))
                .gravity(Integer.valueOf(getGravity(context, displayMetrics, popupConfig)))
                .marginX(getMarginX(context, displayMetrics, popupConfig))
                .marginY(getMarginY(context, displayMetrics, popupConfig))
                .flags(Integer.valueOf(defaultId))
                .width(Integer.valueOf(computeWidth(context, displayMetrics, popupConfig)))
                .height(Integer.valueOf(computeHeight(context, displayMetrics, popupConfig)))
                .cancelable(Boolean.FALSE).hasMode(Boolean.FALSE).delayed(Boolean.FALSE).build();
    }

}
