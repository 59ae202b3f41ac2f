package app.data.remote.api.client.play;

import org.json.JSONObject;

/**
 * One entry of the play list: a game or app card with its picture and the link it opens.
 */
public class PlayListItem {
    private final long id;
    private final int type;
    private final String name;
    private final String imageUrl;
    private final String url;
    private final String category;

    public PlayListItem(long id, int type, String name, String imageUrl, String url, String category) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.imageUrl = imageUrl;
        this.url = url;
        this.category = category;
    }

    /** The entry of a play-list JSON object (id, type, name, image, url, category). */
    public static PlayListItem fromJson(JSONObject json) {
        return new PlayListItem(json.optLong("id"), json.optInt("type"), json.optString("name", null),
                json.optString("image", null), json.optString("url", null), json.optString("category", null));
    }

    public int getType() {
        return type;
    }

}
