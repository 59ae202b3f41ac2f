package app.ads.extras;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.common.base.Optional;

import app.ads.core.cache.RankCache;
import app.ads.core.mediation.model.AdExtra;
import ads.mediation.core.model.AdParameter;
import ads.core.util.AdErrorCode;
import app.ads.core.mediation.util.AdUtil;
import app.ads.core.status.AdStatusType;
import app.support.util.PatternValidator;
import app.base.common.StringDecoder;

public class EventParamsBuilder extends ResultKt {
    public EventParamsBuilder() {
        super(84030325);
    }

    @Override
    public void reset() {

    }

    public EventParamsBuilder withParams(AdParameter param, long startTime, String code, boolean valid, String message, @Nullable AdExtra adExtra, @Nullable Double revenue) {
        if(param == null)
            return this;

        params.putInt(StringDecoder.decode(""), RankCache.getInstance().getRank());
        params.putBoolean(StringDecoder.decode(""), AdErrorCode.DEFAULT.code.equals(code) || PatternValidator.matches(message));
        params.putString(StringDecoder.decode(""), param.adUnitId);
        params.putString(StringDecoder.decode(""), param.adType);
        params.putString(StringDecoder.decode(""), param.adSource);
        params.putLong(StringDecoder.decode(""), startTime);
        params.putLong(StringDecoder.decode(""), param.getTimeout());
        params.putString(StringDecoder.decode(""), code);
        params.putString(StringDecoder.decode(""), message);
        if (code.equals(AdErrorCode.DEFAULT.code)) {
            params.putString(StringDecoder.decode(""), StringDecoder.decode(valid ? "" : ""));
            if (param.status == AdStatusType.LOADED) {
                params.putString(StringDecoder.decode(""), "" + param.sourceId);
            }
            if (param.cpm != 0) {
                params.putDouble(StringDecoder.decode(""), param.cpm);
            }
        }
        params.putString(StringDecoder.decode(""), param.adNetwork);
        params.putString(StringDecoder.decode(""), param.adFormat);
        params.putString(StringDecoder.decode(""), "" + param.adVersion);
        params.putString(StringDecoder.decode(""), "" + param.status.code);
        params.putString(StringDecoder.decode(""), "" + param.status.code);

        params.putInt(StringDecoder.decode(""), param.priority);
        String requestId = AdUtil.getRequestId();
        if (!TextUtils.isEmpty(requestId)) {
            params.putString(StringDecoder.decode(""), requestId);
        }
        String sessionId = AdUtil.getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            params.putString(StringDecoder.decode(""), sessionId);
        }

        Optional<String> creativeOptional = param.getCreativeId();
        if (creativeOptional.isPresent()) {
            params.putString(StringDecoder.decode(""), creativeOptional.get());
        }

        Optional<String> lineItemOptional = param.getLineItemId();
        if (lineItemOptional.isPresent()) {
            params.putString(StringDecoder.decode(""), lineItemOptional.get());
        }

        if (revenue != null) {
            params.putDouble(StringDecoder.decode(""), revenue);
        }

        if (adExtra != null) {
            params.putInt(StringDecoder.decode(""), adExtra.getValue());
        }

        return this;
    }
}
