/*
 * Supplies description, slot, settings version and payload for a ResultKt subclass; buildPayload
 * joins the response title, two getDecoder fields and getSlot's value through
 * PayloadFactory.showIndicatorView.
 */
package app.core.base.age.list.feature.transfer.model;

import com.filter.camera.lite.tricks.R;

import app.base.common.StringDecoder;
import app.core.base.age.client.ApiException;
import app.age.list.SettingsKeys;
import app.age.list.MagicConfig;
import app.age.list.PayloadFactory;
import app.age.list.PageLayout;
import app.core.base.graphics.bitmap.EventTracker;

public final class AdLoader extends ResultKt {

    @Override
    public String getDescription() {
        String v = EventTracker.showIndicatorView(R.string.transfer_desc_fusion);
        // Null from the resource lookup becomes an empty string.
        return v == null ? "" : v;
    }

    @Override
    public int getSlot() {
        // The key is decoded at run time before MagicConfig resolves it to the slot.
        return MagicConfig.showIndicatorView.resolve(StringDecoder.decode("BwtaMDIHH0o8Ag8="));
    }

    @Override
    public String buildPayload(PageLayout apiResponse) throws ApiException {
        PayloadFactory factory = PayloadFactory.showIndicatorView;
        String title = apiResponse.getTitle();
        int slot = getSlot();
        TransferInfo info = getDecoder();
        String name = info != null ? info.getShowIndicatorView() : null;
        // getDecoder is fetched again; each result is null-checked separately, so a null passes
        // null for that argument.
        TransferInfo extraInfo = getDecoder();
        return factory.createPayload(
                title,
                name,
                extraInfo != null ? extraInfo.getExtra() : null,
                slot
        );
    }

    @Override public int getSettingsVersion() { return SettingsKeys.getVersion(); }
}
