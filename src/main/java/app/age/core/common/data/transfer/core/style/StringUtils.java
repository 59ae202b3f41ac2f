package app.age.core.common.data.transfer.core.style;

import com.filter.camera.lite.tricks.R;

import app.age.core.common.net.ApiException;
import app.platform.content.sink.AppEventLogger;
import app.age.list.MagicConfig;
import app.age.list.PageLayout;
import app.age.list.PayloadFactory;
import app.age.list.SettingsKeys;
import app.base.common.StringDecoder;
import app.age.core.res.style.EventTracker;

public final class StringUtils extends ResultKt {
    @Override
    public int getKind() {
        return SettingsKeys.getLimit();
    }

    @Override
    public String getLabel() {
        String s = EventTracker.getString(R.string.transfer_desc_age);
        return s == null ? "" : s;
    }

    @Override
    public void reportOpen() {
        TransferItem d = getDecoder();
        String eventId = (d == null) ? null : d.getName();
        String theme = MagicConfig.INSTANCE.normalize(d == null ? null : d.getCategory());
        String itemId = (d == null) ? null : d.getId();
        AppEventLogger.logEvent(
                StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                itemId,
                null,
                null,
                null,
                null,
                eventId,
                null,
                theme,
                null,
                null,
                null,
                null,
                null,
                null,
                129778,
                null
        );
    }

    @Override
    public void reportClose() {
        TransferItem d = getDecoder();
        String eventId = (d == null) ? null : d.getName();
        String theme = MagicConfig.INSTANCE.normalize(d == null ? null : d.getCategory());
        String itemId = (d == null) ? null : d.getId();
        AppEventLogger.logEvent(
                StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                itemId,
                null,
                null,
                null,
                null,
                eventId,
                null,
                theme,
                null,
                null,
                null,
                null,
                null,
                null,
                129778,
                null
        );
    }

    @Override
    public int getCode() {
        return MagicConfig.INSTANCE.codeOf(StringDecoder.decode(""));
    }

    @Override
    public void reportShow() {
        TransferItem d = getDecoder();
        String eventId = (d == null) ? null : d.getName();
        String theme = MagicConfig.INSTANCE.normalize(d == null ? null : d.getCategory());
        String itemId = (d == null) ? null : d.getId();
        AppEventLogger.logEvent(
                StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                itemId,
                null,
                null,
                null,
                null,
                eventId,
                null,
                theme,
                null,
                null,
                null,
                null,
                null,
                null,
                129778,
                null
        );
    }

    @Override
    public String buildPayload(PageLayout page) throws ApiException {
        TransferItem d = getDecoder();
        String id;
        if (d == null || (id = d.getId()) == null) {
            id = "";
        }
        return PayloadFactory.INSTANCE.build(
                page.getPath(),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                getCode(),
                id,
                String.valueOf(page.getStartOffset()),
                "",
                page.isVip() ? StringDecoder.decode("") : StringDecoder.decode("")
        );
    }

    @Override
    public void reportTap() {
        TransferItem d = getDecoder();
        String eventId = (d == null) ? null : d.getName();
        String theme = MagicConfig.INSTANCE.normalize(d == null ? null : d.getCategory());
        String itemId = (d == null) ? null : d.getId();
        AppEventLogger.logEvent(
                StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                itemId,
                null,
                null,
                null,
                null,
                eventId,
                null,
                theme,
                null,
                null,
                null,
                null,
                null,
                null,
                129778,
                null
        );
    }
}
