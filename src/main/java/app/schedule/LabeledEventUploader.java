package app.schedule;

/** An uploader of stored events that names its file by its label. */
public abstract class LabeledEventUploader extends EventUploader {

    public abstract String getLabelText();

    @Override
    public String getFileName() {
        return getLabelText();
    }
}
