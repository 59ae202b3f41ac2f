package app.barrage.cache;

import com.brilaria.norvavio.bean.BarrageAndComment;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics.events3.LogUtil;
import app.cache.model4.GoodsSkuGroup;
import app.cache.model4.GoodsSkuItem;
import app.config.EndpointConfig;
import app.goods.bind.ResponseParser;

/**
 * The VIP goods the server offers, the goods (equities) the user holds, and the VIP page's barrage
 * lines and comments; refresh() loads them again from the app's server (EndpointConfig).
 */
public final class BarrageRepository implements BarrageSource {
    public static final BarrageRepository INSTANCE = new BarrageRepository();
    public static final BarrageRepository instance = INSTANCE;

    public volatile List<GoodsSkuItem> items = Collections.emptyList();
    public volatile List<GoodsSkuItem> equities = Collections.emptyList();
    public volatile List<BarrageAndComment> comments = Collections.emptyList();
    public volatile List<BarrageAndComment> barrages = Collections.emptyList();

    public final Iterable<GoodsSkuItem> getItems() {
        return items;
    }

    public final Iterable<GoodsSkuItem> getEquities() {
        return equities;
    }

    // Loads the goods off the main thread; readers keep the last lists until the new ones stand.
    public final void refresh() {
        new Thread(this::load, "goods-refresh").start();
    }

    public final void load() {
        try {
            String text = get(EndpointConfig.INSTANCE.getCdnPath());
            JSONObject json = new JSONObject(text);
            items = flatten(ResponseParser.INSTANCE.parseGroups(json.optJSONArray("goods")));
            equities = flatten(ResponseParser.INSTANCE.parseGroups(json.optJSONArray("equities")));
            comments = ResponseParser.INSTANCE.parseBarrageComments("comments", text);
            barrages = ResponseParser.INSTANCE.parseBarrageComments("barrages", text);
        } catch (Exception e) {
            LogUtil.e("goods refresh failed: " + e, null, 2, null);
        }
    }

    @Override
    public List<BarrageAndComment> fetchComments() {
        return comments;
    }

    @Override
    public List<BarrageAndComment> fetchBarrages() {
        return barrages;
    }

    // A goods is ready when the user already holds it.
    @Override
    public boolean isReady(String skuCode) {
        for (GoodsSkuItem item : equities) {
            if (skuCode != null && skuCode.equals(item.getSkuCode())) {
                return true;
            }
        }
        return false;
    }

    public static List<GoodsSkuItem> flatten(List<GoodsSkuGroup> groups) {
        List<GoodsSkuItem> result = new ArrayList<>();
        for (GoodsSkuGroup group : groups) {
            result.addAll(group.getItems());
        }
        return result;
    }

    public static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != 200) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
