package app.analytics.events2;

/**
 * The account session: the VIP service (its repository and promo state), the signed-in profile (its
 * account is the user info the requests carry) and the request config (the signing key: none here).
 */
public final class AccountSession {
    public static final AccountSession INSTANCE = new AccountSession();
    public static final AccountSession instance = INSTANCE;
    public static final Companion companion = new Companion();

    private final Service service = new Service();
    private final Profile profile = new Profile();
    private final Config config = new Config();

    /** The account module's info: the WeChat app id of the registered account part (none when none is registered). */
    public final AccountInfo getAccountInfo() {
        return new AccountInfo();
    }

    public static final class AccountInfo {
        public final String getAppId() {
            org.n.account.parts.api.AccountPartApi api = app.network.account.init.AccountApiRegistry.apiRef.get();
            return api == null ? null : api.getAppId();
        }
    }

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

    // The pay bridge's names for the signed-in account and the config (app.core.main.dialog.WebPayBridge).
    public final Account account() {
        return profile.getAccount();
    }

    public final Config config() {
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

        private final Plugins plugins = new Plugins();
        private final Balance balance = new Balance();

        public final Plugins plugins() {
            return plugins;
        }

        public final Balance balance() {
            return balance;
        }
    }

    /** What the app plugs into the VIP page: its page listener (the session equity's) and extra page actions (none). */
    public static final class Plugins {
        private java.util.Map<String, kotlin.jvm.functions.Function4> actionHandlers;

        public final app.page.lifecycle.PageListener pageListener() {
            return INSTANCE.session.getEquity().getVip();
        }

        public final java.util.Map<String, kotlin.jvm.functions.Function4> actionHandlers() {
            return actionHandlers;
        }
    }

    public static final class Balance {
        private final Detail detail = new Detail();

        public final Detail detail() {
            return detail;
        }
    }

    /** The user's coins and VIP state as the VIP page shows them: no coins are sold here, VIP as stored. */
    public static final class Detail {
        private long amount;
        private int count;

        public final long amount() {
            return amount;
        }

        public final boolean isVip() {
            return INSTANCE.currentItem.isVip();
        }

        public final int count() {
            return count;
        }
    }

    public static final class Service {
        private final VipEquityService repo = new VipEquityService();
        private final app.page.core.PromoState promoState = new app.page.core.PromoState();

        public final VipEquityService getRepo() {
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

        // The name and the agreement, help and pay-agreement pages the VIP page links to (none set here).
        private String name;
        private String url;
        private String helpUrl;
        private String payUrl;

        public final boolean isLogin() {
            return userId != null && token != null;
        }

        public final boolean isReady() {
            return isLogin();
        }

        public final String getName() {
            return name;
        }

        public final boolean isVipFlag() {
            return INSTANCE.currentItem.isVip();
        }

        public final String url() {
            return url;
        }

        public final String helpUrl() {
            return helpUrl;
        }

        public final String payUrl() {
            return payUrl;
        }
    }

    // The VIP H5 page's look: its failure overlay, loading background and text colour (none set here,
    // so the page uses its own), and its purchase settings.
    private app.norvavio.web.VipOverlaySpec panel;
    private Integer bgColor;
    private Integer textColor;
    private final Purchase purchase = new Purchase();

    public final app.norvavio.web.VipOverlaySpec getPanel() {
        return panel;
    }

    public final Integer getBgColor() {
        return bgColor;
    }

    public final Integer getTextColor() {
        return textColor;
    }

    /** The session's entry as the account SDK names it. */
    public static final class Companion {
        public final AccountSession getInstance() {
            return INSTANCE;
        }

        public final Purchase getPurchase() {
            return INSTANCE.purchase;
        }
    }

    public static final class Purchase {
        private final PurchaseConfig config = new PurchaseConfig();

        public final PurchaseConfig getConfig() {
            return config;
        }
    }

    /** What the app starts on a VIP page once it has loaded: nothing unless the app sets it. */
    public static final class PurchaseConfig {
        private app.norvavio.web.purchase.PurchaseLauncher launcher;

        public final app.norvavio.web.purchase.PurchaseLauncher getLauncher() {
            return launcher;
        }
    }
}
