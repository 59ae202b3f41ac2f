/*
 * Shows a list of strings as tappable text rows in which one selected row is fully opaque and the
 * others are dimmed. Each bind shortens long strings, fades rows by their distance from the stored
 * selection index, and scales the text size from the adapter's pixel width. A tap passes the row
 * position to the listener as it is when the tap happens. Calling setSelectedIndex redraws every
 * row, so the new selection shows at once.
 */
package app.base.common.util.ui.DefaultSource.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;
import app.shell.activity.BaseListAdapter;
import app.base.common.widget.StatusBarHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BitmapChecker extends BaseListAdapter<String> {
    /**
     * Pixel width compared with 360dp converted to pixels for the active context, which sets the
     * row text size.
     */
    public final int width;
    /**
     * Starts at 0, so the first row shows as selected until setSelectedIndex is called.
     */
    public int selectedIndex;
    public Function1<? super Integer, Unit> listener;

    public BitmapChecker(final int width) {
        this.width = width;
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pr, parent, false);
        return new ApiException(inflate);
    }

    public final void setSelectedIndex(final int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full refresh is needed because both the old and the new selected rows must change
        // their alpha.
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(final Function1<? super Integer, Unit> listener) {
        this.listener = listener;
    }
    @Override
    public void onBindViewHolder(final BaseListAdapter.BaseViewHolder holder, final int position) {
        final String dataOrNull = this.getData(position);
        // A position without data returns early and leaves the recycled row showing whatever it
        // last held.
        if (dataOrNull == null) {
            return;
        }
        final BaseListAdapter.BaseViewHolder baseViewHolder = holder;
        // Only ApiException holders carry the text view, so any other holder type is left unbound.
        final ApiException apiCollectorHolder = baseViewHolder instanceof ApiException ? (ApiException)baseViewHolder : null;
        if (apiCollectorHolder == null) {
            return;
        }
        final ApiException apiCollectorHolder2 = apiCollectorHolder;
        final TextView showIndicatorView = apiCollectorHolder2.showIndicatorView();
        if (showIndicatorView != null) {
            String s = dataOrNull;
            // Example: a 45-character string keeps its first 30 characters followed by the decoded
            // suffix, while a 30-character string is shown unchanged.
            if (s.length() > 30) {
                final StringBuilder sb = new StringBuilder();
                String substring = s.substring(0, 30);
                sb.append(substring);
                sb.append(StringDecoder.decode("T0QX"));
                s = sb.toString();
            }
            showIndicatorView.setText((CharSequence)s);
        }
        final TextView showIndicatorView2 = apiCollectorHolder2.showIndicatorView();
        if (showIndicatorView2 != null) {
            // The position captured here is the one passed on click, so it stays valid only until
            // the row is rebound.
            showIndicatorView2.setOnClickListener(view -> onBindViewHolder$lambda$3$lambda$2$lambda$1(this, position, view));
        }
        final TextView showIndicatorView3 = apiCollectorHolder2.showIndicatorView();
        if (showIndicatorView3 != null) {
            showIndicatorView3.setAlpha((this.selectedIndex == position) ? 1.0f : 0.4f);
        }
        final TextView showIndicatorView4 = apiCollectorHolder2.showIndicatorView();
        if (showIndicatorView4 != null) {
            final int width = this.width;
            final Context context = apiCollectorHolder2.itemView.getContext();
            // Text is scaled up when the available width exceeds 360dp
            showIndicatorView4.setTextSize(
                    width <= StatusBarHelper.dpToPx(context, 360.0f) ? 13.0f : (13.0f * (this.width / StatusBarHelper.dpToPx(apiCollectorHolder2.itemView.getContext(), 360.0f))));
        }
    }
    /**
     * Reads the listener when the click happens rather than at bind time, so a listener set after
     * binding still receives clicks, and a null listener makes the click do nothing.
     */
    public static final void onBindViewHolder$lambda$3$lambda$2$lambda$1(final BitmapChecker this$0, final int n, final View view) {
        final Function1<? super Integer, Unit> listener = this$0.listener;
        if (listener != null) {
            listener.invoke(n);
        }
    }
}
