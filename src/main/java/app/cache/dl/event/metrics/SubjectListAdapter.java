package app.cache.dl.event.metrics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.base.common.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubjectListAdapter extends BroadcastReceiver {

    public final Lazy<CoroutineScope> scope =
            LazyKt.lazy(SubjectListScopeProvider.INSTANCE);

    @Override
    public void onReceive(Context context, Intent intent) {
        BuildersKt.launch(getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new IoWork(null));
    }

    public final CoroutineScope getScope() {
        return scope.getValue();
    }

    public static final class Companion {
        public Companion() { }

        public final void sendAction(Context context) {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(""));
            context.sendBroadcast(intent);
        }

        public Companion(DefaultConstructorMarker marker) { this(); }
    }

    static { Companion = new Companion(null); }

    public static final Companion Companion;
}
