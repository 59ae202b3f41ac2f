package app.common.core.account;

import app.data.cache.AccountEntity;

/** The signed-in account's profile the mine page shows: avatar, nickname and the stored expiry. */
public final class AccountInfo {
    private final AccountEntity account;

    public AccountInfo(AccountEntity account) {
        this.account = account;
    }

    public final String getAvatar() {
        return account.avatar;
    }

    public final String getNickname() {
        return account.nickname;
    }

    public final String getEndTimeRaw() {
        return String.valueOf(account.expireTime);
    }
}
