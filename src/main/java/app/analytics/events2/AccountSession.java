package app.analytics.events2;

/**
 * The account session: the VIP service (its repository and promo state) and the signed-in profile.
 */
public final class AccountSession {
    public static final AccountSession INSTANCE = new AccountSession();
    public static final AccountSession instance = INSTANCE;

    private final Service service = new Service();
    private final Profile profile = new Profile();

    public final Service getService() {
        return service;
    }

    public final Profile getProfile() {
        return profile;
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
