package app.download.core.template.bean;

import java.io.Serializable;

/** What opens a template in the editor: its id, its name and where the user came from. */
public class TemplateLaunchInfo implements Serializable {
    public String id;
    public String name;
    public String from;
}
