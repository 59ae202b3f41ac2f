package app.base.common.core.feed.core;

import app.base.common.StringDecoder;
import app.model.common.core.common.FeedItemType;

public final class FeedTypeNameResolver {
    public static final FeedTypeNameResolver INSTANCE = new FeedTypeNameResolver();

    // Maps the item's type code (and sub type) to its decoded type name; unknown types give "".
    public final String getTypeName(FeedItemType item) {
        long type = item.getType();
        return type == 800000 ? StringDecoder.decode("") : type == 900000 ? item.getSubType() == 9007 ? StringDecoder.decode("") : StringDecoder.decode("") : type == 1000000 ? StringDecoder.decode("") : type == 1100000 ? StringDecoder.decode("") : "";
    }
}
