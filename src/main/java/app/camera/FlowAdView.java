package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.nativead.NativeAdWrapper;
import app.evdenor.resource.common.ads.view.OnDeleteListener;

/**
 * The native ad row of the puzzle picker's grid (the tree names it but does not hold it): the ad's
 * title, and a click that closes it, telling the listener its position.
 */
public class FlowAdView extends FrameLayout {

    public OnDeleteListener deleteListener;
    public NativeAdWrapper ad;
    public int position;
    public final TextView titleView;

    public FlowAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        addView(titleView);
        setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onDelete(position);
            }
        });
    }

    public void setOnClickDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setAd(NativeAdWrapper ad, int position) {
        this.ad = ad;
        this.position = position;
        titleView.setText(ad != null ? ad.getTitle() : "");
    }
}
