/*
 * Shows a bottom-anchored privacy agreement dialog over a ComponentActivity that back presses and
 * outside touches cannot close, and reports the user's choice through the onAgree and onDisagree
 * callbacks. The Dialog and its views are built lazily on the first getDialog call, and show,
 * dismissDialog, isShowing and setOnShowListener2 all go through getDialog. Body text with
 * tappable links is assembled by TextBuilder, and each link opens WebActivity2 with page info from
 * AgreementLinks. The disagree button runs a two-step flow in advanceStep, while the agree button
 * closes the dialog and calls onAgree from either step.
 */
package app.privacy.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import app.ui.binding.util.ClickBinder;
import app.base.common.StringDecoder;
import core.storage.pref.editor.DensityUtil;
import core.storage.pref.editor.TextBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import noncommercial.camera.R;

import app.camera.WebActivity2;

/**
 * Implements DialogHost so callers can show the dialog, query whether it is showing and listen for
 * it being shown without handling the Dialog directly.
 */
public final class PrivacyAgreementDialog implements DialogHost{

    public final ComponentActivity activity;
    /**
     * Invoked after dismiss is requested when the agree button is pressed, on either step.
     */
    public final Function0<Unit> onAgree;
    /**
     * Invoked after dismissal when disagree is pressed on the second step;
     * DismissAndDisagreeAction also reaches it through getOnDisagree.
     */
    public final Function0<Unit> onDisagree;

    /**
     * Window of the lazily built dialog, kept so advanceStep can recenter and resize it; it stays
     * null until getDialog first runs.
     */
    public Window dialogWindow;
    /**
     * These view references are assigned only inside the lazy initializer, so they stay null until
     * the dialog is built and advanceStep must not run before then.
     */
    public View rootView;
    public TextView titleView;
    public TextView secondTitle;
    public TextView contentView;
    public TextView disagreeButton;
    public TextView agreeButton;

    /**
     * False while the first notice is shown; advanceStep sets it once, and the next disagree press
     * then closes the dialog.
     */
    public boolean secondStepShown = false;

    /**
     * Runs once, on the first getValue. Views are looked up before any text or click handler is
     * bound to them.
     */
    public final Lazy dialogLazy = LazyKt.lazy(new Function0<Dialog>() {
        @Override
        public final Dialog invoke() {
            Dialog dialog = new Dialog(getActivity(), R.style.nc_camera_Theme_privacy_agreement_dialog);

            // With both flags false, neither an outside touch nor the back key closes the dialog,
            // so it ends through the button handlers or a direct dismissDialog call.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            // Stored for advanceStep; getWindow is read again below, each time with its own null
            // check.
            dialogWindow = dialog.getWindow();

            Window window = dialog.getWindow();
            // The dialog starts anchored at the bottom; advanceStep moves it to the center for the
            // second notice.
            if (window != null) window.setGravity(Gravity.BOTTOM);

            Window animWindow = dialog.getWindow();
            if (animWindow != null)
                animWindow.setWindowAnimations(R.style.nc_camera_privacy_agreement_dialog_animation);

            // Inflated without a parent and attached further down through the window's
            // setContentView.
            View inflated = View.inflate(getActivity(), R.layout.nc_camera_dialog_privacy_agreement, (ViewGroup) null);
            rootView = inflated;

            View foundTitle = rootView.findViewById(R.id.titleView);
            titleView = (TextView) foundTitle;

            View foundSecondTitle = rootView.findViewById(R.id.titleView2);
            secondTitle = (TextView) foundSecondTitle;

            View foundContent = rootView.findViewById(R.id.content);
            contentView = (TextView) foundContent;

            View foundDisagree = rootView.findViewById(R.id.btn_disagree);
            disagreeButton = (TextView) foundDisagree;

            View foundAgree = rootView.findViewById(R.id.btn_agree);
            agreeButton = (TextView) foundAgree;

            // Initial disagree label; advanceStep replaces it when the second notice appears.
            TextView firstDisagreeTv = disagreeButton;
            firstDisagreeTv.setText(R.string.nc_camera_first_disagree);

            TextView contentTv = contentView;
            styleContentLinks(contentTv);

            TextView disagreeClickTv = disagreeButton;
            // Disagree does not close the dialog at once: ShowNextPageAction forwards to
            // advanceStep, which either shows the second notice or closes.
            ClickBinder.bindTapAction(disagreeClickTv, new ShowNextPageAction(PrivacyAgreementDialog.this));

            TextView agreeClickTv = agreeButton;
            // Dismiss is requested before onAgree runs, whichever step is showing.
            ClickBinder.bindTapAction(agreeClickTv, () -> {
                dialog.dismiss();
                onAgree.invoke();
                return Unit.INSTANCE;
            });

            Window contentWindow = dialog.getWindow();
            if (contentWindow != null) {
                View view = rootView;
                contentWindow.setContentView(view);
            }

            Window layoutWindow = dialog.getWindow();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted to
            // the content.
            if (layoutWindow != null) layoutWindow.setLayout(-1, -2);
            return dialog;
        }
    });

    /**
     * The arguments come in the order onDisagree then onAgree; swapping them at a call site would
     * invert the user's choice.
     */
    public PrivacyAgreementDialog(ComponentActivity activity, Function0<Unit> onDisagree, Function0<Unit> onAgree) {
        this.activity = activity;
        this.onDisagree = onDisagree;
        this.onAgree = onAgree;
    }

    public final ComponentActivity getActivity() {
        return activity;
    }

    /**
     * The first call runs the lazy initializer, and every later call returns the same Dialog.
     */
    public final Dialog getDialog() {
        return (Dialog) dialogLazy.getValue();
    }

    @Override
    public void show() {
        getDialog().show();
    }

    /**
     * Used by advanceStep on the second press; like show, it builds the dialog first if that has
     * not happened yet.
     */
    public void dismissDialog() {
        getDialog().dismiss();
    }

    @Override
    public void setOnShowListener2(final DialogInterface.OnShowListener onShowListener) {
        getDialog().setOnShowListener(onShowListener);
    }

    public final Function0<Unit> getOnDisagree() {
        return onDisagree;
    }

    @Override
    public boolean isShowing() {
        // Builds the dialog if needed, so a query made before show returns false.
        return getDialog().isShowing();
    }

    // The first press switches the dialog to its second notice; a press on that notice closes it.
    public final void advanceStep() {
        // Second press: the flag is already true, so the dialog closes and onDisagree runs without
        // any view changes.
        if (secondStepShown) {
            dismissDialog();
            onDisagree.invoke();
            return;
        }

        // Set before the views change, so the next disagree press takes the branch above.
        secondStepShown = true;

        TextView contentTv = contentView;
        // Replaces the body text with the second notice built by setupFirstPage.
        setupFirstPage(contentTv);

        TextView titleTv = titleView;
        // Swaps the titles: titleView is hidden and titleView2 is shown.
        titleTv.setVisibility(View.GONE);

        TextView secondTitleTv = secondTitle;
        secondTitleTv.setVisibility(View.VISIBLE);

        TextView agreeTv = agreeButton;
        agreeTv.setText(R.string.nc_camera_agree_and_next);

        TextView disagreeTv = disagreeButton;
        disagreeTv.setText(R.string.nc_camera_disagree_then_exit);

        Window window = dialogWindow;
        // dialogWindow is null only if the dialog had no window when it was built; in that case
        // the gravity and size changes are skipped.
        if (window != null) window.setGravity(Gravity.CENTER);

        Window layoutWindow = dialogWindow;
        // The width becomes 292 dp converted to pixels by DensityUtil.dp2px, and the height stays
        // WRAP_CONTENT (-2).
        if (layoutWindow != null) layoutWindow.setLayout(DensityUtil.dp2px(292.0f), -2);
    }

    /**
     * Builds the second notice: an intro that embeds the app_name resource, then plain segments in
     * nc_base_color_464646 alternating with two links in nc_camera_argument_link_color. The links
     * open pages through openFirstLink and openSecondLink.
     */
    public final void setupFirstPage(TextView textView) {
        final ComponentActivity activity = this.activity;
        String prefix = StringDecoder.decode("h+iRsdDeja39");
        String appName = textView.getResources().getString(R.string.app_name);

        // The app name is concatenated into the intro string, so it goes into the builder as part
        // of the same appended segment.
        String intro = prefix + appName + StringDecoder.decode("h+WpsdP6jaPRi/3n3N/MhdOysOTshYXZhc7d39fFicSdsvH+g6HQhc7R2tXn");
        final TextBuilder builder = TextBuilder.of(textView);
        builder.append(intro);
        builder.setTextSize(13, true);
        builder.setColor(ContextCompat.getColor(activity, R.color.nc_base_color_464646));
        builder.append(StringDecoder.decode("hv6Rs+XWjKXYiOvL3NjiicSX"));
        // The lambda passes the captured activity and this dialog, so both activity arguments of
        // openFirstLink refer to the same activity.
        builder.appendLink(ContextCompat.getColor(activity, R.color.nc_camera_argument_link_color), true,
                view -> openFirstLink(activity, this, view));
        builder.setTextSize(13, true);
        builder.append(StringDecoder.decode("guqysP/tibnf"));
        builder.setColor(ContextCompat.getColor(activity, R.color.nc_base_color_464646));
        builder.setTextSize(13, true);
        builder.append(StringDecoder.decode("iPCpssrgjK3qisz8"));
        builder.setColor(ContextCompat.getColor(activity, R.color.nc_base_color_464646));
        builder.appendLink(ContextCompat.getColor(activity, R.color.nc_camera_argument_link_color), true,
                view -> openSecondLink(activity, this, view));
        builder.setTextSize(13, true);
        builder.append(StringDecoder.decode("guqyX2eJ4Zyz78mOgdiI8ebf0eKG8YGw6NKPtNqFz8TW6eGE1LG87PaMv+uL6fvd7sGE2r+z+sGMisCJ2dDf18WH5amx0/qMpdiI68va1e+J4Zyw/e2MvdqC3ebR+tqG6ICw6tqIucmI8ebf0eKE04+90vqPvPCP4ffc6e2EzbKz78mNo9GJ3PnQ/+Fr"));
        builder.setTextSize(13, true);
        // Called after every segment and link has been appended.
        builder.show();
    }

    /**
     * Builds the first-page body: three segments styled with the base color, size 13 and setBold,
     * then plain text and two links that open pages through openThirdLink and openFourthLink.
     */
    public final void styleContentLinks(TextView textView) {
        final ComponentActivity activity = this.activity;
        final TextBuilder builder = TextBuilder.of(textView);
        builder.append(StringDecoder.decode("UEQZsdXbjoPThc/D39fFiemEsMn+jJT2iNnS3ejShv6Rs/HNK2kFivrS3NDehOCmve7chYXZi+n73e7BhNq/sP3wjLv9ivXZ0frahdGcsdXqjKTWhPj61un3hMehsO/JjZDvhPbe1unhh+iRs/HojKTWi+r43u7wjtaiXw=="));
        builder.setColor(ContextCompat.getColor(activity, R.color.nc_base_color_464646));
        builder.setTextSize(13, true);
        builder.setBold();
        builder.append(StringDecoder.decode("U0QZs/HLjYLai+PC3s/phPq1s+nuhYXZi+n73e7BhdK0sdH7joLbis3G3e3kh/yAvePWj7bDgt3m3NDchdCSs+X3grnQiM7T3PH7h+WpsdP6jLv9ivvu3erMh+uWutHtgpbii/XU3OruhdeGsvnJhYXOZw=="));
        builder.setColor(ContextCompat.getColor(activity, R.color.nc_base_color_464646));
        builder.setTextSize(13, true);
        builder.setBold();
        builder.append(StringDecoder.decode("UkQZs+XwjoL5id3w0NLqhOWvsMPoj7z9hPnY39/Jh+STs/vcjKTwid7339/Jh+iRsvflg6PFisbr1un2aw=="));
        builder.setColor(ContextCompat.getColor(activity, R.color.nc_base_color_464646));
        builder.setTextSize(13, true);
        builder.setBold();
        builder.append(StringDecoder.decode("h+iRsOLOjoLwi/7P3snmhMS1s/jVjaPRjuHg"));
        builder.setColor(ContextCompat.getColor(activity, R.color.nc_base_color_464646));
        builder.setTextSize(13, true);
        builder.append(StringDecoder.decode("iPCpssrgj7Tahc/E"));
        // As with the other links, the captured activity and this dialog are passed, so both
        // activity arguments match.
        builder.appendLink(ContextCompat.getColor(activity, R.color.nc_camera_argument_link_color), true,
                view -> openThirdLink(activity, this, view));
        builder.setTextSize(13, true);
        builder.append(StringDecoder.decode("guqysP/tibnf"));
        builder.setColor(ContextCompat.getColor(activity, R.color.nc_base_color_464646));
        builder.setTextSize(13, true);
        builder.append(StringDecoder.decode("hv6Rs+XWjKXYiOvL3NjiicSX"));
        builder.appendLink(ContextCompat.getColor(activity, R.color.nc_camera_argument_link_color), true,
                view -> openFourthLink(activity, this, view));
        builder.setTextSize(13, true);
        builder.append(StringDecoder.decode("guqytu3jj5/Xi+PC3MXhh+62utHtgpbiiuPT3NLWhdKys/vYj6nZi+Xl39nkiPiXsNHhj57ei+/P3Nr6h+KosdbNjaPRi/3n3N/Mguq7"));
        builder.setColor(ContextCompat.getColor(activity, R.color.nc_base_color_464646));
        builder.setTextSize(13, true);
        builder.show();
    }

    /**
     * Starts WebActivity2 with AgreementLinks page info adjusted by withDialogActivity;
     * openFourthLink does the same, while openSecondLink and openThirdLink use withActivity.
     */
    public static final void openFirstLink(ComponentActivity activity, PrivacyAgreementDialog privacyAgreementDialog, View view) {
        WebActivity2.Companion.start(activity,
                AgreementLinks.Companion.getPageInfo().withDialogActivity(privacyAgreementDialog.activity));
    }

    public static final void openSecondLink(ComponentActivity activity, PrivacyAgreementDialog privacyAgreementDialog, View view) {
        WebActivity2.Companion.start(activity,
                AgreementLinks.Companion.getPageInfo().withActivity(privacyAgreementDialog.activity));
    }

    public static final void openThirdLink(ComponentActivity activity, PrivacyAgreementDialog privacyAgreementDialog, View view) {
        WebActivity2.Companion.start(activity,
                AgreementLinks.Companion.getPageInfo().withActivity(privacyAgreementDialog.activity));
    }

    public static final void openFourthLink(ComponentActivity activity, PrivacyAgreementDialog privacyAgreementDialog, View view) {
        WebActivity2.Companion.start(activity,
                AgreementLinks.Companion.getPageInfo().withDialogActivity(privacyAgreementDialog.activity));
    }
}
