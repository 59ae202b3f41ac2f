package app.web.url;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.lib.base.common.router.Router;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import DefaultSource.text.StringUtils;

import app.base.common.StringDecoder;
import kotlin.text.StringsKt;

/**
 * 通过路由打开 url
 */
public final class UrlHelpers {
    public static volatile app.web.url.UrlRouter instance;
    // 静态内部类实例
    public static final Companion defaultHelper;
    public static final Companion INSTANCE;

    static {
        // Decoded eagerly; the results are not used
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        defaultHelper = new Companion(null);
        INSTANCE = defaultHelper;
    }

    public static final app.web.url.UrlRouter getInstance() {
        return instance;
    }

    public static final void storeInstance(app.web.url.UrlRouter router) {
        instance = router;
    }

    public static final boolean isValid(String str) {
        return defaultHelper.isWebUrl(str);
    }

    public static final void launchUrl(String url, Context context, String str) {
        defaultHelper.launch(url, context, str);
    }

    /**
     * 内部类，模拟 Kotlin 的 companion object
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * 通过路由打开 url
         *
         * @param context app 上下文
         * @param route 路由,不为空时生效
         * @param url   url 全路径地址
         */
        public void launchUrl(Context context, String route, String url) {
            if (url != null && !StringsKt.isBlank(url)) {

                Uri.Builder uri = Router.INSTANCE.buildUri(StringDecoder.decode(
                        "")).buildUpon();
                String str = StringDecoder.decode("");


                uri.appendQueryParameter(str, url);
                if (!TextUtils.isEmpty(route)) {
                    uri.appendQueryParameter(StringDecoder.decode(""), route);
                }
                // 交给路由打开
                Router.DefaultImpls.open$default(Router.INSTANCE, uri.build().toString(), context, null, 4, null);
            }
        }

        public static void launch$default(Companion companion, String str, Context context, String str2, int i, Object obj) {
            if ((i & 4) != 0) {
                str2 = null;
            }
            companion.launch(str, context, str2);
        }

        public final void launch(String url, Context context, String str) {
            app.web.url.UrlRouter companion = UrlHelpers.getInstance();
            if (companion != null) {
                app.web.url.UrlRouter.DefaultImpls.launch(companion, context, normalize(url), -1, str, false, 16, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        }

        public final boolean isValidUrl(String str) {
            return isWebUrl(str);
        }

        public static void launchUrl(Companion companion, String str, Context context, String str2, int i, Object obj) {
            launch$default(companion, str, context, str2, i, obj);
        }

        public static void launchUrl$default(Companion companion, String str, Context context, String str2, int i, Object obj) {
            launch$default(companion, str, context, str2, i, obj);
        }

        public final boolean isWebUrl(String str) {
            app.web.url.UrlRouter companion = UrlHelpers.getInstance();
            if (companion != null) {
                return companion.canHandle(normalize(str));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        }

        // Rewrites known alternate prefixes to the canonical one
        public final String normalize(String str) {
            if (!StringUtils.isEmpty(str) && !StringsKt.startsWith(str, StringDecoder.decode(""), false)) {
                if (StringsKt.startsWith(str, StringDecoder.decode(""), false)) {
                    return StringsKt.replace(str, StringDecoder.decode(""), StringDecoder.decode(""), false);
                }
                if (StringsKt.startsWith(str, StringDecoder.decode(""), false)) {
                    return StringsKt.replace(str, StringDecoder.decode(""), StringDecoder.decode(""), false);
                }
                if (StringsKt.startsWith(str, StringDecoder.decode(""), false)) {
                    return StringsKt.replace(str, StringDecoder.decode(""), StringDecoder.decode(""), false);
                }
                if (StringsKt.startsWith(str, StringDecoder.decode(""), false)) {
                    return StringsKt.replace(str, StringDecoder.decode(""), StringDecoder.decode(""), false);
                }
                if (StringsKt.startsWith(str, StringDecoder.decode(""), false)) {
                    return StringsKt.replace(str, StringDecoder.decode(""), StringDecoder.decode(""), false);
                }
                if (StringsKt.startsWith(str, StringDecoder.decode(""), false)) {
                    return StringsKt.replace(str, StringDecoder.decode(""), StringDecoder.decode(""), false);
                }
                return StringsKt.replace(str, StringDecoder.decode(""), StringDecoder.decode(""), false);
            }
            return str;
        }

        public final synchronized void setInstance(app.web.url.UrlRouter companion) {
            UrlHelpers.storeInstance(companion);
        }

        public final String toPathWithQuery(String str) {
            if (!isWebUrl(str)) {
                return str;
            }
            Uri parse = Uri.parse(str);
            CharSequence query = parse.getQuery();
            return (query == null || query.length() == 0 ? 1 : 0) != 0 ? parse.getPath() : parse.getPath() + "?" + parse.getQuery();
        }

        public final Uri parse(String url) {
            app.web.url.UrlRouter companion = UrlHelpers.getInstance();
            if (companion != null) {
                return companion.buildUri(url);
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        /** The address of a path on the app's own server (the default host of the app's settings). */
        public final String getUrl(String path) {
            return app.config.remote3.ServerHostConfig.getDefaultHost() + path;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
