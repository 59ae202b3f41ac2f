package app.base.common.core.receiver;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.base.common.StringDecoder;

public class ReceiverRegistrar {

    //RECEIVERS start
    public static StorageChangeReceiver showIndicatorView;
    public static AnalyticsBroadcastReceiver analyticsReceiver;

    // Registers both receivers, creating each on first use
    public static void showIndicatorView(@NonNull Context context){
        if (showIndicatorView == null) {
            showIndicatorView = new StorageChangeReceiver();
        }

        IntentFilter storageFilter = new IntentFilter();
        storageFilter.addAction(StringDecoder.decode(""));
        storageFilter.addAction(StringDecoder.decode(""));
        storageFilter.addDataScheme(StringDecoder.decode(""));
        context.registerReceiver(showIndicatorView, storageFilter);

        if (analyticsReceiver == null) {
            analyticsReceiver = new AnalyticsBroadcastReceiver();
        }

        IntentFilter analyticsFilter = new IntentFilter();
        analyticsFilter.addAction(StringDecoder.decode(""));
        analyticsFilter.addAction(StringDecoder.decode(""));
        analyticsFilter.addAction(StringDecoder.decode(""));
        context.registerReceiver(analyticsReceiver, analyticsFilter);
        //RECEIVERS end

    }
}
