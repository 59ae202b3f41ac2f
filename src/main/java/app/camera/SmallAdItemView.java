package app.camera;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import adflow.view.BaseAdItemView;

import com.filter.camera.lite.ad.R;

import java.util.List;

import org.lorvaria.mediation.openapi.NativeMediaView;

import app.ads.nativead.AdViewHelper;
import app.ads.nativead.NativeAdWrapper;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.base.common.ad.config.AdSettings;
import app.base.common.ad.config.AppContextHolder2;
import app.base.common.ad.listener.OnDeleteListener;

public final class SmallAdItemView extends BaseAdItemView {
    @Deprecated
    public static final String TAG = null;

    public int clickPosition = -1;

    public OnDeleteListener deleteListener;

    public View adChoiceContainer;

    public ImageView adIconView;

    public TextView contentView;

    public ImageView deleteView;

    public View frameContainer;

    public TextView titleView;

    public View topLayout;

    public TextView footerBtn;

    public View contentLayout;

    public View placeholderLayout;

    public NativeMediaView mediaView;

    public ViewGroup popAdRoot;

    public SmallAdItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public final void initViews() {
        inflate(this.getContext(), R.layout.ad_flow_small_ad_item_cn, (ViewGroup) this);
        this.deleteView = this.findViewById(R.id.iv_delete);
        Log.d(TAG, StringDecoder.decode("") + (ImageView) this.deleteView + "  ");
        ImageView imageView1 = this.deleteView;
        if (imageView1 != null) {
            imageView1.setOnClickListener(v -> onDeleteClick(this, v));
        }
        View view = this.findViewById(R.id.card_title);
        Intrinsics.checkNotNull(view, StringDecoder.decode(""));
        this.titleView = (TextView) view;
        view = this.findViewById(R.id.card_content);
        Intrinsics.checkNotNull(view, StringDecoder.decode(""));
        this.contentView = (TextView) view;
        view = this.findViewById(R.id.top_layout);
        Intrinsics.checkNotNull(view, StringDecoder.decode(""));
        this.topLayout = view;
        view = this.findViewById(R.id.pop_ad_root);
        Intrinsics.checkNotNull(view, StringDecoder.decode(""));
        this.popAdRoot = (ViewGroup) view;
        view = this.findViewById(R.id.card_footer_btn);
        Intrinsics.checkNotNull(view, StringDecoder.decode(""));
        this.footerBtn = (TextView) view;
        view = this.findViewById(R.id.constraintLayout_true);
        Intrinsics.checkNotNull(view, StringDecoder.decode(""));
        this.contentLayout = view;
        view = this.findViewById(R.id.constraintLayout_placeholder);
        Intrinsics.checkNotNull(view, StringDecoder.decode(""));
        this.placeholderLayout = view;
        view = this.findViewById(R.id.card_content_bg);
        Intrinsics.checkNotNull(view, StringDecoder.decode(""));
        this.mediaView = (NativeMediaView) view;
        view = this.findViewById(R.id.ad_choice_container);
        Intrinsics.checkNotNull(view, StringDecoder.decode(""));
        this.adChoiceContainer = view;
        view = this.findViewById(R.id.rl_ad_icon);
        Intrinsics.checkNotNull(view, StringDecoder.decode(""));
        this.adIconView = (ImageView) view;
        view = this.findViewById(R.id.frame_container);
        Intrinsics.checkNotNull(view, StringDecoder.decode(""));
        this.frameContainer = view;
    }

    public static final void onDeleteClick(SmallAdItemView smallAdItemView, View view) {
        Intrinsics.checkNotNullParameter(smallAdItemView, StringDecoder.decode(""));
        int n = smallAdItemView.clickPosition;
        if (n < 0) {
            return;
        }
        OnDeleteListener onDeleteListener = smallAdItemView.deleteListener;
        if (onDeleteListener != null) {
            onDeleteListener.onDelete(n);
        }
    }

    @Override
    public void bindData(int n) {
        NativeAdWrapper statusBarHelper = this.adInfo;
        if (statusBarHelper != null) {
            if (statusBarHelper.getIconUrl() == null) {
                return;
            }
        } else {
            return;
        }
        this.setVisibility(VISIBLE);
        ImageView imageView1 = this.deleteView;
        if (imageView1 != null) {
            AdSettings.Companion companion = AdSettings.INSTANCE;
            Context context = this.getContext();
            Intrinsics.checkNotNull(context, StringDecoder.decode(""));
            int n2 = companion.getInstance(context).isShowDelete() ? VISIBLE : GONE;
            imageView1.setVisibility(n2);
        }
        TextView textView = this.footerBtn;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        textView.setVisibility(VISIBLE);
        View view = this.placeholderLayout;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        view.setVisibility(GONE);
        view = this.contentLayout;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        view.setVisibility(VISIBLE);
        view = this.adChoiceContainer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        view.setVisibility(VISIBLE);
        view = this.popAdRoot;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        view.setVisibility(VISIBLE);
        view = this.frameContainer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        view.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.rectangle_f2f2f2_8dp));
        String string2 = this.adInfo.getTitle();
        if (!TextUtils.isEmpty(string2)) {
            view = this.titleView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            ((TextView)view).setText(string2);
        }
        if (!TextUtils.isEmpty(string2 = this.adInfo.getDescription())) {
            view = this.contentView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            ((TextView)view).setText(string2);
            view = this.contentView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            view.setVisibility(VISIBLE);
        } else {
            view = this.contentView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            view.setVisibility(GONE);
        }
        view = this.topLayout;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        view.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(string2 = this.adInfo.getCallToAction())) {
            textView = this.footerBtn;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            ((TextView)((Object)textView)).setText(string2);
        } else {
            textView = this.footerBtn;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            textView.setText(R.string.ad_more);
        }
        view = this.popAdRoot;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        view.setOnClickListener(null);
        ViewGroup adRoot = this.popAdRoot;
        if (adRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        AdViewHelper.AdViewBinder adViewBinder = new AdViewHelper.AdViewBinder(adRoot);
        adViewBinder.setTitleId(R.id.card_title);
        adViewBinder.setDescId(R.id.card_content);
        adViewBinder.setIconId(R.id.rl_ad_icon);
        adViewBinder.setMediaId(R.id.card_content_bg);
        adViewBinder.setCallToActionId(R.id.card_footer_btn);
        adViewBinder.setAdChoiceId(R.id.ad_choice_container);
        AdViewHelper adViewHelper = adViewBinder.build();
        Intrinsics.checkNotNull(adViewHelper, StringDecoder.decode(""));
        AppContextHolder2.getInstance().setPosition(n);
        AppContextHolder2 viewRegistry = AppContextHolder2.getInstance();
        NativeMediaView media = this.mediaView;
        if (media == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        ImageView icon = this.adIconView;
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        TextView title = this.titleView;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        TextView content = this.contentView;
        if (content == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        TextView footer = this.footerBtn;
        if (footer == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        List<View> list = viewRegistry.register(media, icon, title, content, footer);
        this.adInfo.registerViews(adViewHelper, list);
        this.setEnabled(true);
        this.setOnClickListener(null);
    }

    public final void setClickPosition(int n) {
        this.clickPosition = n;
    }

    public final void setOnClickDeleteListener(OnDeleteListener onDeleteListener) {
        this.deleteListener = onDeleteListener;
    }
}
