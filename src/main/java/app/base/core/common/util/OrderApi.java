package app.base.core.common.util;

import com.brilaria.norvavio.bean.VipOrder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.client.PageResult;
import app.sdk.core.config.ServerSettings;

/**
 * The VIP order list of the app's server: one page of orders (page from 1) with whether more follow.
 * It posts page and size to PATH and reads {"data": {"list": [order, ...], "hasMore": bool}}, an order
 * having the keys of VipOrder.toJson. A failed request, or an answer without data (the server's error
 * code), throws.
 */
public final class OrderApi {
    public static final OrderApi INSTANCE = new OrderApi();

    public static final String PATH = "/vip/orders";

    private OrderApi() {
    }

    public final PageResult<VipOrder> getOrders(int page, int pageSize) {
        try {
            return parse(post(ServerSettings.url(PATH), "page=" + page + "&size=" + pageSize));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PageResult<VipOrder> parse(String body) throws JSONException {
        JSONObject data = new JSONObject(body).getJSONObject("data");
        List<VipOrder> orders = new ArrayList<>();
        PageResult<VipOrder> result = new PageResult<>();
        if (data != null) {
            JSONArray list = data.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                orders.add(new VipOrder(o.optString("orderId"), o.optString("goodsName"), o.optInt("orderStatus"),
                        o.optLong("startTime"), o.optLong("endTime"), o.optLong("payTime"), o.optString("price"),
                        o.optString("channelId"), o.optString("goodsId"), o.optInt("goodsType"), o.optInt("payType")));
            }
            result.setMoreAvailable(data.optBoolean("hasMore"));
        }
        result.items = orders;
        return result;
    }

    private static String post(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
