package app.web.url;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.base.common.StringDecoder;
import app.shell.core.common.route.Router;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * 通过路由打开 url
 */
public final class UrlHelpers {
    // 静态内部类实例
    public static final Companion defaultHelper = new Companion(null);

    /**
     * 内部类，模拟 Kotlin 的 companion object
     */
    public static final class Companion {
        public Companion() {}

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
                Router.DefaultImpls.open(Router.INSTANCE, uri.build().toString(), context, null, 4, null);
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
