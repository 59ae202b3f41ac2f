package app.ads.extras;

import android.text.TextUtils;

import com.google.common.base.Optional;

import ads.sdk.core.report.ReportAction;
import app.ads.sdk.mediation.ads.AdsInfo;
import ads.mediation.core.model.AdParameter;
import app.base.common.StringDecoder;

public class CacheEntryBundler extends BundleEvent {

    public CacheEntryBundler() {
        super(84020341);
    }

    public CacheEntryBundler fillBundle(AdParameter bootcampExtension, long timestamp, ReportAction requestInfo) {
        if (bootcampExtension == null) {
            return this;
        }
        String adName = bootcampExtension.name;
        bundle.putString(StringDecoder.decode(""), adName);
        String align = bootcampExtension.type;
        bundle.putString(StringDecoder.decode(""), align);
        String indentation = bootcampExtension.version;
        bundle.putString(StringDecoder.decode(""), indentation);
        String indentation2 = bootcampExtension.type;
        bundle.putString(StringDecoder.decode(""), indentation2);
        bundle.putLong(StringDecoder.decode(""), timestamp);
        String cursor = String.valueOf(bootcampExtension.category);
        bundle.putString(StringDecoder.decode(""), cursor);
        String bootcampClientName = bootcampExtension.source;
        bundle.putString(StringDecoder.decode(""), bootcampClientName);
        String valueOf = bootcampExtension.code + "";
        bundle.putString(StringDecoder.decode(""), valueOf);
        String s = bootcampExtension.extras.data + "";
        bundle.putString(StringDecoder.decode(""), s);
        bundle.putString(StringDecoder.decode(""), bootcampExtension.enabled ? StringDecoder.decode("") : StringDecoder.decode(""));
        String bootcampExtensionType = requestInfo.type;
        bundle.putString(StringDecoder.decode(""), bootcampExtensionType);
        String bootcampPlacement = AdsInfo.getPlacement();
        if (!TextUtils.isEmpty(bootcampPlacement)) {
            bundle.putString(StringDecoder.decode(""), bootcampPlacement);
        }
        String bootcampProvider = AdsInfo.getProvider();
        if (!TextUtils.isEmpty(bootcampProvider)) {
            bundle.putString(StringDecoder.decode(""), bootcampProvider);
        }
        Optional<String> optional = bootcampExtension.getTagOptional();
        if (optional.isPresent()) {
            String value = optional.get();
            bundle.putString(StringDecoder.decode(""), value);
        }
        Optional<String> optional_1= bootcampExtension.getGroupOptional();
        if (optional_1.isPresent()) {
            String value = optional_1.get();
            bundle.putString(StringDecoder.decode(""), value);
        }
        return this;
    }

    @Override
    public void clear() {
    }

}
