/*
 * Drives the application delegate's startup around a privacy agreement. onBaseContextAttached
 * registers a callback with PrivacyStartupGate that forwards splash, privacy-check, agreement and
 * allowed-activity queries to this class's methods, then calls the attach hook. onCreate runs the
 * create hook, initialises the gate, and when privacy is agreed launches it and looks up a stored
 * attribution event. Without agreement, or when no event is stored, it registers an EventNotifier
 * observer instead. Each route hands the event to OnceRunner.instance.runOnce with a callback that
 * calls onAttributionComplete.
 */
package com.bramerel.edit.free;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.tencent.tinker.entry.ApplicationLike;

import ads.adapter.AdDisplayPolicy;
import ads.adapter.EventNotifier;
import ads.adapter.OnceRunner;

import app.base.common.StringDecoder;
import app.launch.core.PrivacyStartupGate;
import app.storage.pref.editor.AppBuildInfo;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for a Tinker application delegate: wires launch and privacy callbacks into PrivacyStartupGate,
 * then routes attribution to onAttributionComplete once privacy is agreed.
 */
public abstract class TinkerBaseApplication extends ApplicationLike {
    public static final String TAG = StringDecoder.decode("NQNXPggTKFgmCCAaSTkEAgtNPAIP");

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public TinkerBaseApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    @CallSuper
    public void onBaseContextAttached(Context base) {
        // The callback is registered before any other setup so PrivacyStartupGate can consult privacy
        // state and start the splash from the very first attach.
        PrivacyStartupGate.Companion.register(new PrivacyStartupGate.Companion.LaunchCallback() {
            @Override
            public void startSplash(Context context) {
                startSplashActivity();
            }

            @Override
            public boolean isPrivacyAgreed() {
                return isPrivacyAgreementAgreed();
            }

            @Override
            public void onPrivacyAgreed() {
                onPrivacyAgreementAgreed(getApplication(), AppBuildInfo.isDebugMode());
            }

            @Override
            public Class<? extends Activity>[] allowedStartActivities() {
                return activitiesAllowedStartBeforePrivacyAgreementAgreed();
            }
        });

        // true when the running package name equals the configured one
        final boolean channelValid = Intrinsics.areEqual(base.getPackageName(), AppBuildInfo.showIndicatorView());
        // The hook gets the Application from getApplication(), not base; for example, a matching
        // package name with no agreement yet gives (app, true, false).
        onBaseContextAttached(getApplication(), channelValid, isPrivacyAgreementAgreed());
    }

    @Override
    @CallSuper
    public void onCreate() {
        // The subclass hook runs before PrivacyStartupGate.init. isPrivacyAgreementAgreed() is
        // queried afresh on each use rather than cached.
        onCreate(getApplication(), AppBuildInfo.isDebugMode(), isPrivacyAgreementAgreed());
        PrivacyStartupGate.Companion.init(getApplication());

        // Launch happens only when agreement is already given; otherwise onPrivacyAgreementAgreed
        // is reached only when the gate invokes the onPrivacyAgreed callback registered at attach.
        if (isPrivacyAgreementAgreed()) {
            PrivacyStartupGate.Companion.launch(getApplication());

            final AdDisplayPolicy.Event attribution = getAttribution(getApplication());
            // A stored event is dispatched at once; null means none is known yet, so an observer
            // waits for the first notified one.
            if (attribution != null) {
                OnceRunner.instance.runOnce(attribution, attribution1 -> {
                    onAttributionComplete(getApplication(), attribution1, AppBuildInfo.isDebugMode());
                    return Unit.INSTANCE;
                });
            } else {
                observeUserAttribution();
            }
        } else {
            // The observer is registered before the disagreed hook runs, so it already exists
            // while that hook executes.
            observeUserAttribution();
            onPrivacyAgreementDisagreedWhenApplicationOnCreate(getApplication(), AppBuildInfo.isDebugMode());
        }
    }

    /**
     * Returns the known attribution event or null; it is called only from onCreate and only when
     * privacy is agreed.
     */
    public abstract AdDisplayPolicy.Event getAttribution(Context context);

    // waits for the first attribution event, then stops listening
    private void observeUserAttribution() {
        EventNotifier.instance.addObserver(new EventNotifier.EventObserver() {
            @Override
            public void update(EventNotifier notifier, AdDisplayPolicy.Event attribution) {
                // The observer removes itself before dispatching, so a later notification does not
                // reach this instance; each call to observeUserAttribution adds a new observer.
                notifier.deleteObserver(this);

                // This path uses AttributionCallback where onCreate uses a lambda; both call
                // onAttributionComplete with the debug flag read at dispatch time.
                OnceRunner.instance.runOnce(attribution, new AttributionCallback(TinkerBaseApplication.this));
            }
        });
    }

    public abstract boolean isPrivacyAgreementAgreed();

    public abstract void startSplashActivity();

    @CallSuper
    public void onBaseContextAttached(Application application, boolean isChannelValid, boolean isPrivacyAgreed) {
    }

    @CallSuper
    public void onCreate(Application application, boolean isDebug, boolean isPrivacyAgreed) {
    }

    @CallSuper
    public void onAttributionComplete(Application application, AdDisplayPolicy.Event user, boolean isDebug) {
    }

    /**
     * By default no activity may start before agreement; the gate reads this list through
     * allowedStartActivities.
     */
    public Class<? extends Activity>[] activitiesAllowedStartBeforePrivacyAgreementAgreed() {
        return new Class[]{};
    }

    @CallSuper
    public void onPrivacyAgreementAgreed(Application application, boolean isDebug) {
    }

    /**
     * Called only from onCreate, and only when privacy is not agreed at that moment.
     */
    @CallSuper
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isDebug) {
    }
}
