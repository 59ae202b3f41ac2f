package app.crawl;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import java.lang.reflect.Field;

import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import app.support.util.OptionalProducer;
import app.analytics.params.AdEventParams;

import ads.mediation.core.model.BaseAd;
import app.base.common.StringDecoder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract public class AdCrawler<T> {

    public static final String TAG = StringDecoder.decode("");

    static public final AdCrawler<?> EMPTY = new AdCrawler<Object>(Optional::absent) {
        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull Object thirdPartyAd) {
            return Optional.absent();
        }
    };

    @NonNull
    public final OptionalProducer<T> thirdPartyAdProvider;

    public AdCrawler(@NonNull OptionalProducer<T> thirdPartyAdProvider) {
        this.thirdPartyAdProvider = thirdPartyAdProvider;
    }

    private void crawlingFailed(@NonNull BaseAd<?> host, @NonNull Throwable error) {
        final String className = host.getClass().getName();
        final String sourceTypeTag = host.sourceTypeTag;
        final String placementId = host.getPlacementId();
        final String positionId = host.getAdPositionId().orNull();

        String thirdPartyLib = thirdPartyLibrary()
                .transform(ThirdPartyLibraryInfo::toString)
                .orNull();

        AdEventParams eventBuilder = new AdEventParams();
        eventBuilder.setText1(StringDecoder.decode(""));
        eventBuilder.setText2(StringDecoder.decode(""));
        eventBuilder.setText3(positionId);
        eventBuilder.setText4(placementId);
        eventBuilder.setText5(sourceTypeTag);
        eventBuilder.setText6(className);
        eventBuilder.setText7(thirdPartyLib);
        eventBuilder.setText8(error.getMessage());
        eventBuilder.toReportable().report();
    }

    private void crawlingSucceed(@NonNull BaseAd<?> host, @NonNull ResolveAdData source) {
        final String className = host.getClass().getName();
        final String sourceTypeTag = host.sourceTypeTag;
        final String placementId = host.getPlacementId();
        final String positionId = host.getAdPositionId().orNull();

        String thirdPartyLib = thirdPartyLibrary()
                .transform(ThirdPartyLibraryInfo::toString)
                .orNull();

        if (Strings.isNullOrEmpty(source.label)) {
            AdEventParams eventBuilder = new AdEventParams();
            eventBuilder.setText1(StringDecoder.decode(""));
            eventBuilder.setText2(StringDecoder.decode(""));
            eventBuilder.setText3(positionId);
            eventBuilder.setText4(placementId);
            eventBuilder.setText5(sourceTypeTag);
            eventBuilder.setText6(className);
            eventBuilder.setText7(thirdPartyLib);
            eventBuilder.toReportable().report();
        }
    }

    @NonNull
    public static <T> Optional<T> getDeclaredFieldInstance(@Nullable Class<?> clazz, @Nullable Object instance,
                                                           @NonNull String filename, @NonNull Class<T> type) {
        if (clazz == null) {
            return Optional.absent();
        }
        try {
            final Field field = clazz.getDeclaredField(filename);
            field.setAccessible(true);

            return Optional.fromNullable(
                    type.cast(field.get(instance)));

        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        } catch (ClassCastException ignored) {
        }
        return Optional.absent();
    }

    @NonNull
    public static Optional<Class<?>> superclassOf(@Nullable Class<?> clazz) {
        if (clazz == null) {
            return Optional.absent();
        }
        return Optional.<Class<?>>fromNullable(clazz.getSuperclass());
    }

    @NonNull
    public Optional<ThirdPartyLibraryInfo> thirdPartyLibrary() {
        return Optional.absent();
    }

    @CheckResult
    @NonNull
    public abstract Optional<ResolveAdData> crawl(@NonNull T thirdPartyAd) throws CrawlException;

    @CheckResult
    @NonNull
    public final Optional<ResolveAdData> safeCrawl(@NonNull BaseAd<?> host) {
        try {
            Optional<T> ad = thirdPartyAdProvider.get();
            if (!ad.isPresent()) {
                throw new Exception(StringDecoder.decode(""));
            }
            Optional<ResolveAdData> resolved = crawl(ad.get());
            if (!resolved.isPresent()) {
                throw new Exception(StringDecoder.decode(""));
            }
            crawlingSucceed(host, resolved.get());
            return resolved;

        } catch (Throwable error) {
            crawlingFailed(host, error);
            return Optional.absent();
        }
    }

    public static class ThirdPartyLibraryInfo {

        @Nullable
        public String adapterName;
        @Nullable
        public String adapterVersion;
        @Nullable
        public String versionCode;

        @NonNull
        @Override
        public String toString() {
            return MoreObjects.toStringHelper(StringDecoder.decode(""))
                    .add(StringDecoder.decode(""), adapterName)
                    .add(StringDecoder.decode(""), adapterVersion)
                    .toString();
        }

        public void setAdapterVersion(@Nullable String adapterVersion) {
            this.adapterVersion = adapterVersion;
        }

        public void setAdapterName(@Nullable String adapterName) {
            this.adapterName = adapterName;
        }

        public void setVersionCode(@Nullable String versionCode) {
            this.versionCode = versionCode;
        }
    }
}
