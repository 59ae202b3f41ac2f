package app.shell.util;

public interface Settings2 {
    String getLabel();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setLabel(String label);
}
