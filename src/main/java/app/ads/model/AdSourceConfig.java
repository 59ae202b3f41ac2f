package app.ads.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

import app.adconfig.AdConfigLookup;
import app.garnorio.AdConfigFacade;
import app.support.util.JsonUtils;
import ads.format.AdStatusType;

import app.base.common.StringDecoder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AdSourceConfig implements Cloneable {

    static {
        StringDecoder.decode("");
    }

    @NonNull
    public final Long id;

    @NonNull
    public final Long extraId;

    @NonNull
    public final String key;

    @NonNull
    public final String className;

    @NonNull
    public final Integer sortOrder;

    @NonNull
    public final String adKey;

    @NonNull
    public final String adUnitId;

    @NonNull
    public final AdStatusType status;

    public AdSourceConfig(@NonNull Long id, @NonNull Long extraId, @NonNull String key,
                      @NonNull String className,
                      @NonNull Integer sortOrder,
                      @NonNull String adKey,
                      @NonNull String adUnitId,
                      @NonNull AdStatusType status) {
        this.id = id;
        this.extraId = extraId;
        this.key = key;
        this.className = className;
        this.sortOrder = sortOrder;
        this.adKey = adKey;
        this.adUnitId = adUnitId;
        this.status = status;
    }

    @NonNull
    public static Optional<AdSourceConfig> fromJson(@Nullable JSONObject jsonObject) {
        if (jsonObject == null) {
            return Optional.absent();
        }

        Optional<Long> idSafe = JsonUtils.getLong(jsonObject,
                StringDecoder.decode(""));
        if (!idSafe.isPresent()) {
            return Optional.absent();
        }
        Long id = idSafe.get();

        Optional<Long> extraIdSafe = JsonUtils.getLong(jsonObject, StringDecoder.decode(""));
        if (!extraIdSafe.isPresent()) {
            return Optional.absent();
        }
        Long extraId = extraIdSafe.get();

        Optional<String> keySafe = JsonUtils.getString(jsonObject, StringDecoder.decode(""));
        if (!keySafe.isPresent()) {
            return Optional.absent();
        }
        String key = keySafe.get();

        Optional<String> adConfigTypeSafe = JsonUtils.getString(jsonObject,
                StringDecoder.decode(""));
        if (!adConfigTypeSafe.isPresent()) {
            return Optional.absent();
        }
        String adConfigType = adConfigTypeSafe.get();

        Map<String, String> keyToClassNameMap = AdConfigLookup.getKeyToClassNameMap().or(
                Collections.<String, String>emptyMap());
        String className = keyToClassNameMap.get(adConfigType);
        if (className == null) {
            return Optional.absent();
        }

        Optional<Integer> sortOrderSafe = JsonUtils.getInt(jsonObject,
                StringDecoder.decode(""));
        if (!sortOrderSafe.isPresent()) {
            return Optional.absent();
        }
        Integer sortOrder = sortOrderSafe.get();

        String adUnitId = AdConfigFacade.getAdUnitIdForKey(className);
        if (Strings.isNullOrEmpty(adUnitId)) {
            return Optional.absent();
        }

        String adKey = AdConfigFacade.getKeyForAdUnitId(adUnitId);
        if (Strings.isNullOrEmpty(adKey)) {
            return Optional.absent();
        }

        Optional<AdStatusType> statusSafe = AdEvent.parseStatus(adConfigType);
        if (!statusSafe.isPresent()) {
            return Optional.absent();
        }
        AdStatusType status = statusSafe.get();
        return Optional.of(new AdSourceConfig(
                id, extraId, key, className, sortOrder, adKey, adUnitId, status));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @NonNull
    public Long getId() {
        return id;
    }

    @NonNull
    public Long getExtraId() {
        return extraId;
    }

    @NonNull
    public String getAdKey() {
        return adKey;
    }

    @NonNull
    public String getClassName() {
        return className;
    }

    @NonNull
    public Integer getSortOrder() {
        return sortOrder;
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @NonNull
    public AdStatusType getStatus() {
        return status;
    }

    @NonNull
    public String describe() {
        return StringDecoder.decode("") + key + StringDecoder.decode("");
    }

    @NonNull
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add(StringDecoder.decode(""), id)
                .add(StringDecoder.decode(""), extraId)
                .add(StringDecoder.decode(""), key)
                .add(StringDecoder.decode(""), className)
                .add(StringDecoder.decode(""), sortOrder)
                .add(StringDecoder.decode(""), adKey)
                .add(StringDecoder.decode(""), adUnitId)
                .add(StringDecoder.decode(""), status)
                .toString();
    }
}
