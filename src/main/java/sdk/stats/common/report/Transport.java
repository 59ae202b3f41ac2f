package sdk.stats.common.report;

/** Where the events go: the path on the app's servers (the hosts come from CoreSdk.getHostList()). */
public final class Transport {

    public final String path;

    public Transport(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
