/*
 * Stores the process Application when the platform creates this content provider, and keeps it
 * with an initialized flag in static fields that the nested Companion reads and writes. onCreate
 * must run before Companion.getContext, which otherwise throws. The data methods only check that
 * uri is non-null and return null or zero, so the provider serves no data.
 */
package org.brilaria.mediation.runtime;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import core.core.config.internal.settings.MediationRuntimeSettings;

import app.base.common.StringDecoder;

public final class MediationInitializer extends ContentProvider {
    /**
     * Stays null until onCreate runs; getApplication returns it as is, but Companion.getContext
     * throws while it is null.
     */
    public static Application application;
    /**
     * Defaults to false; this setter changes only the flag, while Companion.setInitialized also
     * switches MediationRuntimeSettings.
     */
    public static boolean initialized;
    public static final Companion companion = new Companion(null);

    public static final void setInitialized(boolean value) {
        initialized = value;
    }

    public static final Application getApplication() {
        return application;
    }

    public static final void setApplication(Application value) {
        application = value;
    }

    public static final boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            // The cast assumes the provider's context is the Application; any other Context type
            // throws ClassCastException here.
            Companion.assignApplication(companion, (Application) context);
            return true;
        }
        // Reached only when no context is attached, so startup fails instead of leaving
        // application unset.
        throw new NullPointerException(StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlg7CRMFUDFDABpJeywRGlU8DgAeUDoD"));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Like the other data methods, this throws when uri is null and otherwise returns an empty
        // result.
        Intrinsics.checkNotNullParameter(uri, StringDecoder.decode("FBhQ"));
        return null;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, StringDecoder.decode("FBhQ"));
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, StringDecoder.decode("FBhQ"));
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, StringDecoder.decode("FBhQ"));
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, StringDecoder.decode("FBhQ"));
        return 0;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker is ignored; construction is identical to the no-argument form.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final void assignApplication(Companion target, Application application) {
            target.setApplication(application);
        }

        public final boolean isInitialized() {
            return MediationInitializer.isInitialized();
        }

        public final void setInitializedState(boolean value) {
            MediationInitializer.setInitialized(value);
        }

        /**
         * MediationRuntimeSettings is switched before the local flag, so it already matches when isInitialized
         * reports the new value.
         */
        public final void setInitialized(boolean value) {
            MediationRuntimeSettings.companion.setEnabled(value);
            setInitializedState(value);
        }

        public final void setApplication(Application application) {
            MediationInitializer.setApplication(application);
        }

        public final Context getContext() {
            Application application = MediationInitializer.getApplication();
            if (application != null) {
                // Hands out the application context, not the Application itself; a null result is
                // rejected by the check below.
                Context applicationContext = application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode("ABpJOQQCC008Ag9EWCUdDQNaNBkIBVcWAg8eXC0Z"));
                return applicationContext;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("ABpJOQQCC008Ag8="));
            // throwUninitializedPropertyAccessException always throws, so this line never runs and
            // only keeps the method from falling through without a return.
            throw null;
        }
    }
}
