package app.ads.base.common.interstitial.card;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.filter.camera.lite.ad.R;

/**
 * The ad card dialog that {@link AdCardDialogFragment} shows: its title, a frame for the ad card and a close button.
 * Closing it (the button, or back while cancelable) tells the listener; refreshAd empties the card frame for
 * the next card (the card library that fills it, BannerAdView's and LargeAdCardView's, is missing). Both are a guess
 * from the callers' names and the sibling SuccessDialog, whose back while cancelable tells its listener.
 */
public class AdCardDialog extends Dialog {
    public Listener listener;
    public String title;
    public boolean cancelable;
    public TextView titleView;
    public FrameLayout adContainer;

    public interface Listener {
        void onDismiss();
    }

    public AdCardDialog(Context context, Listener listener, String title, boolean cancelable) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ad_card_dialog);
        setCancelable(cancelable);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(title);
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        findViewById(R.id.iv_close).setOnClickListener(v -> close());
    }

    @Override
    public void onBackPressed() {
        if (cancelable) {
            close();
        }
    }

    public final void close() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void setTitle(CharSequence text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void refreshAd() {
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.VISIBLE);
        }
    }
}
