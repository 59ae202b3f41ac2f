package app.age.core.common.data.transfer.core.style;

import app.age.core.common.net.ApiException;
import app.age.core.common.data.FilterCodes;
import app.age.list.MagicConfig;
import app.age.list.PageLayout;
import app.age.list.PayloadFactory;
import app.age.list.SettingsKeys;
import app.base.common.StringDecoder;
import filter.type.FilterTypes;

public final class Unit extends ResultKt {
    @Override
    public int getKind() {
        return SettingsKeys.getLimitAlpha();
    }

    @Override
    public int getCode() {
        return MagicConfig.INSTANCE.codeOf(StringDecoder.decode(""));
    }

    @Override
    public String buildPayload(PageLayout page) throws ApiException {
        TransferItem d = getDecoder();
        // 6 is used when the item or its name is missing
        int code = 6;
        if (d != null) {
            String n = d.getName();
            if (n != null) {
                code = FilterCodes.getCode(n);
            }
        }
        return
                PayloadFactory.buildWithDefaults(
                        PayloadFactory.INSTANCE,
                        FilterTypes.typeName(code),
                        page.getPath(),
                        null,
                        MagicConfig.INSTANCE.codeOf(StringDecoder.decode("")),
                        false,
                        4,
                        null
                );
    }
}
