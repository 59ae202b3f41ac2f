package app.storage.pref.editor.user;

import app.analytics.events2.AccountSession;

/** The signed-in user's coin balance, as the account session holds it. */
public final class CoinBalanceProvider {
    public static final CoinBalanceProvider INSTANCE = new CoinBalanceProvider();

    public Account getAccount() {
        return new Account(AccountSession.instance.config().balance().detail().amount());
    }

    public static final class Account {
        public final long balance;

        public Account(long balance) {
            this.balance = balance;
        }

        public long getBalance() {
            return balance;
        }
    }
}
