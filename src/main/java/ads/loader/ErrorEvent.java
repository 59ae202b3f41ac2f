package ads.loader;

import app.base.common.StringDecoder;

public final class ErrorEvent extends LazyKeyHolder {

    public static final ErrorEvent INSTANCE = new ErrorEvent();

    public ErrorEvent() {
        super(StringDecoder.decode(""), null);
    }
}
