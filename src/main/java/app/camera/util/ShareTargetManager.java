package app.camera.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;
import app.base.common.share.intent.model.ShareTarget;

public class ShareTargetManager {

    // Decoded value is not used
    static {
        StringDecoder.decode("");
    }

    public static final String PKG_A = StringDecoder.decode("");
    public static final String ACT_A = StringDecoder.decode("");
    public static final String PKG_B = StringDecoder.decode("");
    public static final String ACT_B = StringDecoder.decode("");
    public static final String PKG_C = StringDecoder.decode("");
    public static final String ACT_C = StringDecoder.decode("");

    // Decoded values are not used
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String ACT_2 = StringDecoder.decode("");

    // Decoded value is not used
    static {
        StringDecoder.decode("");
    }

    public static final String ACT_1 = StringDecoder.decode("");
    public static final String ACT_SKIP = StringDecoder.decode("");

    public static final ShareTargetManager instance = new ShareTargetManager();
    public static Context appContext;

    public final Object lock = new Object();
    public ArrayList<ShareTarget> primaryTargets = null;
    public ArrayList<ShareTarget> secondaryTargets = null;
    public ArrayList<ShareTarget> fallbackTargets = null;

    public static ArrayList<String> preferredPackages = new ArrayList<>();
    public static final ArrayList<String> knownPackages = new ArrayList<String>() {{
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
        add(StringDecoder.decode(""));
    }};

    public static void initialize(final Context context) {
        appContext = context.getApplicationContext();
        resetPreferredPackages(preferredPackages, context);
        loadTargets(context);
    }

    public static void loadTargets(final Context context) {
        synchronized (getInstance().lock) {
            try {
                if (getInstance().primaryTargets == null || getInstance().primaryTargets.size() == 0) {
                    getInstance().primaryTargets = buildTargetList(context, true);
                }
                if (getInstance().secondaryTargets == null || getInstance().secondaryTargets.size() == 0) {
                    getInstance().secondaryTargets = buildTargetList(context, false);
                }
                if (getInstance().fallbackTargets == null || getInstance().fallbackTargets.size() == 0) {
                    getInstance().fallbackTargets = buildFallbackTargetList(context);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public static void resetPreferredPackages(final ArrayList<String> packages, final Context context) {
        packages.clear();
        packages.addAll(knownPackages);
    }

    public static ShareTargetManager getInstance() {
        return instance;
    }

    public static ArrayList<ShareTarget> buildTargetList(final Context context, final boolean primary) {
        final PackageManager packageManager = context.getPackageManager();
        final ArrayList<ShareTarget> sortedList = new ArrayList<>();

        Intent intent = null;
        if (primary) {
            intent = new Intent(StringDecoder.decode(""), null);
        } else {
            intent = new Intent(StringDecoder.decode(""), null);
        }
        intent.addCategory(StringDecoder.decode(""));
        intent.setType(StringDecoder.decode(""));

        // Activities that resolve the intent
        final List<ResolveInfo> availableActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        final ArrayList<ShareTarget> preferredTargetList = new ArrayList<>();
        final ArrayList<ShareTarget> normalList = new ArrayList<>();

        ShareTarget protocol;
        ResolveInfo ri;
        for (int i = 0; i < availableActivities.size(); i++) {
            protocol = new ShareTarget();
            ri = availableActivities.get(i);
            protocol.setLabel(ri.loadLabel(packageManager).toString());
            protocol.setPackageName(ri.activityInfo.packageName);
            protocol.setClassName(ri.activityInfo.name);

            if (TextUtils.equals(ACT_SKIP, ri.activityInfo.name)) {
                continue;
            }

            if (preferredPackages.contains(ri.activityInfo.packageName)) {
                if (ACT_1.equals(ri.activityInfo.name)) {
                    preferredTargetList.add(0, protocol);
                } else if (ACT_2.equals(ri.activityInfo.name)) {
                    if (preferredTargetList.size() > 1) {
                        preferredTargetList.add(1, protocol);
                    } else {
                        preferredTargetList.add(protocol);
                    }
                } else {
                    preferredTargetList.add(protocol);
                }
            } else {
                normalList.add(protocol);
            }
        }

        if (preferredTargetList.size() > 0) {
            boolean pairedTargetFound = false;
            for (int i = 0; i < preferredPackages.size(); i++) {
                for (int j = 0; j < preferredTargetList.size(); j++) {
                    ShareTarget target = preferredTargetList.get(j);
                    if ((PKG_A.equals(target.getPackageName()) && ACT_A.equals(target.getClassName())) ||
                            (PKG_B.equals(target.getPackageName()) && ACT_B.equals(target.getClassName())) ||
                            (PKG_C.equals(target.getPackageName()) && ACT_C.equals(target.getClassName()))) {
                        pairedTargetFound = true;
                        break;
                    }
                }
                if (pairedTargetFound) {
                    break;
                }
            }

            // If a paired entry exists, entries of PKG_A/B/C are limited to ACT_A/B/C
            for (int i = 0; i < preferredPackages.size(); i++) {
                String prefer = preferredPackages.get(i);
                for (int j = 0; j < preferredTargetList.size(); j++) {
                    ShareTarget target = preferredTargetList.get(j);
                    if (prefer.equals(target.getPackageName())) {
                        if (PKG_A.equals(target.getPackageName()) ||
                                PKG_B.equals(target.getPackageName()) ||
                                PKG_C.equals(target.getPackageName())) {
                            if (pairedTargetFound) {
                                if (ACT_A.equals(target.getClassName())) {
                                    sortedList.add(target);
                                } else if (ACT_B.equals(target.getClassName())) {
                                    sortedList.add(target);
                                } else if (ACT_C.equals(target.getClassName())) {
                                    sortedList.add(target);
                                }
                            } else {
                                sortedList.add(target);
                            }
                        } else {
                            sortedList.add(target);
                        }
                    }
                }
            }
        }

        sortedList.addAll(normalList);

        return sortedList;
    }

    public static ArrayList<ShareTarget> buildFallbackTargetList(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        final ArrayList<ShareTarget> sortedList = new ArrayList<>();

        Intent intent = new Intent(StringDecoder.decode(""), null);
        intent.addCategory(StringDecoder.decode(""));
        intent.setType(StringDecoder.decode(""));

        // Activities that resolve the intent
        final List<ResolveInfo> availableActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        final ArrayList<ShareTarget> preferredTargetList = new ArrayList<>();
        final ArrayList<ShareTarget> normalList = new ArrayList<>();

        ShareTarget protocol;
        ResolveInfo ri;
        for (int i = 0; i < availableActivities.size(); i++) {
            protocol = new ShareTarget();
            ri = availableActivities.get(i);
            protocol.setLabel(ri.loadLabel(packageManager).toString());
            protocol.setPackageName(ri.activityInfo.packageName);
            protocol.setClassName(ri.activityInfo.name);

            if (preferredPackages.contains(ri.activityInfo.packageName)) {
                preferredTargetList.add(protocol);
            } else {
                normalList.add(protocol);
            }
        }

        if (preferredTargetList.size() > 0) {

            for (int i = 0; i < preferredPackages.size(); i++) {
                String prefer = preferredPackages.get(i);

                for (int j = 0; j < preferredTargetList.size(); j++) {
                    ShareTarget target = preferredTargetList.get(j);

                    if (prefer.equals(target.getPackageName())) {
                        sortedList.add(target);
                        break;
                    }
                }
            }
        }

        sortedList.addAll(normalList);

        return sortedList;
    }

    @Nullable
    public ArrayList<ShareTarget> getPrimaryTargets() {
        if (primaryTargets == null) {
            loadTargets(appContext);
        }
        synchronized (lock) {
            return primaryTargets;
        }
    }

    @Nullable
    public ArrayList<ShareTarget> getFallbackTargets() {
        if (fallbackTargets == null) {
            loadTargets(appContext);
        }
        synchronized (lock) {
            return fallbackTargets;
        }
    }

    @Nullable
    public ArrayList<ShareTarget> getSecondaryTargets() {
        if (secondaryTargets == null) {
            loadTargets(appContext);
        }
        synchronized (lock) {
            return secondaryTargets;
        }
    }
}
