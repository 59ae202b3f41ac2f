/*
 * Stand-in for the app's AI effect server, part of the local app server (AppServer):
 *   POST /effect/submit?ids=1,2&type=T...   body: a picture; makes one result picture per option id
 *                                           (grey, inverted, sepia by id % 3) and answers {"code":0,"id":...}
 *   GET  /effect/result?id=ID               {"code":0,"items":[{"key","index","title","url"}]}, the
 *                                           pictures served under /files/; code 404 for an unknown id
 *   POST /effect/faces                      {"code":0,"faces":[]}: this stand-in has no face detector
 * A body that is no picture answers {"code":400,"message":...}.
 */
package appserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class EffectServer {
    private final AppServer server;
    private final Map<String, JSONArray> results = new HashMap<>();
    private int nextId = 1;

    EffectServer(AppServer server) {
        this.server = server;
    }

    synchronized JSONObject handle(String method, String path, String query, byte[] body)
            throws JSONException, IOException {
        Map<String, String> params = parse(query);
        if ("POST".equals(method) && path.equals("/effect/faces")) {
            if (decode(body) == null) {
                return error(400, "not a picture");
            }
            return new JSONObject().put("code", 0).put("faces", new JSONArray());
        }
        if ("POST".equals(method) && path.equals("/effect/submit")) {
            BufferedImage picture = decode(body);
            if (picture == null) {
                return error(400, "not a picture");
            }
            List<Integer> ids = new ArrayList<>();
            String idList = params.get("ids");
            if (idList != null && !idList.isEmpty()) {
                for (String s : idList.split(",")) {
                    ids.add(Integer.parseInt(s.trim()));
                }
            } else {
                ids.add(0);
            }
            String jobId = "job" + (nextId++);
            JSONArray items = new JSONArray();
            for (int i = 0; i < ids.size(); i++) {
                String name = jobId + "_" + i + ".png";
                server.putFile(name, encode(applyEffect(picture, ids.get(i))));
                items.put(new JSONObject().put("key", String.valueOf(ids.get(i))).put("index", i)
                        .put("title", "effect " + ids.get(i)).put("url", server.url() + "/files/" + name));
            }
            results.put(jobId, items);
            return new JSONObject().put("code", 0).put("id", jobId);
        }
        if ("GET".equals(method) && path.equals("/effect/result")) {
            JSONArray items = results.get(params.get("id"));
            if (items == null) {
                return error(404, "no such job");
            }
            return new JSONObject().put("code", 0).put("items", items);
        }
        return error(404, "unknown call");
    }

    static BufferedImage applyEffect(BufferedImage in, int id) {
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int rgb = in.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                int grey = (r * 30 + g * 59 + b * 11) / 100;
                switch (Math.floorMod(id, 3)) {
                    case 0:
                        r = g = b = grey;
                        break;
                    case 1:
                        r = 255 - r;
                        g = 255 - g;
                        b = 255 - b;
                        break;
                    default:
                        r = Math.min(255, grey + 40);
                        g = Math.min(255, grey + 20);
                        b = grey;
                        break;
                }
                out.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        return out;
    }

    private static BufferedImage decode(byte[] body) throws IOException {
        return body == null || body.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(body));
    }

    private static byte[] encode(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static JSONObject error(int code, String message) throws JSONException {
        return new JSONObject().put("code", code).put("message", message);
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null) {
            return map;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(pair.substring(0, i), java.net.URLDecoder.decode(pair.substring(i + 1),
                        java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
