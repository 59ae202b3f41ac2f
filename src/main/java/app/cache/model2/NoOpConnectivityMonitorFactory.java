package app.cache.model2;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;

import app.base.common.StringDecoder;

public class NoOpConnectivityMonitorFactory implements ConnectivityMonitorFactory {

    public static boolean isAffectedBrand() {
        String brand = Build.BRAND.toLowerCase();
        return brand.contains(StringDecoder.decode(""))
                || brand.contains(StringDecoder.decode(""));
    }

    public static boolean isAffectedBrandOnOldAndroid() {
        return isAffectedBrand() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    @NonNull
    @Override
    public ConnectivityMonitor build(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener listener) {
        return new ConnectivityMonitor() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onDestroy() {

            }
        };
    }
}
