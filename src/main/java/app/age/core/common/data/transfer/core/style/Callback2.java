package app.age.core.common.data.transfer.core.style;

import app.base.common.StringDecoder;

public final class Callback2 {
    // Picks the handler for a key by its hash, then confirms with equals; unknown keys get BaseAdapter.
    public static final ResultKt create(String topic) {
        switch (topic.hashCode()) {
            case 1018011361:
                if (!topic.equals(StringDecoder.decode(""))) {
                    break;
                }
                return new EventBus2();
            case 1294103254:
                if (!topic.equals(StringDecoder.decode(""))) {
                    break;
                }
                return new AdLoader();
            case 1307802003:
                if (!topic.equals(StringDecoder.decode(""))) {
                    break;
                }
                return new Unit();
            case 1570040239:
                if (!topic.equals(StringDecoder.decode(""))) {
                    break;
                }
                return new BaseAdapter();
            case 2128851821:
                if (!topic.equals(StringDecoder.decode(""))) {
                    break;
                }
                return new StringUtils();
            default:
                break;
        }
        return new BaseAdapter();
    }
}
