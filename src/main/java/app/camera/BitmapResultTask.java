package app.camera;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.camera.core.editor.page.home.AiEffectImageFragment;

/**
 * On the main thread once the effect page's picture is loaded: the page shows it, is marked loaded
 * and the caller hears of it.
 */
public final class BitmapResultTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CameraActivity3 activity;
    public final Function0<Unit> onLoaded;
    public final Bitmap bitmap;

    public BitmapResultTask(CameraActivity3 activity, Function0<Unit> onLoaded, Bitmap bitmap, Continuation<?> continuation) {
        this.activity = activity;
        this.onLoaded = onLoaded;
        this.bitmap = bitmap;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        AiEffectImageFragment content = CameraActivity3.access$getContentFragment$p(activity);
        if (content != null && content.imageView != null) {
            content.imageView.setImageBitmap(bitmap);
        }
        CameraActivity3.access$setLoaded$p(activity, true);
        onLoaded.invoke();
        return Unit.INSTANCE;
    }
}
