package app.ads.init;

import ads.core.model.AdMetadata;

public final class SlotConfig extends AdMetadata {

    public SlotConfig(String str, String str2, String str3, String str4, long j, Long l) {
        super(str, str2, str3, str4, j, l);
    }
}
