package app.age.list;

import android.content.res.Configuration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.device.CoreSdk;

/**
 * The settings of the face effects: how many faces and results, the options offered for
 * year and gender, the option ids of each effect kind, and the waits between result fetches.
 */
public final class SettingsKeys {
    private static final List<Integer> YEAR_OPTIONS = Arrays.asList(5, 10, 20, 30);
    private static final List<Integer> GENDER_OPTIONS = Arrays.asList(0, 1);
    private static final List<Integer> IDS_A = Arrays.asList(1, 2, 3);
    private static final List<Integer> IDS_B = Arrays.asList(4, 5, 6);
    private static final List<Integer> PAIR_BOUNDS = Arrays.asList(7, 8);

    private SettingsKeys() {
    }

    /** Kinds of the cartoon effect. */
    public static int typeDefault() {
        return 0;
    }

    public static int typeTwo() {
        return 2;
    }

    public static int typeThree() {
        return 3;
    }

    public static int getDefaultLimit() {
        return 1;
    }

    public static int getMaxCount() {
        return 3;
    }

    public static int getMaxFaces() {
        return 2;
    }

    public static int getDefaultGender() {
        return 1;
    }

    public static int getDefaultYear() {
        return YEAR_OPTIONS.get(1);
    }

    public static List<Integer> getYearOptions() {
        return Collections.unmodifiableList(YEAR_OPTIONS);
    }

    public static List<Integer> getGenderOptions() {
        return Collections.unmodifiableList(GENDER_OPTIONS);
    }

    public static List<Integer> getIdsA() {
        return IDS_A;
    }

    public static List<Integer> getIdsB() {
        return IDS_B;
    }

    public static List<Integer> getPairBounds() {
        return PAIR_BOUNDS;
    }

    /** The option id at a position of an effect kind's list, as text; "" past its end. */
    public static String getEntryAt(String type, int position) {
        List<Integer> ids = "pair".equals(type) ? PAIR_BOUNDS : "b".equals(type) ? IDS_B : IDS_A;
        return position >= 0 && position < ids.size() ? String.valueOf(ids.get(position)) : "";
    }

    public static boolean isEnabledAd() {
        return true;
    }

    public static boolean isTablet() {
        int layout = CoreSdk.getContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return layout >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Seconds. */
    public static long getDelaySeconds() {
        return 2L;
    }

    public static long getResultDelaySeconds() {
        return 3L;
    }

    public static long getLoadingSeconds() {
        return 3L;
    }

    public static long getRefreshDelayA() {
        return 3L;
    }

    public static long getRefreshDelayB() {
        return 3L;
    }

    public static long getVariantRefreshDelay() {
        return 5L;
    }

    public static long getVariantAltRefreshDelay() {
        return 5L;
    }

    public static long getPairRefreshDelay() {
        return 5L;
    }
}
