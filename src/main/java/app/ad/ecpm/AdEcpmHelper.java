package app.ad.ecpm;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.StringsKt;

import ads.core.mediation.loader.ecpm.EcpmAdFormat;
import app.ad.core.shared.handle.Disposable;
import app.base.common.StringDecoder;

/**
 * 广告收益（eCPM）相关的工具方法
 */
public final class AdEcpmHelper {
    static {
        StringDecoder.decode("");
    }

    
    /**
     * Runs the callback once the mediation config is loaded.
     * @param callback Unit?
     * @return handle that cancels the pending wait
     */
    public static final Disposable waitForConfig(final Function0<Unit> callback) {
        Intrinsics.checkNotNull(callback, StringDecoder.decode(""));
        Disposable disposable;
        if (GMMediationAdSdk.configLoadSuccess()) {
            callback.invoke();
            disposable = Disposable.Companion.empty();
        } else {
            MediationConfigLoadCallback configCallback = new MediationConfigLoadCallback(callback);
            GMMediationAdSdk.registerConfigCallback(configCallback);
            disposable = () -> unregister(configCallback);
        }
        return disposable;
    }

    /** The eCPM info of a loaded native ad as the reports carry it: the network's code, null while it has none. */
    public static final String getEcpmText(final GMNativeAd $this$ecpmText) {
        GMAdEcpmInfo showEcpm = $this$ecpmText.getShowEcpm();
        return showEcpm == null ? null : getNetworkCode(showEcpm, EcpmAdFormat.ELNOTO);
    }

    /**
     * 使用 [GMAdEcpmInfo.preEcpm]；
     * 无可用 → null
     */
    public static final Double getEcpm(final GMNativeAd $this$parseEcpm) {
        Intrinsics.checkNotNull($this$parseEcpm, StringDecoder.decode(""));
        GMAdEcpmInfo showEcpm = $this$parseEcpm.getShowEcpm();
        if (null != showEcpm) {
            String preEcpm = showEcpm.getPreEcpm();
            if (null != preEcpm) {
                return StringsKt.toDoubleOrNull(preEcpm);
            }
        }

        return null;
    }

    public static final String getNetworkCode(final GMAdEcpmInfo adn, final EcpmAdFormat stage) {
        Intrinsics.checkNotNull(adn, StringDecoder.decode(""));
        Intrinsics.checkNotNull(stage, StringDecoder.decode(""));
        String adnName = adn.getAdnName();
        if (null == adnName || adnName.length() == 0) {
            return null;
        } else {
            Intrinsics.checkNotNullExpressionValue(adnName, StringDecoder.decode(""));
            String lowerName = adnName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerName, StringDecoder.decode(""));
            // encoded codes of this stage, one per network group matched below
            String[] codes;
            switch (stage.ordinal()) {
            case 0:
                codes = new String[]{"EQZK", "Ch1K", "FRJK", "Aw5K"};
                break;
            case 1:
            case 5:
                codes = new String[]{"EQYI", "Ch0I", "FRII", "Aw4I"};
                break;
            case 2:
                codes = new String[]{"EQZd", "Ch1d", "FRJd", "Aw5d"};
                break;
            case 3:
                codes = new String[]{"EQZL", "Ch1L", "FRJL", "Aw5L"};
                break;
            case 4:
                codes = new String[]{"EQZb", "Ch1b", "FRJb", "Aw5b"};
                break;
            case 6:
                codes = new String[]{"EQZXMw==", "Ch1XMA==", "FRJXMA==", "Aw5XMA=="};
                break;
            case 7:
                codes = new String[]{"EQZfIw==", "Ch1fIw==", "FRJfIw==", "Aw5fIw=="};
                break;
            default:
                throw new NoWhenBranchMatchedException();
            }
            switch(lowerName.hashCode()) {
            case -995541405:
                if (lowerName.equals(StringDecoder.decode(""))) {
                    return StringDecoder.decode(codes[0]);
                }
                break;
            case 3432:
                if (lowerName.equals(StringDecoder.decode(""))) {
                    return StringDecoder.decode(codes[1]);
                }
                break;
            case 87957:
                if (lowerName.equals(StringDecoder.decode(""))) {
                    return StringDecoder.decode(codes[2]);
                }
                break;
            case 102199:
                if (lowerName.equals(StringDecoder.decode(""))) {
                    return StringDecoder.decode(codes[2]);
                }
                break;
            case 119733:
                if (lowerName.equals(StringDecoder.decode(""))) {
                    return StringDecoder.decode(codes[2]);
                }
                break;
            case 93498907:
                if (lowerName.equals(StringDecoder.decode(""))) {
                    return StringDecoder.decode(codes[3]);
                }
            }

            return null;
        }
    }

    
    /**
     * Unregisters a pending config callback.
     * @param $this$waitForConfig$referencecallbackunregister the registered callback
     */
    public static final void unregister(final MediationConfigLoadCallback $this$waitForConfig$referencecallbackunregister) {
        Intrinsics.checkNotNull($this$waitForConfig$referencecallbackunregister, StringDecoder.decode(""));
        GMMediationAdSdk.unregisterConfigCallback($this$waitForConfig$referencecallbackunregister);
    }

    /**
     * 广告收益信息扩展函数（Ecpm相关）
     * @param $this$parseEcpm TTLoadBase
     * @return Double? 解析后的 eCPM 值，无可用时返回 null
     */
    public static final Double parseEcpm(final TTLoadBase $this$parseEcpm) {
        Intrinsics.checkNotNull($this$parseEcpm, StringDecoder.decode(""));
        GMAdEcpmInfo showEcpm = $this$parseEcpm.getShowEcpm();
        if (null != showEcpm) {
            String preEcpm = showEcpm.getPreEcpm();
            if (null != preEcpm) {
                return StringsKt.toDoubleOrNull(preEcpm);
            }
        }

        return null;
    }

    /**
     * 获取广告位ID（AdUnitId）
     * @param $this$getRitId TTLoadBase
     * @return String? 广告位ID，获取失败时返回 null
     */
    public static final String getAdNetworkRitId(final TTLoadBase $this$getRitId) {
        Intrinsics.checkNotNull($this$getRitId, StringDecoder.decode(""));
        GMAdEcpmInfo showEcpm = $this$getRitId.getShowEcpm();
        return null == showEcpm ? null : showEcpm.getAdNetworkRitId();
    }

    /**
     * 获取广告位ID（AdUnitId） for GMNativeAd
     * @param $this$getRitId GMNativeAd
     * @return String? 广告位ID，获取失败时返回 null
     */
    public static final String getAdNetworkRitId(final GMNativeAd $this$getRitId) {
        Intrinsics.checkNotNull($this$getRitId, StringDecoder.decode(""));
        GMAdEcpmInfo showEcpm = $this$getRitId.getShowEcpm();
        return showEcpm == null ? null : showEcpm.getAdNetworkRitId();
    }

    public static final int toCode(final EcpmAdFormat $this$toLegacyCode) {
        Intrinsics.checkNotNull($this$toLegacyCode, StringDecoder.decode(""));
        switch($this$toLegacyCode.ordinal()) {
        case 0:
            return 4;
        case 1:
        case 5:
            return 1;
        case 2:
        case 6:
            return 0;
        case 3:
            return 5;
        case 4:
            return 0;
        case 7:
            return 1;
        default:
            throw new NoWhenBranchMatchedException();
        }
    }
}
