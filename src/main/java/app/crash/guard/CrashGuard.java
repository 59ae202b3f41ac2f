package app.crash.guard;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;
import android.view.WindowManager;

import app.core.crash.CrashSettings;
import app.core.crash.reflect.ActivityThreadAccessor;
import app.core.crash.reflect.HandlerCallbackInjector;
import app.base.common.StringDecoder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CrashGuard {
    public static final CrashGuard instance = new CrashGuard();


    public final void

    install() {
        final Handler mH = ActivityThreadAccessor.INSTANCE.getHandler();

        boolean result = mH != null && HandlerCallbackInjector.INSTANCE.inject(mH, new SafeHandlerCallback(mH));

        if (CrashSettings.INSTANCE.isDebug()) {
            Log.i(StringDecoder.decode(""), new StringBuilder().append(StringDecoder.decode("")).append(result ? StringDecoder.decode("") : StringDecoder.decode("")).append('.').toString());
        }
    }

    // Forwards messages to the wrapped handler; known framework crashes for the running API level end the process instead of propagating.
    public static final class SafeHandlerCallback implements Handler.Callback {
        public final Handler target;

        public SafeHandlerCallback(Handler target) {
            Intrinsics.checkNotNull(target, StringDecoder.decode(""));
            this.target = target;
        }

        @Override
        public boolean handleMessage(Message msg) {
            Intrinsics.checkNotNull(msg, StringDecoder.decode(""));
            boolean currentResult = false;
            switch (Build.VERSION.SDK_INT) {
                case 21:
                case 22:
                    currentResult = handleApi21(msg);
                    break;
                case 23:
                    currentResult = handleApi23(msg);
                    break;
                case 24:
                    currentResult = handleApi24(msg);
                    break;
                case 25:
                    currentResult = handleApi25(msg);
                    break;
                case 26:
                    currentResult = handleApi26(msg);
                    break;
                case 27:
                    currentResult = handleApi27(msg);
                    break;
                case 28:
                    currentResult = handleApi28(msg);
                    break;
                case 29:
                    currentResult = handleApi29(msg);
                    break;
                case 30:
                    currentResult = handleApi30(msg);
                    break;
            }
            return currentResult;
        }

        public final boolean

        handleApi21(Message msg) {
            boolean currentResult = false;

            switch (msg.what) {
                case 100:
                case 126:

                    try {
                        target.handleMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                        Process.killProcess(Process.myPid());
                    } catch (RuntimeException re) {
                        String message = re.getMessage();
                        if (StringsKt.contains(message != null ? message : "", StringDecoder.decode(""), false)) {
                            Process.killProcess(Process.myPid());
                            return true;
                        }
                        if (StringsKt.contains(message != null ? message : "", StringDecoder.decode(""), false)) {
                            Process.killProcess(Process.myPid());
                            return true;
                        }

                        throw re;
                    }

                    return true;

                case 109:

                    try {
                        target.handleMessage(msg);
                        return true;
                    } catch (IllegalArgumentException e) {
                        String message = e.getMessage();
                        if (StringsKt.contains(message != null ? message : "", StringDecoder.decode(""), false)) {
                            Process.killProcess(Process.myPid());
                            return true;
                        }
                        throw e;
                    }
            }
            return currentResult;
        }

        public final boolean

        handleApi23(Message msg) {

            boolean currentResult = false;

            switch (msg.what) {
                case 100:
                case 126:

                    try {
                        target.handleMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                        Process.killProcess(Process.myPid());
                        return true;
                    } catch (RuntimeException re) {
                        String message = re.getMessage();
                        if (StringsKt.contains(message != null ? message : "", StringDecoder.decode(""), false)) {
                            Process.killProcess(Process.myPid());
                            return true;
                        }
                        throw re;
                    }

                    return true;
            }


            return currentResult;

        }

        public final boolean

        handleApi24(Message msg) {

            boolean currentResult = false;

            switch (msg.what) {
                case 100:
                case 126:

                    try {
                        target.handleMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                        Process.killProcess(Process.myPid());
                        return true;
                    } catch (RuntimeException re) {
                        String message = re.getMessage();
                        if (StringsKt.contains(message != null ? message : "", StringDecoder.decode(""), false)) {
                            Process.killProcess(Process.myPid());
                            return true;
                        }
                        throw re;
                    }

                    return true;
            }
            return currentResult;
        }

        public final boolean

        handleApi25(Message msg) {

            boolean currentResult = false;

            switch (msg.what) {
                case 100:
                case 126:

                    try {
                        target.handleMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                        Process.killProcess(Process.myPid());
                    } catch (RuntimeException re) {
                        String message = re.getMessage();
                        if (StringsKt.contains(message != null ? message : "", StringDecoder.decode(""), false)) {
                            Process.killProcess(Process.myPid());
                        } else {
                            throw re;
                        }
                    }

                    return true;
            }
            return currentResult;
        }

        public final boolean

        handleApi26(Message msg) {

            boolean currentResult = false;

            switch (msg.what) {
                case 100:
                case 126:
                    try {
                        target.handleMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                        Process.killProcess(Process.myPid());
                    } catch (RuntimeException re) {
                        String message = re.getMessage();
                        if (StringsKt.contains(message != null ? message : "", StringDecoder.decode(""), false)) {
                            Process.killProcess(Process.myPid());
                        } else {
                            throw re;
                        }
                    }
                    return true;
            }
            return currentResult;
        }

        public final boolean

        handleApi27(Message msg) {

            boolean currentResult = false;

            switch (msg.what) {
                case 100:
                case 110:
                case 126:
                    try {
                        target.handleMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                        Process.killProcess(Process.myPid());
                    } catch (NullPointerException ne) {
                        String message = ne.getMessage();
                        if (StringsKt.contains(message != null ? message : "", StringDecoder.decode(""), false)) {
                            Process.killProcess(Process.myPid());
                        } else {
                            throw ne;
                        }
                    } catch (RuntimeException re) {
                        String message = re.getMessage();
                        if (StringsKt.contains(message != null ? message : "", StringDecoder.decode(""), false)) {
                            Process.killProcess(Process.myPid());
                        } else {
                            throw re;
                        }
                    }
                    return true;
            }
            return currentResult;
        }

        public final boolean

        handleApi28(Message msg) {

            boolean currentResult = false;

            switch (msg.what) {
                case 110:
                case 159:
                    try {
                        target.handleMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                        Process.killProcess(Process.myPid());
                    } catch (NullPointerException ne) {
                        String message = ne.getMessage();
                        if (StringsKt.contains(message != null ? message : "", StringDecoder.decode(""), false)) {
                            Process.killProcess(Process.myPid());
                        } else {
                            throw ne;
                        }
                    } catch (RuntimeException re) {
                        String message = re.getMessage();
                        if (StringsKt.contains(message != null ? message : "", StringDecoder.decode(""), false)) {
                            Process.killProcess(Process.myPid());
                        } else {
                            throw re;
                        }
                    }
                    return true;
            }
            return currentResult;
        }

        public final boolean

        handleApi29(Message msg) {

            boolean currentResult = false;

            switch (msg.what) {
                case 110:
                case 159:
                    try {
                        target.handleMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                        Process.killProcess(Process.myPid());
                    } catch (NullPointerException ne) {
                        String message = ne.getMessage();
                        if (StringsKt.contains(message != null ? message : "", StringDecoder.decode(""), false)) {
                            Process.killProcess(Process.myPid());
                        } else {
                            throw ne;
                        }
                    } catch (RuntimeException re) {
                        String message = re.getMessage();
                        if (StringsKt.contains(message != null ? message : "", StringDecoder.decode(""), false)) {
                            Process.killProcess(Process.myPid());
                        } else {
                            throw re;
                        }
                    }
                    return true;
            }
            return currentResult;
        }

        public final boolean

        handleApi30(Message msg) {

            boolean currentResult = false;

            switch (msg.what) {
                case 159:
                    try {
                        target.handleMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                        Process.killProcess(Process.myPid());
                    } catch (RuntimeException re) {
                        String message = re.getMessage();
                        if (StringsKt.contains(message != null ? message : "", StringDecoder.decode(""), false)) {
                            Process.killProcess(Process.myPid());
                        } else {
                            throw re;
                        }
                    }
                    return true;
            }
            return currentResult;
        }
    }
}
