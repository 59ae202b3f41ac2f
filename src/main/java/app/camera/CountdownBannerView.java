package app.camera;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.filter.camera.lite.limpid.PhotoToDo;
import com.google.gson.Gson;
import com.lanbezo.camerahorcts.R;

import org.greenrobot.eventbus.ThreadMode;

import app.base.common.StringDecoder;
import app.account.login.PromoManager;
import app.platform.content.sink.AppEventLogger;
import app.config.flags.Flags;
import app.camera.util.AsyncHelper;
import app.base.common.support.prefs.PreferenceStore;
import app.ui.common.click.AppContextHolder2;

import bus.core.meta.OnEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sdk.core.config.BuildConfig;

public final class CountdownBannerView extends FrameLayout implements AsyncHelper.BackPressCallback {
    public static final String TAG = StringDecoder.decode("");
    public static final String PHOTO_TODO_KEY = StringDecoder.decode("");
    public static final boolean DEBUG_LOG = BuildConfig.DEBUG;

    public final Gson gson = new Gson();
    public PhotoToDo photoToDo;
    public CountDownTimer countDownTimer;

    public TextView minuteText;
    public TextView secondText;
    public boolean dismissed;
    public boolean noBanner;
    @Nullable
    public Function1<? super PhotoToDo, Unit> onTodoViewClickListener;

    private final long getTimeLimitMillis() {
        return Flags.getTimeLimitMinutes() * 60 * 1000L;
    }

    private final void setSelfVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public CountdownBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.a32, this, true);

        minuteText = view.findViewById(R.id.b1p);
        secondText = view.findViewById(R.id.b3m);

        TextView label = view.findViewById(R.id.b2f);
        ImageView dark = view.findViewById(R.id.a1n);
        ImageView light = view.findViewById(R.id.a1o);

        CharSequence labelText = Flags.getLabelText();
        if (labelText == null) labelText = "";
        if (labelText.length() > 0) label.setText(labelText);

        if (Flags.isDarkMode()) {
            light.setVisibility(INVISIBLE);
            dark.setVisibility(VISIBLE);
        } else {
            light.setVisibility(VISIBLE);
            dark.setVisibility(GONE);
        }
        AppContextHolder2.setSafeClickListener$default(view, 0L, (View clickedView) -> {
            PhotoToDo todo = photoToDo;
            if (todo != null) {
                AppEventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, 130942, null);
                Function1<PhotoToDo, Unit> listener = getOnTodoViewClickListener();
                if (listener != null) listener.invoke(todo);
                hide();
            }
            return Unit.INSTANCE;
        }, 1, null);

        // The close buttons hide the banner until the dismissed flag is reset by an event
        Function1<View, Unit> onClose = (View closeView) -> {
            AppEventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, 130942, null);
            hide();
            dismissed = true;
            return Unit.INSTANCE;
        };
        AppContextHolder2.setSafeClickListener$default(dark, 0L, onClose, 1, null);
        AppContextHolder2.setSafeClickListener$default(light, 0L, onClose, 1, null);
    }

    @SuppressWarnings("unchecked")
    public final Function1<PhotoToDo, Unit> getOnTodoViewClickListener() {
        return (Function1<PhotoToDo, Unit>) onTodoViewClickListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AsyncHelper.register(this);
        if (countDownTimer != null) refreshBanner();
    }

    @Override
    public void onDetachedFromWindow() {
        AsyncHelper.unregister(this);
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDetachedFromWindow();
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(@Nullable AsyncHelper.Event<?> event) {
        // Event code 8 clears the dismissed state
        if (event != null && 8 == event.getCode()) {
            if (DEBUG_LOG) {
                Log.i(TAG, StringDecoder.decode(""));
            }
            dismissed = false;
        }
    }

    public final void setNoBanner(boolean noBanner) {
        if (DEBUG_LOG) {
            Log.i(TAG, StringDecoder.decode("") + noBanner);
        }
        this.noBanner = noBanner;
    }

    public final void setOnTodoViewClickListener(@Nullable Function1<? super PhotoToDo, Unit> listener) {
        onTodoViewClickListener = listener;
    }

    public final void updateNoBanner(boolean noBanner) {
        setNoBanner(noBanner);
        refreshBanner();
    }

    public final void hide() {
        CountDownTimer timer = countDownTimer;
        if (timer != null) timer.cancel();
        countDownTimer = null;
        setSelfVisible(false);
    }

    public final void dismiss() {
        hide();
    }

    public final PhotoToDo readPhotoToDo() {
        String value = PreferenceStore.getString(PHOTO_TODO_KEY, "");
        if (value == null || value.length() == 0) {
            if (DEBUG_LOG) {
                Log.e(TAG, StringDecoder.decode(""));
            }
            return null;
        }
        PhotoToDo todo = parseJson(value, PhotoToDo.class);
        if (todo != null) {
            if (DEBUG_LOG) {
                Log.i(TAG, StringDecoder.decode("") + todo);
            }
            return todo;
        }
        if (DEBUG_LOG) {
            Log.e(TAG, StringDecoder.decode(""));
        }
        return null;
    }

    @Nullable
    public final <T> T parseJson(String jsonString, Class<T> cls) {
        try {
            return gson.fromJson(jsonString, cls);
        } catch (Exception ignored) {
            return null;
        }
    }

    public final void refreshBanner() {
        if (PromoManager.isPremium()) {
            if (DEBUG_LOG) {
                Log.i(TAG, StringDecoder.decode(""));
            }
            hide();
            return;
        }
        if (!Flags.isBannerAllowed()) {
            if (DEBUG_LOG) {
                Log.i(TAG, StringDecoder.decode(""));
            }
            hide();
            return;
        }
        if (noBanner) {
            if (DEBUG_LOG) {
                Log.i(TAG, StringDecoder.decode(""));
            }
            hide();
            return;
        }
        if (dismissed) {
            if (DEBUG_LOG) {
                Log.i(TAG, StringDecoder.decode(""));
            }
            hide();
            return;
        }
        PhotoToDo todo = readPhotoToDo();
        photoToDo = todo;
        if (todo != null) {
            if (todo.fileNotExist()) {
                if (DEBUG_LOG) {
                    Log.i(TAG, StringDecoder.decode(""));
                }
                hide();
            } else {
                if (DEBUG_LOG) {
                    Log.i(TAG, StringDecoder.decode(""));
                }
                long element = todo.getUptimeMillis() + getTimeLimitMillis() - SystemClock.uptimeMillis();
                if (element > 0) {
                    startCountdown(element);
                } else {
                    hide();
                }
            }
        }
        if (todo == null) hide();
    }

    public final void startCountdown(long millisToFinish) {
        hide();
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(millisToFinish, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (DEBUG_LOG) {
                        Log.i(TAG, StringDecoder.decode("") + millisUntilFinished);
                    }
                    long totalSeconds = millisUntilFinished / 1000;
                    long minutes = (totalSeconds / 60) % 60;
                    long seconds = totalSeconds % 60;

                    TextView minuteView = minuteText;
                    if (minuteView != null) {
                        String minStr = (minutes < 10 ? "0" : "") + minutes;
                        minuteView.setText(minStr);
                    }
                    TextView secondView = secondText;
                    if (secondView != null) {
                        String secStr = (seconds < 10 ? "0" : "") + seconds;
                        secondView.setText(secStr);
                    }
                    setSelfVisible(true);
                }

                @Override
                public void onFinish() {
                    if (DEBUG_LOG) {
                        Log.i(TAG, StringDecoder.decode(""));
                    }
                    hide();
                }
            };
        }
        CountDownTimer timer = countDownTimer;
        if (timer != null) timer.start();
    }

    public CountdownBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
