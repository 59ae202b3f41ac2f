package app.core.common.model.entity;

import app.base.common.StringDecoder;

public final class LevelEntry {
    public int level;
    public String name;
    public boolean enabled;

    public LevelEntry(int level, String name) {
        this.level = level;
        this.name = name;
    }

    @Override
    public String toString() {
        if (this.enabled) {
            return StringDecoder.decode("") + this.level
                    + StringDecoder.decode("") + this.name
                    + StringDecoder.decode("") + super.toString()
                    + StringDecoder.decode("");
        } else {
            return super.toString();
        }
    }
}
