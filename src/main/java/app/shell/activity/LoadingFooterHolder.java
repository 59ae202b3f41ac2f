/*
 * Shows the footer row of a LoadMoreAdapter. bindState maps a LoadState to the spinner's
 * visibility and the message's text and visibility. In the two error states, a tap on the message
 * runs the adapter's retry action. The holder reaches its adapter through a weak reference, so
 * once that adapter is collected, taps do nothing.
 */
package app.shell.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.filter.camera.base.R;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * 列表底部显示加载状态
 */
public final class LoadingFooterHolder extends BaseListAdapter.BaseViewHolder {

    /**
     * Weak, so the holder does not keep the adapter reachable; a cleared reference makes retry
     * taps do nothing.
     */
    public final WeakReference<LoadMoreAdapter<?>> adapterRef;

    public final ProgressBar progressBar;
    public final TextView messageView;

    /**
     * The retry action is read at tap time, so one set after binding is still used. A missing
     * adapter or a missing action is ignored.
     */
    public static final void onRetryClick(LoadingFooterHolder holder, View view){
        LoadMoreAdapter<?> adapter = holder.adapterRef.get();
        if (adapter != null) {
            Function0<Unit> retryAction = adapter.getRetryAction();
            if (retryAction != null) {
                retryAction.invoke();
            }
        }
    }

    public LoadingFooterHolder(View itemView, LoadMoreAdapter<?> adapter) {
        super(itemView);
        this.adapterRef = new WeakReference<>(adapter);
        this.progressBar = (ProgressBar) itemView.findViewById(R.id.pb_loading);
        this.messageView = (TextView) itemView.findViewById(R.id.tv_message);
    }

    public final void bindState(LoadState state) {
        // The click listener is cleared on every bind so that only the error case (FAILED,
        // NETWORK_ERROR) leaves the message clickable, even when the holder is rebound to another state.
        this.messageView.setOnClickListener(null);
        switch (state) {
            case LOADING:
                this.progressBar.setVisibility(View.VISIBLE);
                this.messageView.setVisibility(View.VISIBLE);
                this.messageView.setText(this.itemView.getResources().getString(R.string.loading));
                break;
            case NO_MORE:
                this.progressBar.setVisibility(View.GONE);
                this.messageView.setVisibility(View.VISIBLE);
                this.messageView.setText(this.itemView.getResources().getString(R.string.store_no_more));
                break;
            case FAILED:
            case NETWORK_ERROR:
                this.progressBar.setVisibility(View.GONE);
                this.messageView.setVisibility(View.VISIBLE);
                this.messageView.setText(this.itemView.getResources().getString(R.string.no_network));
                this.messageView.setOnClickListener(view -> onRetryClick(this, view));
                break;
            // The done text is set, but it stays hidden along with the message.
            case COMPLETE:
            case DONE:
                this.progressBar.setVisibility(View.GONE);
                this.messageView.setVisibility(View.GONE);
                this.messageView.setText(this.itemView.getResources().getString(R.string.done));
                break;
            // Leaves the message text as it was and only hides both views.
            case IDLE:
                this.progressBar.setVisibility(View.GONE);
                this.messageView.setVisibility(View.GONE);
                break;
            // Any other state keeps whatever the previous bind showed.
            default:
                break;
        }
    }
}
