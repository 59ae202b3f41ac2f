/*
 * Stands in for a real ContentProvider, the delegate, and puts off setting it up until the first
 * request. The platform calls attachInfo on the wrapper, which records the ProviderInfo, and
 * onCreate does no work. Each data operation first calls ensureInitialized, which attaches the
 * delegate once with the saved info and context, then hands the call over unchanged. shutdown
 * reaches the delegate only if it was attached.
 */
package app.platform.content.wrapper;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.annotation.RequiresApi;

import java.io.FileNotFoundException;
import java.util.ArrayList;

public abstract class ProviderWrapper extends ContentProvider {
    /**
     * Held for the wrapper's lifetime and also used as the lock for lazy attachment.
     */
    public final ContentProvider delegate;
    /**
     * Volatile so the unlocked check in ensureInitialized sees a true written by another thread
     * after the delegate is attached.
     */
    public volatile boolean initialized;
    /**
     * Set by attachInfo; null until then, and read when the delegate is attached.
     */
    public ProviderInfo providerInfo;

    public ProviderWrapper(ContentProvider delegate) {
        this.delegate = delegate;
    }

    // Attaches the delegate lazily on its first use.
    public final void ensureInitialized() {
        if (this.initialized) {
            return;
        }
        // Double-checked locking: the fast path skips the lock once attached, and the recheck
        // inside stops two racing threads from attaching the delegate twice.
        synchronized (this.delegate) {
            if (!this.initialized) {
                ProviderInfo providerInfo = this.providerInfo;
                attachDelegate(providerInfo);
                // Set only after attachDelegate returns, so if attaching throws the flag stays
                // false and the next call tries again.
                this.initialized = true;
            }
        }
    }

    public final void attachDelegate(ProviderInfo info) {
        // getContext() is the context the platform gave the wrapper; ContentProvider.attachInfo on
        // the delegate also runs its onCreate.
        this.delegate.attachInfo(getContext(), info);
    }

    @Override // android.content.ContentProvider
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        ensureInitialized();
        return this.delegate.applyBatch(operations);
    }

    @Override // android.content.ContentProvider
    public void attachInfo(Context context, ProviderInfo info) {
        // super must run first so getContext() is set before any later call attaches the delegate;
        // the info is kept for that attach.
        super.attachInfo(context, info);
        this.providerInfo = info;
    }

    @Override // android.content.ContentProvider
    public int bulkInsert(Uri uri, ContentValues[] values) {
        ensureInitialized();
        return this.delegate.bulkInsert(uri, values);
    }

    @Override // android.content.ContentProvider
    public Bundle call(String method, String name, Bundle extras) {
        ensureInitialized();
        return this.delegate.call(method, name, extras);
    }

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String str, String[] strArr) {
        ensureInitialized();
        return this.delegate.delete(uri, str, strArr);
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        ensureInitialized();
        return this.delegate.getType(uri);
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues values) {
        ensureInitialized();
        return this.delegate.insert(uri, values);
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        // Reports success without creating the delegate; its own onCreate runs later through
        // ensureInitialized.
        return true;
    }

    @Override // android.content.ContentProvider
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        ensureInitialized();
        return this.delegate.openAssetFile(uri, mode);
    }

    @Override // android.content.ContentProvider
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ensureInitialized();
        return this.delegate.openFile(uri, mode);
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String str, String[] strArr, String str2) {
        ensureInitialized();
        return this.delegate.query(uri, projection, str, strArr, str2);
    }

    @Override // android.content.ContentProvider
    public void shutdown() {
        // A delegate that was never attached was never created, so there is nothing to shut down.
        if (this.initialized) {
            this.delegate.shutdown();
        }
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues values, String str, String[] strArr) {
        ensureInitialized();
        return this.delegate.update(uri, values, str, strArr);
    }

    /**
     * API 26 overload taking a Bundle of query arguments; it forwards like the others after
     * ensureInitialized.
     */
    @RequiresApi(api = 26)
    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        ensureInitialized();
        return this.delegate.query(uri, projection, queryArgs, cancellationSignal);
    }

    @RequiresApi(api = 19)
    @Override // android.content.ContentProvider
    public AssetFileDescriptor openAssetFile(Uri uri, String mode, CancellationSignal signal) throws FileNotFoundException {
        ensureInitialized();
        return this.delegate.openAssetFile(uri, mode, signal);
    }

    @RequiresApi(api = 19)
    @Override // android.content.ContentProvider
    public ParcelFileDescriptor openFile(Uri uri, String mode, CancellationSignal signal) throws FileNotFoundException {
        ensureInitialized();
        return this.delegate.openFile(uri, mode, signal);
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String str, String[] strArr, String str2, CancellationSignal signal) {
        ensureInitialized();
        return this.delegate.query(uri, projection, str, strArr, str2, signal);
    }
}
