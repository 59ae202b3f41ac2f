/*
 * Stand-in for the push SDK core's report policy entry (sent by its server; the SDK's own class
 * can't be had): the values ReportControl reads, set by config2.ConfigManager from the server's list
 * under the server's names (type, status, window, interval, count, limit, level).
 */
package cn.jiguang.config2;

public class PolicyEntry {
    private int code;
    private boolean enabled;
    private int intervalSeconds;
    private int expireMinutes;
    private int reportLimit;
    private int cacheMinutes;
    private int priority;
    private int windowMinutes;

    public void setRemote(boolean remote) { }
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public int getIntervalSeconds() { return intervalSeconds; }
    public void setIntervalSeconds(int intervalSeconds) { this.intervalSeconds = intervalSeconds; }
    public int getExpireMinutes() { return expireMinutes; }
    public void setExpireMinutes(int expireMinutes) { this.expireMinutes = expireMinutes; }
    public int getReportLimit() { return reportLimit; }
    public void setReportLimit(int reportLimit) { this.reportLimit = reportLimit; }
    public int getCacheMinutes() { return cacheMinutes; }
    public void setCacheMinutes(int cacheMinutes) { this.cacheMinutes = cacheMinutes; }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
    public int getWindowMinutes() { return windowMinutes; }
    public void setWindowMinutes(int windowMinutes) { this.windowMinutes = windowMinutes; }

    /** The server's names, as config2.ConfigManager sets them: status 1 enables, count is the minutes a record keeps. */
    public void setType(int type) { this.code = type; }
    public void setStatus(int status) { this.enabled = status == 1; }
    public void setWindow(int window) { this.windowMinutes = window; }
    public void setInterval(int interval) { this.intervalSeconds = interval; }
    public void setCount(int count) { this.expireMinutes = count; }
    public void setLimit(int limit) { this.reportLimit = limit; }
    public void setLevel(int level) { this.priority = level; }
}
