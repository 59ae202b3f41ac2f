package ads.loader;

import app.base.common.StringDecoder;

public final class MediationKeyHolder extends LazyKeyHolder {

    public static final MediationKeyHolder INSTANCE = new MediationKeyHolder();

    public MediationKeyHolder() {
        super(StringDecoder.decode(""), null);
    }
}
