package app.camera.lite.core.feature.rating;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.filter.camera.lite.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder;

public final class RatingCallback extends Lambda implements
        Function1 {
    public final RatingDialogFragment fragment;

    public RatingCallback(RatingDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        this.onRatingSelected(((Number)value).intValue());
        return Unit.INSTANCE;
    }

    public final void onRatingSelected(int rating) {

        ((TextView)this.fragment.findCachedView(R.id.tvGoFeedBack)).setEnabled(true);

        Drawable background = ((TextView)this.fragment.findCachedView(R.id.tvGoFeedBack)).getBackground();
        ((GradientDrawable)background).setColor(Color.parseColor(StringDecoder.decode("")));

        RatingDialogFragment.trackEventFor(this.fragment, StringDecoder.decode(""));
    }
}
