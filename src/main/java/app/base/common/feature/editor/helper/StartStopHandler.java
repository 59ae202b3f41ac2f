package app.base.common.feature.editor.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Bound to the main looper, so callbacks run on the UI thread whichever thread sends the message.
 */
public final class StartStopHandler extends Handler {

    public Function0<Unit> onStart;
    public Function0<Unit> onStop;

    public StartStopHandler() {
        super(Looper.getMainLooper());
    }

    public final void setOnStart(Function0<Unit> value) {
        this.onStart = value;
    }

    public final void setOnStop(Function0<Unit> value) {
        this.onStop = value;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Message what 100 runs onStart; 101 runs onStop; any other code is ignored.
            case 100: {
                Function0<Unit> cb = onStart;
                // A callback that is not set makes its message a no-op.
                if (cb != null) {
                    cb.invoke();
                }
                break;
            }
            case 101: {
                Function0<Unit> cb = onStop;
                if (cb != null) {
                    cb.invoke();
                }
                break;
            }
        }
    }
}
