package app.gallery.album;

import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;
import album.model.AlbumItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class AlbumListCollector extends SuspendLambda implements Function2<CoroutineScope,
        Continuation<? super ArrayList<AlbumItem>>, Object> {
    public int label;
    public final List<AlbumItem> albums;
    public final boolean canPreview;

    public AlbumListCollector(List<AlbumItem> albums, boolean canPreview,
            Continuation<? super AlbumListCollector> completion) {
        super(2, (Continuation) completion);
        this.albums = albums;
        this.canPreview = canPreview;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        ResultKt.throwOnFailure(result);
        ArrayList filtered = new ArrayList<>();
        Iterable albumList = this.albums;
        boolean canPreview = this.canPreview;
        for (AlbumItem item : (Iterable<AlbumItem>) albumList) {
            String path = item.getPath();
            // the DCIM sub-path is only excluded while preview is allowed
            if (path == null || canPreview
                    && StringsKt.startsWith(path,
                    Environment.DIRECTORY_DCIM + StringDecoder.decode(""),
                    false)) {
                continue;
            }
            String name = item.getName();
            if (name == null
                    || StringsKt.startsWith(name,
                    StringDecoder.decode(""), false)
                    || StringsKt.startsWith(name,
                    StringDecoder.decode(""), false)) {
                continue;
            }
            filtered.add(item);
        }
        return filtered;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AlbumListCollector(this.albums, this.canPreview,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super ArrayList<AlbumItem>> completion) {
        return ((AlbumListCollector) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
