package app.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.base.common.StringDecoder;

public class StatusBarDarkMode {

    // Picks the dark-mode strategy by ROM type.
    public static void setStatusBarDarkMode(Activity act, boolean statusBarDark, boolean navigationBarDark, boolean transparent, boolean fullscreen) {
        int romType = RomUtils.getRomType();
        switch (romType) {
            case 1:
                if (RomUtils.getRomVersion() >= 7) {
                    setUiVisibilityDarkMode(act, statusBarDark, navigationBarDark, transparent, fullscreen);
                } else {
                    setDarkModeByWindowMethod(act, statusBarDark, navigationBarDark, transparent, fullscreen);
                }
                break;

            case 2:
                setDarkModeByLayoutParamsField(act, statusBarDark, navigationBarDark, transparent, fullscreen);
                break;

            case 3:
                setUiVisibilityDarkMode(act, statusBarDark, navigationBarDark, transparent, fullscreen);
                break;

            case 4:
                break;
        }
    }

    // Reads a flag constant from a class loaded by name and passes it to a window method via reflection.
    public static boolean setDarkModeByWindowMethod(Activity act, boolean wantLightStatusBar, boolean wantLightNavigationBar, boolean transparent, boolean fullscreen) {
        boolean passedVersionCheck = false;

        setLegacyLightStatusBar(act, wantLightStatusBar, wantLightNavigationBar);

        Class<? extends Window> window = act.getWindow().getClass();

        try {
            Class<?> flagsClass = Class.forName(StringDecoder.decode(""));
            int flag = flagsClass.getField(StringDecoder.decode("")).getInt(flagsClass);
            Method method = window.getMethod(StringDecoder.decode(""), int.class, int.class);
            method.invoke(act.getWindow(), fullscreen ? flag : 0, flag);
            passedVersionCheck = true;
        } catch (Exception ignore) {
            setUiVisibilityDarkMode(act, wantLightStatusBar, wantLightNavigationBar, transparent, fullscreen);
        }

        return passedVersionCheck;
    }

    // Sets or clears a flag bit in a hidden field of the window's layout params via reflection.
    public static boolean setDarkModeByLayoutParamsField(Activity act, boolean wantLightStatusBar, boolean wantLightNavigationBar, boolean transparent, boolean fullscreen) {
        boolean passedVersionCheck = false;

        if (act != null) {
            setLegacyLightStatusBar(act, wantLightStatusBar, wantLightNavigationBar);

            try {
                WindowManager.LayoutParams layoutParams = act.getWindow().getAttributes();
                Field bitField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(""));
                Field flagsField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(""));
                bitField.setAccessible(true);
                flagsField.setAccessible(true);
                int bit = bitField.getInt(null);
                int value = flagsField.getInt(layoutParams);
                if (fullscreen) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }

                flagsField.setInt(layoutParams, value);
                act.getWindow().setAttributes(layoutParams);
                passedVersionCheck = true;

                try {
                    if (RomUtils.getDisplayVersion() >= 7) {
                        setUiVisibilityDarkMode(act, wantLightStatusBar, wantLightNavigationBar, transparent, fullscreen);
                    }
                } catch (Exception ignore) {
                    setUiVisibilityDarkMode(act, wantLightStatusBar, wantLightNavigationBar, transparent, fullscreen);
                }
            } catch (Exception ignore) {
                setUiVisibilityDarkMode(act, wantLightStatusBar, wantLightNavigationBar, transparent, fullscreen);
            }
        }

        return passedVersionCheck;
    }

    @TargetApi(11)
    public static void setUiVisibilityDarkMode(Activity act, boolean wantLightStatusBar, boolean wantLightNavigationBar, boolean transparent, boolean fullscreen) {
        try {
            if (transparent) {
                Window window = act.getWindow();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (wantLightStatusBar) {
                        if (fullscreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        } else {
                            window.getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    } else if (!wantLightStatusBar && !wantLightNavigationBar) {
                        if (fullscreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        } else {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    } else if (!wantLightStatusBar && wantLightNavigationBar) {
                        if (fullscreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        } else {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    }
                }
            } else {
                View decorView = act.getWindow().getDecorView();
                if (fullscreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(0);
                }
            }
        } catch (Exception ignore) { }
    }

    public static void setLegacyLightStatusBar(Activity act, boolean wantLightStatusBar, boolean wantLightNavigationBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (wantLightStatusBar) {
                act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else if (!wantLightStatusBar && !wantLightNavigationBar) {
                act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else if (!wantLightStatusBar && wantLightNavigationBar) {
                act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }
}
