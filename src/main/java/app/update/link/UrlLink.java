/*
 * Promo step that opens a link. If the file at the URL is already downloaded it installs the APK;
 * otherwise it opens the URL as a VIEW intent and falls back to MarketLauncher with marketUrl when
 * no activity can start.
 */
package app.update.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.install.MarketLauncher;
import app.nox.util.ApkInstaller;

import app.promo.PromoStepCallback;

import core.promo.helpers.PromoInfo;

import app.update2.UpdateReceiver;

public class UrlLink implements PromoStepCallback<Object> {

    public final String url;
    public final PromoInfo promoInfo;
    public final String marketUrl;

    public UrlLink(String url, PromoInfo promoInfo, String marketUrl) {
        this.url = url;
        this.promoInfo = promoInfo;
        this.marketUrl = marketUrl;
    }

    @Override
    public boolean call(Object param) {
        // The step parameter must be a Context, or the cast throws ClassCastException.
        return launch((Context) param);
    }

    public boolean launch(Context context) {
        // 检查直链安装包
        if (UpdateReceiver.getInstance().getDownloadManager().isDownloaded(context, url)) {
            // An already downloaded package is installed instead of opening the market.
            return ApkInstaller.installApk(context, promoInfo);
        }

        // Market类协议
        return openMarket(context);
    }

    public final boolean openMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // NEW_TASK lets startActivity work from a non-Activity context such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // 优先调用对用的协议打开应用商店
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // Any start failure, such as having no handler for the URL scheme, hands off to
            // MarketLauncher, whose result is returned as is.
            return new MarketLauncher(promoInfo, marketUrl).launchMarket(context);
        }
    }
}
