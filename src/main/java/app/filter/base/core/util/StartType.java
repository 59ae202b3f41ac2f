/*
 * Lists hot, cold and first launch kinds, each carrying a Chinese display label read through label
 * or getLabel.
 */
package app.filter.base.core.util;

public enum StartType {
    HOT(1, "热启动"),
    COLD(2, "冷启动"),
    FIRST(3, "首次启动");
    
    public final String label;

    private StartType(int value, String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
