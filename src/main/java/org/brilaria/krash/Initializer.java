/*
 * Starts crash handling when this content provider is created. onCreate takes the provider's
 * context as the Application and passes it to the shared Starter, which initializes the
 * application holder, then the activity state tracker, and then installs the crash guard. The data
 * methods serve nothing: each one only rejects a null uri, then returns null or zero.
 */
package org.brilaria.krash;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.RestrictTo;

import app.crash.guard.core.ActivityStateTracker;
import app.crash.guard.core.CrashApplicationHolder;
import app.crash.guard.CrashGuard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TypeCastException;

import app.base.common.StringDecoder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class Initializer extends ContentProvider {

    @Override
    public boolean onCreate() {
        // The cast runs before the null check, so a non-null context that is not an Application
        // fails here with a ClassCastException rather than reaching the check below.
        Application app = (Application) getContext();
        if (app == null) {
            throw new TypeCastException(StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlg7CRMFUDFDABpJeywRGlU8DgAeUDoD"));
        }
        starter.initialize(app);
        // Returning true tells Android that the provider loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNull(uri, StringDecoder.decode("FBhQ"));
        // No cursor is ever returned, so callers get no rows for any uri.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNull(uri, StringDecoder.decode("FBhQ"));
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNull(uri, StringDecoder.decode("FBhQ"));
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNull(uri, StringDecoder.decode("FBhQ"));
        // Zero rows affected, because nothing is stored.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        Intrinsics.checkNotNull(uri, StringDecoder.decode("FBhQ"));
        return 0;
    }

    /**
     * The one shared Starter; the null marker goes through the marker constructor, which only
     * delegates to the no-argument one.
     */
    public static final Starter starter = new Starter(null);
    public static final class Starter {
        public Starter() {
        }

        public void initialize(Application application) {
            Intrinsics.checkNotNull(application, StringDecoder.decode("ABpJ"));
            // The holder and then the tracker are initialized before the guard is installed, and
            // this order is kept on every call.
            CrashApplicationHolder.instance.init();
            ActivityStateTracker.instance.init();
            CrashGuard.instance.install();
        }

        public Starter(DefaultConstructorMarker marker) {
            this();
        }
    }
}
