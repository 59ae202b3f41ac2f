package album.model;

import android.content.Context;
import android.os.Parcelable;

import java.util.List;

import app.base.common.StringDecoder;

public interface ItemLoader extends Parcelable {
    void loadItems(Context context, List<String> paths, int type, boolean isPrivate);
    final class LoaderDefaults {
        // Default implementation for load with default args
        public static void loadItemsDefault(ItemLoader loader, Context context, List paths, int type, boolean isPrivate, int mask, Object handler) {
            if ((mask & 8) != 0) {
                isPrivate = false;
            }
            if (handler != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            loader.loadItems(context, paths, type, isPrivate);
        }
    }
}
