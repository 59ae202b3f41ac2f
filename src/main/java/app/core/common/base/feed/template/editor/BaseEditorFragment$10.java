/*
 * Supplies, on each call, a new Analytics object built on the application context from CameraApp's
 * companion, through one shared stateless instance used as a factory.
 */
package app.core.common.base.feed.template.editor;

import com.bramerel.edit.free.CameraApp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.common.base.ui.download.Analytics;

public final class BaseEditorFragment$10 extends Lambda<Analytics> implements Function0<Analytics> {
    public static final BaseEditorFragment$10 INSTANCE = new BaseEditorFragment$10();

    @Override
    public final Analytics invoke() {
        return new Analytics(CameraApp.Companion.getContext());
    }

    public BaseEditorFragment$10() {
        super(0);
    }
}
