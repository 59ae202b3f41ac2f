package app.ads.extras;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;

import app.ads.core.cache.RankCache;
import app.ads.core.mediation.model.AdExtra;
import ads.mediation.core.model.AdParameter;
import ads.core.util.AdErrorCode;
import app.ads.core.mediation.util.AdUtil;
import ads.format.AdStatusType;
import app.support.util.PatternValidator;
import app.base.common.StringDecoder;

public class EventParamsBuilder extends ReportEvent {
    public EventParamsBuilder() {
        super(84030325);
    }

    @Override
    public void createData() {

    }

    public EventParamsBuilder withParams(AdParameter param, long startTime, String code, boolean valid, String message, @Nullable AdExtra adExtra, @Nullable Double revenue) {
        if(param == null)
            return this;

        bundle.putInt(StringDecoder.decode(""), RankCache.getInstance().getRank());
        bundle.putBoolean(StringDecoder.decode(""), AdErrorCode.DEFAULT.code.equals(code) || PatternValidator.matches(message));
        bundle.putString(StringDecoder.decode(""), param.unitId);
        bundle.putString(StringDecoder.decode(""), param.adType);
        bundle.putString(StringDecoder.decode(""), param.sourceTag);
        bundle.putLong(StringDecoder.decode(""), startTime);
        bundle.putLong(StringDecoder.decode(""), param.timeout);
        bundle.putString(StringDecoder.decode(""), code);
        bundle.putString(StringDecoder.decode(""), message);
        if (code.equals(AdErrorCode.DEFAULT.code)) {
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(valid ? "" : ""));
            if (param.status == AdStatusType.LOADED) {
                bundle.putString(StringDecoder.decode(""), "" + param.sourceId);
            }
            if (param.price != 0) {
                bundle.putDouble(StringDecoder.decode(""), param.price);
            }
        }
        bundle.putString(StringDecoder.decode(""), param.sourceType);
        bundle.putString(StringDecoder.decode(""), param.adFormat);
        bundle.putString(StringDecoder.decode(""), "" + param.adVersion);
        bundle.putString(StringDecoder.decode(""), "" + param.status.code);
        bundle.putString(StringDecoder.decode(""), "" + param.status.code);

        bundle.putInt(StringDecoder.decode(""), param.priority);
        String requestId = AdUtil.getRequestId();
        if (!TextUtils.isEmpty(requestId)) {
            bundle.putString(StringDecoder.decode(""), requestId);
        }
        String sessionId = AdUtil.getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            bundle.putString(StringDecoder.decode(""), sessionId);
        }

        Optional<String> creativeOptional = param.getCreativeId();
        if (creativeOptional.isPresent()) {
            bundle.putString(StringDecoder.decode(""), creativeOptional.get());
        }

        Optional<String> lineItemOptional = param.getLineItemId();
        if (lineItemOptional.isPresent()) {
            bundle.putString(StringDecoder.decode(""), lineItemOptional.get());
        }

        if (revenue != null) {
            bundle.putDouble(StringDecoder.decode(""), revenue);
        }

        if (adExtra != null) {
            bundle.putInt(StringDecoder.decode(""), adExtra.getValue());
        }

        return this;
    }
}
