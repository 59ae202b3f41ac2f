package appserver;

import org.junit.rules.ExternalResource;

import app.device.CoreSdk;

/** Test helper: the app's server stand-in on a free port, set as the app's server address for one test. */
public class LocalAppServer extends ExternalResource {
    public AppServer server;

    @Override
    protected void before() throws Throwable {
        server = AppServer.start(0);
        System.setProperty(CoreSdk.META_HOSTS, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(CoreSdk.META_HOSTS);
        server.stop();
    }
}
