package app.editor.core.common.model;

import java.io.Serializable;

/**
 * What the share page is told of a result: the effect type, where it came from, the picture's path,
 * the server's result id, whether the picture is blurred (locked) and the share mode.
 */
public final class ShareParams implements Serializable {
    public String typeId;
    public String source;
    public String path;
    public String resultId;
    public boolean blurred;
    public int mode;
}
