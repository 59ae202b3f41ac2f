package app.push.receiver2;

/** The push module's configuration, as the event requests read it: the version code they are signed for. */
public class PushSdkConfig {
    public final int versionCode;

    public PushSdkConfig(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
