package app.share.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.tencent.connect.common.AssistActivity;

import java.util.Map;

import sdk.log.SdkLogger;
import open.model.BasePanel;
import open.model.ShareParams;
import open.util.AppContext;
import open.util.SdkUtil;
import open.util.RequestCodeActions;
import open.util.SystemInfo;
import open.util.UrlUtil;

import app.base.common.StringDecoder;

/**
 * 构建唤起目标应用所需的Intent与参数Bundle的基类
 */
public abstract class ShareLauncher {

    public static String targetUrl = null;
    public static String sourceName = null;
    public static String sourceTag = null;
    public static boolean useLocalSource = false;

    public ShareParams params = null;
    public ShareLauncher(ShareParams params) {
        this(null, params);
    }

    public ShareLauncher(BasePanel view, ShareParams params) {
        this.params = params;
    }

    public void launchForResult(Activity activity, Intent intent, int requestCode, Map<String, Object> jsonDecoder) {
        intent.putExtra(StringDecoder.decode(""), requestCode);
        activity.startActivityForResult(
                wrapIntent(activity, intent, jsonDecoder), requestCode);
    }

    public Intent findTargetIntent(String action) {
        Intent intent = new Intent();
        if (SdkUtil.isAppInstalled(AppContext.getContext())) {
            intent.setClassName(StringDecoder.decode(""), action);
            if (RequestCodeActions.canResolve(AppContext.getContext(), intent)) {
                return intent;
            }
        }

        intent.setClassName(StringDecoder.decode(""), action);
        if (RequestCodeActions.canResolve(AppContext.getContext(), intent)) {
            return intent;
        }
        intent.setClassName(StringDecoder.decode(""), action);
        if (RequestCodeActions.canResolve(AppContext.getContext(), intent)) {
            return intent;
        }

        intent.setClassName(StringDecoder.decode(""), action);
        if (RequestCodeActions.canResolve(AppContext.getContext(), intent)) {
            return intent;
        }

        return null;
    }


    public Bundle buildShareBundle() {
        String title = null;
        String summary = null;
        String imageUrl = null;
        Bundle bundle =null;
        bundle = new Bundle();

        title = params.getTitle();
        bundle.putString(StringDecoder.decode(""), title);
        if (params.hasImage()) {
            imageUrl = params.getImageUrl();
            bundle.putString(StringDecoder.decode(""), imageUrl);
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        summary = params.getDescription();
        if (summary != null) {
            bundle.putString(StringDecoder.decode(""), summary);
        }
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        SharedPreferences preference = AppContext.getContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);

        if (useLocalSource) {
            String str = StringDecoder.decode("") + targetUrl + StringDecoder.decode("")
                    + StringDecoder.decode("") + StringDecoder.decode("") + sourceName + StringDecoder.decode("") + sourceTag;
            bundle.putString(StringDecoder.decode(""), str);
        } else {
            String str = preference.getString(StringDecoder.decode(""), StringDecoder.decode(""));
            bundle.putString(StringDecoder.decode(""), str);
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));

        return bundle;
    }

    /**
     * 将目标Intent包装进启动AssistActivity的Intent中
     */
    public final Intent wrapIntent(Activity activity, Intent intent, Map<String, Object> params) {
        Intent newIntent = new Intent(activity.getApplicationContext(), AssistActivity.class);
        newIntent.putExtra(StringDecoder.decode(""), true);
        newIntent.putExtra(StringDecoder.decode(""), intent);

        if (params == null)
            return newIntent;
        try {
            if (params.containsKey(ShareKeys.SHOW_CHOOSER)) {
                Boolean showChooser = (Boolean) params.get(ShareKeys.SHOW_CHOOSER);
                newIntent.putExtra(ShareKeys.SHOW_CHOOSER, showChooser.booleanValue());
            }
        } catch (Exception e) {
            SdkLogger.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
        return newIntent;
    }


    public void launchFromFragment(Fragment fragment, Intent intent, int requestCode, Map<String, Object> jsonDecoder) {
        intent.putExtra(StringDecoder.decode(""), requestCode);
        fragment.startActivityForResult(
                wrapIntent(fragment.getActivity(), intent, jsonDecoder), requestCode);
    }

    public boolean isIntentResolvable(Intent intent) {
        if (intent != null) {
            return RequestCodeActions.canResolve(AppContext.getContext(), intent);
        } else {
            return false;
        }
    }

    public String buildMessage(String action) {
        String message = null;
        Bundle bundle =null;
        bundle = buildBaseBundle();

        StringBuilder builder = new StringBuilder();

        if (!TextUtils.isEmpty(action)) {
            bundle.putString(StringDecoder.decode(""), action);
        }
        builder.append(StringDecoder.decode(""));
        builder.append(UrlUtil.encode(bundle));
        message = builder.toString();

        return message;
    }

    public Bundle buildBaseBundle() {
        Bundle bundle =null;
        bundle = new Bundle();

        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        String androidVersion = Build.VERSION.RELEASE;
        bundle.putString(StringDecoder.decode(""), androidVersion);

        String ua = SystemInfo.getInstance().getUserAgent(AppContext.getContext());
        bundle.putString(StringDecoder.decode(""), ua);
        String sdkVersion = Build.VERSION.SDK;
        bundle.putString(StringDecoder.decode(""), sdkVersion);
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));

        if (params != null) {
            if (params.hasImage()) {
                String imageUrl = params.getImageUrl();
                bundle.putString(StringDecoder.decode(""), imageUrl);

                String title = params.getTitle();
                bundle.putString(StringDecoder.decode(""), title);
                String summary = params.getDescription();
                bundle.putString(StringDecoder.decode(""), summary);
            }
        }
        SharedPreferences preference = AppContext.getContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        if (useLocalSource) {
            String str = StringDecoder.decode("") + targetUrl + StringDecoder.decode("")
                    + StringDecoder.decode("") + StringDecoder.decode("") + sourceName + StringDecoder.decode("") + sourceTag;
            bundle.putString(StringDecoder.decode(""), str);
        } else {
            String str = preference.getString(StringDecoder.decode(""), StringDecoder.decode(""));
            bundle.putString(StringDecoder.decode(""), str);
        }


        return bundle;
    }
}
