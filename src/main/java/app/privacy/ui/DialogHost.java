/*
 * Describes a dialog that can be shown and queried, and how to get one: a factory kept in
 * ServiceRegistry under the DialogHostFactory class builds a host for an activity. setFactory must
 * run before getFactory, which otherwise throws MissingServiceException; both hold the registry's
 * shared lock.
 */
package app.privacy.ui;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.base.common.StringDecoder;

public interface DialogHost {

    interface DialogHostFactory {
        FactoryRegistry REGISTRY = FactoryRegistry.INSTANCE;

        /**
         * Builds a host for the activity and hands it both callbacks; when each one runs is left
         * to the implementation.
         */
        DialogHost create(
                ComponentActivity activity,
                Function0<Unit> onAgree,
                Function0<Unit> onDisagree
        );

        final class FactoryRegistry {

            public static final DialogHostFactory.FactoryRegistry INSTANCE = new DialogHostFactory.FactoryRegistry();

            public final DialogHostFactory getFactory() {
                final Lock lock = ServiceRegistry.INSTANCE.getLock();
                lock.lock();
                try {
                    final Object service = ServiceRegistry.INSTANCE.getRegistry().get(DialogHostFactory.class);
                    DialogHostFactory typedService = service instanceof DialogHostFactory ? (DialogHostFactory) service : null;
                    // An absent entry and an entry of some other type both end here, so a wrong
                    // object under this key fails like a missing one.
                    if (typedService == null) {
                        final String name = DialogHostFactory.class.getName();
                        Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode("NVADNgEAGUp7BwAcWHsDAAdc"));
                        throw new ServiceRegistry.MissingServiceException(name);
                    }
                    return typedService;
                } finally {
                    lock.unlock();
                }
            }

            /**
             * A later call replaces the earlier factory under the same key; a null factory fails
             * the check before the lock is taken.
             */
            public final void setFactory(DialogHostFactory factory) {
                Intrinsics.checkNotNull(factory, StringDecoder.decode("CAdJOQ=="));
                final Lock lock = ServiceRegistry.INSTANCE.getLock();
                lock.lock();
                try {
                    ServiceRegistry.INSTANCE.getRegistry().put(DialogHostFactory.class, factory);
                } finally {
                    lock.unlock();
                }
            }
        }
    }
    void setOnShowListener2(DialogInterface.OnShowListener listener);

    void show();

    boolean isShowing();
}
