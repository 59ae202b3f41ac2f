package app.config.flags;

import app.cache.update.CloudStorage;
import app.device.CoreSdk;
import app.remote.lib.core.api.fetch.ConfigFetcher;

import app.base.common.StringDecoder;

public class Flags {

    static {
        StringDecoder.decode("");
    }

    // Whether the face effects offer every option on this device (remote switch, off unless set).
    public static boolean isDeviceOk() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    private static int requestCode;

    // A new request code on each call, for a loader that tells its requests apart.
    public static synchronized int nextRequestCode() {
        return ++requestCode;
    }

    // Whether ads are switched off (remote switch, off unless set).
    public static boolean isAdFree() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    // The address of the first-use guide video (remote value, empty unless set).
    public static String getValue() {
        return CloudStorage.getString(StringDecoder.decode(""), "");
    }

    // Whether the update check opens the forced update page (remote switch, off unless set).
    public static boolean isForceUpdate() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    // The address of the feedback page the rating dialog opens below five stars (remote value, empty unless set).
    public static String getFeedbackUrl() {
        return CloudStorage.getString(StringDecoder.decode(""), "");
    }

    // The mine page calls it before it opens the feedback page; nothing in the tree says what else it did, so it does nothing.
    public static void openFeedback(android.app.Activity activity) {
    }

    // A boolean flag.
    public static boolean isOptionA() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }

    // Another boolean flag.
    public static boolean isOptionB() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) != 0;
    }

    // An int flag.
    public static int getIntOptionC() {
        return CloudStorage.getInt(StringDecoder.decode(""), 10);
    }

    // Days that pass before the rating prompt may show again.
    public static int getIntervalDays() {
        return CloudStorage.getInt(StringDecoder.decode(""), 3);
    }

    // After a rating, the prompt index from which it may show again.
    public static int getMaxShowIndex() {
        return CloudStorage.getInt(StringDecoder.decode(""), 3);
    }

    // A flag that is off while the SDK is not ready.
    public static boolean isSdkOptionD() {
        if (!CoreSdk.isSdkReady()) return false;
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    // Another boolean flag.
    public static boolean isOptionE() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }

    // Another boolean flag.
    public static boolean isOptionF() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    // A dynamic configuration value fetched from storage.
    public static int getIntOptionG(int defaultValue) {
        int v = CloudStorage.getInt(StringDecoder.decode(""), defaultValue);
        return (v < 1) ? defaultValue : v;
    }

    // A numeric value limited to 0..10.
    public static int getIntOptionH() {
        int v = CloudStorage.getInt(StringDecoder.decode(""), 0);
        return (v < 0 || v > 10) ? 0 : v;
    }

    // A string value fetched from storage.
    public static String getStringOptionI() {
        return CloudStorage.getString(StringDecoder.decode(""), "");
    }

    // Another string value fetched from storage.
    public static String getStringOptionJ() {
        return CloudStorage.getString(StringDecoder.decode(""), "");
    }

    // A third string value fetched from storage.
    public static String getStringOptionK() {
        return CloudStorage.getString(StringDecoder.decode(""), "");
    }

    // A string value fetched from storage with an encoded default.
    public static final String getStringOptionL() {
        return CloudStorage.getString(StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    // A dynamic configuration value fetched from storage.
    public static int getIntOptionM(int defaultValue) {
        int v = CloudStorage.getInt(StringDecoder.decode(""), defaultValue);
        return (v < 1) ? defaultValue : v;
    }

    // A string value with a fallback when empty.
    public static String getStringOptionN() {
        String v = CloudStorage.getString(StringDecoder.decode(""), "");
        if (v != null && !v.isEmpty()) return v;
        return StringDecoder.decode("");
    }

    // A dynamic configuration value fetched from storage.
    public static int getIntOptionO(int defaultValue) {
        int v = CloudStorage.getInt(StringDecoder.decode(""), defaultValue);
        return (v < 1) ? defaultValue : v;
    }

    // Another boolean flag.
    public static final boolean isOptionP() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    public static boolean isFalseBq() {
        return false;
    }

    // Mirrors isFalseBq().
    public static boolean isOptionQ() {
        if (isFalseBq()) return true;
        return false;
    }

    public static boolean isFalseBr() {
        return false;
    }

    // Another boolean flag.
    public static boolean isOptionR() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) != 0;
    }

    // Whether a set picture's result opens the new result page (remote switch, off unless set).
    public static boolean isNewLayout() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    // A tunable configuration value.
    public static int getIntOptionS(int defaultValue) {
        int v = CloudStorage.getInt(StringDecoder.decode(""), defaultValue);
        return (v < 1) ? defaultValue : v;
    }

    // A tunable configuration value with a minimum clamp.
    public static int getIntOptionT() {
        int v = CloudStorage.getInt(StringDecoder.decode(""), 1);
        return Math.max(v, 1);
    }

    // A tunable configuration value with range checking.
    public static int getIntOptionU() {
        int v = CloudStorage.getInt(StringDecoder.decode(""), 4);
        return (v < 1 || v > 999) ? 4 : v;
    }

    // Another boolean flag.
    public static boolean isOptionV() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }

    // Another boolean flag.
    public static boolean isOptionW() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    // A positive configuration value.
    public static int getIntOptionX() {
        int v = CloudStorage.getInt(StringDecoder.decode(""), 5);
        return (v > 0) ? v : 5;
    }

    // A light "always true" gate derived from a fixed string comparison.
    public static final boolean isSameLiteral() {
        return StringDecoder.decode("").equals(StringDecoder.decode(""));
    }

    // Another boolean flag.
    public static boolean isOptionY() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    // A string value selected by a variant.
    public static String getStringOptionZ(int variantNo) {
        return (variantNo == 1)
                ? CloudStorage.getString(StringDecoder.decode(""), StringDecoder.decode(""))
                : CloudStorage.getString(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    // Another boolean flag.
    public static boolean isOptionAb() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    // Another boolean flag.
    public static boolean isOptionAc() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    // Another boolean flag.
    public static boolean isOptionAd() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    // Another boolean flag.
    public static boolean isOptionAe() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }

    // Another boolean flag.
    public static boolean isOptionAf() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }

    // Another boolean flag.
    public static boolean isOptionAg() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    public static boolean isOptionAh() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) != 0;
    }

    public static String getStringOptionAi() {
        return CloudStorage.getString(StringDecoder.decode(""), "");
    }

    public static String getStringOptionAj() {
        return CloudStorage.getString(StringDecoder.decode(""), "");
    }

    // A flag that is on while the SDK is not ready.
    public static boolean isSdkOptionAk() {
        if (!CoreSdk.isSdkReady()) return true;
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }

    public static final String getStringOptionAl() {
        return CloudStorage.getString(StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    public static int getIntOptionAm() {
        int v = CloudStorage.getInt(StringDecoder.decode(""), 3000);
        return (v <= 0 || v > 5000) ? 3000 : v;
    }

    public static boolean isOptionAn() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    public static boolean isOptionAo() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    public static boolean isOptionAp() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 0;
    }

    public static long getLongOptionAq() {
        int v = CloudStorage.getInt(StringDecoder.decode(""), 7);
        return (v < 1 || v > 999) ? 7L : v;
    }

    public static boolean isOptionAr() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }

    public static boolean isOptionAs() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }

    public static boolean isOptionAt() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) != 0;
    }

    public static boolean isOptionAu() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    public static boolean isOptionAv() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }

    public static String getStringOptionAw() {
        return CloudStorage.getString(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static boolean isSdkOptionAx() {
        if (!CoreSdk.isSdkReady()) return false;
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    public static final String getStringOptionAy() {
        return CloudStorage.getString(StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    public static boolean isOptionAz() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 0;
    }

    public static boolean isSdkOptionBa() {
        if (!CoreSdk.isSdkReady()) return false;
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    public static int getIntOptionBb() {
        int v = CloudStorage.getInt(StringDecoder.decode(""), 10);
        return (v < 1 || v > 100) ? 10 : v;
    }

    public static boolean isOptionBc() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    public static int getIntOptionBd() {
        return CloudStorage.getInt(StringDecoder.decode(""), 10);
    }

    public static boolean isOptionBe() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    public static boolean isSdkReadyBf() {
        return CoreSdk.isSdkReady();
    }

    public static int getIntOptionBg() {
        int v = CloudStorage.getInt(StringDecoder.decode(""), 0);
        return (v < 0 || v > 2) ? 0 : v;
    }

    public static boolean isOptionBh() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    public static boolean isOptionBi() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    public static boolean isOptionBj() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }

    public static boolean isOptionBk() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }

    public static String getStringOptionBl() {
        return CloudStorage.getString(StringDecoder.decode(""), "");
    }

    public static int getIntOptionBm() {
        return CloudStorage.getInt(StringDecoder.decode(""), 500);
    }

    public static long getLongOptionBn() {
        return CloudStorage.getLong(StringDecoder.decode(""), 3000L);
    }

    public static int getIntOptionBo() {
        return CloudStorage.getInt(StringDecoder.decode(""), 5);
    }

    // Seconds the splash experience dialog counts down before it acts as a tap on its button; none (it pages its pictures) unless set.
    public static int getCountdownSeconds() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0);
    }

    // Seconds the top tip dialog stays before it closes by itself.
    public static int getDelaySeconds() {
        return CloudStorage.getInt(StringDecoder.decode(""), 3);
    }

    public static boolean isFalseBp() {
        return false;
    }

    // Whether the camera opens in its own container page rather than the template host.
    public static boolean isLegacyMode() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }

    // Whether the wallpaper page shows its static pictures tab; on unless the remote settings turn it off.
    public static boolean isStaticEnabled() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }

    // A boolean flag, off unless the remote settings turn it on.
    public static boolean isEnabled() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    // Whether closing the guide only tells so (a toast) instead of going on to the next panel.
    public static boolean isGuideEnabled() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    // Milliseconds after the guide shows before its follow-up report is sent.
    public static long getDelayMillis() {
        return CloudStorage.getLong(StringDecoder.decode(""), 3000L);
    }

    // How much one earned reward of a reward ad counts.
    public static int getAmount() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1);
    }

    // Fetches the remote settings again, past the fetch interval, so the flags read fresh values.
    public static void refresh() {
        ConfigFetcher.INSTANCE.fetch(1);
    }

    // Whether the home page opens on the ad tab once its ad is loaded.
    public static boolean isAdReady() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    // Whether the home page turns to the ad tab on a later entry once its ad is loaded.
    public static boolean isAdShown() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

}
