package app.age.list;

import android.graphics.BitmapFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.net.client.PageResult;

public final class BitmapSizeMapper extends Lambda<PageResult<PageLayout>> implements Function1<Object, PageResult<PageLayout>> {
    public final BitmapFactory.Options $options;

    public BitmapSizeMapper(BitmapFactory.Options options) {
        super(1);
        this.$options = options;
    }

    @Override
    public final PageResult<PageLayout> invoke(Object obj) {
        return PayloadFactory.fetchPageLayout(PayloadFactory.INSTANCE, obj, this.$options.outWidth, this.$options.outHeight);
    }
}
