package app.evdenor.resource.common.adapter;

public class ImageFolderItem {
    public String coverPath;
    public String bucketName;

    public String getBucketName() {
        return this.bucketName;
    }

    public String getCoverPath() {
        return this.coverPath;
    }

    public void setBucketName(String name) {
        this.bucketName = name;
    }

    public void setCoverPath(String path) {
        this.coverPath = path;
    }
}
