package ads.loader;

import app.base.common.StringDecoder;

public final class BasePanel extends LazyKeyHolder {

    public static final BasePanel INSTANCE = new BasePanel();

    public BasePanel() {
        super(StringDecoder.decode(""), null);
    }

}
