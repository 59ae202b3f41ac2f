/*
 * A panel that inflates the result progress layout and forwards user input to the Callback2
 * returned by getListener. Seek bar changes become onTextChanged calls, and taps on the free view
 * become showIndicatorView calls. The constructor sets the starting progress from subType: one
 * value gives 60, another gives 10, and any other value leaves the seek bar as is. For the first
 * two, it posts a task that sends a fixed starting text to the listener. View lookups go through a
 * per-instance id cache.
 */
package app.age.core.base.list.result.page.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.filter.camera.lite.tricks.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.AgeSeekBarView;
import app.base.common.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ViewConstructor")
public final class ProgressView extends ApiException {
    /**
     * Maps a view id to the view found for it; filled lazily by findViewCached.
     */
    public Map<Integer, View> viewCache;
    public final String functionType;
    public final String gender;
    public final String subType;

    public static final void onTvFreeClick$lambda$1(ProgressView this$0, View it) {
        Callback2 listener = this$0.getListener();
        if (listener != null) {
            listener.showIndicatorView();
        }
    }

    public final String getFunctionType() {
        return this.functionType;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getSubType() {
        return this.subType;
    }

    public ProgressView(Context context, String functionType, String subType, String gender) {
        // No attribute set and a default style of 0, since this panel is only built in code.
        super(context, null, 0);
        this.viewCache = new LinkedHashMap();
        this.functionType = functionType;
        this.subType = subType;
        this.gender = gender;
        LayoutInflater.from(context).inflate(R.layout.layout_result_progress, this);
        TextView textView2 = (TextView) findViewCached(R.id.tvFreeView);
        if (textView2 != null) {
            // Tapping the free view asks the listener to show the indicator; nothing happens if no
            // listener is set.
            textView2.setOnClickListener(view -> onTvFreeClick$lambda$1(this, view));
        }
        AgeSeekBarView seekBar = (AgeSeekBarView) findViewById(R.id.view_seek_bar);
        seekBar.setMOptProgressListener(new AgeSeekBarView.ProgressListener() {
            @Override
            public void onValueChanged(String value) {
                Callback2 listener = ProgressView.this.getListener();
                if (listener != null) {
                    listener.onTextChanged(value);
                }
            }
        });
        String type = this.subType;
        // The gender is passed with the progress so the seek bar can use it when drawing the
        // value.
        if (Intrinsics.areEqual(type, StringDecoder.decode("DgZd"))) {
            seekBar.setProgress(60, this.gender);
            // Posted rather than called now, so a listener assigned right after construction still
            // receives the starting text; if none is set by then, the text is dropped.
            post(() -> onPostDefault$lambda$4(this));
        } else if (Intrinsics.areEqual(type, StringDecoder.decode("GAVMOwo="))) {
            seekBar.setProgress(10, this.gender);
            post(() -> onPostPending$lambda$3(this));
        }
        styleFreeView((TextView) findViewCached(R.id.tvFreeView));
    }

    public static final void onPostPending$lambda$3(ProgressView this$0) {
        Callback2 listener = this$0.getListener();
        if (listener != null) {
            listener.onTextChanged(StringDecoder.decode("UFo="));
        }
    }

    public static final void onPostDefault$lambda$4(ProgressView this$0) {
        Callback2 listener = this$0.getListener();
        if (listener != null) {
            listener.onTextChanged(StringDecoder.decode("V1o="));
        }
    }

    @Override
    public void setDescription(String description) {
        // The description view sits inside the header, so it is searched for under the header; if
        // the header or tv_desc is missing, the call does nothing.
        View headerView = findViewCached(R.id.ly_header);
        TextView tvDescView = null;
        if (headerView != null) {
            tvDescView = headerView.findViewById(R.id.tv_desc);
        }
        if (tvDescView != null) {
            tvDescView.setText(description);
        }
    }

    /**
     * A hit returns the cached view. On a miss it calls findViewById, and only non-null results
     * are stored, so an id that is absent is searched for again on every call.
     */
    public View findViewCached(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            View view2 = findViewById(id);
            if (view2 == null) {
                return null;
            }
            this.viewCache.put(id, view2);
            return view2;
        }
        return view;
    }
}
