package ads.elnoto.nativeview;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.common.StringDecoder;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdViewBase {

    public Button actionButton;

    public TextView actionText;

    public TextView descriptionText;

    public TextView dislikeText;

    public RelativeLayout layout;

    public ImageView logoView;

    public TextView nameText;

    public TextView ratingText;

    public TextView sourceText;

    public TextView subtitleText;

    public TextView tagText;

    public TextView titleText;

    public TextView extraText;

    public GMViewBinder binder;

    public ImageView iconView;

    public ViewGroup adContainer;

    public NativeAdViewBase() {
    }

    // Called by subclasses with a null marker; behaves like the no-arg constructor.
    public NativeAdViewBase(DefaultConstructorMarker marker) {
        this();
    }

    public final ViewGroup getAdContainer() {
        return this.adContainer;
    }

    public final Button getActionButton() {
        return this.actionButton;
    }

    public final ImageView getLogoView() {
        return this.logoView;
    }

    public final TextView getTagText() {
        return this.tagText;
    }

    public final void setDislikeText(TextView textView) {
        this.dislikeText = textView;
    }

    public final TextView getSubtitleText() {
        return this.subtitleText;
    }

    public final void setBinder(GMViewBinder gMViewBinder) {
        Intrinsics.checkNotNullParameter(gMViewBinder, StringDecoder.decode(""));
        this.binder = gMViewBinder;
    }

    public final void setSubtitleText(TextView textView) {
        this.subtitleText = textView;
    }

    public final void setTagText(TextView textView) {
        this.tagText = textView;
    }

    public final void setDescriptionText(TextView textView) {
        this.descriptionText = textView;
    }

    public final void setActionText(TextView textView) {
        this.actionText = textView;
    }

    public final void setLogoView(ImageView imageView) {
        this.logoView = imageView;
    }

    public final void setIconView(ImageView imageView) {
        this.iconView = imageView;
    }

    public final void setTitleText(TextView textView) {
        this.titleText = textView;
    }

    public final TextView getSourceText() {
        return this.sourceText;
    }

    public final TextView getActionText() {
        return this.actionText;
    }

    public final ImageView getIconView() {
        return this.iconView;
    }

    public final void setSourceText(TextView textView) {
        this.sourceText = textView;
    }

    public final void setExtraText(TextView textView) {
        this.extraText = textView;
    }

    public final TextView getDescriptionText() {
        return this.descriptionText;
    }

    public final void setLayout(RelativeLayout relativeLayout) {
        this.layout = relativeLayout;
    }

    public final void setNameText(TextView textView) {
        this.nameText = textView;
    }

    public final void setRatingText(TextView textView) {
        this.ratingText = textView;
    }

    public final GMViewBinder getBinder() {
        GMViewBinder gMViewBinder = this.binder;
        if (gMViewBinder != null) {
            return gMViewBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    public final TextView getDislikeText() {
        return this.dislikeText;
    }

    public final void setActionButton(Button button) {
        this.actionButton = button;
    }

    public final TextView getNameText() {
        return this.nameText;
    }

    public final TextView getTitleText() {
        return this.titleText;
    }

    public final TextView getExtraText() {
        return this.extraText;
    }

    public final void setAdContainer(ViewGroup viewGroup) {
        this.adContainer = viewGroup;
    }

    public final TextView getRatingText() {
        return this.ratingText;
    }

}
