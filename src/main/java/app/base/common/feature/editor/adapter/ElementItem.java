package app.base.common.feature.editor.adapter;

/**
 * An icon cell's element (BaseAdapter binds it into IconItemView, which names it ElementInfo; that
 * name in app.camera is the template page of HostActivity2): its type (20002 does not move).
 */
public class ElementItem {
    public int type;

    public final int getType() {
        return type;
    }
}
