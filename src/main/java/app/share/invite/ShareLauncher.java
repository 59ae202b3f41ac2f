package app.share.invite;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import org.n.share.R;
import org.n.share.sms.ui.FBShareActivity;

import app.account.login.impl.AccountImpl;
import app.base.common.StringDecoder;
import app.share.handler.ChooserShareHandler;
import app.share.handler.ShareHandler;
import app.share.handler.SmsShareHandler;
import app.device2.AppInstallChecker;

/**
 * 分享链接工具类
 */
public class ShareLauncher {

    public Builder builder;

    public ShareHandler handler;

    public static void launch(Builder builder) {
        new ShareLauncher(builder).start();
    }

    public ShareLauncher(Builder builder) {
        this.builder = builder;
    }

    public void start() {
        if (builder == null) {
            return;
        }

        if (builder.context == null) {
            return;
        }

        if (!TextUtils.isEmpty(builder.type)) {

            if (StringDecoder.decode("").equals(builder.type) && ShareCloudConfig.getInstance(builder.context).isEnabled()) {
                openFacebookShare();
                return;
            }

            if (StringDecoder.decode("").equals(builder.type) && ShareCloudConfig.getInstance(builder.context).isAltEnabled()) {
                openFacebookShare();
                return;
            }

            if (StringDecoder.decode("").equals(builder.type)) {
                handler = new SmsShareHandler(builder);
            } else if (!AppInstallChecker.isInstalled(builder.context, builder.type)) { // 检测到没被安装
                AccountImpl.getErrorHandler().handleError(builder.context.getApplicationContext(), -4116, builder.context.getResources().getString(R.string.invite_friend_no_app));

                if (builder.fallbackListener != null) {
                    builder.fallbackListener.showFallback(builder.context.getApplicationContext(), builder.type);
                }
            } else {
                // 根据包名调用
                handler = new ChooserShareHandler(builder);
            }
        } else {
            // 用户没有选择应用
            handler = new ChooserShareHandler(builder);
        }

        if (handler != null) {
            try {
                handler.share();
            } catch (Exception e) {
                try {
                    new ChooserShareHandler(builder).share();
                } catch (Exception e2) {
                    Log.e("ShareLauncher", "share failed", e);
                    Log.e("ShareLauncher", "chooser share failed", e2);
                    if (builder.fallbackListener != null) {
                        builder.fallbackListener.showFallback(builder.context.getApplicationContext(), builder.type);
                    }
                }
            }
        }
    }

    public final void openFacebookShare() {
        if (TextUtils.equals(builder.type, StringDecoder.decode(""))
                && !AppInstallChecker.isInstalled(builder.context, StringDecoder.decode(""))) {
            AccountImpl.getErrorHandler().handleError(builder.context.getApplicationContext(), -4116,
                    builder.context.getResources().getString(R.string.invite_friend_no_app));

            if (builder.fallbackListener != null) {
                builder.fallbackListener.showFallback(builder.context.getApplicationContext(), builder.type);
            }
        } else {
            FBShareActivity.setCurrentShare(this);
            FBShareActivity.launch(builder.context);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (handler != null) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static Builder create(Context context) {
        return newBuilder(context);
    }

    public static class Builder {

        public Context context;
        public Uri uri;
        public String mimeType;
        public String url;
        public String title;
        public String prefix;
        public String detail;
        public String type;
        public String text;
        public ShareFallbackListener fallbackListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public Builder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public Builder setContent(String content) {
            return setDetail(content);
        }

        public Builder setLinkUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.uri = TextUtils.isEmpty(imageUrl) ? null : Uri.parse(imageUrl);
            return this;
        }

        public Builder setListener(ShareFallbackListener fallbackListener) {
            return setFallbackListener(fallbackListener);
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setFallbackListener(ShareFallbackListener fallbackListener) {
            this.fallbackListener = fallbackListener;
            return this;
        }

        public String build() {
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(title)) {
                builder.append(title);
            }

            if (!TextUtils.isEmpty(prefix)) {
                builder.append(prefix);
            }

            if (!TextUtils.isEmpty(detail)) {
                builder.append(StringDecoder.decode("")).append(detail).append(StringDecoder.decode(""));
            }
            return builder.toString();
        }
    }
}
