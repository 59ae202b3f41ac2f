package app.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.QMUITopBar;

import noncommercial.base.R;

import app.ui.binding.BaseBindingActivity;

import app.ui.binding.page.ActivityAboutUsBinding;

import app.info.AboutPageInfoProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public final class AboutActivity extends BaseBindingActivity<ActivityAboutUsBinding> {

    /**
     * One shared Launcher, so callers can start this screen without holding an instance.
     */
    public static final Launcher Companion = new Launcher();

    @Override
    public ActivityAboutUsBinding inflateBinding(LayoutInflater inflater) {
        ActivityAboutUsBinding rs = ActivityAboutUsBinding.inflate(inflater);
        return rs;
    }

    @Override
    public void initViews(ActivityAboutUsBinding rs, Bundle savedInstanceState) {
        // Translucent lets the layout draw behind the status bar, and light mode switches the
        // status bar icons to dark so they show on a light background.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUITopBar topBar = rs.toolbar;
        QMUIQQFaceView title = topBar.setTitle(AppUtils.getAppName());
        title.setTextColor(ContextCompat.getColor(this, R.color.nc_base_color_black));
        // The 19 sp size is converted to pixels before it is set.
        title.setTextSize(SizeUtils.sp2px(19.0F));
        topBar.setTitleGravity(16);
        QMUIAlphaImageButton close = topBar.addLeftBackImageButton();
        close.setImageResource(R.drawable.nc_base_ic_close_black);
        // OnDebouncingClickListener is used so that quick repeated taps on close go through onDebouncingClick once.
        close.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });

        rs.appIcon.setImageDrawable(AppUtils.getAppIcon());
        rs.appName.setText(AppUtils.getAppName());

        TextView version = rs.appVersion;
        AboutPageInfoProvider analytics = AboutPageInfoProvider.Companion.getInstance();
        // Joins the version name and the build number with a dot, so a name of 2.1 and a build of
        // 35 show as 2.1.35.
        version.setText(analytics.getVersionName(this.getApplication()) + "." + analytics.getBuildNumber(this.getApplication()));

        // privacy & user-agreement
        SpanUtils privacyAndAgreement = SpanUtils.with(rs.userAgreement);
        privacyAndAgreement.append(this.getString(R.string.nc_base_about_us_privacy_policy));
        // The clickable span follows the privacy text, so the color, size and click apply to that
        // text. The size is set after the span because setFontSize acts on the piece just appended.
        privacyAndAgreement.setClickSpan(ContextCompat.getColor(this, R.color.nc_base_color_66282837),
                false, view -> openPrivacyPolicy(this, view));
        privacyAndAgreement.setFontSize(13, true);
        // The connector word is padded with a space on each side and only gets a color and size,
        // so it is the one piece of the run that is not clickable.
        privacyAndAgreement.append(" " + this.getString(R.string.nc_base_about_us_and) + " ");
        privacyAndAgreement.setForegroundColor(ContextCompat.getColor(this, R.color.nc_base_color_66282837));
        privacyAndAgreement.setFontSize(13, true);
        privacyAndAgreement.append(this.getString(R.string.nc_base_about_us_user_agreement));
        privacyAndAgreement.setClickSpan(ContextCompat.getColor(this, R.color.nc_base_color_66282837),
                false, view -> openUserAgreement(this, view));
        privacyAndAgreement.setFontSize(13, true);
        // Nothing shows in userAgreement until create() is called, so it must come after every append
        // and style call.
        privacyAndAgreement.create();

        rs.copyright.setText(this.getString(R.string.nc_base_copyright_template,
                AboutPageInfoProvider.Companion.getInstance().getCopyrightYear(this)));
    }

    /**
     * Opens the provider's privacy policy URL in WebActivity2, with the activity as the starting
     * context.
     */
    public static final void openPrivacyPolicy(AboutActivity activity, View view) {
        WebActivity2.Companion.start(activity, AboutPageInfoProvider.Companion.getInstance().getPrivacyPolicyUrl(activity));
    }

    /**
     * Works like openPrivacyPolicy, but opens the user agreement URL.
     */
    public static final void openUserAgreement(AboutActivity activity, View view) {
        WebActivity2.Companion.start(activity, AboutPageInfoProvider.Companion.getInstance().getUserAgreementUrl(activity));
    }

    public static final class Launcher {

        /**
         * The Intent carries no extras, so the screen reads everything it shows from AppUtils and
         * the provider.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, AboutActivity.class);
            context.startActivity(intent);
        }

    }

}
