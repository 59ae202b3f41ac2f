package app.ageing.items;

import app.ageing.core.feature.detect.items.Analytics;
import app.base.common.core.age.items.AgeListData;

import android.app.Activity;

import com.filter.camera.lite.tricks.R;

import java.util.ArrayList;
import java.util.List;

import app.device.CoreSdk;

import DefaultSource.runtime.ContextProvider.Preconditions2;
import kotlin.collections.CollectionsKt;

import app.base.common.StringDecoder;
import app.ageing.core.feature.analytics.EventLogger;
import app.age.list.SettingsKeys;
import app.age.list.MagicConfig;
import app.age.list.PayloadFactory;
import app.age.list.ReaderActions;
import app.age.list.PageLayout;
import app.cache.model2.PageInfo2;

// 卡通脸滤镜
public final class CartoonFaceFilter extends Analytics {

    public String type;

    public CartoonFaceFilter(String str) {
        super(str);
        this.type = str;
    }

    @Override
    public void startFaceSession(Activity activity, boolean z, List<String> list, String str, StringDecoder2 kdsStringDecoder) {
        if (list == null || list.size() <= 1 || activity == null) {
            String str3;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                str3 = "EQteMDICBlYmCA==";
            } else if (list == null || list.size() <= 1) {
                str3 = "DhhQMgQPC1UKBAwLXjAyBwtQOQ==";
            } else {
                str3 = "FgtNMB8MC0s+MgcLUDk=";
            }
            showError(StringDecoder.decode(str3));
            return;
        }
        PageInfo2 pageInfor = new PageInfo2();
        pageInfor.filterType = Preconditions2.isEqual(kdsStringDecoder != null ? kdsStringDecoder.getKey() : null, StringDecoder.decode(""))
                ? StringDecoder.decode("")
                : MagicConfig.instance.lookup(this.type);
        pageInfor.title = getPrefix() + StringDecoder.decode("");
        pageInfor.path = str;
        pageInfor.front = z;
        pageInfor.filter = this.type;
        pageInfor.mode = 1;
        ReaderActions reader = MagicConfig.instance.getReader();
        if (reader != null) {
            reader.reportEvent(activity, CollectionsKt.elementAt(list, 1), CollectionsKt.elementAt(list, 0), pageInfor, this.type);
        }
        logClick();
    }

    @Override
    public String getPrefix() {
        return StringDecoder.decode("");
    }

    @Override
    public AgeListData getOptions() {
        if (!getItemList().isEmpty()) {
            AgeListData kdsCallbackImpl = new AgeListData();
            kdsCallbackImpl.setItems(getItemList());
            return kdsCallbackImpl;
        }
        ArrayList<StringDecoder2> nowList = getItemList();
        StringDecoder2 nowItem = new StringDecoder2();
        nowItem.setKey(StringDecoder.decode(""));
        nowItem.setIconRes(R.drawable.icon_cartoon_face_now);
        nowItem.setName(CoreSdk.getContext().getString(R.string.now));
        nowList.add(nowItem);
        ArrayList<StringDecoder2> faceList = getItemList();
        StringDecoder2 faceItem = new StringDecoder2();
        faceItem.setKey(StringDecoder.decode(""));
        faceItem.setIconRes(R.drawable.icon_cartoon_face1);
        faceItem.setName(CoreSdk.getContext().getString(R.string.cartoon_face));
        faceList.add(faceItem);
        ArrayList<StringDecoder2> face3dList = getItemList();
        StringDecoder2 face3dItem = new StringDecoder2();
        face3dItem.setKey(StringDecoder.decode(""));
        face3dItem.setIconRes(R.drawable.icon_cartoon_face1_3d);
        face3dItem.setName(CoreSdk.getContext().getString(R.string.cartoon_face_3d));
        face3dList.add(face3dItem);
        ArrayList<StringDecoder2> acList = getItemList();
        StringDecoder2 acItem = new StringDecoder2();
        acItem.setKey(StringDecoder.decode(""));
        acItem.setIconRes(R.drawable.icon_cartoon_ac);
        acItem.setName(CoreSdk.getContext().getString(R.string.cartoon_face_ac));
        acList.add(acItem);
        AgeListData kdsCallbackImpl = new AgeListData();
        kdsCallbackImpl.setItems(getItemList());
        return kdsCallbackImpl;
    }

    @Override
    public int getMaxFaces() {
        return getFaceCount();
    }

    @Override
    public int getSettingValue() {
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
    public void reportItem(StringDecoder2 kdsStringDecoder, String str) {
        String stringBuilder = getPrefix() + StringDecoder.decode("");
        String service = Preconditions2.isEqual(kdsStringDecoder != null ? kdsStringDecoder.getKey() : null, StringDecoder.decode("")) ? StringDecoder.decode("") : MagicConfig.instance.lookup(this.type);
        String id = kdsStringDecoder != null ? kdsStringDecoder.getKey() : null;
        EventLogger.logEvent(StringDecoder.decode(""), str, stringBuilder, null, null, null, null, null, id, null, service, null, null, null, null, null, null, 129784, null);
    }

    @Override
    public void changeType(StringDecoder2 kdsStringDecoder, String str) {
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
        String stringBuilder = getPrefix() + StringDecoder.decode("");
        String service = Preconditions2.isEqual(kdsStringDecoder.getKey(), StringDecoder.decode("")) ? StringDecoder.decode("") : MagicConfig.instance.lookup(this.type);
        EventLogger.logEvent(StringDecoder.decode(""), str, stringBuilder, null, null, null, null, null, kdsStringDecoder.getKey(), null, service, null, null, null, null, null, null, 129784, null);
    }

    @Override
    public void reportShow(StringDecoder2 kdsStringDecoder, String str) {
        String stringBuilder = getPrefix() + StringDecoder.decode("");
        String service = Preconditions2.isEqual(kdsStringDecoder != null ? kdsStringDecoder.getKey() : null, StringDecoder.decode("")) ? StringDecoder.decode("") : MagicConfig.instance.lookup(this.type);
        String id = kdsStringDecoder != null ? kdsStringDecoder.getKey() : null;
        EventLogger.logEvent(StringDecoder.decode(""), str, stringBuilder, null, null, null, null, null, id, null, service, null, null, null, null, null, null, 129784, null);
    }

    @Override
    public int getIndex() {
        return getSelectedIndex();
    }

    @Override
    public void logClick() {
        String stringBuilder = getPrefix() + StringDecoder.decode("");
        String service = MagicConfig.instance.lookup(this.type);
        EventLogger.logEventShort(StringDecoder.decode(""), stringBuilder, null, null, null, null, null, service, StringDecoder.decode(""), null, null, null, 3708, null);
    }

    @Override
    public void showError(String str) {
        String service = MagicConfig.instance.lookup(this.type);
        EventLogger.logEventShort(StringDecoder.decode(""), StringDecoder.decode(""), str, null, null, null, null, service, StringDecoder.decode(""), null, null, null, 3704, null);
    }

    @Override
    public String processImage(DisplayUtils miFaceSdkForViewPager) {
        String key = miFaceSdkForViewPager.getType();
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
        return PayloadFactory.process(PayloadFactory.instance, miFaceSdkForViewPager.getType(), ((PageLayout) miFaceSdkForViewPager.getItems().get(0)).getPageNumber(), null, MagicConfig.instance.byName(StringDecoder.decode("")), false, 4, null);
    }

    @Override
    public StringDecoder2 selectItem(List<PageLayout> list) {
        this.type = getCurrentType();
        String current = getCurrentType();
        switch (current.hashCode()) {
            case -2087169054:
                if (current.equals(StringDecoder.decode(""))) {
                    setSelectedIndex(2);
                    break;
                }
                setSelectedIndex(1);
                break;
            case 396829838:
                if (current.equals(StringDecoder.decode(""))) {
                    setSelectedIndex(1);
                    break;
                }
                setSelectedIndex(1);
                break;
            case 957375725:
                if (current.equals(StringDecoder.decode(""))) {
                    setSelectedIndex(3);
                    break;
                }
                setSelectedIndex(1);
                break;
            default:
                setSelectedIndex(1);
                break;
        }
        StringDecoder2 kdsStringDecoder = (StringDecoder2) getItemList().get(getSelectedIndex());
        changeType(kdsStringDecoder, getPath());
        return kdsStringDecoder;
    }

    @Override
    public void reportPage(StringDecoder2 kdsStringDecoder, String str, String str2) {
        String stringBuilder = getPrefix() + StringDecoder.decode("");
        String str3 = Preconditions2.isEqual(kdsStringDecoder != null ? kdsStringDecoder.getKey() : null, StringDecoder.decode("")) ? StringDecoder.decode("") : MagicConfig.instance.lookup(this.type);
        String id = kdsStringDecoder != null ? kdsStringDecoder.getKey() : null;
        EventLogger.logEvent(StringDecoder.decode(""), str, stringBuilder, null, null, null, null, null, id, str2, str3, null, null, null, null, null, null, 129272, null);
    }

    @Override
    public boolean supportsPreview() {
        return true;
    }

    @Override
    public boolean supportsMultiple() {
        return true;
    }

    @Override
    public boolean isFrontCamera() {
        return true;
    }

    @Override
    public boolean isCustomSize() {
        return false;
    }

    @Override
    public int getColumnCount() {
        return 1;
    }
}
