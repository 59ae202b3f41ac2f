package app.barrage.core;

/**
 * What the user has last seen of the equities: for which account, the equity id, its remaining
 * count and its end time. A newer count or end time than this means an update.
 */
public final class ReadState {
    public String account = "";
    public String lastId = "";
    public int lastCount;
    public long lastTime;

    public final String getAccount() {
        return account;
    }

    public final String getLastId() {
        return lastId;
    }

    public final int getLastCount() {
        return lastCount;
    }

    public final long getLastTime() {
        return lastTime;
    }
}
