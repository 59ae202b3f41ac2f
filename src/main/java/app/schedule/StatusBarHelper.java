package app.schedule;

/** An uploader of stored events that names its file by its label. */
public abstract class StatusBarHelper extends EventUploader {

    public abstract String getLabelText();

    @Override
    public String getFileName() {
        return getLabelText();
    }
}
