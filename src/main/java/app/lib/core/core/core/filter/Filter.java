package app.lib.core.core.core.filter;

import java.io.Serializable;

/**
 * A camera filter: its id, name and the group it is listed in.
 */
public class Filter implements Serializable {
    public int id;
    public String name;
    public int group;

    public Filter(int id, String name, int group) {
        this.id = id;
        this.name = name;
        this.group = group;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Filter && ((Filter) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
