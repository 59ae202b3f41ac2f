package ads.nativead.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import app.cache.AdCache;
import app.cache.RewardAdCache;
import app.ads.model.AdEvent;
import app.ads.core.loader.media.AdMediaCreative;
import app.garnorio.AdLoadInfo;
import ads.mediation.core.model.AdDataWrapper;
import ads.mediation.core.model.AdParameter;
import ad.listener.CompositeAd;
import app.ads.nativead.CacheResponse;
import app.ads.nativead.SingleAdInfo;
import ads.format.AdStatusType;

public class CacheLoader extends BasePlacementAdLoader<SingleAdInfo, CacheResponse> {


  public CacheResponse cacheResponse;

  public CacheLoader(Context context, String placementId, SingleAdInfo callback) {
    super(context, placementId, callback);
  }

  /**
   * 加载任务。
   */
  public static class LoadTask extends BaseWaterfallLoadTask<SingleAdInfo> {

    public LoadTask(Context context, SingleAdInfo callback, @NonNull AdParameter data) {
      super(context, callback, data);
    }

    /**
     * 以当前参数为模板，结合事件数据构建新的广告参数。
     */
    @Override
    public AdParameter createParameter(AdEvent event) {
      AdParameter data = new AdDataWrapper();

      // 配置
      data.width = this.adParameter.width;
      data.height = this.adParameter.height;
      data.count = this.adParameter.count;
      data.enabled = this.adParameter.enabled;
      data.retry = this.adParameter.retry;
      data.interval = this.adParameter.interval;
      data.timeout = Math.max(this.adParameter.timeout, 2000L);
      data.paramJson = this.adParameter.paramJson;
      data.maxSize = this.adParameter.maxSize;


      // 数据
      data.name = event.getName();
      data.label = event.getLabel();
      data.iconUrl = event.getIconUrl();
      data.placementId = event.getPlacementId();


      // 图片
      data.imageUrl = event.getIconUrl();
      data.extra = event.getExtra();
      data.ratio = event.getRatio();
      data.impressionUrl = event.getImpressionUrl();

      // 状态
      data.status = defaultStatus();

      data.loaded = true;
      data.cached = true;
      data.source = adParameter.source;

      data.setPlacementId(this.adParameter.getPlacementId().orNull());
      data.setImpressionUrl(this.adParameter.getImpressionUrl().orNull());

      return data;
    }

    /**
     * 返回用于加载广告的缓存。
     */
    @Override
    public AdCache<CompositeAd> getCache() {
      return RewardAdCache.getInstance();
    }

    @NonNull
    @Override
    public AdParameter createMediaParameter(@NonNull AdMediaCreative mediaItem) {
      AdParameter data = new AdDataWrapper();

      // 配置
      data.width = this.adParameter.width;
      data.height = this.adParameter.height;
      data.count = this.adParameter.count;
      data.enabled = this.adParameter.enabled;
      data.retry = this.adParameter.retry;
      data.interval = this.adParameter.interval;
      data.timeout = Math.max(this.adParameter.timeout, 2000L);
      data.paramJson = this.adParameter.paramJson;
      data.maxSize = this.adParameter.maxSize;

      // 数据
      data.name = mediaItem.describe();
      data.label = mediaItem.getLabel();

      // 图片
      data.ratio = mediaItem.getRatio();

      // 状态
      data.status = defaultStatus();

      data.loaded = true;
      data.cached = true;
      data.source = this.adParameter.source;

      data.setPlacementId(this.adParameter.getPlacementId().orNull());
      data.setImpressionUrl(this.adParameter.getImpressionUrl().orNull());

      return data;
    }

    @Override
    public AdStatusType getStatus() {
      return AdStatusType.UNKNOWN;
    }

    public AdStatusType defaultStatus() {
      return null;
    }

  }

  @Override
  public BaseWaterfallLoadTask createTask(Context context, SingleAdInfo callback,
      @NonNull AdParameter payload) {
    return new LoadTask(context, callback, payload);
  }

  @Override
  public void onLoaded(AdParameter parameter, AdLoadInfo response) {

  }

  public void setCacheResponse(CacheResponse response) {
    cacheResponse = response;
  }

  @Override
  public CacheResponse prepare(CompositeAd composite) {
    cacheResponse.setAd(composite);
    return cacheResponse;
  }

  @Override
  public AdStatusType getAdStatus() {
    return AdStatusType.UNKNOWN;
  }
}
