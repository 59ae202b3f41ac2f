package app.editor.wallpaper.ui.playback.data;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The wallpaper requests: posts a JSON body that the caller fills to the address, reads the JSON
 * answer through the caller's parser, and reports the result or the failure on the main thread.
 */
public final class WallpaperApiClient {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final OkHttpClient CLIENT = new OkHttpClient();

    private WallpaperApiClient() {
    }

    public static <T> void query(String url, BodyBuilder builder, Parser<T> parser, ContextHolder<T> holder) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            JSONObject body = new JSONObject();
            builder.build(body);
            request = new Request.Builder().url(url).post(RequestBody.create(JSON, body.toString())).build();
        } catch (RuntimeException e) {
            main.post(() -> holder.onFail(-1, String.valueOf(e.getMessage())));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> holder.onFail(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        int code = response.code();
                        String message = response.message();
                        main.post(() -> holder.onFail(code, message));
                        return;
                    }
                    T result = parser.parse(new JSONObject(body.string()));
                    main.post(() -> holder.onSuccess(result));
                } catch (Exception e) {
                    main.post(() -> holder.onFail(-2, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    /** Fills the request body. */
    public interface BodyBuilder {
        void build(JSONObject body);
    }

    /** Turns the answer into the result. */
    public interface Parser<T> {
        T parse(Object response);
    }

    /** Receives the result or the failure. */
    public interface ContextHolder<T> {
        void onFail(int code, String message);

        void onSuccess(T result);
    }
}
