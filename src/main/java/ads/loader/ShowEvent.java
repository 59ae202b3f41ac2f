package ads.loader;

import app.base.common.StringDecoder;

public final class ShowEvent extends LazyKeyHolder {

    public static final ShowEvent INSTANCE = new ShowEvent();

    public ShowEvent() {
        super(StringDecoder.decode(""), null);
    }
}
