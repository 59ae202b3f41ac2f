package ads.elnoto.nativeview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public interface NativeAdInfo {
    String getActionText();

    int getAdImageMode();

    String getDescription();

    GMAdDislike getDislikeDialog(Activity activity);

    String getIconUrl();

    List<String> getImageList();

    String getImageUrl();

    int getInteractionType();

    GMNativeAdAppInfo getNativeAdAppInfo();

    String getPlatformName(Context context);

    String getSource();

    String getTitle();

    boolean hasDislike();

    boolean isExpressAd();

    void registerView(Activity activity, ViewGroup viewGroup, List<? extends View> list, List<? extends View> list2, GMViewBinder gMViewBinder);

    void render();

    void setDislikeCallback(Activity activity, GMDislikeCallback gMDislikeCallback);

    void setVideoListener(GMVideoListener gMVideoListener);
}
