package app.cache.dl.event.metrics.net;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import okhttp3.CacheControl;
import okhttp3.Call;

public class EventTracker extends HttpDataSource.BaseFactory {

    public final Call.Factory callFactory;
    @Nullable
    public final String userAgent;
    @Nullable
    public final TransferListener transferListener;
    @Nullable
    public final CacheControl cacheControl;

    public EventTracker(Call.Factory factory, @Nullable String virtual,
                          @Nullable TransferListener listener){
        this(factory, virtual, listener, null);
    }

    public EventTracker(Call.Factory factory, @Nullable String content,
                          @Nullable TransferListener transferListener, @Nullable CacheControl cacheControl) {
     callFactory = factory;
            userAgent = content;
          this.transferListener = transferListener;
        this.cacheControl = cacheControl;
    }

    @Override
    public ApiException createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties){
        ApiException dataSource =
                new ApiException(
                        callFactory,
                            userAgent,cacheControl,defaultRequestProperties);
            if (transferListener != null){
                dataSource.addTransferListener(transferListener);
            }
     return dataSource;

    }
}
