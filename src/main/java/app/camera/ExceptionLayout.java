package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

/**
 * Covers a list or page while it has nothing to show: a spinner while it loads, a message when it is
 * empty, and a message with a retry button when loading failed or the network is down. Once the
 * content is there the layout hides itself. The retry button calls the ReloadListener.
 */
public class ExceptionLayout extends FrameLayout {

    /** The states the page can be in; content, loaded, success, end (nothing more to load) and default all show the content. */
    public enum State {
        DEFAULT, LOADING, LOADED, CONTENT, SUCCESS, EMPTY, ERROR, NETWORK_ERROR, NO_NETWORK, NONE, END
    }

    /** The same states under the names other screens use. */
    public enum LayoutState {
        LOADING, CONTENT, SUCCESS, EMPTY, ERROR, NETWORK_ERROR, NO_NETWORK, NONE
    }

    /** The same states as a list loader reports them. */
    public enum LoadState {
        loading, loaded, error, empty, LOADING
    }

    public interface ReloadListener {
        void onReload();
    }

    public interface OnReloadListener extends ReloadListener {
    }

    public final ProgressBar progressBar;
    public final TextView messageView;
    public final TextView retryView;
    public ReloadListener reloadListener;
    public State state = State.DEFAULT;

    public ExceptionLayout(Context context) {
        this(context, null);
    }

    public ExceptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        messageView = new TextView(context);
        box.addView(messageView);
        retryView = new TextView(context);
        retryView.setText(R.string.cs_retry);
        retryView.setPadding(24, 16, 24, 16);
        retryView.setOnClickListener(v -> {
            if (reloadListener != null) {
                reloadListener.onReload();
            }
        });
        box.addView(retryView);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
        setLayoutState(State.DEFAULT);
    }

    public void setReloadOnclickListener(ReloadListener listener) {
        this.reloadListener = listener;
    }

    public void setLayoutState(LayoutState layoutState) {
        setLayoutState(State.valueOf(layoutState.name()));
    }

    public void setLayoutState(LoadState loadState) {
        switch (loadState) {
            case loading:
            case LOADING:
                setLayoutState(State.LOADING);
                break;
            case empty:
                setLayoutState(State.EMPTY);
                break;
            case error:
                setLayoutState(State.ERROR);
                break;
            default:
                setLayoutState(State.LOADED);
                break;
        }
    }

    public void setLayoutState(State newState) {
        this.state = newState;
        switch (newState) {
            case LOADING:
                show(true, 0, false);
                break;
            case EMPTY:
                show(false, R.string.cs_exception_empty, false);
                break;
            case ERROR:
                show(false, R.string.cs_exception_error, true);
                break;
            case NETWORK_ERROR:
            case NO_NETWORK:
                show(false, R.string.cs_exception_network, true);
                break;
            default:
                setVisibility(View.GONE);
                break;
        }
    }

    public final void show(boolean loading, int message, boolean retry) {
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        messageView.setVisibility(message != 0 ? View.VISIBLE : View.GONE);
        if (message != 0) {
            messageView.setText(message);
        }
        retryView.setVisibility(retry ? View.VISIBLE : View.GONE);
    }
}
