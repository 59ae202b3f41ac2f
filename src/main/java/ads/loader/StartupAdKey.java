package ads.loader;

import app.base.common.StringDecoder;

public final class StartupAdKey extends LazyKeyHolder {

    public static final StartupAdKey INSTANCE = new StartupAdKey();

    public StartupAdKey() {
        super(StringDecoder.decode(""), null);
    }

}
