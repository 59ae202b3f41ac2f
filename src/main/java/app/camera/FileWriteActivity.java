package app.camera;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.filter.camera.lite.ad.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import app.base.common.StringDecoder;
import app.shell.base.common.log.AppLogBuffer;
import core.storage.pref.editor.DensityUtil;

public final class FileWriteActivity extends AppCompatActivity {
    public final Lazy fileLazy = LazyKt.lazy(ExternalDirProvider.INSTANCE);
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public final File getFile() {
        return (File) this.fileLazy.getValue();
    }

    // Accessor used by the coroutine blocks below
    public static final File access$getFile(FileWriteActivity activity) {
        return activity.getFile();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_AppCompat_NoActionBar);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(1);
        Button button = new Button(this);
        button.setText(StringDecoder.decode(""));
        button.setPadding(DensityUtil.dp2px(10.0f), DensityUtil.dp2px(5.0f), DensityUtil.dp2px(10.0f), DensityUtil.dp2px(5.0f));
        button.setOnClickListener(view -> onWriteClicked(this, view));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, -2);
        buttonParams.gravity = 1;
        root.addView(button, buttonParams);
        TextView tvLog = new TextView(this);
        tvLog.setTextSize(2, 12.0f);
        tvLog.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvLog.setVerticalScrollBarEnabled(true);
        StringBuilder log = new StringBuilder();
        AppLogBuffer.Companion.appendLog(log);
        tvLog.setText(log);
        LinearLayout.LayoutParams logParams = new LinearLayout.LayoutParams(-1, 0, 1.0f);
        logParams.topMargin = DensityUtil.dp2px(10.0f);
        root.addView(tvLog, logParams);
        setContentView(root);
        requestStoragePermissions();
    }

    public static final void onWriteClicked(FileWriteActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        Toast.makeText(this$0, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        BuildersKt.launch(this$0.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new WriteTask(this$0, null));
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(grantResults, StringDecoder.decode(""));
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            if (!(grantResults.length == 0) && grantResults.length == permissions.length && getDeniedPermissions(permissions).isEmpty()) {
                onPermissionsGranted();
            } else {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                requestStoragePermissions();
            }
        }
    }

    // Nothing further happens once the permissions are granted.
    public final void onPermissionsGranted() {
    }

    public final void requestStoragePermissions() {
        List<String> denied = getDeniedPermissions(StringDecoder.decode(""), StringDecoder.decode(""));
        if (denied.isEmpty()) {
            onPermissionsGranted();
            return;
        }
        Object[] array = denied.toArray(new String[0]);
        Intrinsics.checkNotNullExpressionValue(array, StringDecoder.decode(""));
        String[] strArr = (String[]) array;
        ActivityCompat.requestPermissions(this, strArr, 1000);
    }

    public final List<String> getDeniedPermissions(String... permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) == -1) {
                denied.add(p);
            }
        }
        return denied;
    }

    static final class WriteTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public Object result;
        public int label;
        final FileWriteActivity this$0;

        public WriteTask(FileWriteActivity fileWriteActivity, Continuation<? super WriteTask> completion) {
            super(2, (Continuation) completion);
            this.this$0 = fileWriteActivity;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            WriteTask writeTask = new WriteTask(this.this$0, (Continuation) completion);
            writeTask.result = value;
            return (Continuation<Unit>) (Continuation) writeTask;
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
            return ((WriteTask) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            try {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure($result);
                CoroutineScope $this$launch = (CoroutineScope) this.result;
                File file = FileWriteActivity.access$getFile(this.this$0);
                Charset charset = Charsets.UTF_8;
                OutputStreamWriter output = new OutputStreamWriter(new FileOutputStream(file), charset);
                AppLogBuffer.Companion log = AppLogBuffer.Companion;
                try {
                    log.appendLog(output);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(output, th);
                    }
                }
                CloseableKt.closeFinally(output, null);
                BuildersKt.launch($this$launch, Dispatchers.getMain(), CoroutineStart.DEFAULT, new WriteSuccess(this.this$0, null));
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class WriteSuccess extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;
            public final FileWriteActivity this$0;

            public WriteSuccess(FileWriteActivity fileWriteActivity, Continuation<? super WriteSuccess> completion) {
                super(2, (Continuation) completion);
                this.this$0 = fileWriteActivity;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new WriteSuccess(this.this$0, (Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                return ((WriteSuccess) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(obj);
                FileWriteActivity fileWriteActivity = this.this$0;
                StringBuilder message = new StringBuilder();
                message.append(StringDecoder.decode(""));
                message.append(FileWriteActivity.access$getFile(this.this$0));
                Toast.makeText(fileWriteActivity, message.toString(), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        }
    }
}
