/*
 * A singleton one-argument function that handles a banner tap. It drops the tap when
 * ClickThrottle.allowLongClick() returns false. Otherwise it logs a tracking event carrying the
 * banner's count, then asks the model to show itself using the application context.
 */
package app.startup2.core.module.home.ui.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import shared.application.base.BaseApp;

import app.base.common.data.entity.banner.BannerModel;
import app.platform.content.sink.StringDecoder2;
import app.platform.content.sink.AppEventLogger;
import app.camera.util.ClickThrottle;

public final class BannerClickAction extends Lambda implements Function1 {
    public static final BannerClickAction INSTANCE = new BannerClickAction();

    public BannerClickAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-BannerModel argument fails the cast with ClassCastException; Unit is returned to
        // satisfy the Kotlin function contract.
        onClick((BannerModel) o);
        return Unit.INSTANCE;
    }

    public final void onClick(BannerModel model) {
        // Returning here skips both the event and the banner, so a throttled tap has no effect.
        if (!ClickThrottle.allowLongClick()) {
            return;
        }
        AppEventLogger.onNewTagTrack(StringDecoder2.decode("FQtbZA=="), null, null, null, null, null,
                StringDecoder2.decode("AgtUCg8ABFcwHw=="), null, null, String.valueOf(model.getCount()),
                null, null, null, null, null, null, null, 130494, null);
        model.showBanner(BaseApp.getContext(), StringDecoder2.decode("FQ9UJQEAHlwKGQAI"));
    }
}
