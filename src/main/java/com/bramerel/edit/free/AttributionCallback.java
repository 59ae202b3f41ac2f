/*
 * Adapts a one-argument Kotlin function call into a call to
 * TinkerBaseApplication.onAttributionComplete, passing the held delegate's Application, the
 * received event and the debug flag read when invoked.
 */
package com.bramerel.edit.free;

import ads.adapter.AdDisplayPolicy;

import app.storage.pref.editor.AppBuildInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AttributionCallback extends Lambda implements Function1 {
    /**
     * Set once in the constructor; each invoke forwards through this delegate.
     */
    public final TinkerBaseApplication application;

    public AttributionCallback(TinkerBaseApplication application) {
        super(1);
        this.application = application;
    }

    @Override
    public Object invoke(Object attribution) {
        // Bridges the untyped Function1 call; a value that is not an AdDisplayPolicy.Event
        // throws ClassCastException here.
        this.invoke((AdDisplayPolicy.Event) attribution);
        return Unit.INSTANCE;
    }

    public final void invoke(AdDisplayPolicy.Event attribution) {
        this.application.onAttributionComplete(this.application.getApplication(), attribution, AppBuildInfo.isDebugMode());
    }
}
