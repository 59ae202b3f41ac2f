package app.analytics.events2;

/**
 * The account session: the VIP service (its repository and promo state), the signed-in profile (its
 * account is the user info the requests carry) and the request config (the signing key: none here).
 */
public final class AccountSession {
    public static final AccountSession INSTANCE = new AccountSession();
    public static final AccountSession instance = INSTANCE;

    private final Service service = new Service();
    private final Profile profile = new Profile();
    private final Config config = new Config();

    public final Service getService() {
        return service;
    }

    public final Profile getProfile() {
        return profile;
    }

    public final Account getUserInfo() {
        return profile.getAccount();
    }

    public final Config getConfig() {
        return config;
    }

    // The reward unlock's view of the session (RewardAdHelper): its equity and the signed-in user.
    private final Session session = new Session();
    private final AccountUser currentItem = new AccountUser();

    public final Session getSession() {
        return session;
    }

    public final AccountUser getCurrentItem() {
        return currentItem;
    }

    /** The session's equity: the VIP check a page runs before it grants (none set here), and the grant. */
    public static final class Session {
        private final Equity equity = new Equity();

        public final Equity getEquity() {
            return equity;
        }
    }

    public static final class Equity {
        private app.page.lifecycle.PageListener vip;
        private boolean granted;

        public final app.page.lifecycle.PageListener getVip() {
            return vip;
        }

        public final void grant() {
            granted = true;
        }
    }

    public static final class Config {
        private String signKey;

        public final String getSignKey() {
            return signKey;
        }
    }

    public static final class Service {
        private final EventLogger repo = new EventLogger();
        private final app.page.core.PromoState promoState = new app.page.core.PromoState();

        public final EventLogger getRepo() {
            return repo;
        }

        public final app.page.core.PromoState getPromoState() {
            return promoState;
        }
    }

    public static final class Profile {
        private final Account account = new Account();

        public final Account getAccount() {
            return account;
        }
    }

    public static final class Account {
        private String userId;
        private String token;

        public final String getUserId() {
            return userId;
        }

        public final String getToken() {
            return token;
        }

        public final void logout() {
            userId = null;
            token = null;
        }
    }
}
