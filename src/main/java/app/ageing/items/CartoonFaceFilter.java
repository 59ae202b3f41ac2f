package app.ageing.items;

import app.ageing.core.feature.detect.items.BaseFaceFeatureItem;
import app.base.common.core.age.items.AgeListData;

import android.app.Activity;

import com.filter.camera.lite.tricks.R;

import java.util.ArrayList;
import java.util.List;

import app.device.CoreSdk;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.age.list.SettingsKeys;
import app.age.list.MagicConfig;
import app.age.list.PayloadFactory;
import app.age.list.ReaderActions;
import app.age.list.PageLayout;
import app.common.core.data.edit.EditParams;

// 卡通脸滤镜
public final class CartoonFaceFilter extends BaseFaceFeatureItem {

    public String type;

    public CartoonFaceFilter(String str) {
        super(str);
        this.type = str;
    }

    @Override
    public void startDetection(Activity activity, boolean z, List<String> list, String str, AgeingOptionItem kdsStringDecoder) {
        if (list == null || list.size() <= 1 || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            String str3;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                str3 = "EQteMDICBlYmCA==";
            } else if (list == null || list.size() <= 1) {
                str3 = "DhhQMgQPC1UKBAwLXjAyBwtQOQ==";
            } else {
                str3 = "FgtNMB8MC0s+MgcLUDk=";
            }
            trackError(StringDecoder.decode(str3));
            return;
        }
        EditParams pageInfor = new EditParams();
        pageInfor.from = Intrinsics.areEqual(kdsStringDecoder != null ? kdsStringDecoder.getKey() : null, StringDecoder.decode(""))
                ? StringDecoder.decode("")
                : MagicConfig.instance.getSourceName(this.type);
        pageInfor.eventName = getEventPrefix() + StringDecoder.decode("");
        pageInfor.entry = str;
        pageInfor.multiFace = z;
        pageInfor.featureKey = this.type;
        pageInfor.mode = 1;
        ReaderActions reader = MagicConfig.instance.getReader();
        if (reader != null) {
            reader.openEditor(activity, CollectionsKt.elementAt(list, 1), CollectionsKt.elementAt(list, 0), pageInfor, this.type);
        }
        trackFlowStart();
    }

    @Override
    public String getEventPrefix() {
        return StringDecoder.decode("");
    }

    @Override
    public AgeListData getCallbackHolderAbs() {
        if (!getTagItems().isEmpty()) {
            AgeListData kdsCallbackImpl = new AgeListData();
            kdsCallbackImpl.setItems(getTagItems());
            return kdsCallbackImpl;
        }
        ArrayList<AgeingOptionItem> nowList = getTagItems();
        AgeingOptionItem nowItem = new AgeingOptionItem();
        nowItem.setKey(StringDecoder.decode(""));
        nowItem.setIconRes(R.drawable.icon_cartoon_face_now);
        nowItem.setName(CoreSdk.getContext().getString(R.string.now));
        nowList.add(nowItem);
        ArrayList<AgeingOptionItem> faceList = getTagItems();
        AgeingOptionItem faceItem = new AgeingOptionItem();
        faceItem.setKey(StringDecoder.decode(""));
        faceItem.setIconRes(R.drawable.icon_cartoon_face1);
        faceItem.setName(CoreSdk.getContext().getString(R.string.cartoon_face));
        faceList.add(faceItem);
        ArrayList<AgeingOptionItem> face3dList = getTagItems();
        AgeingOptionItem face3dItem = new AgeingOptionItem();
        face3dItem.setKey(StringDecoder.decode(""));
        face3dItem.setIconRes(R.drawable.icon_cartoon_face1_3d);
        face3dItem.setName(CoreSdk.getContext().getString(R.string.cartoon_face_3d));
        face3dList.add(face3dItem);
        ArrayList<AgeingOptionItem> acList = getTagItems();
        AgeingOptionItem acItem = new AgeingOptionItem();
        acItem.setKey(StringDecoder.decode(""));
        acItem.setIconRes(R.drawable.icon_cartoon_ac);
        acItem.setName(CoreSdk.getContext().getString(R.string.cartoon_face_ac));
        acList.add(acItem);
        AgeListData kdsCallbackImpl = new AgeListData();
        kdsCallbackImpl.setItems(getTagItems());
        return kdsCallbackImpl;
    }

    @Override
    public int getIndicatorCount() {
        return getLimit();
    }

    @Override
    public int getTimeoutSeconds() {
        switch (this.type.hashCode()) {
            case -2087169054:
                if (type.equals(StringDecoder.decode(""))) {
                    return SettingsKeys.typeTwo();
                }
                return SettingsKeys.typeDefault();
            case 396829838:
                return this.type.equals(StringDecoder.decode("")) ? SettingsKeys.typeDefault() : SettingsKeys.typeDefault();
            case 957375725:
                if (type.equals(StringDecoder.decode(""))) {
                    return SettingsKeys.typeThree();
                }
                return SettingsKeys.typeDefault();
            default:
                return SettingsKeys.typeDefault();
        }
    }

    @Override
    public void trackSelect(AgeingOptionItem kdsStringDecoder, String str) {
        String stringBuilder = getEventPrefix() + StringDecoder.decode("");
        String service = Intrinsics.areEqual(kdsStringDecoder != null ? kdsStringDecoder.getKey() : null, StringDecoder.decode("")) ? StringDecoder.decode("") : MagicConfig.instance.getSourceName(this.type);
        String id = kdsStringDecoder != null ? kdsStringDecoder.getKey() : null;
        AppEventLogger.track(StringDecoder.decode(""), str, stringBuilder, null, null, null, null, null, id, null, service, null, null, null, null, null, null, 129784, null);
    }

    @Override
    public void trackSelectAction(AgeingOptionItem kdsStringDecoder, String str) {
        String key = kdsStringDecoder.getKey();
        String type;
        switch (key.hashCode()) {
            case 49:
                if (key.equals(StringDecoder.decode(""))) {
                    type = StringDecoder.decode("");
                    break;
                }
                type = StringDecoder.decode("");
                break;
            case 50:
                if (key.equals(StringDecoder.decode(""))) {
                    type = StringDecoder.decode("");
                    break;
                }
                type = StringDecoder.decode("");
                break;
            case 51:
                if (key.equals(StringDecoder.decode(""))) {
                    type = StringDecoder.decode("");
                    break;
                }
                type = StringDecoder.decode("");
                break;
            default:
                type = StringDecoder.decode("");
                break;
        }
        this.type = type;
        String stringBuilder = getEventPrefix() + StringDecoder.decode("");
        String service = Intrinsics.areEqual(kdsStringDecoder.getKey(), StringDecoder.decode("")) ? StringDecoder.decode("") : MagicConfig.instance.getSourceName(this.type);
        AppEventLogger.track(StringDecoder.decode(""), str, stringBuilder, null, null, null, null, null, kdsStringDecoder.getKey(), null, service, null, null, null, null, null, null, 129784, null);
    }

    @Override
    public void openTagDetail(AgeingOptionItem kdsStringDecoder, String str) {
        String stringBuilder = getEventPrefix() + StringDecoder.decode("");
        String service = Intrinsics.areEqual(kdsStringDecoder != null ? kdsStringDecoder.getKey() : null, StringDecoder.decode("")) ? StringDecoder.decode("") : MagicConfig.instance.getSourceName(this.type);
        String id = kdsStringDecoder != null ? kdsStringDecoder.getKey() : null;
        AppEventLogger.track(StringDecoder.decode(""), str, stringBuilder, null, null, null, null, null, id, null, service, null, null, null, null, null, null, 129784, null);
    }

    @Override
    public int getRetryCount() {
        return getDefaultIndex();
    }

    @Override
    public void trackFlowStart() {
        String stringBuilder = getEventPrefix() + StringDecoder.decode("");
        String service = MagicConfig.instance.getSourceName(this.type);
        AppEventLogger.track(StringDecoder.decode(""), stringBuilder, null, null, null, null, null, service, StringDecoder.decode(""), null, null, null, 3708, null);
    }

    @Override
    public void trackError(String str) {
        String service = MagicConfig.instance.getSourceName(this.type);
        AppEventLogger.track(StringDecoder.decode(""), StringDecoder.decode(""), str, null, null, null, null, service, StringDecoder.decode(""), null, null, null, 3704, null);
    }

    @Override
    public String displayTag(AgeingListItem miFaceSdkForViewPager) {
        String key = miFaceSdkForViewPager.getValue();
        String type;
        switch (key.hashCode()) {
            case 49:
                if (key.equals(StringDecoder.decode(""))) {
                    type = StringDecoder.decode("");
                    break;
                }
                type = StringDecoder.decode("");
                break;
            case 50:
                if (key.equals(StringDecoder.decode(""))) {
                    type = StringDecoder.decode("");
                    break;
                }
                type = StringDecoder.decode("");
                break;
            case 51:
                if (key.equals(StringDecoder.decode(""))) {
                    type = StringDecoder.decode("");
                    break;
                }
                type = StringDecoder.decode("");
                break;
            default:
                type = StringDecoder.decode("");
                break;
        }
        this.type = type;
        return PayloadFactory.process(PayloadFactory.instance, miFaceSdkForViewPager.getValue(), miFaceSdkForViewPager.getPages().get(0).getPageNumber(), null, MagicConfig.instance.get(StringDecoder.decode("")), false, 4, null);
    }

    @Override
    public AgeingOptionItem pickTag(List<PageLayout> list) {
        this.type = getCurrentKey();
        String current = getCurrentKey();
        switch (current.hashCode()) {
            case -2087169054:
                if (current.equals(StringDecoder.decode(""))) {
                    setIndex(2);
                    break;
                }
                setIndex(1);
                break;
            case 396829838:
                if (current.equals(StringDecoder.decode(""))) {
                    setIndex(1);
                    break;
                }
                setIndex(1);
                break;
            case 957375725:
                if (current.equals(StringDecoder.decode(""))) {
                    setIndex(3);
                    break;
                }
                setIndex(1);
                break;
            default:
                setIndex(1);
                break;
        }
        AgeingOptionItem kdsStringDecoder = getTagItems().get(getDefaultIndex());
        trackSelectAction(kdsStringDecoder, getSessionKey());
        return kdsStringDecoder;
    }

    @Override
    public void trackView(AgeingOptionItem kdsStringDecoder, String str, String str2) {
        String stringBuilder = getEventPrefix() + StringDecoder.decode("");
        String str3 = Intrinsics.areEqual(kdsStringDecoder != null ? kdsStringDecoder.getKey() : null, StringDecoder.decode("")) ? StringDecoder.decode("") : MagicConfig.instance.getSourceName(this.type);
        String id = kdsStringDecoder != null ? kdsStringDecoder.getKey() : null;
        AppEventLogger.track(StringDecoder.decode(""), str, stringBuilder, null, null, null, null, null, id, str2, str3, null, null, null, null, null, null, 129272, null);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isAutoMode() {
        return true;
    }

    @Override
    public boolean isFrontCamera() {
        return true;
    }

    @Override
    public boolean isCameraReady() {
        return false;
    }

    @Override
    public int getFaceMode() {
        return 1;
    }
}
