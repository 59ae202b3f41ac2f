package ads.mediation.core.model;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;

import java.util.HashSet;
import java.util.Set;

import app.device.CoreSdk;
import ads.config2.MediationSwitchPrefs;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import app.crawl.AdCrawler;
import ads.mediation.core.sdk.mediation.analytics.BlockedAdSourceChecker;
import app.base.common.StringDecoder;

public abstract class BaseAd<Parmeter extends AdParameter> {
    public Parmeter mBaseAdParameter;
    // 曝光统计
    public Set<String> mImpressionTrackers = new HashSet<>();
    public Set<String> mClickTrackers = new HashSet<>();
    public String sampleClassName;
    public String sourceTag;
    public String sourceTypeTag;
    public String SessionId;

    public abstract boolean isValidAd();

    /**
     * 是否过期
     */
    @CallSuper
    public boolean isExpired() {
        return BlockedAdSourceChecker.getInstance().check(sourceTag) || MediationSwitchPrefs
                .get(CoreSdk.getContext())
                .isFlagged(sourceTag, StringDecoder.decode(""));
    }

    public abstract long getExpiredTime();

    /**
     * 获取样本名称
     */
    public String getSampleClassName() {
        return "";
    }

    /**
     * 获取ad交互方式
     */
    public int getInteractionType() {
        return -1;
    }

    public int getCost(){
        return 0;
    }

    /**
     * 获取广告配置的广告位id
     */
    public String getPlacementId() {
        return "";
    }

    public Long mTimestamp;        // 广告时间戳
    public Long mExpireTime;    // 过期时间

    public @NonNull Optional<Integer> eCPM() {
        if (mBaseAdParameter != null) {
            return Optional.of(mBaseAdParameter.ecpm);
        }
        return Optional.absent();
    }

    public @NonNull Optional<String> getAdPositionId(){
        if(mBaseAdParameter != null){
            return Optional.fromNullable(mBaseAdParameter.positionId);
        }
        return Optional.absent();
    }

    public ResolveAdData mResolveAdData;

    /**
     * 获取广告关联 ResolveAdData
     *
     * @return nullable
     * @deprecated 使用 {@link #getResolveAdDataOptional()}
     */
    @Deprecated
    public @Nullable
    ResolveAdData getResolveAdData() {
        Optional<ResolveAdData> resolveAdDataOptional = getResolveAdDataOptional();
        return resolveAdDataOptional.orNull();
    }

    /**
     * 获取ResolveAdData
     */
    public @NonNull
    Optional<ResolveAdData> getResolveAdDataOptional() {
        if (mResolveAdData == null) {
            Optional<ResolveAdData> optional = getAdvertiserCrawler().safeCrawl(this);
            if (optional.isPresent()) {
                ResolveAdData adCrawlResult = optional.get();
                if (mBaseAdParameter != null) {
                    mBaseAdParameter.advertiser = adCrawlResult.showIndicatorView;
                    mBaseAdParameter.sourceUrl = adCrawlResult.sourceUrl;
                    mBaseAdParameter.clickUrl = adCrawlResult.clickUrl;
                }
                mResolveAdData = adCrawlResult;
            }
        }
        return Optional.fromNullable(mResolveAdData);
    }

    public @NonNull
    AdCrawler<?> getAdvertiserCrawler() {
        return AdCrawler.EMPTY;
    }

    public @NonNull Optional<String> getAdTitle() {
        Optional<ResolveAdData> resolveAdDataOptional = getResolveAdDataOptional();
        return resolveAdDataOptional.isPresent() ? Optional
                .fromNullable(resolveAdDataOptional.get().showIndicatorView) : Optional.absent();
    }

    public @NonNull
    Optional<String> getAppIconUrl() {
        return Optional.absent();
    }

    public @NonNull
    Optional<String> getAppName() {
        return Optional.absent();
    }

    public @NonNull
    Optional<String> getAppPackageName() {
        return Optional.absent();
    }

}
