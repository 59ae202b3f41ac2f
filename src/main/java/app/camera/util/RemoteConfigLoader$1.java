package app.camera.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder;
import app.web.url.UrlHelpers;

public final class RemoteConfigLoader$1
        extends Lambda<String>
        implements Function0<String> {
    public static final RemoteConfigLoader$1 INSTANCE = new RemoteConfigLoader$1();

    @Override
    public final String invoke() {
        return UrlHelpers.defaultHelper.getUrl(StringDecoder.decode(""));
    }

    public RemoteConfigLoader$1() {
        super(0);
    }
}
