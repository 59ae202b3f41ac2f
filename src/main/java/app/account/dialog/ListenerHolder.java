package app.account.dialog;

import android.content.Context;
import android.widget.TextView;

public class ListenerHolder {

    public static ViewListener listener;

    public interface ViewListener {
        void bindView(Context context, TextView textView);

        void onStateChanged(int state);
    }

    public static ViewListener getListener() {
        return listener;
    }

    public static void setListener(Context context, ViewListener viewListener) {
        listener = viewListener;
    }
}
