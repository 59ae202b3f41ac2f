package app.common.core.data.edit;

/** How the editor is opened: from which page, and in which mode. */
public final class EditParams {
    public String from;
    public int mode;
    public String eventName;
    public String entry;
    public boolean multiFace;
    public String featureKey;
}
