package ads.loader;

import app.base.common.StringDecoder;

public final class EventBus2 extends LazyKeyHolder {

    public static final EventBus2 INSTANCE = new EventBus2();

    public EventBus2() {
        super(StringDecoder.decode(""), null);
    }

}
