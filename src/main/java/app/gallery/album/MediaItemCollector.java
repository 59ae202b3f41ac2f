package app.gallery.album;

import android.content.Context;
import android.os.Environment;

import java.util.ArrayList;

import app.base.common.StringDecoder;
import album.model.MediaItem3;
import app.album.picker.MediaFileUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt__MutableCollectionsJVMKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt__StringsJVMKt;
import kotlinx.coroutines.CoroutineScope;

public final class MediaItemCollector extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super ArrayList<MediaItem3>>, Object> {
    public int label;
    public final Context context;
    public final AlbumFragment fragment;

    public MediaItemCollector(Context context, AlbumFragment fragment,
            Continuation<? super MediaItemCollector> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt__IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(result);
        ArrayList newList = new ArrayList<>();
        for (MediaItem3 item : MediaFileUtil.queryMedia(this.context,
                AlbumFragment.getFlagValue(this.fragment))) {
            String path = item.path;
            if (path == null
                    || StringsKt__StringsJVMKt.startsWith$default(path,
                    Environment.DIRECTORY_DCIM + StringDecoder.decode(""),
                    false, 2, null)) {
                continue;
            }
            String name = item.getBucketName();
            if (name == null
                    || StringsKt__StringsJVMKt.startsWith$default(name,
                    StringDecoder.decode(""), false, 2, null)
                    || StringsKt__StringsJVMKt.startsWith$default(name,
                    StringDecoder.decode(""), false, 2, null)) {
                continue;
            }
            newList.add(item);
        }
        if (newList.size() > 1) {
            CollectionsKt__MutableCollectionsJVMKt.sortWith(newList, new DateComparator<>());
        }
        return newList;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MediaItemCollector(this.context, this.fragment,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super ArrayList<MediaItem3>> completion) {
        return ((MediaItemCollector) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
