package app.camera.core.ui.startup;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.lanbezo.camerahorcts.R;

import com.brilaria.norvavio.activity.WebActivity;

import app.base.common.StringDecoder;
import app.platform.content.sink.SinkAdapter;

public class PrivacyTermsHelper {

    public static String prefKey = StringDecoder.decode("");
    public static String flagKey = StringDecoder.decode("");
    public static boolean checked;

    static {
        // The decoded values are discarded.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        checked = false;
    }

    public static void openWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(StringDecoder.decode(""), title);
        intent.putExtra(StringDecoder.decode(""), url);
        intent.putExtra(StringDecoder.decode(""), false);
        context.startActivity(intent);
    }

    public static void setClickSpan(SpannableStringBuilder spanStr, String str, String event, ClickableSpan clickSpan) {
        int start = str.indexOf(event);
        int end = start + event.length();
        spanStr.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void setupTermsText(Context context, TextView privacyText) {
        String text = context.getString(R.string.arz);
        String url = StringDecoder.decode("");
        SpannableStringBuilder spanText = new SpannableStringBuilder(text);
        final String termsTitle = context.getString(R.string.adc);

        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String string = StringDecoder.decode("");
                SinkAdapter.sendTag(string, null, StringDecoder.decode(""));
                openWebView(context, termsTitle, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.ci));
            }
        };

        setClickSpan(spanText, text, termsTitle, termsSpan);
        privacyText.setText(spanText);
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setupPrivacyText(Context context, TextView privacyText) {
        if (context == null || privacyText == null) {
            return;
        }
        String text = context.getString(R.string.au);
        String url = StringDecoder.decode("");
        String secondUrl = StringDecoder.decode("");
        SpannableStringBuilder spanText = new SpannableStringBuilder(text);
        final String termsTitle = context.getString(R.string.arn);
        final String privacyTitle = context.getString(R.string.ade);

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openWebView(context, privacyTitle, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
                ds.setColor(ContextCompat.getColor(context, org.lorvaria.mediation.kwad.R.color.white));
            }
        };

        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openWebView(context, termsTitle, secondUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
                ds.setColor(ContextCompat.getColor(context, org.lorvaria.mediation.kwad.R.color.white));
            }
        };

        setClickSpan(spanText, text, privacyTitle, privacySpan);
        setClickSpan(spanText, text, termsTitle, termsSpan);
        privacyText.setText(spanText);
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static boolean isAllowed(Context context) {
        if (checked) {
            return false;
        }
        return CommonSharedPrefs.getBoolean(prefKey, context, flagKey, true);
    }
}
