package app.net.request.body;

import java.io.IOException;

import okhttp3.MediaType;

import okio.BufferedSink;

import app.network.http.BaseRequestBody;

import app.cache.config.StringUtils;

import app.base.common.StringDecoder;

/**
 * 编码请求主体
 */
public abstract class EncodedBody extends BaseRequestBody {

    public String name;
    public String content;

    public EncodedBody(String name, String... path) {
        this.name = name;
        this.content = StringUtils.join(StringDecoder.decode(""), path);
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(StringDecoder.decode(""));
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(BasePanel.encode(content, name));
    }

    @Override
    public String getModuleName() { return StringDecoder.decode(""); }
}
