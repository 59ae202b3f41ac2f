// Stand-in for the com.kwad ad SDK: its JSON model ThreadConfig, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.threads;

public class ThreadConfig implements com.kwad.sdk.core.JsonModel {
    public String poolName;
    public int corePoolSize;
    public int maxPoolSize;
    public int queueCapacity;
    public int threadCount;
    public long keepAliveTime;
    public long waitTimeout;
    public long interval;
    public int sampleRate;
    public long maxRunTime;
    public int reportCount;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.ThreadConfigJsonParser.parseThreadConfig(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.ThreadConfigJsonParser.writeThreadConfig(this, null);
    }
}
