package ads.loader;

import app.base.common.StringDecoder;

public final class GroMoreStartupKey extends LazyKeyHolder {

    public static final GroMoreStartupKey INSTANCE = new GroMoreStartupKey();

    public GroMoreStartupKey() {
        super(StringDecoder.decode(""), null);
    }

}
