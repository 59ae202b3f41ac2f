package app.lib.base.common.model.record;

/** A template the server remembers the user made: its id and name. */
public class HistoryRecord {
    public String id;
    public String name;
}
