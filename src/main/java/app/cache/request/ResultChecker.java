package app.cache.request;

import android.content.Context;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.net.LoadResult;
import app.net.parser.ResponseParser;
import app.upload.StatUploadBody;

/** Reads an upload's answer: code 0 when the server says {"code": 0}, else -3. */
public class ResultChecker extends ResponseParser<LoadResult> {

    public final Context context;
    public final StatUploadBody params;

    public ResultChecker(Context context, StatUploadBody params) {
        this.context = context;
        this.params = params;
    }

    @Override
    public LoadResult<LoadResult> parser(Response response) throws IOException {
        ResponseBody body = response.body();
        int code = -3;
        try {
            if (body != null && new JSONObject(body.string()).optInt("code", -3) == 0) {
                code = 0;
            }
        } catch (Exception e) {
            code = -3;
        }
        return new LoadResult<>(code, response.code());
    }
}
