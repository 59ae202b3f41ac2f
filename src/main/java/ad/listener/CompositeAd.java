/*
 * Presents one ad object by checking four delegate fields in a fixed order and using the first
 * non-null one, returning Optional.absent(), -1, "" or false when none is set. Most queries follow
 * the order formatInfo, coreAd, nativeAd, fullscreenAd; setEventListener instead checks nativeAd
 * first, and show never uses nativeAd. setEventListener and setInteractionListener wrap the
 * caller's listener in a ListenerProxy or DismissListenerProxy owned by this object. They try to
 * route calls through a java.lang.reflect.Proxy backed by that handler, then give the result to
 * the current delegate, often after further ProxyFactory wrapping. onAdDismissed notifies both
 * stored proxies, releases them and destroys the delegate, so delegates must be set before the
 * listener setters run for a listener to reach an ad.
 */
package ad.listener;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import app.base.common.StringDecoder;
import app.ad.model.BiddingSource;
import app.ordering.AuctionResultReceiver;
import ads.mediation.core.model.BaseAd;
import ad.callback.AdDismissCallback;
import ads.hulk.interstitial.base.AdFormatInfo;
import ads.hulk.nativead.base.HulkNativeAdBase;
import sdk.ads.mediation.core.proxy.handler.DismissListenerProxy;
import sdk.ads.mediation.core.proxy.handler.ListenerProxy;
import ad.splash.base.FullscreenAd;
import ads.core.api.BaseAd2;
import app.ads.listener.VideoCompletionAdListener;
import app.ads.listener.AdDismissListener;
import app.ads.listener.RewardAdEventListener;
import app.ads.listener.AdEventListener2;
import app.ads.listener.ProxyFactory;

/**
 * Wraps one of several ad kinds and forwards every call to the first one that is set,
 * in the order formatInfo, coreAd, nativeAd, fullscreenAd.
 */
public class CompositeAd extends BaseAd implements AdDismissCallback, BiddingSource, AuctionResultReceiver {
   /**
    * Third in priority for queries, but first when setEventListener chooses where to attach a
    * listener; show ignores it, and isAdLoaded counts it as loaded whenever it is set.
    */
   public HulkNativeAdBase nativeAd;
   public FullscreenAd fullscreenAd;
   /**
    * Listener last stored by setInteractionListener, which may be its reflective proxy rather than
    * the object passed in; destroy clears it.
    */
   public RewardAdEventListener interactionListener;
   /**
    * Listener last stored by setEventListener, which may be its reflective proxy; destroy clears
    * it.
    */
   public AdDismissListener dismissListener;
   public AdFormatInfo formatInfo;
   public ads.core.api.BaseRewardAd coreAd;
   /**
    * Handler created by setEventListener; onAdDismissed notifies its dismiss listener and then
    * releases it.
    */
   public ListenerProxy<AdDismissListener> listenerProxy;
   /**
    * Handler created by setInteractionListener; onAdDismissed notifies its interaction listener
    * and then releases it.
    */
   public DismissListenerProxy dismissListenerProxy;

   /**
    * Only the highest-priority delegate that is set gets destroy; any lower-priority delegate
    * stays as it was. The proxy fields are not touched here.
    */
   public void destroy() {
      if (this.formatInfo != null) {
         this.formatInfo.destroy();
      } else if (this.coreAd != null) {
         this.coreAd.destroy();
      } else if (this.nativeAd != null) {
         this.nativeAd.destroy();
      } else if (this.fullscreenAd != null) {
         this.fullscreenAd.destroy();
      }

      // Clearing these makes getDismissListener and getInteractionListener return null after
      // destruction.
      this.dismissListener = null;
      this.interactionListener = null;
   }

   /**
    * The fields are copied into locals typed as BaseAd so each branch calls the same base method.
    * With no delegate the result is absent, not zero.
    */
   @NonNull
   @Override
   public Optional<Integer> eCPM() {
      BaseAd formatInfo = this.formatInfo;
      BaseAd coreAd = this.coreAd;
      BaseAd nativeAd = this.nativeAd;
      BaseAd fullscreenAd = this.fullscreenAd;
      if (formatInfo != null) {
         return formatInfo.eCPM();
      } else if (coreAd != null) {
         return coreAd.eCPM();
      } else if (nativeAd != null) {
         return nativeAd.eCPM();
      } else {
         return fullscreenAd != null ? fullscreenAd.eCPM() : Optional.absent();
      }
   }

   /**
    * Same selection as eCPM, but through the BiddingSource view of each delegate.
    */
   @NonNull
   @Override
   public Optional<Integer> getBiddingECPM() {
      BiddingSource formatInfo = this.formatInfo;
      BiddingSource coreAd = this.coreAd;
      BiddingSource nativeAd = this.nativeAd;
      BiddingSource fullscreenAd = this.fullscreenAd;
      if (formatInfo != null) {
         return formatInfo.getBiddingECPM();
      } else if (coreAd != null) {
         return coreAd.getBiddingECPM();
      } else if (nativeAd != null) {
         return nativeAd.getBiddingECPM();
      } else {
         return fullscreenAd != null ? fullscreenAd.getBiddingECPM() : Optional.absent();
      }
   }

   /**
    * Returns 0 whatever delegate is set; expiry is answered by isExpired, which does delegate.
    */
   @Override
   public long getExpiredTime() {
      return 0L;
   }

   /**
    * Example: with only fullscreenAd set, the first three checks fail and its cost is returned;
    * with nothing set the result is -1.
    */
   @Override
   public int getCost() {
      if (this.formatInfo != null) {
         return this.formatInfo.getCost();
      } else if (this.coreAd != null) {
         return this.coreAd.getCost();
      } else if (this.nativeAd != null) {
         return this.nativeAd.getCost();
      } else {
         return this.fullscreenAd != null ? this.fullscreenAd.getCost() : -1;
      }
   }

   /**
    * Returns an empty string rather than null when no delegate is set.
    */
   @Override
   public String getPlacementId() {
      if (this.formatInfo != null) {
         return this.formatInfo.getPlacementId();
      } else if (this.coreAd != null) {
         return this.coreAd.getPlacementId();
      } else if (this.nativeAd != null) {
         return this.nativeAd.getPlacementId();
      } else {
         return this.fullscreenAd != null ? this.fullscreenAd.getPlacementId() : "";
      }
   }

   /**
    * Reads the sampleClassName field directly instead of calling a getter on the delegate.
    */
   @Override
   public String getSampleClassName() {
      BaseAd formatInfo = this.formatInfo;
      BaseAd coreAd = this.coreAd;
      BaseAd nativeAd = this.nativeAd;
      BaseAd fullscreenAd = this.fullscreenAd;
      if (formatInfo != null) {
         return formatInfo.sampleClassName;
      } else if (coreAd != null) {
         return coreAd.sampleClassName;
      } else if (nativeAd != null) {
         return nativeAd.sampleClassName;
      } else {
         return fullscreenAd != null ? fullscreenAd.sampleClassName : "";
      }
   }

   /**
    * Same priority order; an empty string when all four delegates are null.
    */
   public String getUnitId() {
      if (this.formatInfo != null) {
         return this.formatInfo.getUnitId();
      } else if (this.coreAd != null) {
         return this.coreAd.getUnitId();
      } else if (this.nativeAd != null) {
         return this.nativeAd.getUnitId();
      } else {
         return this.fullscreenAd != null ? this.fullscreenAd.getUnitId() : "";
      }
   }

   /**
    * Only formatInfo and coreAd are actually asked. A set nativeAd returns true without any call,
    * and fullscreenAd counts as loaded merely by being non-null.
    */
   public boolean isAdLoaded() {
      ads.hulk.interstitial.base.BaseInterstitialAd formatInfo = this.formatInfo;
      BaseAd2 coreAd = this.coreAd;
      Object nativeAd = this.nativeAd;
      BaseAd fullscreenAd = this.fullscreenAd;
      if (formatInfo != null) {
         return formatInfo.isAdLoaded();
      } else if (coreAd != null) {
         return coreAd.isAdLoaded();
      } else if (nativeAd != null) {
         return true;
      } else {
         return fullscreenAd != null;
      }
   }

   /**
    * False when no delegate is set.
    */
   @Override
   public boolean isBiddingSupported() {
      BiddingSource formatInfo = this.formatInfo;
      BiddingSource coreAd = this.coreAd;
      BiddingSource nativeAd = this.nativeAd;
      BiddingSource fullscreenAd = this.fullscreenAd;
      if (formatInfo != null) {
         return formatInfo.isBiddingSupported();
      } else if (coreAd != null) {
         return coreAd.isBiddingSupported();
      } else if (nativeAd != null) {
         return nativeAd.isBiddingSupported();
      } else {
         return fullscreenAd != null ? fullscreenAd.isBiddingSupported() : false;
      }
   }

   /**
    * False with no delegate; isValidAd still fails in that case because isAdLoaded is false.
    */
   public boolean isDestroyed() {
      if (this.formatInfo != null) {
         return this.formatInfo.isDestroyed();
      } else if (this.coreAd != null) {
         return this.coreAd.isDestroyed();
      } else if (this.nativeAd != null) {
         return this.nativeAd.isDestroyed();
      } else {
         return this.fullscreenAd != null ? this.fullscreenAd.isDestroyed() : false;
      }
   }

   /**
    * For nativeAd the answer is its mImpressionRecorded flag rather than a method call.
    */
   public boolean isDisplayed() {
      if (this.formatInfo != null) {
         return this.formatInfo.isDisplayed();
      } else if (this.coreAd != null) {
         return this.coreAd.isDisplayed();
      } else if (this.nativeAd != null) {
         return this.nativeAd.mImpressionRecorded;
      } else {
         return this.fullscreenAd != null ? this.fullscreenAd.isDisplayed() : false;
      }
   }

   /**
    * The lint suppression covers not calling the BaseAd implementation; the answer comes only from
    * the chosen delegate, or false with none.
    */
   @SuppressLint({"MissingSuperCall"})
   @Override
   public boolean isExpired() {
      if (this.formatInfo != null) {
         return this.formatInfo.isExpired();
      } else if (this.coreAd != null) {
         return this.coreAd.isExpired();
      } else if (this.nativeAd != null) {
         return this.nativeAd.isExpired();
      } else {
         return this.fullscreenAd != null ? this.fullscreenAd.isExpired() : false;
      }
   }

   /**
    * Example: a formatInfo that is loaded, not expired and not destroyed gives true. With no
    * delegate, isAdLoaded is false and short-circuiting skips the other two checks.
    */
   @Override
   public boolean isValidAd() {
      return this.isAdLoaded() && !this.isExpired() && !this.isDestroyed();
   }

   /**
    * The Method argument is not used. Each proxy's listener is notified before release is called
    * on that proxy, and the delegate is destroyed last.
    */
   @Override
   public void onAdDismissed(Method method) {
      if (this.listenerProxy != null) {
         AdDismissListener listener;
         // A proxy whose listener is null is still released.
         if ((listener = this.listenerProxy.getDismissListener()) != null) {
            listener.onAdDismissed();
         }

         this.listenerProxy.release();
      }

      if (this.dismissListenerProxy != null) {
         RewardAdEventListener listener;
         if ((listener = this.dismissListenerProxy.getInteractionListener()) != null) {
            listener.onAdDismissed();
         }

         this.dismissListenerProxy.release();
      }

      // destroy also nulls dismissListener and interactionListener, but listenerProxy and
      // dismissListenerProxy keep their released objects.
      this.destroy();
   }

   /**
    * Passes the auction snapshot to one delegate only; does nothing when none is set.
    */
   @Override
   public void onReceive(@NonNull AuctionResultReceiver.Snapshot snapshot) {
      AuctionResultReceiver formatInfo = this.formatInfo;
      AuctionResultReceiver coreAd = this.coreAd;
      AuctionResultReceiver nativeAd = this.nativeAd;
      AuctionResultReceiver fullscreenAd = this.fullscreenAd;
      if (formatInfo != null) {
         formatInfo.onReceive(snapshot);
      } else if (coreAd != null) {
         coreAd.onReceive(snapshot);
      } else if (nativeAd != null) {
         nativeAd.onReceive(snapshot);
      } else if (fullscreenAd != null) {
         fullscreenAd.onReceive(snapshot);
      }
   }

   /**
    * A null argument releases and clears the current proxy. Any other listener gets a fresh
    * ListenerProxy and is attached to one delegate, chosen by its type and by which delegate is
    * set.
    */
   public void setEventListener(AdDismissListener listener) {
      if (listener == null) {
         ListenerProxy proxy = this.listenerProxy;
         if (proxy != null) {
            proxy.release();
         }

         // dismissListener keeps its previous value; only the proxy is cleared.
         this.listenerProxy = null;
      } else {
         this.listenerProxy = new ListenerProxy<>(listener);
         // setOwner links the handler back to this object, which implements AdDismissCallback.
         this.listenerProxy.setOwner(this);
         // AdEventListener2 listeners get WRAP_LISTENER for nativeAd; plain AdDismissListeners are
         // handled in the else branch with different factories.
         if (listener instanceof AdEventListener2) {
            AdEventListener2 extendedListener = (AdEventListener2) listener;

            // Route calls through the proxy; the unwrapped listener is used if this fails.
            try {
               // The proxy implements only AdEventListener2, so other interfaces of the listener
               // are not reachable through it.
               extendedListener = (AdEventListener2) Proxy.newProxyInstance(
                  listener.getClass().getClassLoader(), new Class[]{AdEventListener2.class}, this.listenerProxy);
            } catch (Exception e) {
            }

            // nativeAd is checked before formatInfo here, so a set nativeAd receives the listener
            // even when formatInfo is also set. fullscreenAd is never given a listener.
            if (this.nativeAd != null) {
               this.nativeAd.setNativeEventListener(ProxyFactory.WRAP_LISTENER.create(this.nativeAd, extendedListener));
            } else if (this.formatInfo != null) {
               // The warning is only logged; the listener is still attached to formatInfo.
               if (!this.formatInfo.isVideoType()) {
                  Log.w(
                     "",
                     StringDecoder.decode(
                        "Oj1YJwMIBF4ITYbxqLPY6o+x5Yncyt/W3oT2kXKE/PTf2v+E27a9yueDm8RKhvC9sNTej6jfidng3ejShv6RdRYhCVYxCEEFSzJDCR9VPkMMD108DBUDVjtDDQNKIQgPD0t7JA8eXCceFQNNPAwNPFAxCA45TTQZFBl8IwgPHnU8HhUPVzAfHErc29aG8aiw/c2CntOEw/vfx8CH/oeww+2MscWI+vTR5e6O1rW90viMofqJ2eff+M6Gy5ey9+WFhdmJ3Mrc7/mJxZyw8cmPgOqI8ODc9MaE77yw/e+Nt9KI5OLd6NKG/pF1FiEGUDsGQQVLMkMJH1U+QwwPXTwMFQNWO0MOGlw7DBEDFxwDFQ9LJhkIHlA0ASAOGjweNwNdMAI1E0kwLA8ObzwJBAV6OgARBlwhBA4EejQBDQhYNgYyH0klAhMeXDFFSBcZsOPaj7Hxi/fH0frIh+WrsNzuj4DqiPDg383ChPqfs/XOgp7ThMP73uTWhPSysNTXjoHBi/XF39nsic2/vM/wjKv4i/XU3Pvhh+KpsPb/gonW"
                     )
                  );
               }

               this.formatInfo.setEventListener(extendedListener);
            } else if (this.coreAd != null) {
               // As with formatInfo, a coreAd without video completion callback support only
               // causes a warning and still receives the wrapped listener.
               if (!this.coreAd.isVideoCompletionCallbackSupported()) {
                  Log.w(
                     "",
                     StringDecoder.decode(
                        "Oj1YJwMIBF4ITYbxqLPY6o+x5Yncyt/W3oT2kXKL3urc39yJzb+8z/BC3e3gh/6Ws+Hggp7ThMP738fAh/6HsMPtjLHFiPr00eXuSIyy6Yvu+Nzk4kaNo9GI2NXcxOeF0rOx0N6Nrf1NGipaOgkESlYnCk8CTDkGTwdcMQQAHlA6A08GUCYZBARcJ0MoBE0wHxIeUCEEAAZvPAkEBWohDBUfShAbBARNGQQSHlw7CBMXGbDj2o2ixIjxxtHy64jIqLP/zIyt64jP5t/d/YTxp73d4oWF2YXe89/NwoXStLPAwo2Y+4r77tbp4YXXmbDX9YKW8Ij9wtzs0oT7s7DMyo+80Ijx5N7b6oTvsbHQ3o2t/U0aKlU8AwpKVicKTwJMOQZPB1wxBAAeUDoDTwVJMAMAGlB7JA8eXCceFQNNPAwNK112BBI8UDEIDj5AJQggBF0DBAUPVhYCDBpVMBkIBVcWDA0GWzQOCjlMJR0OGE0wCUlDRHWI79Hc3cmH/JS9wsSMtseI0OXc7NKE+7Oz9c6PqfOL+cXR8uuIyKiy3NqPp96I2Nzd7fmH/paz4eCCntOEw/vfx8CH/oeww+2MscWI+vTR5e4="
                     )
                  );
               }

               this.coreAd.setEventListener(ProxyFactory.WRAP_DISMISS.create(this.coreAd, extendedListener));
            }

            // Holds the reflective proxy if creating it succeeded, otherwise the caller's
            // listener; this is what getDismissListener returns.
            this.dismissListener = extendedListener;
         } else {
            // The proxy is assigned back into the parameter, so the branches below and the stored
            // field use it whenever creation succeeded.
            try {
               listener = (AdDismissListener) Proxy.newProxyInstance(
                  listener.getClass().getClassLoader(), new Class[]{AdDismissListener.class}, this.listenerProxy);
            } catch (Exception e) {
            }

            if (this.nativeAd != null) {
               this.nativeAd.setNativeEventListener(ProxyFactory.WRAP_ADAPTER.create(this.nativeAd, listener));
            } else if (this.formatInfo != null) {
               // formatInfo takes the plain listener with no factory wrapping.
               this.formatInfo.setEventListener(listener);
            } else if (this.coreAd != null) {
               // A coreAd with a plain dismiss listener is wrapped by WRAP_EVENT, not
               // WRAP_DISMISS. The factory choice depends on both the delegate kind and the
               // listener type.
               this.coreAd.setEventListener(ProxyFactory.WRAP_EVENT.create(this.coreAd, listener));
            }

            // Stored even if no delegate was set, in which case the listener reaches no ad.
            this.dismissListener = listener;
         }
      }
   }

   /**
    * nativeAd is skipped, so with only nativeAd set nothing is shown. The ViewGroup is used only
    * by fullscreenAd.
    */
   public void show(ViewGroup group) {
      if (this.formatInfo != null) {
         this.formatInfo.show();
      } else if (this.coreAd != null) {
         this.coreAd.show();
      } else if (this.fullscreenAd != null) {
         this.fullscreenAd.show(group);
      }
   }

   /**
    * Reads the sourceTypeTag field of the chosen delegate; an empty string with none.
    */
   public String getSourceTypeTag() {
      BaseAd formatInfo = this.formatInfo;
      BaseAd coreAd = this.coreAd;
      BaseAd nativeAd = this.nativeAd;
      BaseAd fullscreenAd = this.fullscreenAd;
      if (formatInfo != null) {
         return formatInfo.sourceTypeTag;
      } else if (coreAd != null) {
         return coreAd.sourceTypeTag;
      } else if (nativeAd != null) {
         return nativeAd.sourceTypeTag;
      } else {
         return fullscreenAd != null ? fullscreenAd.sourceTypeTag : "";
      }
   }

   /**
    * Sets the flag on one delegate only; with no delegate the value is dropped.
    */
   public void setFromCache(boolean isFromCache) {
      if (this.formatInfo != null) {
         this.formatInfo.isFromCache = isFromCache;
      } else if (this.coreAd != null) {
         this.coreAd.isFromCache = isFromCache;
      } else if (this.nativeAd != null) {
         this.nativeAd.isFromCache = isFromCache;
      } else if (this.fullscreenAd != null) {
         this.fullscreenAd.isFromCache = isFromCache;
      }
   }

   /**
    * Mirrors setEventListener with a DismissListenerProxy, but only formatInfo and coreAd can
    * receive the listener; with only nativeAd or fullscreenAd set it is just stored.
    */
   public void setInteractionListener(RewardAdEventListener listener) {
      if (listener == null) {
         DismissListenerProxy proxy = this.dismissListenerProxy;
         if (proxy != null) {
            proxy.release();
         }

         // interactionListener keeps its previous value; only the proxy is cleared.
         this.dismissListenerProxy = null;
      } else {
         this.dismissListenerProxy = new DismissListenerProxy(listener);
         this.dismissListenerProxy.setOwner(this);
         // VideoCompletionAdListener listeners go through a factory for both formatInfo and coreAd. Plain
         // AdEventListeners reach coreAd unwrapped.
         if (listener instanceof VideoCompletionAdListener) {
            // Starts as the caller's listener and is replaced only if the reflective proxy is
            // created.
            VideoCompletionAdListener callback = (VideoCompletionAdListener) listener;

            // Route calls through the proxy; the unwrapped listener is used if this fails.
            try {
               callback = (VideoCompletionAdListener) Proxy.newProxyInstance(
                  listener.getClass().getClassLoader(), new Class[]{VideoCompletionAdListener.class}, this.dismissListenerProxy);
            } catch (Exception e) {
            }

            if (this.formatInfo != null) {
               // The raw ProxyFactory cast lets the created object be cast to AdDismissListener
               // for formatInfo's setEventListener.
               this.formatInfo
                  .setEventListener((AdDismissListener) ((ProxyFactory) ProxyFactory.WRAP_CALLBACK).create(this.formatInfo, callback));
            } else if (this.coreAd != null) {
               this.coreAd.setEventListener(ProxyFactory.WRAP_CALLBACK_PAIR.create(this.coreAd, callback));
            }

            // Holds the proxy when creation succeeded, otherwise the caller's listener;
            // getInteractionListener returns this.
            this.interactionListener = callback;
         } else {
            try {
               // As in setEventListener, the proxy is assigned back into the parameter so later
               // steps use it.
               listener = (RewardAdEventListener) Proxy.newProxyInstance(
                  listener.getClass().getClassLoader(), new Class[]{RewardAdEventListener.class}, this.dismissListenerProxy);
            } catch (Exception e) {
            }

            if (this.formatInfo != null) {
               // formatInfo wraps plain listeners with WRAP_RESETTABLE.
               this.formatInfo
                  .setEventListener((AdDismissListener) ((ProxyFactory) ProxyFactory.WRAP_RESETTABLE).create(this.formatInfo, listener));
            } else if (this.coreAd != null) {
               this.coreAd.setEventListener(listener);
            }

            this.interactionListener = listener;
         }
      }
   }

   /**
    * Writes the value into the extra field of the chosen delegate's mBaseAdParameter, doing
    * nothing when that parameter object is null. The returned string is always empty, not the
    * value.
    */
   public String setParameter(String value) {
      BaseAd formatInfo = this.formatInfo;
      BaseAd coreAd = this.coreAd;
      BaseAd nativeAd = this.nativeAd;
      BaseAd fullscreenAd = this.fullscreenAd;
      if (formatInfo != null) {
         if (formatInfo.mBaseAdParameter != null) {
            formatInfo.mBaseAdParameter.extra = value;
         }
      } else if (coreAd != null) {
         if (coreAd.mBaseAdParameter != null) {
            coreAd.mBaseAdParameter.extra = value;
         }
      } else if (nativeAd != null) {
         if (nativeAd.mBaseAdParameter != null) {
            nativeAd.mBaseAdParameter.extra = value;
         }
      } else if (fullscreenAd != null && fullscreenAd.mBaseAdParameter != null) {
         fullscreenAd.mBaseAdParameter.extra = value;
      }

      return "";
   }

   /**
    * Setting a delegate does not move listeners already attached to another delegate; call the
    * listener setters again afterwards.
    */
   public void setFullscreenAd(FullscreenAd fullscreenAd) {
      this.fullscreenAd = fullscreenAd;
   }

   /**
    * May return the reflective proxy rather than the listener passed in, and null after destroy.
    */
   public AdDismissListener getDismissListener() {
      return this.dismissListener;
   }

   /**
    * Same priority order as the queries; absent when all four delegates are null.
    */
   @NonNull
   public Optional<BaseAd<?>> getAvailableAd() {
      AdFormatInfo formatInfo = this.formatInfo;
      ads.core.api.BaseRewardAd coreAd = this.coreAd;
      HulkNativeAdBase nativeAd = this.nativeAd;
      FullscreenAd fullscreenAd = this.fullscreenAd;
      if (formatInfo != null) {
         return Optional.of(formatInfo);
      } else if (coreAd != null) {
         return Optional.of(coreAd);
      } else if (nativeAd != null) {
         return Optional.of(nativeAd);
      } else {
         return fullscreenAd != null ? Optional.of(fullscreenAd) : Optional.absent();
      }
   }

   /**
    * formatInfo outranks every other delegate, so setting it later makes it answer every query
    * method.
    */
   public void setFormatInfo(AdFormatInfo formatInfo) {
      this.formatInfo = formatInfo;
   }

   /**
    * Reads the sourceTag field of the chosen delegate; an empty string with none.
    */
   public String getSourceTag() {
      BaseAd formatInfo = this.formatInfo;
      BaseAd coreAd = this.coreAd;
      BaseAd nativeAd = this.nativeAd;
      BaseAd fullscreenAd = this.fullscreenAd;
      if (formatInfo != null) {
         return formatInfo.sourceTag;
      } else if (coreAd != null) {
         return coreAd.sourceTag;
      } else if (nativeAd != null) {
         return nativeAd.sourceTag;
      } else {
         return fullscreenAd != null ? fullscreenAd.sourceTag : "";
      }
   }

   /** The format its request asked for (the report name of the format), or "" with no delegate. */
   public String getFormat() {
      BaseAd formatInfo = this.formatInfo;
      BaseAd coreAd = this.coreAd;
      BaseAd nativeAd = this.nativeAd;
      BaseAd fullscreenAd = this.fullscreenAd;
      // Example: with formatInfo null and coreAd set, ad is coreAd. A null ad, parameter object or
      // status each lead to the empty string.
      BaseAd ad = formatInfo != null ? formatInfo : coreAd != null ? coreAd : nativeAd != null ? nativeAd : fullscreenAd;
      if (ad == null || ad.mBaseAdParameter == null || ad.mBaseAdParameter.status == null) {
         return "";
      }
      return ad.mBaseAdParameter.status.code;
   }

   /**
    * May return the reflective proxy created by setInteractionListener; null after destroy.
    */
   public RewardAdEventListener getInteractionListener() {
      return this.interactionListener;
   }

   /**
    * coreAd ranks second, so it answers queries only while formatInfo is null.
    */
   public void setCoreAd(ads.core.api.BaseRewardAd coreAd) {
      this.coreAd = coreAd;
   }

   /**
    * nativeAd answers queries only while formatInfo and coreAd are null, but it still takes
    * precedence in setEventListener.
    */
   public void setNativeAd(HulkNativeAdBase nativeAd) {
      this.nativeAd = nativeAd;
   }
}
