package app.account.dialog;

import android.content.Context;
import android.widget.Toast;

public final class CustomToast extends Toast {
    public CustomToast(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
    }
}
