package app.age.list;

/**
 * An age bracket the effect server found for a face: its id, key, label and result address.
 */
public final class AgeBracket {
    public final String id;
    public final String key;
    public final String label;
    public final String url;

    public AgeBracket(String id, String key, String label, String url) {
        this.id = id;
        this.key = key;
        this.label = label;
        this.url = url;
    }

}
