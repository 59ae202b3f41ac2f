package ads.loader;

import app.base.common.StringDecoder;

public final class BeginEvent extends LazyKeyHolder {

    public static final BeginEvent INSTANCE = new BeginEvent();

    public BeginEvent() {
        super(StringDecoder.decode(""), null);
    }
}
